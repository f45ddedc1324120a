/*
 * Drives the payment web screen against the test server. A charge order is created for the
 * logged-in user, and its url and orderId go into the intent. The screen loads the url and keeps
 * posting message 0 on its handler to check the order again. The test moves the main looper on one
 * second at a time and sees three unpaid rounds without the screen finishing. It then marks the
 * order paid and expects the next check to finish the screen with a success toast. Given a
 * LiveItemBean instead, the screen loads the item's page, shows its title and posts no check.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.network.bean.ChargeBody;
import com.renrazo.video.network.bean.ChargeDataBean;
import com.renrazo.video.network.bean.LiveBean;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiService;
import app.session.UserSession;

public class WebViewActivityTest extends AppTestBase {

    @Test
    public void payPagePollsUntilTheOrderIsPaid() {
        login();
        ChargeDataBean.ChargeData order = ApiService.api().charge(new ChargeBody(Integer.parseInt(UserSession.getUserId()),
                "", "", 19.9, "", "", "月卡会员", 30.0, "", 0, "", 1, 30, "month", 1, "")).blockingFirst().getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", order.getUrl()).putExtra("orderId", order.getOrderId());
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(order.getUrl(), shadowOf(activity.webViewBinding.webView).getLastLoadedUrl());

        // Unpaid: every answer queues the next check a second later.
        for (int i = 0; i < 3; i++) {
            // The next check is only queued once the previous answer has come back, so the test
            // waits for message 0 to appear before idling the second that fires it.
            await(() -> activity.handler.hasMessages(0));
            assertFalse(activity.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        server.markPaid(order.getOrderId());
        // The order may be marked paid between checks, so either a pending check or a screen
        // already finishing is accepted before idling once more.
        await(() -> activity.handler.hasMessages(0) || activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(activity::isFinishing);
        assertEquals("订单支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itemModeShowsTheItemWithoutPolling() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("item", new LiveBean.LiveItemBean("", "http://localhost:18765/page/live", "直播页", "web"));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("http://localhost:18765/page/live", shadowOf(activity.webViewBinding.webView).getLastLoadedUrl());
        assertEquals("直播页", activity.webViewBinding.titleLayout.tvTitle.getText().toString());
        // Two seconds is longer than the one-second check interval, so a check would already be
        // queued by now if item mode polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.handler.hasMessages(0));
    }
}
