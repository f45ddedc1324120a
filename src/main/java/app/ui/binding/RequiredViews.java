/*
 * Looks up a view a binding requires and, when it is absent, fails at once naming the id.
 */
package app.ui.binding;

import android.view.View;

/**
 * The lookup the hand-written bindings share: a view their layout must hold.
 */
public final class RequiredViews {

    private RequiredViews() {
    }

    public static <T extends View> T find(View root, int id) {
        // T comes from the caller's target type, unchecked.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
