/*
 * Shows one video category as a three-column grid under a header with three horizontal filter rows
 * (sub-category, area, year), loading items page by page. The category arrives as a serialized
 * intent extra; its children fill the first row, and its extension JSON, parsed with Gson,
 * supplies comma-separated area and year lists. A filter tap sets type, area or year, resets the
 * shared PageState and reloads from page 1; pull-to-refresh also resets, while load-more advances
 * the page first. loadSpecialDetails is the one request path, and its callback replaces or extends
 * the grid depending on whether PageState already holds items.
 */
package com.renrazo.video.android.activity;

import app.ui.util.StatusBarUtils;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.ui.adapter.ImageLoadUtils;
import app.ui.adapter.SpaceItemDecoration;
import app.ui.binding.ActivityMultiRecyclerViewBinding;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.renrazo.video.android.R;
import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.android.model.GridViewItemModel;
import com.renrazo.video.network.bean.ClassTypeRootBean;
import com.renrazo.video.network.bean.SpecialDetailBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiRecyclerViewActivity extends BaseActivity implements OnItemClickListener {

    public ActivityMultiRecyclerViewBinding binding;

    /**
     * Index 0 is an added "all" entry, so index i above 0 maps to child i-1 of the category; the
     * same offset holds for areaList and yearList.
     */
    public List<ClassTypeRootBean.ClassTypeChildren> categoryList = new ArrayList<>();
    public List<String> areaList = new ArrayList<>();
    public List<String> yearList = new ArrayList<>();

    public CategoryAdapter categoryAdapter;
    public FilterAdapter areaAdapter;
    public FilterAdapter yearAdapter;
    public VideoAdapter videoAdapter;

    public RecyclerView categoryRecycler;
    public RecyclerView areaRecycler;
    public RecyclerView yearRecycler;

    /**
     * Holds the paging cursor and the items loaded so far; an empty list tells the first page from
     * later ones.
     */
    public PageState pageState;

    /**
     * Filter values sent with every request; each stays null until its row is first tapped, and
     * position 0 sets it to the empty string.
     */
    public String area;
    public String type;
    public String year;

    /**
     * Read from the "item" extra; initViews and loadSpecialDetails assume it is present and has at
     * least one child.
     */
    public ClassTypeRootBean.ClassTypeChildren classType;

    public static class PageState {
        public int page = 1;
        public List<SpecialDetailBean.SpecialDetailItemBean> items = new ArrayList<>();

        public PageState() {}

        /**
         * Returns the state's own list, so adding to the result changes what the next response
         * checks.
         */
        public static List<SpecialDetailBean.SpecialDetailItemBean> getItems(PageState state) {
            return state.items;
        }

        public static int getPage(PageState state) {
            return state.page;
        }

        /**
         * Post-increment: returns the page in use and leaves the next one, so 1 is returned and
         * page becomes 2.
         */
        public static int getAndIncrementPage(PageState state) {
            return state.page++;
        }

        /**
         * Back to page 1 with no items, so the next successful answer replaces the grid instead of
         * appending.
         */
        public void reset() {
            page = 1;
            items.clear();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMultiRecyclerViewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        QMUIStatusBarHelper.translucent(this);
        StatusBarUtils.fitStatusBar(this, binding.titleBar.statusBar);
        initViews();
    }

    public final void initViews() {
        // getSerializableExtra returns null when the extra is missing, and the next lines then
        // throw; the caller must put a ClassTypeChildren under "item".
        classType = (ClassTypeRootBean.ClassTypeChildren) getIntent().getSerializableExtra("item");
        binding.titleBar.backButton.setVisibility(View.VISIBLE);
        binding.titleBar.backButton.setOnClickListener(v -> finish());
        binding.titleBar.titleText.setText(classType.getTypeName());

        pageState = new PageState();
        // Inflated without a parent because it becomes the video adapter's header row.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_video_classification_header, null);
        categoryRecycler = headerView.findViewById(R.id.mm_type_rv);
        areaRecycler = headerView.findViewById(R.id.mm_area_rv);
        yearRecycler = headerView.findViewById(R.id.mm_year_rv);

        int spacing = (int) getResources().getDimension(R.dimen.mm_base_margin_top);
        // The extension JSON must supply area and year strings; they are split on commas below, so
        // "a,b" yields two chips after the all chip.
        GridViewItemModel gridViewItem = new Gson().fromJson(classType.getTypeExtend(), GridViewItemModel.class);

        // Category Recycler
        categoryAdapter = new CategoryAdapter();
        // The all chip at position 0 carries no real type id; onItemClick never reads it and sends
        // an empty type instead.
        categoryList.add(new ClassTypeRootBean.ClassTypeChildren(null, null, null, 0, 0, "全部", 0, null, false));
        categoryList.addAll(Arrays.asList(classType.getChildren()));
        categoryAdapter.setNewInstance(categoryList);

        LinearLayoutManager catLayoutManager = new LinearLayoutManager(this);
        catLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        categoryRecycler.setLayoutManager(catLayoutManager);
        categoryRecycler.addItemDecoration(new SpaceItemDecoration(spacing));
        categoryRecycler.setAdapter(categoryAdapter);

        // Area Recycler
        areaAdapter = new FilterAdapter();
        areaList.add("全部");
        // An empty area string still adds one empty chip, since splitting "" returns a single
        // empty element.
        areaList.addAll(Arrays.asList(gridViewItem.getArea().split(",")));
        areaAdapter.setNewInstance(areaList);

        LinearLayoutManager areaLayoutManager = new LinearLayoutManager(this);
        areaLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        areaRecycler.setLayoutManager(areaLayoutManager);
        areaRecycler.addItemDecoration(new SpaceItemDecoration(spacing));
        areaRecycler.setAdapter(areaAdapter);

        // Year Recycler
        yearAdapter = new FilterAdapter();
        yearList.add("全部");
        yearList.addAll(Arrays.asList(gridViewItem.getYear().split(",")));
        yearAdapter.setNewInstance(yearList);

        LinearLayoutManager yearLayoutManager = new LinearLayoutManager(this);
        yearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        yearRecycler.setLayoutManager(yearLayoutManager);
        yearRecycler.addItemDecoration(new SpaceItemDecoration(spacing));
        yearRecycler.setAdapter(yearAdapter);

        // All three rows share this activity as listener; onItemClick tells them apart by adapter
        // identity, and any adapter that is not the category or area one is treated as year.
        categoryAdapter.setOnItemClickListener(this);
        areaAdapter.setOnItemClickListener(this);
        yearAdapter.setOnItemClickListener(this);

        // Main List Recycler
        videoAdapter = new VideoAdapter(this);
        videoAdapter.addHeaderView(headerView);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's own rows, which a refresh leaves on screen until
            // its answer replaces them.
            SpecialDetailBean.SpecialDetailItemBean item = videoAdapter.getItem(position);
            if (item != null) {
                Intent intent = new Intent(MultiRecyclerViewActivity.this, PlayerActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
            }
        });

        binding.videoList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.videoList.addItemDecoration(new SpaceItemDecoration(spacing));
        binding.videoList.setAdapter(videoAdapter);

        // Refresh / Load More Handlers
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clears the cursor and items before the request, so its answer goes through the
            // replace branch of onSuccess.
            pageState.reset();
            loadSpecialDetails();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before loading, so the request asks for the next page; a failed
            // request moves it back (onFinish), so trying again asks for the same page.
            PageState.getAndIncrementPage(pageState);
            loadSpecialDetails();
        });

        // Auto load first page
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Position 0 is the all chip and clears the filter to ""; other positions read the value
        // from the same list the row shows.
        if (adapter == categoryAdapter) {
            if (position == 0) type = "";
            else type = String.valueOf(categoryList.get(position).getTypeId());
            categoryAdapter.setSelectedPosition(position);
        } else if (adapter == areaAdapter) {
            if (position == 0) area = "";
            else area = areaList.get(position);
            areaAdapter.setSelectedPosition(position);
        } else {
            if (position == 0) year = "";
            else year = yearList.get(position);
            yearAdapter.setSelectedPosition(position);
        }
        // The grid is emptied at once by handing the cleared list to the adapter, then page 1 is
        // requested with the new filters.
        pageState.reset();
        videoAdapter.setNewInstance(PageState.getItems(pageState));
        loadSpecialDetails();
    }

    public final void loadSpecialDetails() {
        // The parent id is taken from the first child, so a category without children throws here.
        String pid = String.valueOf(classType.getChildren()[0].getTypePid());
        // Requests 20 items at the current page; filters still null are passed through as they
        // are.
        ApiService.api().getSpecialDetail(type, pid, area, "", "", year, PageState.getPage(pageState), 20)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<SpecialDetailBean>() {
                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        // Undoes the load-more increment on failure; page 1 is never lowered, so a
                        // failed first load retries page 1. Both finish calls stop whichever
                        // indicator was running.
                        if (isError && pageState.page > 1) pageState.page--;
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(SpecialDetailBean data) {
                        // An empty page ends paging: load-more is switched off and marked as
                        // having no more data until a non-empty answer turns it back on.
                        if (data != null && data.getData().size() > 0) {
                            // PageState items are empty only after a reset, so this tells the
                            // first page from later ones: the first replaces the adapter rows,
                            // later pages append.
                            if (PageState.getItems(pageState).size() > 0) {
                                videoAdapter.addData(data.getData());
                            } else {
                                videoAdapter.setNewInstance(data.getData());
                            }
                            PageState.getItems(pageState).addAll(data.getData());
                            binding.refreshLayout.setEnableLoadMore(true);
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }
                });
    }

    /**
     * Binds one grid cell: cover image, title and a remarks badge that is hidden when the remarks
     * are empty.
     */
    public static class VideoAdapter extends BaseQuickAdapter<SpecialDetailBean.SpecialDetailItemBean, BaseViewHolder> {
        public Context context;

        public VideoAdapter(Context context) {
            super(R.layout.layout_videos_classification_item);
            this.context = context;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, SpecialDetailBean.SpecialDetailItemBean data) {
            ImageLoadUtils.loadImage(context, holder.getView(R.id.iv_video_ratio), data.getVodPic());
            holder.setVisible(R.id.tv_video_note, !TextUtils.isEmpty(data.getVodRemarks()));
            holder.setText(R.id.tv_video_note, data.getVodRemarks());
            holder.setText(R.id.tv_video_title, data.getVodName());
        }
    }

    public static class FilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public int selectedPosition = 0;

        public FilterAdapter() {
            super(R.layout.layout_video_gridview_item);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, String data) {
            TextView textView = holder.getView(R.id.tv_video_classify_name);
            textView.setText(data);
            // Compares with the adapter position; no header is added to this row adapter, so it
            // matches the list index onItemClick passes.
            textView.setSelected(selectedPosition == holder.getAdapterPosition());
        }

        public void setSelectedPosition(int pos) {
            this.selectedPosition = pos;
            // Rebinds every row so the old chip loses its selected state and the new one gains it.
            notifyDataSetChanged();
        }
    }

    /**
     * Same selection logic as FilterAdapter, but shows each child's type name.
     */
    public static class CategoryAdapter extends BaseQuickAdapter<ClassTypeRootBean.ClassTypeChildren, BaseViewHolder> {
        public int selectedPosition = 0;

        public CategoryAdapter() {
            super(R.layout.layout_video_gridview_item);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ClassTypeRootBean.ClassTypeChildren data) {
            TextView textView = holder.getView(R.id.tv_video_classify_name);
            textView.setText(data.getTypeName());
            textView.setSelected(selectedPosition == holder.getAdapterPosition());
        }

        public void setSelectedPosition(int pos) {
            this.selectedPosition = pos;
            notifyDataSetChanged();
        }
    }
}
