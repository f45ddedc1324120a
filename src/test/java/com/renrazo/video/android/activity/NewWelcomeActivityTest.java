/*
 * Exercises the splash screen started with the app's own launcher intent. With every permission
 * granted up front, it runs to the point where it finishes, having stored a user id and started
 * MainActivity. When the permission request is answered by hand, pausing and stopping the activity
 * while the server holds back the user lookup must still lead to MainActivity after a restart. A
 * single denied permission must toast, store no user, and start only intents without a component.
 * Every test waits on isFinishing because each flow ends by finishing the activity.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.renrazo.video.android.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.session.UserSession;

public class NewWelcomeActivityTest extends AppTestBase {

    /**
     * These are granted to the application before launch in the first test, so that test never has
     * to answer a permission request itself.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * Takes the intent the package manager reports as the launcher entry, so the splash starts
     * just as the home screen would start it.
     */
    private static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void theLauncherStoresTheUserAndOpensMainWhenTheAdEnds() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        NewWelcomeActivity activity = Robolectric.buildActivity(NewWelcomeActivity.class, launcherIntent()).setup().get();

        // No ad network fills the splash, so the ad ends with an error and the splash moves on.
        await(activity::isFinishing);
        assertNotNull("the user is stored before the main screen opens", UserSession.getUserId());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeDuringTheUserLookupThenBackGoesOnToMain() {
        ActivityController<NewWelcomeActivity> controller = Robolectric.buildActivity(NewWelcomeActivity.class, launcherIntent()).setup();
        NewWelcomeActivity activity = controller.get();
        // The splash requests permissions during setup; the request's code and permission list are
        // replayed into onRequestPermissionsResult below.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        synchronized (server) {
            // granted; the server holds the lookup's answer while Home is pressed
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            // Idling runs the work posted by the grant, so the lookup is sent before the activity
            // is paused.
            shadowOf(Looper.getMainLooper()).idle();
            controller.pause().stop();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The activity comes back to the foreground only after the synchronized block ends, and
        // from there the splash must still go on to MainActivity.
        controller.restart().resume();
        await(activity::isFinishing);
        assertNotNull("the user is stored before the main screen opens", UserSession.getUserId());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsEndTheSplash() {
        NewWelcomeActivity activity = Robolectric.buildActivity(NewWelcomeActivity.class, launcherIntent()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // Only the first entry is denied; the others stay 0, that is granted, and one denial is
        // enough to end the splash.
        results[0] = PackageManager.PERMISSION_DENIED;
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        await(activity::isFinishing);

        assertEquals("请授予权限后使用", ShadowToast.getTextOfLatestToast());
        // This drains every started intent. The permission dialog's intent has no explicit
        // component, so any intent that has one would be another screen.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNull("only the permission dialog was opened", started.getComponent());
        }
        assertNull(UserSession.getUserId());
    }
}
