/*
 * Collects the views of the line-switching dialog: a header with name, remarks and a close button,
 * and two source sections, each a label over its own episode list. inflate hands the root to bind,
 * which resolves all seven children up front. Every field is therefore ready before any is used,
 * and the dialog can fill both lists independently.
 */
package app.ui.binding;

import static app.ui.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of dialog_switch_lines.xml: the two play sources with their episodes.
 */
public final class DialogSwitchLinesBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView remarksText;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView firstSourceText;

    /**
     * Holds the first source's episodes, and secondLineList does the same for the second. They are
     * separate RecyclerViews, so each takes its own adapter.
     */
    @NonNull
    public final RecyclerView firstLineList;

    @NonNull
    public final TextView secondSourceText;

    @NonNull
    public final RecyclerView secondLineList;

    public DialogSwitchLinesBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
            @NonNull TextView remarksText, @NonNull ImageView closeButton,
            @NonNull TextView firstSourceText, @NonNull RecyclerView firstLineList,
            @NonNull TextView secondSourceText, @NonNull RecyclerView secondLineList) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.remarksText = remarksText;
        this.closeButton = closeButton;
        this.firstSourceText = firstSourceText;
        this.firstLineList = firstLineList;
        this.secondSourceText = secondSourceText;
        this.secondLineList = secondLineList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSwitchLinesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSwitchLinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate with attach false always returns the root itself, which bind needs.
        // attachToParent then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_switch_lines, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSwitchLinesBinding bind(@NonNull View rootView) {
        return new DialogSwitchLinesBinding((LinearLayout) rootView,
                find(rootView, R.id.tv_lines_name),
                find(rootView, R.id.tv_lines_remarks),
                find(rootView, R.id.btn_dialog_close),
                find(rootView, R.id.tv_first_source),
                find(rootView, R.id.recyclerview_first_line),
                find(rootView, R.id.tv_second_source),
                find(rootView, R.id.recyclerview_second_line));
    }
}
