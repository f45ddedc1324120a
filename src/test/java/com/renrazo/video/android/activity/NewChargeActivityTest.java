/*
 * Drives the charge screen against the stub server. A logged-in user without VIP sees the
 * no-privilege status text and two plans that load after setup. Choosing a plan and the second pay
 * option, then tapping pay, starts WebViewActivity with an order id and a pay URL; that URL's page
 * is fetched over HTTP to check it names the chosen plan and is still unpaid. A pay tap with no
 * plan chosen only toasts, and a user the server marks as VIP sees the member status.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.renrazo.video.android.AppTestBase;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.session.UserSession;

public class NewChargeActivityTest extends AppTestBase {

    @Test
    public void chosenPlanIsOrderedAndItsPayPageOpens() {
        login();
        NewChargeActivity activity = Robolectric.buildActivity(NewChargeActivity.class).setup().get();
        assertEquals("暂无开通特权", activity.binding.vipStatusText.getText().toString());
        // The plan list fills in after setup, so the test waits until the adapter holds both plans
        // before tapping a row.
        await(() -> activity.packageAdapter.getItemCount() == 2);

        // Row 1 is the second plan; the price view then shows its price as a string with the
        // currency sign and one decimal place.
        row(activity.binding.packageList, 1).performClick();
        assertEquals("￥298.0", activity.binding.priceText.getText().toString());
        activity.binding.secondPayOption.performClick();
        activity.binding.payButton.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        String orderId = pay.getStringExtra("orderId");
        // The URL ends with the same id passed in the orderId extra, so the page fetched below
        // belongs to this order.
        assertTrue(pay.getStringExtra("url").endsWith("/pay/" + orderId));
        assertTrue("the order is for the chosen plan", page(pay.getStringExtra("url")).contains("年卡会员"));
        assertTrue(page(pay.getStringExtra("url")).contains("待支付"));

        activity.binding.cardChargeButton.performClick();
        assertEquals(CardNoChargeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payWithoutAPlanAsksForOne() {
        login();
        NewChargeActivity activity = Robolectric.buildActivity(NewChargeActivity.class).setup().get();
        await(() -> activity.packageAdapter.getItemCount() == 2);

        activity.binding.payButton.performClick();

        assertEquals("请先选择要充值的套餐", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void vipUserSeesTheMemberCard() {
        login();
        server.setVip(Integer.parseInt(UserSession.getUserId()), 30);
        // login runs again after setVip so the session is created after the server marks the user
        // VIP; the first login is needed only to have a user id to pass to setVip.
        login();

        NewChargeActivity activity = Robolectric.buildActivity(NewChargeActivity.class).setup().get();

        assertEquals("尊贵会员", activity.binding.vipStatusText.getText().toString());
    }


    /** The text of a page of the stub server. */
    static String page(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A page that cannot be read fails the test as an assertion rather than a checked
            // exception, which lets page be called directly inside assertTrue.
            throw new AssertionError(e);
        }
    }
}
