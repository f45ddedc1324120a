/*
 * Holds the back icon and the title of the shared title bar, with the bar view itself as the root.
 * bind receives the included bar view from an outer binding and looks up both children under it.
 * So this binding never inflates, and it only exists alongside the screen binding that found the
 * bar.
 */
package app.video.core.ui.binding;

import static app.ui.binding.RequiredViews.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of layout_title_bar.xml, the title bar the share, settings and web screens include. Its
 * root is the bar itself.
 */
public final class TitleLayoutBinding implements ViewBinding {
    @NonNull
    public final View titleBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    public TitleLayoutBinding(@NonNull View titleBar, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
        this.titleBar = titleBar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return titleBar;
    }

    @NonNull
    public static TitleLayoutBinding bind(@NonNull View rootView) {
        return new TitleLayoutBinding(rootView, find(rootView, R.id.iv_back), find(rootView, R.id.tv_title));
    }
}
