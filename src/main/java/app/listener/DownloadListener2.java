/*
 * HttpDownloadTask calls these, and DownloadManager turns each call into a state update on the
 * main thread; onSpeed's value is not passed any further.
 */
package app.listener;

/**
 * Hears one run of a download task. Every call comes from the task's own threads (the pool thread,
 * or the one-second speed timer), except onStop, which comes from whoever stops the task.
 */
public interface DownloadListener2 {
    /** Bytes per second over the last tick. */
    void onSpeed(float speed);

    /** The response has arrived, or the whole percent has moved on. */
    void onProgress();

    void onSuccess();

    void onStop();

    /** Only the first error of a run is reported. */
    void onError(Exception e);
}
