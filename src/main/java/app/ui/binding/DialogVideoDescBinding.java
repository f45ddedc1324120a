/*
 * Holds the views of the video-details dialog: a header with name, remarks and a close button,
 * then one text view per detail (director, actors, release, area, synopsis). inflate creates the
 * tree and bind resolves all eight children at once through RequiredViews.find. A layout missing
 * any of them therefore fails when the dialog is built, not later when a field is filled.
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
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of dialog_video_desc.xml: a video's details.
 */
public final class DialogVideoDescBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView remarksText;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView directorText;

    @NonNull
    public final TextView actorText;

    @NonNull
    public final TextView releaseText;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final TextView contentText;

    /**
     * The constructor does no lookups and takes views already found, so a caller holding the views
     * can build the binding without going through bind.
     */
    public DialogVideoDescBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
            @NonNull TextView remarksText, @NonNull ImageView closeButton,
            @NonNull TextView directorText, @NonNull TextView actorText,
            @NonNull TextView releaseText, @NonNull TextView areaText,
            @NonNull TextView contentText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.remarksText = remarksText;
        this.closeButton = closeButton;
        this.directorText = directorText;
        this.actorText = actorText;
        this.releaseText = releaseText;
        this.areaText = areaText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. Inflating with attach true would return the
        // parent, not the LinearLayout root that bind casts.
        View root = inflater.inflate(R.layout.dialog_video_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoDescBinding bind(@NonNull View rootView) {
        // The order of the find calls must match the constructor's parameters. All but closeButton
        // are TextViews, so swapping two text ids would still compile and bind the wrong views.
        return new DialogVideoDescBinding((LinearLayout) rootView,
                find(rootView, R.id.tv_desc_name),
                find(rootView, R.id.tv_desc_remarks),
                find(rootView, R.id.btn_desc_close),
                find(rootView, R.id.tv_desc_director),
                find(rootView, R.id.tv_desc_actor),
                find(rootView, R.id.tv_desc_release),
                find(rootView, R.id.tv_desc_area),
                find(rootView, R.id.tv_desc_content));
    }
}
