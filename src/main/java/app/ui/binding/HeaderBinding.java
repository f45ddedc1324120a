/*
 * Maps the header's toolbar, entries and category strip to fields, and only binds: there is no
 * inflate, so the caller passes a root it already has. Lookups use plain findViewById with no
 * check, so a view the layout lacks leaves its field null instead of throwing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of header_video.xml, the video tab's header that TabPagerBinding includes: the toolbar
 * with search, download and history entries (the last two in tabsLayout) or the "全部" link, and
 * the category title strip.
 */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView searchView;

    @NonNull
    public final LinearLayout tabsLayout;

    @NonNull
    public final View downloadView;

    @NonNull
    public final View historyView;

    @NonNull
    public final TextView allText;

    /**
     * As a RecyclerView, the category strip shows nothing until it is given an adapter and a
     * layout manager.
     */
    @NonNull
    public final RecyclerView categoryList;

    public HeaderBinding(@NonNull LinearLayout rootView, @NonNull View toolbar, @NonNull TextView searchView,
            @NonNull LinearLayout tabsLayout, @NonNull View downloadView, @NonNull View historyView,
            @NonNull TextView allText, @NonNull RecyclerView categoryList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.searchView = searchView;
        this.tabsLayout = tabsLayout;
        this.downloadView = downloadView;
        this.historyView = historyView;
        this.allText = allText;
        this.categoryList = categoryList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // Each findViewById result takes its type from the matching constructor parameter, so an
        // id on a view of the wrong type throws ClassCastException here. The cast of the root also
        // requires a LinearLayout.
        return new HeaderBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.search_view), rootView.findViewById(R.id.tabs_layout),
                rootView.findViewById(R.id.download_view), rootView.findViewById(R.id.history_view),
                rootView.findViewById(R.id.all_text), rootView.findViewById(R.id.category_list));
    }
}
