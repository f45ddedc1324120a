/*
 * Checks the update dialog that the main screen shows when the server offers a version newer than
 * the app's 1.0. A higher first part forces the update: there is no cancel button, the dialog
 * cannot be cancelled, and tapping update downloads the APK and starts its install. A higher later
 * part only offers the update, and asks for the install-sources permission first if it is missing.
 * An equal or older version shows no dialog at all.
 */
package com.renrazo.video.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.R;
import com.renrazo.video.android.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.download.core.DownloadManager;
import app.download.core.model.DownloadInfo;

import app.strings.UiStrings;

public class UpdateDialogTest extends AppTestBase {

    /** The main screen against a server that offers this version (the app is 1.0), once its basic data is in. */
    private static ActivityController<MainActivity> mainOffering(String version) {
        // mainOffering sets the offered version, then opens the main screen and waits for
        // updateUrl to be filled, which shows the basic data has arrived.
        server.setAppVersion(version);
        login();
        // Cleared so the wait below sees the basic data from this run, not a value left behind by
        // an earlier test.
        UiStrings.updateUrl = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> UiStrings.updateUrl != null);
        return controller;
    }

    private static UpdateDialog dialogOf(MainActivity activity) {
        // The dialog is added through a fragment transaction that may still be pending. Running
        // pending transactions first means findFragmentByTag finds the dialog, or returns null
        // when none was shown.
        activity.getSupportFragmentManager().executePendingTransactions();
        return (UpdateDialog) activity.getSupportFragmentManager().findFragmentByTag("updateDialog");
    }

    @Test
    public void aNewMajorVersionForcesTheUpdateWhichDownloadsAndInstalls() {
        ActivityController<MainActivity> controller = mainOffering("2.0");
        MainActivity activity = controller.get();
        UpdateDialog dialog = dialogOf(activity);
        assertEquals("1. 修复已知问题\n2. 优化播放体验", dialog.binding.contentText.getText().toString());
        assertEquals(View.GONE, dialog.binding.cancelButton.getVisibility());
        assertFalse(dialog.isCancelable());

        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        dialog.binding.updateButton.performClick();
        Intent[] install = new Intent[1];
        // The install intent only appears once the download finishes, so the wait also stores it
        // in a one-element array, which the lambda can assign to.
        await(() -> (install[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(dialog.apkPath);
        assertEquals(activity.getString(R.string.app_name) + ".apk", apk.getName());
        // The file is named after the app name plus .apk, and 22 bytes is the size of the APK the
        // test server serves.
        assertEquals("the stub server's APK", 22, apk.length());
        controller.destroy();
    }

    @Test
    public void aNewMinorVersionOffersTheUpdateAndAsksToAllowInstallsFirst() {
        ActivityController<MainActivity> controller = mainOffering("1.5");
        MainActivity activity = controller.get();
        UpdateDialog dialog = dialogOf(activity);
        assertEquals(View.VISIBLE, dialog.binding.cancelButton.getVisibility());

        // With installs not allowed, tapping update opens a second dialog. Its settings entry
        // starts the unknown-sources settings screen for a result and closes that dialog.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
        dialog.binding.updateButton.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.setting_tv).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertFalse(ask.isShowing());

        // allowed now, the update downloads; cancelled, it leaves nothing among the downloads
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        dialog.binding.updateButton.performClick();
        // Cancelling right after the download starts must dismiss the dialog and remove the task,
        // so the download manager reports no tasks.
        dialog.binding.cancelButton.performClick();
        assertNull(dialogOf(activity));
        List<DownloadInfo> downloads = new ArrayList<>();
        DownloadManager.getInstance().addTaskListCallback(downloads::addAll);
        assertEquals(0, downloads.size());
        controller.destroy();
    }

    @Test
    public void versionsAreComparedPartByPart() {
        // "1.0.1" against 1.0: the first two parts are equal and the third is higher, so it counts
        // as a minor update and the dialog shows with its cancel button.
        ActivityController<MainActivity> controller = mainOffering("1.0.1");
        assertEquals(View.VISIBLE, dialogOf(controller.get()).binding.cancelButton.getVisibility());
        controller.destroy();
    }

    @Test
    public void noUpdateIsOfferedForTheSameOrAnOlderVersion() {
        // "1.0" is equal and "0.9" is lower in its first part, so neither shows a dialog. The
        // version is passed as the assertion message, so a failure names the case that broke.
        for (String version : new String[]{"1.0", "0.9"}) {
            ActivityController<MainActivity> controller = mainOffering(version);
            assertNull(version, dialogOf(controller.get()));
            controller.destroy();
        }
    }
}
