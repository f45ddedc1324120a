/*
 * Binds the update dialog's three views to fields inside its constructor, so the constructor takes
 * only the root. inflate and bind both end in that constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of dialog_update.xml: the update note and the cancel and update buttons.
 */
public final class DialogUpdateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button updateButton;

    public DialogUpdateBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // This uses plain findViewById, not RequiredViews.find, so an id the layout lacks leaves
        // its field null instead of throwing. The generic return type fits each field's type
        // without a cast.
        contentText = rootView.findViewById(R.id.content_text);
        cancelButton = rootView.findViewById(R.id.cancel_button);
        updateButton = rootView.findViewById(R.id.update_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached keeps the root as the returned view. The manual addView requires a
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        return new DialogUpdateBinding((LinearLayout) rootView);
    }
}
