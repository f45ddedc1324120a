/*
 * Opens the local player with a name and a file path in the app's files directory, as a downloaded
 * episode would be opened, and the MediaPlayer stub prepares it at once. The test checks that the
 * path reaches the player view's mUrl, that playback starts full screen, that the title component
 * shows the name with the cast button hidden, and that the back button finishes the activity.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.renrazo.video.android.AppTestBase;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import app.player.controller.component.TitleComponent;

public class PlayerLocalActivityTest extends AppTestBase {

    @Test
    public void playsTheDownloadedFileFullScreen() {
        login();
        // A preparation delay of 0 makes isPlaying true right after setup, without moving the
        // looper clock.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        String path = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "a1.mp4").getPath();
        Intent intent = new Intent().putExtra("name", "周末大冒险").putExtra("url", path);
        PlayerLocalActivity activity = Robolectric.buildActivity(PlayerLocalActivity.class, intent).setup().get();

        assertEquals(path, ReflectionHelpers.getField(activity.binding.playerView, "mUrl"));
        assertTrue(activity.binding.playerView.isFullScreen());
        assertTrue(activity.binding.playerView.isPlaying());
        TitleComponent title = null;
        // The loop keeps the last TitleComponent among the controller's children; if there is
        // none, title stays null and the test fails when it is dereferenced.
        for (int i = 0; i < activity.controller.getChildCount(); i++) {
            if (activity.controller.getChildAt(i) instanceof TitleComponent) {
                title = (TitleComponent) activity.controller.getChildAt(i);
            }
        }
        assertEquals("周末大冒险", title.titleView.getText().toString());
        assertEquals(View.GONE, title.castButton.getVisibility());
        title.findViewById(com.renrazo.video.android.R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
