/*
 * Holds the feedback screen's views: the shared toolbar, the text box and the submit control.
 * inflate builds the tree, and bind resolves each child with RequiredViews.find and wraps the
 * toolbar in ToolbarBinding. A screen can then read contentInput and listen on submitButton
 * without lookups of its own.
 */
package app.video.client.ui.binding;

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
 * Binding of activity_problems.xml: the toolbar, the feedback text and the submit button.
 */
public final class ProblemsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final EditText contentInput;

    /**
     * Typed as TextView, so the layout's btn_submit may be any TextView subclass, Button included.
     */
    @NonNull
    public final TextView submitButton;

    public ProblemsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
            @NonNull EditText contentInput, @NonNull TextView submitButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentInput = contentInput;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProblemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProblemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflation keeps the returned view the LinearLayout root. Attaching by hand
        // with attachToParent requires a parent.
        View root = inflater.inflate(R.layout.activity_problems, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProblemsBinding bind(@NonNull View rootView) {
        // ToolbarBinding.bind runs on the view with id toolbar before the text box and button are
        // checked.
        return new ProblemsBinding((LinearLayout) rootView,
                ToolbarBinding.bind(find(rootView, R.id.toolbar)),
                find(rootView, R.id.edit_problems), find(rootView, R.id.btn_submit));
    }
}
