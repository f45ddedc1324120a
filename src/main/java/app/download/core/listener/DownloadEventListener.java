/*
 * Every method has an empty default, so a screen overrides only the events it shows. Each event
 * gets a copy of the task, so keeping or changing it never touches the manager's list.
 */
package app.download.core.listener;

import app.download.core.model.DownloadInfo;

/**
 * Task events, on the main thread. onDownloadRunning comes once a second while a task runs (its
 * speed tick); onDownloadProgress when the response arrives and at each whole percent. The manager
 * itself never sends the default, prepare and pending events; they are here for the screens that
 * implement them.
 */
public interface DownloadEventListener {
    default void onDownloadDefault(DownloadInfo info) {
    }

    default void onDownloadStart(DownloadInfo info) {
    }

    default void onDownloadPrepare(DownloadInfo info) {
    }

    default void onDownloadPause(DownloadInfo info) {
    }

    /**
     * Arrives with no state change and carries only the task's latest byte counts.
     */
    default void onDownloadRunning(DownloadInfo info) {
    }

    default void onDownloadSuccess(DownloadInfo info) {
    }

    default void onDownloadError(DownloadInfo info) {
    }

    default void onDownloadPending(DownloadInfo info) {
    }

    default void onDownloadProgress(DownloadInfo info) {
    }
}
