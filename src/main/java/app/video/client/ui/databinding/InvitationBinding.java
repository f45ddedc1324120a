/*
 * Binds the invitation-code screen. inflate builds the layout and attaches it only when asked, and
 * bind then resolves the children. The title bar is a nested binding built from the included view
 * with ID title_bar, so its back button and title are reached through titleBar rather than through
 * fields here.
 */
package app.video.client.ui.databinding;

import static app.ui.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of activity_invitation.xml: the title bar, the code input and the confirm button.
 */
public final class InvitationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView confirmButton;

    public InvitationBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
            @NonNull EditText codeInput, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.codeInput = codeInput;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout parameters. Attaching is then done explicitly when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_invitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvitationBinding bind(@NonNull View rootView) {
        // Binds the title bar first from the included view, then the input and the submit button.
        // The argument order must match the constructor.
        return new InvitationBinding((LinearLayout) rootView,
                TitleBarBinding.bind(find(rootView, R.id.title_bar)),
                find(rootView, R.id.edit_invitation_code), find(rootView, R.id.btn_submit));
    }
}
