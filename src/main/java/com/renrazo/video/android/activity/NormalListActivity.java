/*
 * Shows one category's items in a three-column grid, paged twenty at a time, and opens
 * PlayerActivity with the tapped item. The title and category keys come from the launching intent,
 * and initArgs keeps at most one of typeId and typePid for the query. Pull-to-refresh resets
 * PagingState and reloads page 1, and load-more advances the page. Both go through loadSpecials,
 * whose answer either replaces or extends the adapter rows and mirrors them into
 * PagingState.items.
 */
package com.renrazo.video.android.activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.ui.adapter.ImageLoadUtils;
import app.ui.adapter.SpaceItemDecoration;
import app.video.client.ui.binding.RecyclerListBinding;
import app.ui.util.StatusBarUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrazo.video.android.R;
import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.network.bean.SpecialDetailBean;

import java.util.ArrayList;
import java.util.List;

public class NormalListActivity extends BaseActivity {
    public SpecialListAdapter adapter;
    public PagingState pagingState;
    public RecyclerListBinding binding;
    public String typePid;
    public String typeId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtils.fitStatusBar(this, binding.toolbar.statusBar);
        initArgs();
        initViews();
    }

    public final void initArgs() {
        binding.toolbar.backButton.setVisibility(View.VISIBLE);
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        binding.toolbar.titleText.setText(getIntent().getStringExtra("typeName"));
        typePid = getIntent().getStringExtra("typePid");
        typeId = getIntent().getStringExtra("typeId");

        // At most one key survives. Example: typePid "5" and typeId "5" query by typeId "5" with
        // typePid null; typePid "5" and typeId "12" query by typePid "5" with typeId null; an
        // empty typePid also clears typeId.
        if (!TextUtils.isEmpty(typePid) && typePid.equals(typeId)) {
            typePid = null;
        } else {
            typeId = null;
        }
    }

    public final void initViews() {
        pagingState = new PagingState();
        adapter = new SpecialListAdapter(this);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's own rows, which a refresh leaves on screen until
            // its answer replaces them; pagingState.items is empty meanwhile.
            SpecialDetailBean.SpecialDetailItemBean item = this.adapter.getItem(
                    position);
            // getItem gives null for a position outside the rows, so a stale tap opens nothing.
            if (item != null) {
                Intent intent = new Intent(this, PlayerActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        int space = (int) getResources().getDimension(R.dimen.item_space);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(space));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pagingState.reset();
            loadSpecials();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, so the request asks for the following page;
            // a failed request moves it back (onFinish), so trying again asks for the same page.
            pagingState.page++;
            loadSpecials();
        });
        // autoRefresh fires the refresh listener above, so the first page loads through the same
        // reset-and-load path.
        binding.refreshLayout.autoRefresh();
    }

    public final void loadSpecials() {
        ApiService.api()
                .getSpecialDetail(typeId, typePid, "", "", "", "", pagingState.page, 20)
                .compose(NormalListActivity.this.bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<SpecialDetailBean>() {
                    @Override
                    public void onSuccess(SpecialDetailBean data) {
                        // A non-empty page keeps load-more on; an empty answer turns it off and
                        // shows no-more-data, leaving the rows already shown as they are.
                        if (data != null && data.getData().size() > 0) {
                            // Items still empty means this is the first page since the last reset,
                            // so it goes to setNewInstance. Later pages go to addData.
                            if (pagingState.items.size() > 0) {
                                adapter.addData(data.getData());
                            } else {
                                adapter.setNewInstance(data.getData());
                            }
                            pagingState.items.addAll(data.getData());
                            binding.refreshLayout.setEnableLoadMore(true);
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false);
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        // Only a failed load-more steps back: page 3 failing returns to 2, while a
                        // failed refresh stays at 1.
                        if (isError && pagingState.page > 1) pagingState.page--;
                        // Both finish calls run because one callback serves refresh and load-more
                        // alike and does not track which of them started it.
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Shared by the refresh and load-more listeners and the response callback. page is 1-based,
     * and items is read only for its size, to tell a first page from a later one.
     */
    public static class PagingState {
        public int page = 1;
        public List<SpecialDetailBean.SpecialDetailItemBean> items = new ArrayList<>();

        public void reset() {
            page = 1;
            items.clear();
        }
    }

    public static class SpecialListAdapter extends BaseQuickAdapter<SpecialDetailBean.SpecialDetailItemBean, BaseViewHolder> {
        public Context context;

        public SpecialListAdapter(Context context) {
            super(R.layout.item_special);
            this.context = context;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SpecialDetailBean.SpecialDetailItemBean item) {
            ImageLoadUtils.loadImage(this.context, helper.getView(R.id.img_special_item), item.getVodPic());
            boolean hasRemarks = !TextUtils.isEmpty(item.getVodRemarks());
            helper.setVisible(R.id.tv_desc_special_item, hasRemarks);
            helper.setText(R.id.tv_desc_special_item, item.getVodRemarks());
            helper.setText(R.id.tv_title_special_item, item.getVodName());
        }
    }
}
