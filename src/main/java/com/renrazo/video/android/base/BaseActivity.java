/*
 * Gives every screen edge swipe-back and a login gate. onCreate wires SwipeBack to the tracker's
 * previous activity and, for a screen that needs a user but has no user id, starts the launcher
 * and finishes. onResume records the screen in a static weak reference, and every touch reaches
 * SwipeBack before the views.
 */
package com.renrazo.video.android.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import app.session.UserSession;
import app.swipeback.ActivityTracker;
import app.swipeback.SwipeBack;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Base of the app's screens. A screen that requires a user (the default) goes back to the launcher
 * when the session has none, and the launcher loads the user.
 */
public class BaseActivity extends RxAppCompatActivity {

    /** The screen resumed last. */
    public static WeakReference<Activity> currentActivity;

    /** Edge swipe back to the screen beneath; a completed swipe finishes this one. */
    public SwipeBack swipeBack;

    public boolean isAuthRequired() {
        return true;
    }

    public boolean checkLogin() {
        // A null or empty user id counts as no user.
        return !TextUtils.isEmpty(UserSession.getUserId());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBack = new SwipeBack(this, ActivityTracker::getPreviousActivity);
        // overridePendingTransition(0, 0) drops the closing animation, as the swipe has already
        // moved the screen away.
        swipeBack.setListener(() -> { finish(); overridePendingTransition(0, 0); });
        // Runs after swipeBack is set, so dispatchTouchEvent never meets a null field even while
        // the screen is finishing.
        if (isAuthRequired() && !checkLogin()) {
            startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A weak reference lets a finished screen be collected even though this static field still
        // points at it.
        currentActivity = new WeakReference<>(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When SwipeBack consumes the event, the views below never receive it.
        return swipeBack.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }
}
