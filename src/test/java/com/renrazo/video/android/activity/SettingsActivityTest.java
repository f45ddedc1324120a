/*
 * Checks the settings screen against the app config and Glide's image cache. The contact line is
 * built from the "contact-us" config entry. Tapping the contact line copies only the entry's value
 * and shows a toast. The version line shows the app's 1.0 version. The cache test puts a file into
 * Glide's disk-cache folder under the activity's cache dir, then expects the clear-cache row to
 * report success and the file to go.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.application.BaseApplication;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SettingsActivityTest extends AppTestBase {

    private static SettingsActivity open() {
        login();
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void showsAndCopiesTheContactAndShowsTheVersion() {
        // The entry must be in the config before open() builds the activity, because the
        // assertions read text the screen sets while it is being created.
        BaseApplication.instance.getConfig().put("contact-us", "客服QQ 10000");
        SettingsActivity activity = open();
        assertEquals("联系我们：客服QQ 10000", activity.settingsBinding.tvContact.getText().toString());
        assertEquals("当前版本：1.0", activity.settingsBinding.tvVersion.getText().toString());

        activity.settingsBinding.tvContact.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("客服QQ 10000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearsTheImageDiskCache() throws Exception {
        Glide.tearDown(); // an earlier test's Glide would clear that test's cache folder
        SettingsActivity activity = open();
        File cached = new File(activity.getCacheDir(), "image_manager_disk_cache/cached.0");
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        activity.settingsBinding.layoutClearCache.performClick();
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        // The file's removal is awaited rather than asserted at once, since the toast can come
        // before the deletion has run.
        await(() -> !cached.exists());
    }
}
