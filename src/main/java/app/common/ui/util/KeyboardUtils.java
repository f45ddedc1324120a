/*
 * A static helper, which cannot be instantiated, that dismisses the soft keyboard.
 */
package app.common.ui.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Hides the soft keyboard that the view's window shows. */
    public static void hide(View view) {
        // Any view in the window will do, since only its context and window token are used.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
