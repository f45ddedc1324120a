/*
 * Stand-in for the Mintegral ad SDK (com.mintegral.msdk), which no registry reachable here serves:
 * its debug log.
 */
package com.mintegral.msdk.base.utils;

import android.util.Log;

public final class LogUtils {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
