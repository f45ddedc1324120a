/*
 * Wraps an inflated view_pager_list layout so a page reaches its refresh layout and list through
 * typed fields. inflate builds the tree with no parent and hands it to bind, which takes the root
 * as the SmartRefreshLayout and finds the list by id; getRoot returns that same root.
 */
package app.video.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of view_pager_list.xml, one page of the video tab: a pull-to-refresh grid.
 */
public final class ViewPagerBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public ViewPagerBinding(@NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return refreshLayout;
    }

    @NonNull
    public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_pager_list, null, false));
    }

    @NonNull
    public static ViewPagerBinding bind(@NonNull View rootView) {
        // The layout's root must itself be a SmartRefreshLayout, or this cast throws
        // ClassCastException.
        return new ViewPagerBinding((SmartRefreshLayout) rootView, rootView.findViewById(R.id.recycler_view));
    }
}
