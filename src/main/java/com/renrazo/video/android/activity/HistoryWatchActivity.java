/*
 * Shows the session user's play history as a list joined from two requests: the history records
 * first, then video details for all their ids, matched by video id. Outside edit mode a row opens
 * the player; in edit mode rows toggle into selectedItems, and delete removes them locally and
 * sends one delete request per history id. items is the list given to the adapter and changed by
 * every handler, while historyData holds the raw records. onCreate calls setupViews before
 * loadHistory because the lists are created there.
 */
package com.renrazo.video.android.activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.network.util.ToastUtils;
import app.session.UserSession;
import app.video.client.ui.databinding.ListActivityBinding;
import app.ui.util.StatusBarUtils;
import app.ui.adapter.ImageLoadUtils;
import app.ui.adapter.SpaceItemDecoration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrazo.video.android.R;
import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.network.bean.DeleteCollectionBean;
import com.renrazo.video.network.bean.PlayHistoryBean;
import com.renrazo.video.network.bean.SpecialDetailBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryWatchActivity extends BaseActivity {

    public HistoryAdapter adapter;
    /**
     * Rows in historyData order; click positions index into it.
     */
    public List<HistoryItem> items;
    public List<HistoryItem> selectedItems;
    /**
     * Raw history records in the order of the first response; each row built from them points at
     * one record.
     */
    public List<PlayHistoryBean.PlayHistoryData> historyData;

    public boolean editMode = false, allSelected = false;

    public ListActivityBinding binding;

    /**
     * Sends one delete request for a history id; the toast appears only when the response is
     * non-null and its data is true, and a null or false result shows nothing.
     */
    public final void deleteHistory(int historyId) {
        ApiService.api().deletePlayHistory(UserSession.getUserId(), String.valueOf(historyId))
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<DeleteCollectionBean>() {
                    @Override
                    public void onSuccess(DeleteCollectionBean bean) {
                        if (null != bean && bean.getData()) {
                            ToastUtils.show("删除历史成功");
                        }
                    }
                });
    }

    public final void loadHistory() {
        // Chains two requests: the history list, then details for all its video ids in one page
        // sized to the record count, so every id fits on page 1.
        ApiService.api().getPlayHistory(UserSession.getUserId())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<PlayHistoryBean>() {
                    @Override
                    public void onSuccess(PlayHistoryBean bean) {
                        // Missing or empty history ends here, so no detail request is made and the
                        // list stays empty; this also keeps ids non-empty for the trim below.
                        if (null != bean && null != bean.getData() && bean.getData().length > 0) {
                            List<PlayHistoryBean.PlayHistoryData> res = Arrays.asList(bean.getData());
                            StringBuilder ids = new StringBuilder();
                            for (PlayHistoryBean.PlayHistoryData ele : res) {
                                ids.append(ele.getVideoId()).append(",");
                            }
                            historyData.addAll(res);
                            // Drops the trailing comma: ids 12 and 40 build "12,40," and become
                            // "12,40".
                            ids.deleteCharAt(ids.length() - 1);
                            ApiService.api().getSpecialDetail("", "", "", ids.toString(), "", "", 1, historyData.size())
                                    .compose(bindToLifecycle())
                                    .compose(RxSchedulers.ioToMain())
                                    .subscribe(new ResultCallback<SpecialDetailBean>() {
                                        @Override
                                        public void onSuccess(SpecialDetailBean bean) {
                                            if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                                                // Rows are rebuilt only on a non-empty detail
                                                // response; otherwise the current rows stay.
                                                items.clear();
                                                // Details keyed by vod id; if one id appears twice,
                                                // the later detail wins.
                                                Map<Integer, SpecialDetailBean.SpecialDetailItemBean> map = new HashMap<>();
                                                for (SpecialDetailBean.SpecialDetailItemBean detail : bean.getData()) {
                                                    map.put(detail.getVodId(), detail);
                                                }
                                                for (int i = 0; i < historyData.size(); i++) {
                                                    // Record ids are strings parsed to match the integer
                                                    // keys, so a non-numeric id throws
                                                    // NumberFormatException; a record with no detail is
                                                    // skipped, leaving rows in history order with gaps
                                                    // removed.
                                                    SpecialDetailBean.SpecialDetailItemBean item = map.get(Integer.parseInt(historyData.get(i).getVideoId()));
                                                    if (item == null) {
                                                        continue;
                                                    }
                                                    HistoryItem row = new HistoryItem();
                                                    row.selected = false;
                                                    row.detail = map.get(Integer.parseInt(historyData.get(i).getVideoId()));
                                                    row.history = historyData.get(i);
                                                    items.add(row);
                                                }
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Creates the three lists, then the adapter over items, then the handlers; the lists must
     * exist before loadHistory adds to them.
     */
    public final void setupViews() {
        historyData = new ArrayList<>();
        items = new ArrayList<>();
        selectedItems = new ArrayList<>();

        binding.titleBar.titleText.setText("观看记录");

        binding.titleBar.backButton.setVisibility(View.VISIBLE);
        binding.titleBar.backButton.setOnClickListener(v -> finish());
        binding.titleBar.rightText.setText("编辑");

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);

        adapter = new HistoryAdapter(this);
        // items becomes the adapter's data; the handlers below change items and then notify the
        // adapter.
        adapter.setNewInstance(items);
        int space = (int) getResources().getDimension(R.dimen.item_space);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(space);
        binding.recyclerView.addItemDecoration(spaceItemDecoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // The adapter flag only takes effect when rows are rebound, hence the full notify after
        // setting it.
        binding.titleBar.rightText.setOnClickListener(v -> {
            editMode = !editMode;
            adapter.setEditMode(editMode);
            adapter.notifyDataSetChanged();
            if (editMode) {
                binding.editLayout.setVisibility(View.VISIBLE);
                binding.titleBar.rightText.setText("取消");
            } else {
                binding.editLayout.setVisibility(View.GONE);
                binding.titleBar.rightText.setText("编辑");
            }
        });

        binding.deleteButton.setOnClickListener(v -> {
            // With select-all on, one delete request is sent per row, then the list is cleared and
            // the screen leaves edit mode.
            if (allSelected) {
                for (HistoryItem item : items) {
                    deleteHistory(item.history.getId());
                }
                items.clear();
                adapter.notifyDataSetChanged();
                binding.editLayout.setVisibility(View.GONE);
                binding.titleBar.rightText.setText("编辑");
                editMode = allSelected = false;
                binding.selectAllIcon.setSelected(false);
            } else {
                // Otherwise only the selected rows are removed from items and deleted on the
                // server, each with its own request.
                for (HistoryItem item : selectedItems) {
                    items.remove(item);
                    deleteHistory(item.history.getId());
                }
                adapter.notifyDataSetChanged();
            }
            // Cleared after either branch so the next selection starts empty.
            selectedItems.clear();
        });

        binding.selectAllLayout.setOnClickListener(v -> {
            allSelected = !allSelected;
            // Cleared first, so select-all never holds a row twice.
            selectedItems.clear();
            if (allSelected) {
                binding.selectAllIcon.setSelected(true);
                for (HistoryItem item : items) {
                    item.selected = true;
                }
                selectedItems.addAll(items);
            } else {
                binding.selectAllIcon.setSelected(false);
                for (HistoryItem item : items) {
                    item.selected = false;
                }
            }
            adapter.notifyDataSetChanged();
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            HistoryItem item = items.get(position);
            if (editMode) {
                if (item != null) {
                    item.selected = !item.selected;
                    if (item.selected) {
                        selectedItems.add(item);
                    } else {
                        // Deselecting a row drops select-all, so a later delete takes the per-row
                        // path.
                        selectedItems.remove(item);
                        allSelected = false;
                        binding.selectAllIcon.setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Outside edit mode the row's video detail is passed to PlayerActivity under the
                // key "item".
                Intent intent = new Intent(this, PlayerActivity.class);
                intent.putExtra("item", item.detail);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ListActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        QMUIStatusBarHelper.translucent(this);
        StatusBarUtils.fitStatusBar(this, binding.titleBar.statusBarView);

        setupViews();
        loadHistory();
    }

    /**
     * Joins one history record with its video detail and the row's selection flag.
     */
    public static class HistoryItem {
        public SpecialDetailBean.SpecialDetailItemBean detail;
        public PlayHistoryBean.PlayHistoryData history;
        public boolean selected = false;
    }

    public static class HistoryAdapter extends BaseQuickAdapter<HistoryItem, BaseViewHolder> {
        public Context context;
        public boolean editMode;

        public HistoryAdapter(Context context) {
            super(R.layout.item_watch_history);
            this.context = context;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, HistoryItem item) {
            TextView selTv = holder.getView(R.id.img_select);
            selTv.setVisibility(editMode ? View.VISIBLE : View.GONE);
            selTv.setSelected(item.selected);

            if (null != item.detail) {
                ImageLoadUtils.loadImage(context, holder.getView(R.id.img_special_item), item.detail.getVodPic());
                holder.setText(R.id.tv_download_name, item.detail.getVodName());
            }
            if (null != item.history) {
                holder.setText(R.id.tv_download_time, item.history.getCreateTime());
                holder.setText(R.id.tv_download_desc, item.history.getEpisode());
                holder.setText(R.id.tv_download_progress, item.history.getProgress() + "%");
                ProgressBar bar = holder.getView(R.id.progress_download);
                bar.setProgress(item.history.getProgress());
            }
        }

        /**
         * Only stores the flag; callers redraw with notifyDataSetChanged.
         */
        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
        }
    }
}
