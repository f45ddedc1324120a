/*
 * Pins how PlayUrlParser splits a play string into episodes: a string without separators becomes
 * one unnamed episode, and of several sources only the first is used.
 */
package app.ui.util;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.renrazo.video.android.model.PlayModel;

@RunWith(RobolectricTestRunner.class)
public class PlayUrlParserTest {

    @Test
    public void aBareUrlIsOneEpisode() {
        List<PlayModel> one = PlayUrlParser.parse("http://a/1.mp4");
        assertEquals(1, one.size());
        assertEquals("", one.get(0).getNumber());
        assertEquals("http://a/1.mp4", one.get(0).getUrl());
    }

    @Test
    public void onlyTheFirstSourcesEpisodesAreTaken() {
        // $$$ separates sources, # separates episodes and $ separates an episode's name from its
        // URL, so the first source yields 第1集 and 第2集 and the b source is dropped.
        List<PlayModel> episodes = PlayUrlParser.parse("第1集$http://a/1.mp4#第2集$http://a/2.mp4$$$第1集$http://b/1.mp4");
        assertEquals(2, episodes.size());
        assertEquals("第2集", episodes.get(1).getNumber());
        assertEquals("http://a/2.mp4", episodes.get(1).getUrl());
    }
}
