/*
 * Tests the charge screen's two paths. Choosing a plan and then a channel opens WebViewActivity on
 * the order's pay page, and redeeming a registered card closes the screen with a success toast.
 * page comes from NewChargeActivityTest.
 */
package com.renrazo.video.android.activity;

import static com.renrazo.video.android.activity.NewChargeActivityTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.ui.dialog.ChargeChannelDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChargeActivityTest extends AppTestBase {

    @Test
    public void planThroughSecondChannelOpensThePayPageOfItsOrder() {
        login();
        ChargeActivity activity = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        // The two plans must arrive from the stub server before any row is tapped.
        await(() -> activity.adapter.getItemCount() == 2);

        row(activity.binding.recyclerView, 0).performClick();
        // The dialog appears asynchronously, so it is looked up by its tag only once it is there.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("chargeChannelDialog") != null);
        ChargeChannelDialog dialog = (ChargeChannelDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("chargeChannelDialog");
        // Pressing cancelButton is how this test picks the second channel, which starts the order.
        dialog.binding.cancelButton.performClick();
        // peek leaves the intent in place for getNextStartedActivity below.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        String orderId = pay.getStringExtra("orderId");
        assertTrue(pay.getStringExtra("url").endsWith("/pay/" + orderId));
        // The plan is checked in the pay page's content, so the order must have been created from
        // the first row's plan.
        assertTrue("the plan came from the body's id", page(pay.getStringExtra("url")).contains("月卡会员"));
    }

    @Test
    public void registeredCardIsRedeemedAndClosesTheScreen() {
        login();
        server.registerCard("CARD-777", 30);
        ChargeActivity activity = Robolectric.buildActivity(ChargeActivity.class).setup().get();

        activity.binding.cardNoEt.setText("CARD-777");
        activity.binding.exchangeBtn.performClick();
        // Waiting for the screen to finish waits for the server to accept the card; the toast is
        // read afterwards.
        await(activity::isFinishing);

        assertEquals("卡密充值成功", ShadowToast.getTextOfLatestToast());
    }
}
