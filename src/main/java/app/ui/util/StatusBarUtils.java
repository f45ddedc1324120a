/*
 * Makes a view account for the status bar by reading the bar's height from the system's resources.
 */
package app.ui.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Under a translucent status bar: pads the view's top by the status-bar height and, when its
     * height is fixed, grows it by the same amount, so an empty placeholder becomes exactly the
     * status bar and a title bar keeps its content below it.
     */
    public static void fitStatusBar(Activity activity, View view) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // With no such resource the height is 0 and the view is left unchanged.
        int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only fixed heights grow, since MATCH_PARENT and WRAP_CONTENT are negative. For example,
        // 144px plus a 72px bar gives 216px. Calling twice adds the bar twice.
        if (lp != null && lp.height >= 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
