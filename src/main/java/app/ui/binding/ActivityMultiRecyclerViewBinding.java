/*
 * Binds the screen of a toolbar over a refreshable list: bind looks up the three children under a
 * LinearLayout root and passes them to the constructor, which only stores them. The toolbar is
 * bound in turn as its own nested binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.video.client.ui.binding.ToolbarBinding;
import com.renrazo.video.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_multi_recycler_view.xml: the toolbar above the filtered, pull-to-refresh
 * video grid.
 */
public final class ActivityMultiRecyclerViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding titleBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView videoList;

    /**
     * Stores the views as given; the caller supplies them already found.
     */
    public ActivityMultiRecyclerViewBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding titleBar,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView videoList) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.videoList = videoList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Always inflates without a parent; attaching the root is left to the caller.
        return bind(inflater.inflate(R.layout.activity_multi_recycler_view, null, false));
    }

    @NonNull
    public static ActivityMultiRecyclerViewBinding bind(@NonNull View rootView) {
        // The toolbar's view has the id toolbar; the other two are found by id and typed by
        // inference from the constructor's parameters.
        return new ActivityMultiRecyclerViewBinding((LinearLayout) rootView,
                ToolbarBinding.bind(rootView.findViewById(R.id.toolbar)),
                rootView.findViewById(R.id.refresh_layout), rootView.findViewById(R.id.video_list));
    }
}
