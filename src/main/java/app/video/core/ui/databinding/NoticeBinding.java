/*
 * Binds the notice dialog: the notice text and two buttons under a LinearLayout root. The
 * constructor itself resolves the three children under the root, so bind only casts the root and
 * passes it in. inflate builds the tree first, with an optional parent.
 */
package app.video.core.ui.databinding;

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
 * Binding of dialog_notice.xml: the notice text and its close and apps-centre buttons.
 */
public final class NoticeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final Button appsButton;

    @NonNull
    public final Button closeButton;

    /**
     * The lookups happen here, so a directly constructed NoticeBinding also resolves content_text,
     * apps_button and close_button from the given root.
     */
    public NoticeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        contentText = rootView.findViewById(R.id.content_text);
        appsButton = rootView.findViewById(R.id.apps_button);
        closeButton = rootView.findViewById(R.id.close_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a given parent only shapes layout parameters until the
        // explicit addView below.
        View root = inflater.inflate(R.layout.dialog_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeBinding bind(@NonNull View rootView) {
        return new NoticeBinding((LinearLayout) rootView);
    }
}
