/*
 * Holds one task's identity and progress for both the manager and its screens. The state is one of
 * the STATE ints, and the is* methods group them: idle, running (start, downloading), paused
 * (pause, error) and completed. The pool thread writes the sizes through volatile fields while the
 * main thread reads them. getPercent and getFilePath work out their values afresh on each call.
 */
package app.download.core.model;

import android.net.Uri;

import app.util.PercentFormatter;

import java.io.File;

import okio.ByteString;

/**
 * One download task: the URL and what the list shows of it (cover, title, episode), where its file
 * goes and how far it has come. Tasks are one per URL: equals compares the URL only. The manager
 * keeps these in the shared preferences as JSON, so only plain fields live here.
 */
public class DownloadInfo {
    public static final int STATE_DEFAULT = 0;
    /**
     * Tasks are saved with these ints, so changing a value would misread tasks stored earlier.
     */
    public static final int STATE_START = 2;
    public static final int STATE_DOWNLOADING = 3;
    public static final int STATE_SUCCESS = 5;
    public static final int STATE_ERROR = 6;
    public static final int STATE_PAUSE = 7;

    private final String url;
    private final String coverUrl;
    private final String title;
    private final String episode;
    private final long downloadTime;
    private String savePath;
    private volatile int taskState = STATE_DEFAULT;
    /**
     * Written on the run's pool thread and read on the main thread, hence volatile.
     */
    private volatile long currentSize;
    /** -1 while the size is unknown. */
    private volatile long totalSize = -1;

    public DownloadInfo(String url, String coverUrl, String title, String episode) {
        this.url = url;
        this.coverUrl = coverUrl;
        this.title = title;
        this.episode = episode;
        this.downloadTime = System.currentTimeMillis();
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    /** The task's folder is named after this. */
    public String getName() {
        return title;
    }

    public String getEpisode() {
        return episode;
    }

    /** When the task was created, in milliseconds. */
    public long getDownloadTime() {
        return downloadTime;
    }

    /** The MD5 of the URL in hex: the file's name, so episodes of one title never share a file. */
    public String getTaskId() {
        // The same URL always maps to the same 32-character name, across runs and restarts, which
        // lets a later run find and continue a partial file.
        return ByteString.encodeUtf8(url).md5().hex();
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /**
     * The downloaded file: the task id in the task's folder, with the extension of the URL's last
     * path segment. Null until a run has set the folder.
     */
    public String getFilePath() {
        if (savePath == null) return null;
        // getLastPathSegment leaves out the query and lastIndexOf takes the final dot, so
        // .../ep1.part.mp4?t=1 gives ".mp4" and a segment without a dot gives no extension. With
        // savePath /d/Show, the file is /d/Show/<task id>.mp4.
        String segment = Uri.parse(url).getLastPathSegment();
        int dot = segment == null ? -1 : segment.lastIndexOf('.');
        return savePath + File.separator + getTaskId() + (dot < 0 ? "" : segment.substring(dot));
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    /** Not started in this process: new, or running when the app last stopped. */
    public boolean isIdle() {
        return taskState == STATE_DEFAULT;
    }

    public boolean isRunning() {
        return taskState == STATE_START || taskState == STATE_DOWNLOADING;
    }

    /** Paused, or stopped by an error; either is resumed from where the file ends. */
    public boolean isPaused() {
        return taskState == STATE_PAUSE || taskState == STATE_ERROR;
    }

    public boolean isCompleted() {
        return taskState == STATE_SUCCESS;
    }

    public void setProgress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    /** Bytes so far. */
    public long getCurrentTs() {
        return currentSize;
    }

    /** All the bytes, or -1 while unknown. */
    public long getTotalTs() {
        return totalSize;
    }

    /** 0 to 100; 0 while the size is unknown. */
    public float getPercent() {
        // E.g. 2,500 of 10,000 bytes gives 25.0; a total of 0 or -1 gives 0 instead of dividing.
        return totalSize > 0 ? currentSize * 100f / totalSize : 0f;
    }

    public String getPercentText() {
        return PercentFormatter.formatPercent(getPercent());
    }

    @Override
    public boolean equals(Object o) {
        // Since only the URL counts, indexOf in the manager finds a task from any copy of it.
        return o instanceof DownloadInfo && url.equals(((DownloadInfo) o).url);
    }

    @Override
    public int hashCode() {
        // Hashes the URL so that it agrees with equals.
        return url.hashCode();
    }

    @Override
    public String toString() {
        return "DownloadInfo{" + title + " " + episode + ", state=" + taskState + ", " + currentSize + "/" + totalSize + ", " + url + "}";
    }
}
