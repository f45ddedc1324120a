/*
 * Sends the SDK's messages to logcat at debug level; String.valueOf turns a null message into the
 * text "null" instead of failing.
 */
package ad.openset.util;

import android.util.Log;

/**
 * The ad SDK's debug log.
 */
public final class TraceLog {

    private TraceLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
