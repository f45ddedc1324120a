/*
 * Submits 21 feedback entries through the API, then checks that the history screen pages them. The
 * first page holds 20 entries with the newest first, and a load-more, retried after one that
 * failed, brings the 21st entry, the oldest, to the end of the list.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.network.bean.ProblemsBody;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.network.api.ApiService;
import app.session.UserSession;

public class ProblemHistoryActivityTest extends AppTestBase {

    @Test
    public void pagesThroughTheUsersFeedback() {
        login();
        int userId = Integer.parseInt(UserSession.getUserId());
        // 21 entries are one more than the page size of 20, so exactly one row has to come from
        // the second page.
        for (int i = 1; i <= 21; i++) {
            ApiService.api().submitProblems(new ProblemsBody(userId, "问题" + i)).blockingFirst();
        }
        ProblemHistoryActivity activity = Robolectric.buildActivity(ProblemHistoryActivity.class).setup().get();
        // the pull-to-refresh animation runs on the looper's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> activity.adapter.getData().size() == 20);
        assertEquals("问题21", activity.adapter.getData().get(0).getQuestion());

        // a load-more that fails is asked for again
        whileDown(activity.binding.refreshLayout::autoLoadMore);
        // Idling for a second lets the failed load-more's animation finish before the retry
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.binding.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> activity.adapter.getData().size() == 21);
        assertEquals("问题1", activity.adapter.getData().get(20).getQuestion());
    }
}
