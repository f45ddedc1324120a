/*
 * Builds two bare screens on BaseActivity and sends each a synthetic drag from the left edge.
 * Clearing ActivityTracker.activities first leaves the first screen alone, so even a long drag on
 * it must do nothing; the second screen then sits on top of it. With a 320 px wide screen the
 * finish threshold is 80 px. A drag to x=40 stays under it and springs back. A drag to x=200
 * passes it and finishes only the top screen, and the lower screen keeps the same content view
 * object.
 */
package com.renrazo.video.android.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renrazo.video.android.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.swipeback.ActivityTracker;

import java.time.Duration;

/**
 * Edge swipe: with nothing beneath it does nothing; on a screen over another a short drag springs
 * back, a long one finishes the top screen.
 */
public class BaseActivitySwipeTest extends AppTestBase {

    /**
     * A minimal BaseActivity whose content is an empty FrameLayout, so only the swipe handling is
     * under test.
     */
    public static class Screen extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }
    }

    @Test
    public void swipeFromTheLeftEdgeFinishesTheTopScreen() {
        login();
        ActivityTracker.activities = null; // as in a new process: nothing beneath the first screen
        Screen below = Robolectric.buildActivity(Screen.class).setup().get();
        swipe(below, 200);
        assertFalse(below.isFinishing());

        Screen top = Robolectric.buildActivity(Screen.class).setup().get();
        // Kept so the test can check after the swipe that the lower screen's first content child
        // is still the very same view.
        View belowContent = ((ViewGroup) below.findViewById(android.R.id.content)).getChildAt(0);

        swipe(top, 40);
        assertFalse(top.isFinishing());

        swipe(top, 200);
        assertTrue(top.isFinishing());
        assertFalse(below.isFinishing());
        assertSame(belowContent, ((ViewGroup) below.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Drags from x=5 to toX (the screen is 320 px wide; a quarter finishes) and lets the animation run. */
    private static void swipe(Screen screen, float toX) {
        // All three events share one down time, as the events of a single gesture do; the move and
        // the up follow 16 and 32 ms later.
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 200, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_MOVE, toX, 200, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 32, MotionEvent.ACTION_UP, toX, 200, 0));
        // Half a second of looper time lets the spring-back or finish animation run to its end
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
