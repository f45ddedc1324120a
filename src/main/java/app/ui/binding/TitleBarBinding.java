/*
 * Wraps the title bar's four children around a root passed in, with no inflate, because the bar
 * lives inside other layouts. Those bindings call bind on the view they found by id title_bar.
 */
package app.ui.binding;

import static app.ui.binding.RequiredViews.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of layout_toolbar.xml under the names the app.ui.binding screens use: a status-bar
 * placeholder, a back button, the title and a text action on the right.
 */
public final class TitleBarBinding implements ViewBinding {
    /**
     * This stays a plain View because bind casts nothing, so the included bar's root may be any
     * view type.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView rightTv;

    public TitleBarBinding(@NonNull View rootView, @NonNull View statusBarView, @NonNull ImageView backIv,
            @NonNull TextView titleTv, @NonNull TextView rightTv) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.backIv = backIv;
        this.titleTv = titleTv;
        this.rightTv = rightTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        // find searches the bar's root, so these ids must lie inside the included bar, and any
        // missing one throws.
        return new TitleBarBinding(rootView, find(rootView, R.id.status_bar), find(rootView, R.id.btn_back),
                find(rootView, R.id.tv_title), find(rootView, R.id.title_tv_right));
    }
}
