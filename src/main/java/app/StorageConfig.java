/*
 * Fixes the download root at files/download in the app's internal storage; the path is built once
 * in the constructor, and the folder is only made when asked for.
 */
package app;

import android.content.Context;

import java.io.File;

/**
 * Where downloads are kept: a "download" folder in the app's own storage.
 */
public class StorageConfig {
    private final File downloadDir;

    public StorageConfig(Context context) {
        this.downloadDir = new File(context.getFilesDir(), "download");
    }

    /**
     * The folder, created on first use (a task makes only its own level below it).
     */
    public File getDownloadDir() {
        // mkdirs returns false and changes nothing when the folder already exists, so calling it
        // on every access costs nothing more.
        downloadDir.mkdirs();
        return downloadDir;
    }
}
