/*
 * Opens the splash screen with every permission it requests already granted, so no permission
 * prompt stands in the way, and waits for the server's splash ad to show its skip label. Until
 * that label is tapped the screen must stay open. Tapping it finishes the screen and starts
 * MainActivity. The controller is destroyed at the end so the screen goes through its teardown.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.renrazo.video.android.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

public class WelcomeActivityTest extends AppTestBase {

    @Test
    public void theServersSplashAdCountsDownAndSkipOpensMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity activity = controller.get();

        await(() -> activity.welcomeBinding.tvSkip.getVisibility() == View.VISIBLE);
        // Only the end of the label is checked, because the text in front of it changes as the ad
        // counts down.
        assertTrue(activity.welcomeBinding.tvSkip.getText().toString().endsWith("跳过"));
        assertTrue("the ad is still showing", !activity.isFinishing());

        activity.welcomeBinding.tvSkip.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
    }
}
