/*
 * Binds the share prompt dialog: its message text and its close and share buttons, all TextViews
 * under a LinearLayout root. inflate builds the tree with an optional parent, and bind resolves
 * the three children once. The dialog code then sets the message and the click handlers through
 * these fields. It has the same simple name as the invite-screen binding in
 * app.video.core.ui.binding, so the import decides which class a caller gets.
 */
package app.video.core.ui.databinding;

import static app.ui.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of dialog_share.xml: the share prompt shown when the free plays are used up.
 */
public final class ShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView shareButton;

    public ShareBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
            @NonNull TextView closeButton, @NonNull TextView shareButton) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout parameters. The addView
        // below attaches the root and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareBinding bind(@NonNull View rootView) {
        // Arguments follow the constructor's order: tv_share_content, then btn_close, then
        // btn_share.
        return new ShareBinding((LinearLayout) rootView,
                find(rootView, R.id.tv_share_content),
                find(rootView, R.id.btn_close),
                find(rootView, R.id.btn_share));
    }
}
