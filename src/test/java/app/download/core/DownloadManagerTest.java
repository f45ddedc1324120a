/*
 * Runs DownloadManager against URLs from baseUrl and records listener callbacks as strings, in
 * order. The tests cover a finished download that reports progress and is saved, a failed one left
 * paused, and a stalled one read back as idle. afterRestart drops the singleton so a fresh manager
 * reloads what was saved.
 */
package app.download.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renrazo.video.android.AppTestBase;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.download.core.listener.DownloadEventListener;
import app.download.core.model.DownloadInfo;

public class DownloadManagerTest extends AppTestBase {

    /**
     * Filled by the recorder in callback order; tests read its first and second-to-last entries.
     */
    private final List<String> events = new ArrayList<>();

    private final DownloadEventListener recorder = new DownloadEventListener() {
        @Override
        public void onDownloadStart(DownloadInfo info) {
            events.add("start");
        }

        @Override
        public void onDownloadProgress(DownloadInfo info) {
            events.add("progress " + info.getPercentText());
        }

        @Override
        public void onDownloadSuccess(DownloadInfo info) {
            events.add("success");
        }

        @Override
        public void onDownloadError(DownloadInfo info) {
            events.add("error");
        }
    };

    /** The tasks a manager started afresh (as after a restart) reads back from the preferences. */
    private static List<DownloadInfo> afterRestart() {
        // Clearing the static instance makes getInstance build a new manager that only sees what
        // was saved.
        DownloadManager.instance = null;
        List<DownloadInfo> tasks = new ArrayList<>();
        // The list is returned right away, so callers rely on the callback having filled it before
        // get(0).
        DownloadManager.getInstance().addTaskListCallback(tasks::addAll);
        return tasks;
    }

    @Test
    public void downloadsMediaFileWithProgressAndKeepsIt() {
        DownloadManager manager = DownloadManager.getInstance();
        manager.setDownloadListener(recorder);
        DownloadInfo info = new DownloadInfo(baseUrl() + "media/v1/1.mp4", baseUrl() + "img/v1.png", "星际", "1");
        manager.startDownload(info);
        await(() -> events.contains("success"));

        assertEquals("start", events.get(0));
        // With start, one progress and success there would be three events, so size above 3 means
        // at least two progress reports, the last at 100.00%.
        assertEquals("progress 100.00%", events.get(events.size() - 2));
        assertTrue(events.size() > 3);
        // The whole file must be on disk: 32 KiB, 32768 bytes.
        assertEquals(32 * 1024, new File(info.getFilePath()).length());
        DownloadInfo stored = afterRestart().get(0);
        assertTrue(stored.isCompleted());
        assertEquals(info.getFilePath(), stored.getFilePath());
    }

    @Test
    public void failedDownloadReportsErrorAndStaysResumable() {
        DownloadManager.getInstance().setDownloadListener(recorder);
        DownloadInfo info = new DownloadInfo(baseUrl() + "nothing/here.mp4", "", "无", "1");
        DownloadManager.getInstance().startDownload(info);
        await(() -> events.contains("error"));

        // After an error the task is paused rather than dropped, so it can be started again.
        assertTrue(info.isPaused());
    }

    @Test
    public void runningTaskComesBackIdleAfterRestart() throws Exception {
        // The port is bound but nothing answers on it, so the download stays running.
        try (ServerSocket silent = new ServerSocket(0)) {
            DownloadInfo info = new DownloadInfo("http://localhost:" + silent.getLocalPort() + "/v.mp4", "", "慢", "2");
            DownloadManager.getInstance().startDownload(info);
            assertTrue(info.isRunning());

            DownloadInfo stored = afterRestart().get(0);
            // A task saved while running reads back idle after a restart, with its URL kept.
            assertTrue(stored.isIdle());
            assertEquals(info.getUrl(), stored.getUrl());
        }
    }
}
