/*
 * Shows text as a short toast through the application context, so callers need no activity.
 */
package app.network.util;

import android.widget.Toast;

import com.renrazo.video.android.application.BaseApplication;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String text) {
        Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
