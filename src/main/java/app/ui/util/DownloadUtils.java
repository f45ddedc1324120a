/*
 * Opens an app link with an ACTION_VIEW intent that any capable app on the device may handle.
 */
package app.ui.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class DownloadUtils {

    private DownloadUtils() {
    }

    /**
     * Hands an app's link to whatever on the device opens it: a browser downloads an APK and offers
     * to install it, or shows the app's page. An empty link does nothing.
     */
    public static void download(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, since there is no task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With no handler, the call ends quietly instead of crashing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app on the device opens the link
        }
    }
}
