/*
 * Checks the feedback form. Text with spaces around it is trimmed, sent, confirmed with a toast,
 * and the screen closes; text of spaces only sends nothing, shows no toast and leaves the screen
 * open. feedback reads the logged-in user's first page of feedback from the API so the stored
 * question can be compared, and the toolbar's right text opens the feedback history.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.network.bean.FeedbackBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiService;
import app.session.UserSession;

public class ProblemsActivityTest extends AppTestBase {

    static FeedbackBean.FeedbackData[] feedback() {
        return ApiService.api().getFeedbackList(Integer.parseInt(UserSession.getUserId()), 1, 20, "").blockingFirst().getData();
    }

    @Test
    public void submitsTheFeedbackAndCloses() {
        login();
        ProblemsActivity activity = Robolectric.buildActivity(ProblemsActivity.class).setup().get();
        activity.binding.contentInput.setText("  第2集没有声音 ");
        activity.binding.submitButton.performClick();
        await(activity::isFinishing);
        assertEquals("问题反馈成功", ShadowToast.getTextOfLatestToast());
        // The stored question has no leading or trailing spaces, which shows the input was trimmed
        // before sending.
        assertEquals("第2集没有声音", feedback()[0].getQuestion());
    }

    @Test
    public void blankFeedbackIsNotSent() {
        login();
        ProblemsActivity activity = Robolectric.buildActivity(ProblemsActivity.class).setup().get();
        activity.binding.contentInput.setText("   ");
        activity.binding.submitButton.performClick();
        await(() -> true);
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        // No stored entries shows that the blank text never reached the server.
        assertEquals(0, feedback().length);

        activity.binding.toolbar.rightText.performClick();
        assertEquals(ProblemHistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
