/*
 * Syncs DownloadActivity's list with a batch of download records. When the activity's list is
 * empty, it wraps each record as an unselected item and hands the whole list to the adapter.
 * Otherwise it refreshes each record through DownloadActivity.refreshTask. Items are raw objects
 * cast to DownloadInfo, so any other type throws ClassCastException.
 */
package app.ui.callback;

import app.download.core.model.DownloadInfo;

import com.renrazo.video.android.activity.DownloadActivity;

import java.util.List;

public class DownloadTask implements Runnable {

    public final DownloadActivity activity;
    public final List items;

    public DownloadTask(DownloadActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        // 列表为空时整体填充，否则逐个刷新已有任务
        if (activity.tasks.size() == 0) {
            for (Object info : items) {
                DownloadActivity.DownloadItem item = new DownloadActivity.DownloadItem();
                item.selected = false;
                item.task = (DownloadInfo) info;
                activity.tasks.add(item);
            }
            // Only this fill path resets the adapter's data; the refresh path leaves it in place.
            activity.adapter.setNewInstance(activity.tasks);
        } else {
            for (Object info : items) {
                DownloadActivity.refreshTask(activity, (DownloadInfo) info);
            }
        }
    }
}
