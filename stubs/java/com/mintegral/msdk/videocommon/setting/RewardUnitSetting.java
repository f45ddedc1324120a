/*
 * Stand-in for the Mintegral ad SDK (com.mintegral.msdk), which no registry reachable here serves:
 * a reward ad unit's settings (only passed along here).
 */
package com.mintegral.msdk.videocommon.setting;

public class RewardUnitSetting {
}
