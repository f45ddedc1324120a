/*
 * Static helpers around the app's own package: its version name, where downloaded APKs sit,
 * installing one, and following an ad's link. getApkFile names a file in the app-specific external
 * Downloads folder, and install opens a file through a content URI rather than a raw path.
 */
package app.file;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.renrazo.video.network.bean.AdBean;

import java.io.File;

import app.ui.util.DownloadUtils;

public final class ApkFileHelper {

    private ApkFileHelper() {
    }

    /**
     * The installed app's version name, or null when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks for the basic package info only, which already includes versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Where a downloaded APK of that name is kept, or null without external storage.
     */
    public static File getApkFile(Context context, String name) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir == null ? null : new File(dir, name);
    }

    /**
     * Opens the system installer on a downloaded APK (shared through the app's FileProvider).
     */
    public static void install(Context context, File apk) {
        // The authority must match a FileProvider declared with this suffix, and a file outside
        // its configured paths makes getUriForFile throw IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant is what lets the installer open the content URI.
        context.startActivity(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * Opens where a tapped ad leads (a page, or an APK the viewer downloads). An ad without a link
     * does nothing.
     */
    public static void openAdLink(Context context, AdBean.AdData adData) {
        if (context == null || adData == null) return;
        DownloadUtils.download(context, adData.getLinkUrl());
    }
}
