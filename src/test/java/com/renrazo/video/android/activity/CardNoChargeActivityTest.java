/*
 * Drives the card redemption screen. The exchange button follows the entered text, an unknown card
 * is refused with a toast while the screen stays, and a card registered on the stub server is
 * redeemed once and refused the second time.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renrazo.video.android.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CardNoChargeActivityTest extends AppTestBase {

    @Test
    public void unknownCardIsRefusedAndTheScreenStays() {
        login();
        CardNoChargeActivity activity = Robolectric.buildActivity(CardNoChargeActivity.class).setup().get();

        // Surrounding spaces do not count: five characters keep the button off, while six turn it
        // on.
        activity.binding.cardNoEt.setText(" 12345 ");
        assertFalse(activity.binding.exchangeBtn.isEnabled());
        activity.binding.cardNoEt.setText("123456");
        assertTrue(activity.binding.exchangeBtn.isEnabled());
        activity.binding.exchangeBtn.performClick();
        await(() -> "卡密无效".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
    }

    @Test
    public void registeredCardIsRedeemedOnce() {
        login();
        server.registerCard("VIP2024", 30);
        CardNoChargeActivity activity = Robolectric.buildActivity(CardNoChargeActivity.class).setup().get();

        activity.binding.cardNoEt.setText("VIP2024");
        activity.binding.exchangeBtn.performClick();
        // Waiting for the screen to finish waits for the server's answer; the toast is read
        // afterwards.
        await(activity::isFinishing);
        assertEquals("卡密充值成功", ShadowToast.getTextOfLatestToast());

        // A second screen instance with the same card checks the server's one-time rule, not any
        // state left in the first screen.
        CardNoChargeActivity again = Robolectric.buildActivity(CardNoChargeActivity.class).setup().get();
        again.binding.cardNoEt.setText("VIP2024");
        again.binding.exchangeBtn.performClick();
        await(() -> "卡密无效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
