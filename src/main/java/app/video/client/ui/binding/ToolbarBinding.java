/*
 * Holds the views of the shared toolbar layout, so a screen that includes it can reach the back
 * button, the title and the right-hand action directly. bind takes the toolbar's own root, looks
 * up each child under it by ID and stores the results. There is no inflate here, so this binding
 * is only built from a tree that is already inflated.
 */
package app.video.client.ui.binding;

import static app.ui.binding.RequiredViews.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of layout_toolbar.xml, the toolbar the list and feedback screens include: a status-bar
 * placeholder, a back button, the title and a text action on the right.
 */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView rightText;

    public ToolbarBinding(@NonNull View rootView, @NonNull View statusBar, @NonNull ImageView backButton,
            @NonNull TextView titleText, @NonNull TextView rightText) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.backButton = backButton;
        this.titleText = titleText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * rootView is the toolbar's root, not the screen's, so the IDs resolve only inside the
     * toolbar.
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        return new ToolbarBinding(rootView, find(rootView, R.id.status_bar), find(rootView, R.id.btn_back),
                find(rootView, R.id.tv_title), find(rootView, R.id.title_tv_right));
    }
}
