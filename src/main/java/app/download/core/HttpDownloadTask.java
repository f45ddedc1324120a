/*
 * Does the network and file work of one run for DownloadManager. prepare makes a one-thread pool,
 * start queues download on it and starts the base class's progress timer, and stop cancels the
 * call and shuts the pool down. download continues from the file's current length and reports
 * through the DownloadListener2 set in start. It stays silent about failures once stopped is set.
 */
package app.download.core;

import app.StorageConfig;
import app.download.DownloadTask;
import app.download.core.model.DownloadInfo;
import app.listener.DownloadListener2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One run of a task: GETs the URL on the pool's one thread into the task's file. A file left by an
 * earlier run is continued with a Range request; a server that answers with the whole file (200)
 * has it written from the start.
 */
final class HttpDownloadTask extends DownloadTask {
    public final OkHttpClient client;
    public volatile Call call;
    public volatile boolean stopped;

    HttpDownloadTask(StorageConfig config, DownloadInfo info, OkHttpClient client) {
        super(config, info, new HashMap<>());
        this.client = client;
    }

    @Override
    public void prepare() {
        // A new single-thread pool for each run, so download runs alone on a thread that belongs
        // to this run only.
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    /** prepare must have run. */
    @Override
    public void start(DownloadListener2 listener) {
        this.listener = listener;
        executor.execute(this::download);
        startProgressTimer();
    }

    /** Cancels the request; the pool thread then ends without reporting an error. */
    @Override
    public void stop() {
        // Set before the cancel, so the IOException that the cancel raises inside download is
        // taken as a stop and not reported.
        stopped = true;
        if (call != null) {
            call.cancel();
        }
        super.stop();
        executor.shutdownNow();
    }

    public void download() {
        try {
            File file = new File(info.getFilePath());
            long done = file.length();
            call = client.newCall(new Request.Builder().url(info.getUrl()).header("Range", "bytes=" + done + "-").build());
            // A stop that came before call was set had nothing to cancel; this check catches it.
            if (stopped) {
                return;
            }
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    // Any non-2xx answer, e.g. 416 when the file already holds every byte, is
                    // thrown as an error.
                    throw new IOException("HTTP " + response.code() + " for " + info.getUrl());
                }
                // 206 means the server honoured the Range, so bytes are appended; a 200 starts the
                // count at zero and overwrites the file.
                boolean append = response.code() == 206;
                done = append ? done : 0;
                long length = response.body().contentLength();
                // contentLength is -1 when unknown; otherwise the total is what is on disk plus
                // what is sent, e.g. 3,000 + 7,000 = 10,000.
                long total = length < 0 ? -1 : done + length;
                info.setProgress(done, total);
                listener.onProgress();
                int percent = (int) info.getPercent();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        currentProgress = done;
                        info.setProgress(done, total);
                        // Reports only when the whole percent changes, e.g. 41.9 to 42.0 fires
                        // once; with an unknown total the percent stays 0, so nothing fires until
                        // success.
                        if ((int) info.getPercent() != percent) {
                            percent = (int) info.getPercent();
                            listener.onProgress();
                        }
                    }
                }
                // The total becomes the bytes written, so a task of unknown size also ends at 100
                // percent.
                info.setProgress(done, done);
                cancelTimer();
                executor.shutdown();
                listener.onSuccess();
            }
        } catch (IOException | RuntimeException e) {
            if (!stopped) {
                onFail(e);
            }
        }
    }
}
