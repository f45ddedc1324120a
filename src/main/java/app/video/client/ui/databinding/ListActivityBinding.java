/*
 * Binds the list screen: a pull-to-refresh wrapper with a RecyclerView, plus an edit bar holding a
 * select-all row, its icon and a delete button. inflate creates the tree with an optional parent,
 * and bind resolves each child once under the root. The nested title bar is bound separately
 * through TitleBarBinding from the view with ID title_bar, so the toolbar views live in titleBar
 * and not in fields here.
 */
package app.video.client.ui.databinding;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of list_layout.xml for the download and watch-history screens: the title bar, a
 * pull-to-refresh list and the edit bar (select all, delete), hidden until edit mode.
 */
public final class ListActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final LinearLayout selectAllLayout;

    @NonNull
    public final ImageView selectAllIcon;

    @NonNull
    public final TextView deleteButton;

    /**
     * Keeps the views exactly as passed; nothing is looked up or checked, so direct callers supply
     * every view.
     */
    public ListActivityBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout editLayout, @NonNull LinearLayout selectAllLayout,
            @NonNull ImageView selectAllIcon, @NonNull TextView deleteButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.editLayout = editLayout;
        this.selectAllLayout = selectAllLayout;
        this.selectAllIcon = selectAllIcon;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows the parent's layout parameters. The
        // explicit addView below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListActivityBinding bind(@NonNull View rootView) {
        // Arguments are positional. refresh_layout, recycler_view, edit_layout, select_all_layout,
        // select_all_iv and delete_btn fill the constructor slots in that order, after the title
        // bar. A reordered lookup would put a view in the wrong field.
        return new ListActivityBinding((LinearLayout) rootView,
                TitleBarBinding.bind(find(rootView, R.id.title_bar)),
                find(rootView, R.id.refresh_layout), find(rootView, R.id.recycler_view),
                find(rootView, R.id.edit_layout), find(rootView, R.id.select_all_layout),
                find(rootView, R.id.select_all_iv), find(rootView, R.id.delete_btn));
    }
}
