/*
 * Opens the news screen with a reward callback installed and advances the main looper's clock to
 * check the reading timer. With verification on, twenty seconds of reading, including a pause and
 * resume, report exactly one reward carrying the screen's token and hide the progress view.
 * Tapping back at five seconds reports a close and finishes the screen, and no reward follows even
 * thirty seconds later.
 */
package com.kc.openset.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.openset.RewardCallback;
import ad.openset.core.AdConfig;

/** The news reading screen: reading for maxTime seconds earns the reward; leaving early only closes. */
public class OsetNewsActivityTest extends AppTestBase {

    /**
     * Filled by the static reward callback that open installs.
     */
    private final List<String> rewards = new ArrayList<>();
    private boolean closed;
    /**
     * Kept so the tests can drive pause, resume, stop and destroy themselves.
     */
    private ActivityController<OsetNewsActivity> controller;

    private OsetNewsActivity open(int maxTime, boolean verify) {
        // Installed before the activity is built, so everything the screen reports from its first
        // tick reaches this test's fields.
        AdConfig.rewardCallback = new RewardCallback() {
            @Override
            public void onReward(String result) {
                rewards.add(result);
            }

            @Override
            public void onClose() {
                closed = true;
            }
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OsetNewsActivity.class)
                .putExtra("posId", "news-1").putExtra("maxTime", maxTime).putExtra("isVerify", verify);
        controller = Robolectric.buildActivity(OsetNewsActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void readingForTheFullTimeEarnsTheReward() {
        OsetNewsActivity activity = open(20, true);
        assertEquals(10, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.progressView.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // a pause without a stop (a dialog on top) keeps one tick a second
        controller.pause().resume();
        // 5 + 14 = 19 seconds read, one short of maxTime 20, so nothing has been rewarded yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertTrue(rewards.isEmpty());
        // The twentieth second reaches maxTime, and the reward fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // verification is on: the reward carries the token reported to the ad server
        assertEquals(1, rewards.size());
        assertFalse(rewards.get(0).isEmpty());
        assertEquals(activity.rewardToken, rewards.get(0));
        assertEquals(View.GONE, activity.progressView.getVisibility());
    }

    @Test
    public void backBeforeTheTimeClosesWithoutReward() {
        OsetNewsActivity activity = open(20, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        activity.findViewById(R.id.iv_back).performClick();

        assertTrue(closed);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // Thirty more seconds take the clock well past maxTime after the screen is gone, which
        // checks that the timer stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(rewards.isEmpty());
    }
}
