/*
 * Starts MainActivity through an ActivityController kept in a field, so one test can recreate the
 * screen and the @After method can destroy it after every test. The tests cover tab switching and
 * the fragment each tab shows, the fragment count after recreation, and the notice dialog leading
 * to AppsActivity. They also check the basic data stored in the config, UiStrings and Prefs, and a
 * second back press that finishes the activity and exits the process.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.application.BaseApplication;
import com.renrazo.video.android.fragment.CategoriesFragment;
import com.renrazo.video.android.fragment.LiveFragment;
import com.renrazo.video.android.fragment.MyFragment;
import com.renrazo.video.android.fragment.VideoFragment;
import com.renrazo.video.android.ui.dialog.NoticeDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import app.session.Prefs;
import app.strings.UiStrings;

public class MainActivityTest extends AppTestBase {

    /**
     * Set by start(). Every test calls start(), so destroy() always has a controller to tear down.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity start() {
        login();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Its server calls end with it, so none answers into the next test. */
    @After
    public void destroy() {
        controller.destroy();
    }

    @Test
    public void eachTabShowsItsFragmentAndMarksItsTab() {
        MainActivity activity = start();
        assertTrue(activity.fragments[0] instanceof VideoFragment);
        assertTrue(activity.binding.videoTabText.isSelected());

        TextView[] texts = {activity.binding.videoTabText, activity.binding.categoriesTabText,
                activity.binding.liveTabText, activity.binding.myTabText};
        android.view.View[] tabs = {activity.binding.videoTab, activity.binding.categoriesTab,
                activity.binding.liveTab, activity.binding.myTab};
        Class<?>[] types = {VideoFragment.class, CategoriesFragment.class, LiveFragment.class, MyFragment.class};
        // The order 3, 1, 2, 0 visits each tab once, out of layout order, and ends back on the
        // first tab; every fragment must be created on its own first visit.
        for (int tab : new int[]{3, 1, 2, 0}) {
            tabs[tab].performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
            for (int i = 0; i < 4; i++) {
                Fragment fragment = activity.fragments[i];
                assertEquals(i == tab, texts[i].isSelected());
                // After each switch exactly one fragment is added and visible, and it belongs to
                // the tab whose text is selected.
                assertEquals(i == tab, fragment != null && fragment.isAdded() && !fragment.isHidden());
            }
            assertTrue(types[tab].isInstance(activity.fragments[tab]));
        }
        // Four tabs visited give four fragments in frame_container, so returning to tab 0 reuses
        // its fragment rather than adding another.
        assertEquals("each tab's fragment is added once", 4, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == com.renrazo.video.android.R.id.frame_container).count());
    }

    @Test
    public void aRecreatedScreenKeepsOneFragmentPerTab() {
        start();
        controller.recreate();
        MainActivity activity = controller.get();
        activity.getSupportFragmentManager().executePendingTransactions();
        // After recreation only the restored first tab's fragment sits in frame_container, so
        // restoring state must not add a second copy.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == com.renrazo.video.android.R.id.frame_container).count());
        assertTrue(activity.fragments[0].isAdded() && !activity.fragments[0].isHidden());
    }

    @Test
    public void theNoticeShowsTheServersTextAndLeadsToTheAppCentre() {
        MainActivity activity = start();
        // The dialog appears only after the server's notice arrives, so the test waits for its
        // tag.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("noticeDialog") != null);
        NoticeDialog notice = (NoticeDialog) activity.getSupportFragmentManager().findFragmentByTag("noticeDialog");
        assertTrue(notice.binding.contentText.getText().toString().startsWith("欢迎使用！"));

        notice.binding.appsButton.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(AppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("noticeDialog"));
    }

    @Test
    public void basicDataIsKeptByTypeAndPlayCountsOnResume() {
        // Clearing expireMessage makes the await below wait for this start's data, not a value
        // left by an earlier test.
        UiStrings.expireMessage = null;
        start();
        await(() -> UiStrings.expireMessage != null && Prefs.get("totolCount") != null);

        BaseApplication.Config config = BaseApplication.instance.getConfig();
        assertEquals("山河故人,疾风追击,春日来信,周末大冒险", config.getValue("hot-search"));
        assertEquals("客服QQ 10000", config.getValue("contact-us"));
        assertEquals("1. 修复已知问题\n2. 优化播放体验", UiStrings.updateNote);
        assertTrue(UiStrings.updateUrl.matches("http://localhost:\\d+/apk/renrazo.apk"));
        assertTrue(UiStrings.shareText.startsWith("我在用这个视频 App"));
        assertEquals("免费观影次数已用完，开通会员或邀请好友可继续观看", UiStrings.expireMessage);
        assertTrue(UiStrings.rechargeEnabled);
        // The "free-count" entry comes back empty, and the "recordCount" preference reads 0 after
        // resume.
        assertEquals("", config.getValue("free-count"));
        assertEquals(0, Prefs.get("recordCount"));
    }

    @Test
    public void backTwiceExits() {
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The second press ends the process too: that is stopped here so the test JVM lives on.
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything, so only System.exit is stopped; checkExit turns it
        // into a SecurityException carrying the status, which gives "exit 0" here.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onBackPressed();
            fail("the second press exits");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The previous manager is restored in finally, so later tests run with normal exit
            // rules even if an assert fails.
            System.setSecurityManager(previous);
        }
        // The activity is already finishing when the exit is attempted.
        assertTrue(activity.isFinishing());
    }
}
