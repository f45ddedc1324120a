/*
 * Pairs a toolbar with a pull-to-refresh list. inflate builds the layout, and bind finds each
 * child through RequiredViews.find and builds the toolbar's own binding from the view with id
 * toolbar. A missing id throws at bind time, so every field is set once and is never null
 * afterwards.
 */
package app.video.client.ui.binding;

import static app.ui.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of recycler_list.xml: the toolbar above a pull-to-refresh list.
 */
public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes resolved views. bind is the usual route, but a caller holding the four views can call
     * this directly.
     */
    public RecyclerListBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the root itself because attach is false. With attachToParent true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // The root cast comes first.
        return new RecyclerListBinding((LinearLayout) rootView,
                ToolbarBinding.bind(find(rootView, R.id.toolbar)),
                find(rootView, R.id.refresh_layout), find(rootView, R.id.recycler_view));
    }
}
