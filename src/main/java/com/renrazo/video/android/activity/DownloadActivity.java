/*
 * Shows the download manager's tasks as a list whose rows start, pause, resume or open a finished
 * download, with an edit mode for selecting and deleting rows. Two callbacks registered with the
 * DownloadManager singleton feed it: a task-list callback that runs a DownloadTask on the UI
 * thread, and an event listener whose events refresh single rows through updateTaskUi and the
 * adapter's refreshItem. tasks, selectedTasks and each row's selected flag are shared state that
 * the click handlers keep in step. onCreate must inflate the binding before setupViews and
 * setupRecyclerView, and onDestroy detaches both callbacks.
 */
package com.renrazo.video.android.activity;

import app.download.core.DownloadManager;
import app.download.core.listener.DownloadEventListener;
import app.download.core.listener.TaskListCallback;
import app.download.core.model.DownloadInfo;
import app.util.Logger;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.ui.callback.DownloadTask;
import app.video.client.ui.databinding.ListActivityBinding;
import app.ui.util.StatusBarUtils;
import app.ui.adapter.ImageLoadUtils;
import app.ui.adapter.SpaceItemDecoration;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrazo.video.android.R;
import com.renrazo.video.android.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DownloadActivity extends BaseActivity {

    public DownloadAdapter adapter;

    /**
     * Rows in display order; the click handler indexes it with the adapter position, so it must
     * hold rows in the same order as the adapter.
     */
    public List<DownloadItem> tasks;
    /**
     * The selected rows: those toggled in edit mode, or every row while select-all is on.
     */
    public List<DownloadItem> selectedTasks;

    /**
     * editMode shows the selectors and makes row clicks toggle selection instead of controlling
     * the download; allSelected chooses the bulk path in the delete handler.
     */
    public boolean editMode = false, allSelected = false;

    public ListActivityBinding binding;

    /**
     * Times in milliseconds of the last row refresh done for running and for progress events; both
     * start at 0, so the first event of each kind always refreshes.
     */
    public long lastProgressUpdateTime, lastRunningUpdateTime;

    /**
     * Wires the title bar, select-all and delete controls, then creates the two row lists and
     * registers the event listener. The handlers use adapter, which setupRecyclerView creates
     * afterwards, so they only work once onCreate has run both methods.
     */
    public final void setupViews() {
        binding.titleBar.backButton.setVisibility(View.VISIBLE);
        binding.titleBar.backButton.setOnClickListener(v -> finish());
        binding.titleBar.titleText.setText("缓存视频");

        binding.titleBar.rightText.setText("编辑");
        // The adapter flag only takes effect when rows are rebound, so every row is redrawn after
        // it changes.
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

        binding.selectAllLayout.setOnClickListener(v -> {
            allSelected = !allSelected;
            // Cleared first so turning select-all on never adds the same rows twice, and turning
            // it off leaves nothing selected.
            selectedTasks.clear();
            if (allSelected) {
                binding.selectAllIcon.setSelected(true);
                for (DownloadItem item : tasks) {
                    item.selected = true;
                }
                selectedTasks.addAll(tasks);
            } else {
                binding.selectAllIcon.setSelected(false);
                for (DownloadItem item : tasks) {
                    item.selected = false;
                }
            }
            adapter.notifyDataSetChanged();
        });

        // With select-all on, all tasks are deleted through the manager in one call and edit mode
        // ends. Otherwise only the rows in selectedTasks are removed, each with
        // deleteTask(task, true).
        binding.deleteButton.setOnClickListener(v -> {
            if (allSelected) {
                DownloadManager.getInstance().deleteAllTasks(this);
                tasks.clear();
                adapter.notifyDataSetChanged();
                binding.editLayout.setVisibility(View.GONE);
                binding.titleBar.rightText.setText("编辑");
                // Resetting both flags, the adapter and the icon returns the screen to its state
                // before edit mode was entered.
                editMode = allSelected = false;
                adapter.setEditMode(false);
                binding.selectAllIcon.setSelected(false);
            } else {
                for (DownloadItem item : selectedTasks) {
                    tasks.remove(item);
                    DownloadManager.getInstance().deleteTask(item.task, true);
                }
                adapter.notifyDataSetChanged();
            }
            // Runs after either branch, so the next selection starts from an empty list.
            selectedTasks.clear();
        });

        // Created after the handlers above, which only read these lists when clicked.
        tasks = new ArrayList<>();
        selectedTasks = new ArrayList<>();

        // From here on manager events reach downloadListener; onDestroy sets the listener back to
        // null.
        DownloadManager.getInstance().setDownloadListener(downloadListener);
    }

    /**
     * Builds the adapter and its click handler, registers the task-list callback and configures
     * the list view.
     */
    public final void setupRecyclerView() {
        adapter = new DownloadAdapter(this);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            DownloadItem item = tasks.get(position);
            if (editMode) {
                // Deselecting a row also drops select-all, so a later delete goes through the
                // per-row branch instead of deleting every task; selecting rows one by one never
                // turns select-all on.
                item.selected = !item.selected;
                if (item.selected) {
                    selectedTasks.add(item);
                } else {
                    selectedTasks.remove(item);
                    allSelected = false;
                    binding.selectAllIcon.setSelected(false);
                }
                adapter.notifyDataSetChanged();
            } else {
                // Outside edit mode a click acts on the task by its state: idle starts it, running
                // pauses it and paused resumes it, the last two by URL; a completed task opens
                // PlayerLocalActivity with its title and local file path, and any other state does
                // nothing.
                if (item.task.isIdle()) {
                    DownloadManager.getInstance().startDownload(item.task);

                } else if (item.task.isRunning()) {
                    DownloadManager.getInstance().pauseDownload(item.task.getUrl());

                } else if (item.task.isPaused()) {
                    DownloadManager.getInstance().resumeDownload(item.task.getUrl());

                } else if (item.task.isCompleted()) {
                    Intent intent = new Intent(this, PlayerLocalActivity.class);
                    intent.putExtra("name", item.task.getTitle());
                    intent.putExtra("url", item.task.getFilePath());
                    startActivity(intent);
                }
            }
        });
        // Receives whole task lists from the manager; removed again in onDestroy.
        DownloadManager.getInstance().addTaskListCallback(taskListener);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        int space = (int) getResources().getDimension(R.dimen.item_space);
        SpaceItemDecoration decoration = new SpaceItemDecoration(space);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh and load-more are off because rows come from manager callbacks.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before setup because both setup methods read its views.
        binding = ListActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        QMUIStatusBarHelper.translucent(this);
        StatusBarUtils.fitStatusBar(this, binding.titleBar.statusBarView);

        setupViews();
        setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the manager from posting list updates and task events to this activity once it is
        // destroyed.
        DownloadManager.getInstance().removeTaskListCallback(taskListener);
        DownloadManager.getInstance().setDownloadListener(null);
    }

    /**
     * Created when the activity is constructed; each delivered list is wrapped with this activity
     * in a DownloadTask and run on the UI thread.
     */
    public TaskListCallback taskListener = tasks -> runOnUiThread(new DownloadTask(this, tasks));
    /**
     * Every state event is logged and refreshes the matching row, except running and progress
     * events, which are throttled and, for running, not logged.
     */
    public DownloadEventListener downloadListener = new DownloadEventListener() {
        @Override
        public void onDownloadDefault(DownloadInfo info) {
            Logger.warn("DownloadActivity", "onDownloadDefault: " + info);
            refreshTask(DownloadActivity.this, info);
        }

        @Override
        public void onDownloadStart(DownloadInfo info) {
            Logger.warn("DownloadActivity", "onDownloadStart: " + info);
            refreshTask(DownloadActivity.this, info);
        }

        @Override
        public void onDownloadPrepare(DownloadInfo info) {
            Logger.warn("DownloadActivity", "onDownloadPrepare: " + info);
            refreshTask(DownloadActivity.this, info);
        }

        @Override
        public void onDownloadPause(DownloadInfo info) {
            Logger.warn("DownloadActivity", "onDownloadPause: " + info.getUrl());
            refreshTask(DownloadActivity.this, info);
        }

        @Override
        public void onDownloadRunning(DownloadInfo info) {
            // Refresh the list at most once per second
            long time = System.currentTimeMillis();
            // Example: with a refresh stored at 4200 ms, an event at 5000 ms is dropped (800 is
            // not above 1000), while one at 5300 ms refreshes and stores 5300.
            if (time - getRunningUpdateTime(DownloadActivity.this) > 1000) {
                refreshTask(DownloadActivity.this, info);

                setRunningUpdateTime(DownloadActivity.this, time);
            }
        }

        @Override
        public void onDownloadSuccess(DownloadInfo info) {
            Logger.warn("DownloadActivity", "onDownloadSuccess: " + info);
            refreshTask(DownloadActivity.this, info);
        }

        @Override
        public void onDownloadError(DownloadInfo info) {
            Logger.warn("DownloadActivity", "onDownloadError: " + info.getUrl());
            refreshTask(DownloadActivity.this, info);
        }

        @Override
        public void onDownloadPending(DownloadInfo info) {
            Logger.warn("DownloadActivity", "onDownloadPending: " + info);
            refreshTask(DownloadActivity.this, info);
        }

        @Override
        public void onDownloadProgress(DownloadInfo info) {
            long time = System.currentTimeMillis();
            // Same one-second rule, but kept in lastProgressUpdateTime, so a progress refresh
            // never holds back a running refresh or the reverse.
            if (time - getProgressUpdateTime(DownloadActivity.this) > 1000) {
                Logger.warn("DownloadActivity", "onDownloadProgress: " + info.getPercentText() + ", curTs=" + info.getCurrentTs() + ", totalTs=" + info.getTotalTs());
                refreshTask(DownloadActivity.this, info);

                setProgressUpdateTime(DownloadActivity.this, time);
            }
        }
    };

    /**
     * Static helpers that read or write this activity's fields; the setters return the time they
     * stored.
     */
    public static void refreshTask(DownloadActivity activity, DownloadInfo task) {
        activity.updateTaskUi(task);
    }

    public static long getProgressUpdateTime(DownloadActivity activity) {
        return activity.lastProgressUpdateTime;
    }

    public static long setProgressUpdateTime(DownloadActivity activity, long time) {
        activity.lastProgressUpdateTime = time;
        return time;
    }

    public static long getRunningUpdateTime(DownloadActivity activity) {
        return activity.lastRunningUpdateTime;
    }

    public static long setRunningUpdateTime(DownloadActivity activity, long time) {
        activity.lastRunningUpdateTime = time;
        return time;
    }

    /**
     * Posts the row update so the adapter is always changed on the UI thread, whichever thread
     * delivered the event.
     */
    public final void updateTaskUi(DownloadInfo task) {
        runOnUiThread(() -> adapter.refreshItem(task));
    }

    /**
     * Pairs the manager's task info with a selection flag that exists only for this screen.
     */
    public static class DownloadItem {
        public DownloadInfo task;
        public boolean selected = false;
    }

    public static class DownloadAdapter extends BaseQuickAdapter<DownloadItem, BaseViewHolder> {
        /**
         * Read by convert; setEditMode alone redraws nothing, so callers follow it with
         * notifyDataSetChanged.
         */
        public boolean editMode;

        public Context context;
        public SimpleDateFormat dateFormat;

        public DownloadAdapter(Context context) {
            super(R.layout.item_download);
            this.context = context;
            // Formats the download time with a four-digit year, dots between date parts and a
            // 24-hour clock.
            this.dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, DownloadItem item) {
            TextView selTv = holder.getView(R.id.img_select);
            selTv.setVisibility(editMode ? View.VISIBLE : View.GONE);
            selTv.setSelected(item.selected);

            ImageLoadUtils.loadImage(context, holder.getView(R.id.img_download), item.task.getCoverUrl());
            holder.setText(R.id.tv_download_name, item.task.getTitle());
            holder.setText(R.id.tv_download_time, dateFormat.format(new Date(item.task.getDownloadTime())));
            holder.setText(R.id.tv_download_desc, item.task.getEpisode());
            holder.setText(R.id.tv_download_progress, item.task.getPercentText());
            ProgressBar bar = holder.getView(R.id.progress_download);
            // Cast to int, dropping any fraction of the percent.
            bar.setProgress((int) item.task.getPercent());

            TextView status = holder.getView(R.id.btn_start_stop);
            // A recycled row is cleared first, so no status, icon or colour stays from another task.
            status.setText("");
            status.setCompoundDrawables(null, null, null, null);
            status.setTextColor(Color.parseColor("#666666"));
            if (item.task.isRunning()) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.img_download_pause);
                // setCompoundDrawables draws with the drawable's own bounds, which start at zero
                // size, so they are set to its minimum size or the icon would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                status.setCompoundDrawables(drawable, null, null, null);
                status.setText("暂停");
            } else {
                if (item.task.isPaused()) {
                    status.setText("继续");
                    Drawable drawable = context.getResources().getDrawable(R.drawable.img_download_start);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    status.setCompoundDrawables(drawable, null, null, null);
                } else if (item.task.isCompleted()) {
                    status.setTextColor(Color.parseColor("#8CCB4B"));
                    status.setText("缓存完成");
                }
            }
        }

        /**
         * Scans every row and, for each whose task is not in STATE_SUCCESS and equals the incoming
         * info, stores the new info and rebinds only that row; rows already in STATE_SUCCESS are
         * left alone, and info matching no row changes nothing.
         */
        public void refreshItem(DownloadInfo task) {
            for (int i = 0; i < getItemCount(); i++) {
                DownloadInfo current = getItem(i).task;
                if (current.getTaskState() != DownloadInfo.STATE_SUCCESS) {
                    if (current.equals(task)) {
                        DownloadItem item = getItem(i);
                        item.task = task;
                        setData(i, item);
                        notifyItemChanged(i);
                    }
                }
            }
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
        }
    }

}
