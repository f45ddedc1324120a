/*
 * Exercises the player screen with Robolectric's MediaPlayer against the stub server's media URLs.
 * open logs in, seeds the free-play counters in Prefs, fetches the item as the lists do and waits
 * for the episode adapter. url reads the video view's private mUrl to see which clip the player
 * was given, media builds the expected URL from a vod id and file name, idle moves the main looper
 * clock, and findControl picks a component from the video controller. The tests cover the play
 * quota, resuming from history, episode and line changes, progress records, collecting, casting
 * and ads.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.R;
import com.renrazo.video.android.ui.dialog.AirScreenDialog;
import com.renrazo.video.android.ui.dialog.ShareDialog;
import com.renrazo.video.android.ui.dialog.SwitchLinesDialog;
import com.renrazo.video.android.ui.dialog.VideoDescDialog;
import com.renrazo.video.network.bean.CollectionVideoBody;
import com.renrazo.video.network.bean.MarkPlayBody;
import com.renrazo.video.network.bean.SpecialDetailBean;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.download.core.DownloadManager;
import app.download.core.listener.TaskListCallback;
import app.network.api.ApiService;
import app.player.controller.component.EpisodeComponent;
import app.player.controller.component.TitleComponent;
import app.session.Prefs;
import app.session.UserSession;

/**
 * The tall screen keeps more rows laid out at once, which matters because
 * findViewHolderForAdapterPosition only returns rows that are laid out.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class PlayerActivityTest extends AppTestBase {

    /** Every clip "plays" for a minute under Robolectric's MediaPlayer, prepared after 100 ms. */
    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 100));
    }

    static SpecialDetailBean.SpecialDetailItemBean item(int vodId) {
        // Only the vod id is given, with page 1 of 20, and the first entry returned is that
        // video's item.
        return ApiService.api().getSpecialDetail("", "", "", String.valueOf(vodId), "", "", 1, 20).blockingFirst().getData().get(0);
    }

    /** Logs in with the given free plays used and allowed, and opens the video as the lists do. */
    static PlayerActivity open(int vodId, int recordCount, int totolCount) {
        login();
        Prefs.putInt("recordCount", recordCount);
        Prefs.putInt("totolCount", totolCount);
        Intent intent = new Intent().putExtra("item", item(vodId));
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // episodeAdapter is assigned only once the detail has loaded, so null means the screen is
        // not ready yet.
        await(() -> activity.episodeAdapter != null);
        return activity;
    }

    static String url(PlayerActivity activity) {
        // mUrl stays null when a play is refused, and the refusal test relies on that.
        return ReflectionHelpers.getField(activity.binding.videoView, "mUrl");
    }

    static String media(int vodId, String file) {
        return "http://localhost:" + server.port() + "/media/" + vodId + "/" + file + ".mp4";
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static <T extends View> T header(PlayerActivity activity, int id) {
        return activity.headerView.findViewById(id);
    }

    @Test
    public void playsTheFirstEpisodeAndCountsThePlay() {
        PlayerActivity activity = open(5, 0, 3);
        // File names pair a line letter with an episode number: a1 is the first line's first
        // episode, and b1 is the second line's first.
        assertEquals(media(5, "a1"), url(activity));
        // The allowed play raised recordCount from 0 to 1.
        assertEquals(1, Prefs.get("recordCount"));
        assertEquals("山河故人", ((TextView) header(activity, R.id.tv_detail_name)).getText().toString());
        assertEquals(4, activity.episodeAdapter.getData().size());

        // related videos of the same type; one opens in a new player that replaces this one
        PlayerActivity.RelatedVideoAdapter related = (PlayerActivity.RelatedVideoAdapter) activity.binding.recyclerView.getAdapter();
        // The related list may put vod 6 first or second, so the test takes whichever index holds
        // 6; header rows come before it in the adapter's positions.
        int other = related.getData().get(0).getVodId() == 6 ? 0 : 1;
        click(activity.binding.recyclerView, related.getHeaderLayoutCount() + other);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(6, ((SpecialDetailBean.SpecialDetailItemBean) next.getSerializableExtra("item")).getVodId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resumesTheEpisodeAndPositionOfTheLastPlay() {
        login();
        String userId = UserSession.getUserId();
        // The first markPlay creates a history record and returns its new id. The second updates
        // that record to episode 3 at 20 seconds, which is where the player should resume.
        int id = ApiService.api().markPlay(new MarkPlayBody(userId, "第1集", null, 1, "", 0, false, "5")).blockingFirst().getData().getNewId();
        ApiService.api().markPlay(new MarkPlayBody(userId, "第3集", id + "", 1, "20", 33, false, "5")).blockingFirst();
        ApiService.api().collect(new CollectionVideoBody(userId, "5")).blockingFirst();

        PlayerActivity activity = open(5, 0, 3);
        assertEquals(media(5, "a3"), url(activity));
        // Episode 3 is index 2.
        assertEquals(2, activity.episodeAdapter.selectedIndex);
        assertEquals("已自动跳转到上次播放的进度", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.collected);
        // the seek failed before the clip was prepared and is retried 2 s later
        idle(2);
        // 20 seconds of history is 20_000 ms on the player's clock.
        assertTrue(activity.binding.videoView.getCurrentPosition() >= 20_000);
    }

    @Test
    public void aRefusedPlayOffersTheShareScreen() {
        PlayerActivity activity = open(5, 3, 3);
        // With three of three free plays used, no URL reaches the player and the share dialog
        // appears instead.
        assertNull(url(activity));
        ShareDialog dialog = (ShareDialog) activity.getSupportFragmentManager().findFragmentByTag("shareDialog");
        dialog.binding.shareButton.performClick();
        assertEquals(ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // an episode tap is refused the same way
        click(activity.recyclerView, 1);
        assertNull(url(activity));
        assertEquals(0, activity.episodeIndex);
    }

    @Test
    public void aVipPlaysPastTheFreeCount() {
        login();
        server.setVip(Integer.parseInt(UserSession.getUserId()), 30);
        // Nine used out of three allowed would be refused for a normal user; the VIP record lets
        // the play go ahead.
        PlayerActivity activity = open(5, 9, 3);
        assertEquals(media(5, "a1"), url(activity));
    }

    @Test
    public void goesOnToTheNextEpisodeUntilTheLast() {
        PlayerActivity activity = open(8, 0, 3);
        // the controller's next button, heard by broadcast
        EpisodeComponent controls = findControl(activity, EpisodeComponent.class);
        controls.nextButton.performClick();
        // idle(0) runs the posted broadcast and the new play without moving the clock.
        idle(0);
        assertEquals(media(8, "a2"), url(activity));
        assertEquals(1, activity.episodeAdapter.selectedIndex);
        assertEquals("第2集", ApiService.api().getPlayHistory(UserSession.getUserId()).blockingFirst().getData()[0].getEpisode());

        // the last episode ends
        idle(61);
        assertEquals("剧集已全部播放结束", ShadowToast.getTextOfLatestToast());
        assertEquals(media(8, "a2"), url(activity));

        // and is what gets cached
        header(activity, R.id.tv_cache).performClick();
        assertEquals("正在下载当前视频，请进入我的缓存查看", ShadowToast.getTextOfLatestToast());
        String[] cached = new String[1];
        // The one-element array lets the lambda store the first task's URL and episode. The
        // assertion right after it expects the callback to have run during addTaskListCallback.
        DownloadManager.getInstance().addTaskListCallback(list -> cached[0] = list.get(0).getUrl() + " " + list.get(0).getEpisode());
        assertEquals(media(8, "a2") + " 第2集", cached[0]);
    }

    @Test
    public void withoutTheRelatedListTheNextEpisodeStillFollows() {
        Intent intent = new Intent().putExtra("item", item(8));
        login();
        server.setDown(true);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // the two ad lists, the play record and the related list fail; the first episode plays
        await(() -> ShadowToast.shownToastCount() == 4);
        server.setDown(false);
        assertEquals(media(8, "a1"), url(activity));
        idle(61);
        // Completion moves on to episode 2 even though the related list failed to load.
        assertEquals(media(8, "a2"), url(activity));
    }

    @Test
    public void episodeTapAndLineSwitch() {
        PlayerActivity activity = open(5, 0, 3);
        click(activity.recyclerView, 2);
        assertEquals(media(5, "a3"), url(activity));

        header(activity, R.id.tv_env_and_line).performClick();
        idle(0);
        SwitchLinesDialog lines = (SwitchLinesDialog) activity.getSupportFragmentManager().findFragmentByTag("switchLinesDialog");
        // Choosing a line restarts playback at that line's first episode and rewrites the episode
        // list's URLs to that line's files.
        click(lines.binding.secondLineList, 0);
        idle(0);
        assertEquals(media(5, "b1"), url(activity));
        assertEquals(media(5, "b1"), activity.episodeAdapter.getData().get(0).getUrl());
    }

    @Test
    public void recordsTheProgressEveryFiveSeconds() {
        PlayerActivity activity = open(5, 0, 3);
        // markPlayBody's id is the history record that the progress updates are written to.
        int record = Integer.parseInt(activity.markPlayBody.getId());
        assertEquals("", server.playedTime(record));
        idle(5);
        await(() -> !server.playedTime(record).isEmpty());
        // The clip is prepared at 0.1 s, so at the 5 s tick the position is 4.9 s, recorded in
        // whole seconds as 4; five seconds later it reads 9.9 s, recorded as 9.
        assertEquals("4", server.playedTime(record));
        idle(5);
        await(() -> "9".equals(server.playedTime(record)));
    }

    @Test
    public void collectsAndUncollects() {
        PlayerActivity activity = open(5, 0, 3);
        View collect = header(activity, R.id.tv_iscollection);
        collect.performClick();
        // collected flips only after the server answers the collect call.
        await(() -> activity.collected);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ApiService.api().getCollections(UserSession.getUserId()).blockingFirst().getData().length);
        collect.performClick();
        await(() -> !activity.collected);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void headerButtonsOpenTheirScreens() {
        PlayerActivity activity = open(5, 0, 3);
        header(activity, R.id.tv_problem).performClick();
        assertEquals(ProblemsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        header(activity, R.id.tv_share).performClick();
        assertEquals(ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        header(activity, R.id.tv_desc).performClick();
        idle(0);
        VideoDescDialog desc = (VideoDescDialog) activity.getSupportFragmentManager().findFragmentByTag("videoDescDialog");
        assertEquals("山河故人", desc.binding.nameText.getText().toString());
    }

    @Test
    public void theCastButtonPlaysOnTheChosenDevice() {
        PlayerActivity activity = open(5, 0, 3);
        // the episode that plays after the next button is the one cast
        findControl(activity, EpisodeComponent.class).nextButton.performClick();
        idle(0);
        findControl(activity, TitleComponent.class).castButton.performClick();
        idle(0);
        AirScreenDialog cast = (AirScreenDialog) activity.getSupportFragmentManager().findFragmentByTag("airScreenDialog");
        // a scan that finds nothing takes the row away, so a tap on it does nothing; the next
        // scan finds the device again
        View row = cast.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // An empty browse result stands for a scan that finds nothing, which removes the device
        // row still held in row.
        LelinkSourceSDK.getInstance().browseListener.onBrowse(1, new ArrayList<>());
        row.performClick();
        assertNull(LelinkSourceSDK.getInstance().connected);
        // A new scan brings the device back as row 0.
        LelinkSourceSDK.getInstance().startBrowse();
        idle(0);
        click(cast.binding.recyclerView, 0);
        assertEquals("客厅的电视", LelinkSourceSDK.getInstance().connected.getName());
        assertEquals(media(5, "a2"), LelinkSourceSDK.getInstance().played.url);
    }

    @Test
    public void adsOpenTheirLinks() {
        PlayerActivity activity = open(5, 0, 3);
        RecyclerView ads = header(activity, R.id.recycler_view_ad);
        click(ads, 1);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("/apk/ad-game.apk"));

        // the pause ad shows while paused; a tap is broadcast by the controls
        idle(1);
        activity.binding.videoView.pause();
        EpisodeComponent controls = findControl(activity, EpisodeComponent.class);
        assertEquals(View.VISIBLE, controls.pauseAdView.getVisibility());
        controls.pauseAdView.performClick();
        idle(0);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("/page/ad-pause.html"));
    }

    static <T extends View> T findControl(PlayerActivity activity, Class<T> type) {
        // Returns the first child of the given type; if none matches, the AssertionError fails the
        // test and names the missing type.
        for (int i = 0; i < activity.videoController.getChildCount(); i++) {
            if (type.isInstance(activity.videoController.getChildAt(i))) {
                return type.cast(activity.videoController.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type);
    }
}
