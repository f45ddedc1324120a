/*
 * Opens LivePlayerActivity with the first live item from the server, then checks that the video
 * view got that item's source, went full screen and is playing.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.network.bean.LiveBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import app.network.api.ApiService;

public class LivePlayerActivityTest extends AppTestBase {

    @Test
    public void playsTheLiveStreamFullScreen() {
        login();
        // Every source gets a 60000 ms duration and a preparation delay of 0, so the shadow player
        // can prepare and start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        LiveBean.LiveItemBean item = ApiService.api().getLiveList().blockingFirst().getData()[0];
        Intent intent = new Intent().putExtra("item", item);
        LivePlayerActivity activity = Robolectric.buildActivity(LivePlayerActivity.class, intent).setup().get();

        // The URL the video view was given is read from its mUrl field by reflection.
        assertEquals(item.getSource(), ReflectionHelpers.getField(activity.binding.videoView, "mUrl"));
        assertTrue(item.getSource().endsWith("/media/live/news.mp4"));
        assertTrue(activity.binding.videoView.isFullScreen());
        assertTrue(activity.binding.videoView.isPlaying());
    }
}
