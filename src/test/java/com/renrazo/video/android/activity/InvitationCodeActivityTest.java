/*
 * Tests InvitationCodeActivity: a fresh inviter is made on the server and the logged-in user
 * enters that inviter's id as the code. The bound code is then read back from the user info for
 * this device. The tests also cover input that must not reach the server, and a second binding
 * that the server refuses.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.network.bean.InvitationCodeBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiService;
import app.session.UserSession;
import app.ui.util.PlayUrlParser;

public class InvitationCodeActivityTest extends AppTestBase {

    private static int inviter() {
        // System.nanoTime() makes the key differ on each call, so each call yields a separate user
        // whose id is then used as an invitation code.
        return ApiService.api().getUserInfo("inviter-" + System.nanoTime()).blockingFirst().getData().getId();
    }

    private static InvitationCodeActivity open() {
        login();
        return Robolectric.buildActivity(InvitationCodeActivity.class).setup().get();
    }

    private static String boundCode() {
        // Reads the code bound to the user keyed by PlayUrlParser.getDeviceId(), the account the
        // screen acts for after login().
        return ApiService.api().getUserInfo(PlayUrlParser.getDeviceId()).blockingFirst().getData().getInviteCode();
    }

    @Test
    public void bindsTheInvitersCodeAndCloses() {
        int inviter = inviter();
        InvitationCodeActivity activity = open();
        assertEquals("邀请码", activity.binding.titleBar.titleText.getText().toString());
        activity.binding.codeInput.setText(String.valueOf(inviter));
        activity.binding.confirmButton.performClick();
        // The toast and the server are checked only once the activity is finishing, that is, after
        // the bind reply has been handled.
        await(activity::isFinishing);
        assertEquals("填写邀请码成功", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(inviter), boundCode());
    }

    @Test
    public void emptyOrNonDigitCodeSendsNothing() {
        InvitationCodeActivity activity = open();
        activity.binding.codeInput.setText(" ");
        activity.binding.confirmButton.performClick();
        activity.binding.codeInput.setText("12a");
        // The field keeps "12a", so non-digit input is refused only when confirm is pressed.
        assertEquals("12a", activity.binding.codeInput.getText().toString());
        activity.binding.confirmButton.performClick();
        // Neither the blank nor the non-digit code produced a toast, which means no request was
        // sent.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void secondBindingIsRefused() {
        int first = inviter();
        login();
        // Binding the first inviter through the API before the screen opens makes the screen's
        // attempt the second one.
        ApiService.api().bindInvitationCode(new InvitationCodeBody(Integer.parseInt(UserSession.getUserId()), first)).blockingFirst();
        InvitationCodeActivity activity = open();
        activity.binding.codeInput.setText(String.valueOf(inviter()));
        activity.binding.confirmButton.performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已绑定邀请码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(String.valueOf(first), boundCode());
    }
}
