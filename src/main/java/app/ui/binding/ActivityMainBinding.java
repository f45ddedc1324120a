/*
 * View binding of the main screen in the style of generated bindings: inflate builds the layout
 * and bind wraps a root. The constructor looks up all four tabs and their icon and label views by
 * id. The root must be a LinearLayout, or the cast in bind fails.
 */
package app.ui.binding;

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
 * Binding of activity_main.xml: the four tabs (each an icon and a label) under the tab fragments'
 * container frame_container.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Each tab's container holds the matching icon and label fields further down.
     */
    @NonNull
    public final LinearLayout videoTab;

    @NonNull
    public final LinearLayout categoriesTab;

    @NonNull
    public final LinearLayout liveTab;

    @NonNull
    public final LinearLayout myTab;

    /**
     * Icon and label pairs, in tab order: video, categories, live, my.
     */
    @NonNull
    public final ImageView videoTabIcon;

    @NonNull
    public final TextView videoTabText;

    @NonNull
    public final ImageView categoriesTabIcon;

    @NonNull
    public final TextView categoriesTabText;

    @NonNull
    public final ImageView liveTabIcon;

    @NonNull
    public final TextView liveTabText;

    @NonNull
    public final ImageView myTabIcon;

    @NonNull
    public final TextView myTabText;

    public ActivityMainBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        videoTab = rootView.findViewById(R.id.video_tab);
        categoriesTab = rootView.findViewById(R.id.categories_tab);
        liveTab = rootView.findViewById(R.id.live_tab);
        myTab = rootView.findViewById(R.id.my_tab);
        videoTabIcon = rootView.findViewById(R.id.video_tab_icon);
        videoTabText = rootView.findViewById(R.id.video_tab_text);
        categoriesTabIcon = rootView.findViewById(R.id.categories_tab_icon);
        categoriesTabText = rootView.findViewById(R.id.categories_tab_text);
        liveTabIcon = rootView.findViewById(R.id.live_tab_icon);
        liveTabText = rootView.findViewById(R.id.live_tab_text);
        myTabIcon = rootView.findViewById(R.id.my_tab_icon);
        myTabText = rootView.findViewById(R.id.my_tab_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the layout is inflated detached, so its root layout params are not resolved
        // against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false and added by hand, so the parent only supplies layout params;
        // with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the given view is not a LinearLayout.
        return new ActivityMainBinding((LinearLayout) rootView);
    }
}
