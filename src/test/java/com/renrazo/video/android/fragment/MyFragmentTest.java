/*
 * Checks the My tab against the test server, hosted in a plain activity the same way the main
 * screen hosts it. Each test first sets up server state through ApiService: plays, VIP days or an
 * invite binding. Where the tab reads that state from the user's data, the test logs in again. It
 * then opens the tab and waits for its asynchronous loads. The tests cover the user name, the
 * play-count or VIP-expiry line, and the history row with its link to the player. They also cover
 * the entry buttons, the already-bound invite case, and the history row emptying when the tab is
 * hidden and shown again.
 */
package com.renrazo.video.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.activity.AppsActivity;
import com.renrazo.video.android.activity.CollectionActivity;
import com.renrazo.video.android.activity.DownloadActivity;
import com.renrazo.video.android.activity.HistoryWatchActivity;
import com.renrazo.video.android.activity.InvitationCodeActivity;
import com.renrazo.video.android.activity.PlayerActivity;
import com.renrazo.video.android.activity.ProblemsActivity;
import com.renrazo.video.android.activity.SettingsActivity;
import com.renrazo.video.android.activity.ShareActivity;
import com.renrazo.video.network.bean.InvitationCodeBody;
import com.renrazo.video.network.bean.MarkPlayBody;
import com.renrazo.video.network.bean.SpecialDetailBean;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiService;
import app.session.UserSession;

public class MyFragmentTest extends AppTestBase {

    /**
     * The activity from the latest open(); tests read its shadow to see which screen a tap
     * started.
     */
    private AppCompatActivity host;

    /** Adds the tab to a container the way MainActivity does. */
    private MyFragment open() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        MyFragment fragment = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        return fragment;
    }

    /** A play of the video, then its progress, as the player reports them; returns the record id. */
    static int play(int videoId, String episode, int progress) {
        String user = UserSession.getUserId();
        // This first call passes a null record id, and the server answers with the id of a new
        // record.
        int id = ApiService.api().markPlay(new MarkPlayBody(user, episode, null, 1, "", 0, false, String.valueOf(videoId)))
                .blockingFirst().getData().getId();
        // This second call sends that id back with the progress, so the same record is updated
        // rather than a second one added. For play(5, "第2集", 40), the row later shows that episode
        // followed by 40%.
        ApiService.api().markPlay(new MarkPlayBody(user, episode, String.valueOf(id), 1, "60", progress, false, String.valueOf(videoId)))
                .blockingFirst();
        return id;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsUserPlayCountsAndWatchedRowThatOpensThePlayer() {
        login();
        play(5, "第2集", 40);
        MyFragment fragment = open();
        // The history list and the count line load separately, so the test waits for both: a row
        // in the list and the count text expected after the play above.
        await(() -> fragment.binding.historyList.getAdapter().getItemCount() > 0
                && "1/3 次".equals(text(fragment.binding.stateText)));

        assertEquals("用户" + UserSession.getUserId(), text(fragment.binding.userNameText));
        assertEquals("观影次数", text(fragment.binding.stateLabel));
        assertEquals("0 个", text(fragment.binding.invitedCountText));
        // The title and the episode-with-percentage text in this cell come from the record that
        // play() made.
        View cell = row(fragment.binding.historyList, 0);
        assertEquals("山河故人", text(cell.findViewById(com.renrazo.video.R.id.titleText)));
        assertEquals("第2集 40%", text(cell.findViewById(com.renrazo.video.R.id.descriptionText)));

        cell.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // The player receives the watched video as a SpecialDetailItemBean whose vod id is the 5
        // passed to play().
        assertEquals(5, ((SpecialDetailBean.SpecialDetailItemBean) started.getSerializableExtra("item")).getVodId());
    }

    @Test
    public void vipUserSeesExpiryDate() {
        login();
        // The server gives this user 30 VIP days. The login that follows comes before the tab
        // opens, so the tab shows the expiry: today plus 30 days in ISO form.
        server.setVip(Integer.parseInt(UserSession.getUserId()), 30);
        login();
        MyFragment fragment = open();
        String expiry = LocalDate.now().plusDays(30).toString();
        await(() -> expiry.equals(text(fragment.binding.stateText)));
        assertEquals("VIP到期时间", text(fragment.binding.stateLabel));
    }

    @Test
    public void entriesOpenTheirScreens() {
        login();
        MyFragment fragment = open();
        // entries and screens are parallel arrays: tapping entry i must start screens[i]. Both the
        // share button and the invite layout lead to ShareActivity.
        View[] entries = {fragment.binding.appsButton, fragment.binding.invitationCodeButton, fragment.binding.shareButton,
                fragment.binding.layoutInvite, fragment.binding.cachesButton, fragment.binding.collectionsButton,
                fragment.binding.problemsButton, fragment.binding.settingsButton, fragment.binding.historyLayout};
        Class<?>[] screens = {AppsActivity.class, InvitationCodeActivity.class, ShareActivity.class,
                ShareActivity.class, DownloadActivity.class, CollectionActivity.class,
                ProblemsActivity.class, SettingsActivity.class, HistoryWatchActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // getNextStartedActivity removes the intent it returns, so every tap is checked
            // against the start it caused.
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void boundInviteCodeOnlyToasts() {
        // The inviter's id is fetched for a fixed key before login, so the session that follows
        // belongs to a different user, who then binds to the inviter.
        int inviter = ApiService.api().getUserInfo("inviter-of-my-tab").blockingFirst().getData().getId();
        login();
        ApiService.api().bindInvitationCode(new InvitationCodeBody(Integer.parseInt(UserSession.getUserId()), inviter)).blockingFirst();
        login();
        MyFragment fragment = open();
        fragment.binding.invitationCodeButton.performClick();
        assertEquals("你已绑定邀请码", ShadowToast.getTextOfLatestToast());
        // With a code already bound, the tap shows a toast and starts nothing.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void emptiedHistoryEmptiesTheRowWhenTheTabIsShownAgain() {
        login();
        int record = play(1, "1", 10);
        MyFragment fragment = open();
        await(() -> fragment.items.size() == 1);
        // The record is deleted on the server while the tab still shows it, so the tab can only
        // empty by loading again.
        ApiService.api().deletePlayHistory(UserSession.getUserId(), String.valueOf(record)).blockingFirst();
        // Hiding and then showing the fragment, each change committed at once, is the "shown
        // again" that makes the tab reload its history.
        host.getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        await(() -> fragment.items.isEmpty());
    }
}
