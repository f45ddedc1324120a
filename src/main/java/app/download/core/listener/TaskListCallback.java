/*
 * Each call gets a newly built list of copies, so the receiver may keep or change it without
 * touching the manager.
 */
package app.download.core.listener;

import app.download.core.model.DownloadInfo;

import java.util.List;

/**
 * Receives the manager's task list (a copy) on the main thread: once when registered, and again
 * each time a new task is added.
 */
public interface TaskListCallback {
    void onTaskList(List<DownloadInfo> tasks);
}
