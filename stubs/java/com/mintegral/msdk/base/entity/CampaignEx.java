/*
 * Stand-in for the Mintegral ad SDK (com.mintegral.msdk), which no registry reachable here serves:
 * a campaign, with its reward template.
 */
package com.mintegral.msdk.base.entity;

public class CampaignEx {

    public RewardTemplateMode rewardTemplateMode;

    public RewardTemplateMode getRewardTemplateMode() {
        return rewardTemplateMode;
    }

    public static class RewardTemplateMode {

        public String url;

        public String getUrl() {
            return url;
        }
    }
}
