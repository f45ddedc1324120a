/*
 * Hosts MyFragment in a plain AppCompatActivity, inside a container with a generated id. The
 * footer is tapped once with UiStrings.rechargeEnabled off, which must start nothing, and once
 * with it on, which must start NewChargeActivity. The flag is static, so it keeps its value across
 * tests.
 */
package com.renrazo.video.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.activity.NewChargeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.strings.UiStrings;

/** The My tab's footer is the recharge entry, open only while the server's recharge switch is on. */
public class MyFragmentRechargeTest extends AppTestBase {

    /**
     * Resets the static switch after every test; otherwise a test that turned it on would leave
     * recharge open for the tests after it.
     */
    @After
    public void switchOff() {
        UiStrings.rechargeEnabled = false;
    }

    @Test
    public void footerOpensRechargeOnlyWhileTheSwitchIsOn() {
        login();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        MyFragment fragment = new MyFragment();
        // commitNow attaches the fragment and creates its view before it returns, so the binding
        // can be used straight away.
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();

        UiStrings.rechargeEnabled = false;
        fragment.binding.footerLayout.performClick();
        assertNull(shadowOf(host).getNextStartedActivity());

        UiStrings.rechargeEnabled = true;
        fragment.binding.footerLayout.performClick();
        assertEquals(NewChargeActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
