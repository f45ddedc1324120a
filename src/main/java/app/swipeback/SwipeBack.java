/*
 * Drives an edge swipe back to the previous activity. A touch starting in a narrow strip at the
 * left edge pulls the previous activity's content view underneath, dragging slides the current
 * content right, and release animates the slide either to the full width or back to zero.
 * onTouchEvent feeds moveTo, which clamps the offset and passes it to ActivityOverlay to move both
 * views and the ShadowLayout between them. performAction dispatches every integer action code, and
 * the animators call back into it when they end. Closing ends in overlay removal; opening ends in
 * removal plus the FinishListener.
 */
package app.swipeback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class SwipeBack {

    /**
     * Given in dp and converted to pixels in the constructor.
     */
    private final static int DEFAULT_EDGE_SIZE = 20;

    /**
     * Codes handled by performAction; only their distinctness matters, not their order.
     */
    private final static int ACTION_ACTIVITY_TOUCH = 1;
    private final static int ACTION_ANIMATE_CLOSE = 3;
    private final static int ACTION_ANIMATE_OPEN = 5;
    private final static int ACTION_ACTIVITY_PERSIST = 2;
    private final static int ACTION_ACTIVITY_CLOSE = 4;
    private final static int ACTION_ACTIVITY_OPEN_FINISHED = 6;

    public Activity activity;
    public ActivityOverlay overlay;
    /**
     * Current slide in pixels, kept between 0 and the screen width by moveTo.
     */
    public float offsetX;
    /**
     * While animating, onTouchEvent consumes every event without processing it.
     */
    public boolean dragging, animating;
    public ValueAnimator animator;
    /**
     * Starts as the raw X of the down event, then becomes the last move position, so each move
     * adds only its own delta.
     */
    public float downX;
    public int touchSlop, edgeWidth;
    /**
     * Set by the edge check on a down event, and cleared when the previous activity cannot be
     * attached.
     */
    public boolean edgeStarted;
    public FinishListener listener;
    public final Interpolator interpolator = new DecelerateInterpolator(2f);
    public boolean enabled = true;

    public SwipeBack(Activity activity, @NonNull ActivityProvider provider) {
        this.activity = activity;
        this.overlay = new ActivityOverlay(activity, provider);
        touchSlop = ViewConfiguration.get(this.activity).getScaledTouchSlop();
        // At density 3, 20 * 3 + 0.5 is 60.5, truncated to 60 px; the 0.5 rounds to nearest.
        edgeWidth = (int) (DEFAULT_EDGE_SIZE * this.activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public final void performAction(int action) {
        switch (action) {
            // Hides the keyboard, then moves the previous activity's view under this one so it
            // shows as the content slides. With nothing beneath, the gesture is not tracked.
            case ACTION_ACTIVITY_TOUCH:
                InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                View currentFocus = this.activity.getCurrentFocus();
                if (currentFocus != null && inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                edgeStarted = overlay.attachToPrevious();
                return;

            // The threshold uses integer division: at a width of 1080 it is 270, so an offset of
            // 300 opens and 200 closes. An offset of 0 breaks out to remove the overlay at once.
            case ACTION_ACTIVITY_PERSIST:
                int screenWidth = this.activity.getResources().getDisplayMetrics().widthPixels;
                if (offsetX != 0) {
                    performAction(offsetX > screenWidth / 4 ? ACTION_ANIMATE_OPEN : ACTION_ANIMATE_CLOSE);
                    return;
                }
                break;

            case ACTION_ANIMATE_CLOSE:
                animating = true;
                this.animateClose();
                return;

            case ACTION_ANIMATE_OPEN:
                animating = true;
                this.animateOpen();
                return;

            // The overlay is removed with alreadyDetached true, so the shadow is not taken out of
            // contentParent; only the previous view is handed back.
            case ACTION_ACTIVITY_OPEN_FINISHED:
                overlay.removeOverlay(true);
                if (listener != null)
                    listener.onFinish();
                return;

            case ACTION_ACTIVITY_CLOSE:
                // Resetting here keeps the next gesture from starting at the old offset.
                offsetX = 0;
                dragging = false;
                break;

            default:
                return;
        }

        // Reached only from a persist with zero offset or from a finished close.
        overlay.removeOverlay(false);
    }


    /**
     * Cancelling still runs the end listeners, so the matching action follows.
     */
    public void cancelAnimation() {
        if (animator != null)
            animator.cancel();
    }

    /**
     * Returns true when the event is consumed by the swipe and false when it should go on to the
     * views.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enabled)
            return false;

        if (animating)
            return true;

        final int action = ev.getAction() & MotionEvent.ACTION_MASK;

        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            // Raw X is used so the edge test refers to the screen, not to the view receiving the
            // event.
            edgeStarted = downX >= 0 && downX <= edgeWidth;
        }

        // A gesture that did not begin at the edge, or could not attach, is ignored for all later
        // events.
        if (!edgeStarted)
            return false;

        int pointerIndex = ev.getActionIndex();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                performAction(ACTION_ACTIVITY_TOUCH);
                break;

            case MotionEvent.ACTION_MOVE:
                float x = ev.getRawX();
                boolean wasDragging = dragging;
                if (!dragging) {
                    // Movement under the touch slop is left to the views, so taps and small
                    // scrolls still work.
                    if (Math.abs(x - downX) < touchSlop) {
                        return false;
                    } else {
                        dragging = true;
                    }
                }
                // Only moves reported at pointer index 0 shift the content.
                if (pointerIndex == 0) {
                    float deltaX = (x - downX);
                    downX = x;
                    moveTo(offsetX + deltaX);
                    // dragging just started: cancel the touch for the views below
                    if (wasDragging != dragging) {
                        // A copy of the current event is sent as a cancel so that views already
                        // tracking the touch stop before the slide takes it over.
                        final MotionEvent cancelEvent = MotionEvent.obtain(ev);
                        cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                        activity.getWindow().superDispatchTouchEvent(cancelEvent);
                    }
                }
                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // A release with no slide goes straight to persist, which removes the overlay
                // without animating.
                if (offsetX == 0) {
                    dragging = false;
                    performAction(ACTION_ACTIVITY_PERSIST);
                    return false;
                }
                if (dragging && pointerIndex == 0) {
                    dragging = false;
                    performAction(ACTION_ACTIVITY_PERSIST);
                    return true;
                }
                if (dragging) {
                    return true;
                }
                break;

            // When not dragging, this falls through to default and clears dragging.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (dragging)
                    return true;

            default:
                dragging = false;
        }

        return false;
    }

    public void setListener(FinishListener listener) {
        this.listener = listener;
    }

    /**
     * With a width of 1080, -20 becomes 0 and 1200 becomes 1080 before the overlay is moved.
     */
    public final void moveTo(float offsetX) {
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        this.offsetX = offsetX;
        this.offsetX = Math.max(0, this.offsetX);
        this.offsetX = Math.min(screenWidth, this.offsetX);
        overlay.applyOffset(this.offsetX, screenWidth);
    }

    public final void animateClose() {
        final int duration = 150;
        animator = new ValueAnimator();
        animator.setInterpolator(interpolator);
        animator.setIntValues(0, duration);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                // Because moveTo writes each result back into offsetX, every frame scales the
                // latest offset rather than the starting one. The frame where value equals
                // duration yields 0.
                float progressX = offsetX * (duration - value) / duration;
                moveTo(progressX);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animation.removeListener(this);
                // Cleared before the close action so touches are processed again afterwards.
                animating = false;
                performAction(ACTION_ACTIVITY_CLOSE);
            }
        });
        animator.start();
    }

    public final void animateOpen() {
        final int duration = 300;
        animator = new ValueAnimator();
        animator.setInterpolator(interpolator);
        animator.setIntValues(0, duration);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                final int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
                // Covers the rest of the width in proportion to elapsed value; at value equal to
                // duration it reaches screenWidth.
                float progressX = offsetX + (screenWidth - offsetX) * value / duration;
                moveTo(progressX);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animation.removeListener(this);
                // animating is not cleared here, so touches stay consumed after the open
                // completes.
                performAction(ACTION_ACTIVITY_OPEN_FINISHED);
            }
        });
        animator.start();
    }

    public interface FinishListener {
        void onFinish();
    }

    /**
     * Holds the views of one swipe: the current content parent and its first child, the previous
     * activity's first content child, and the ShadowLayout that carries that child. A null
     * contentParent means nothing is attached, and every method checks it first.
     */
    public static class ActivityOverlay {

        public Activity activity;
        public ActivityProvider provider;
        public WeakReference<Activity> previousRef;
        public ViewGroup contentParent;
        public ShadowLayout shadow;
        public View contentView, previousView;

        public ActivityOverlay(Activity activity, @NonNull ActivityProvider provider) {
            this.activity = activity;
            this.provider = provider;
        }

        /**
         * alreadyDetached true skips removing the shadow from contentParent.
         */
        public final void removeOverlay(boolean alreadyDetached) {
            if (contentParent == null)
                return;

            // Clears the sliding position before the view goes back to its own activity.
            previousView.setX(0);
            // The view goes back only if the previous activity still exists and is not finishing;
            // otherwise detachView leaves it without a parent.
            ViewGroup oldContentParent = previousRef != null && previousRef.get() != null && !previousRef.get().isFinishing() ?
                    (ViewGroup) previousRef.get().findViewById(android.R.id.content) : null;
            shadow.detachView(oldContentParent, previousView);
            if (!alreadyDetached) {
                contentParent.removeView(shadow);
            }
            shadow = null;
            previousView = null;
            contentParent = null;
            contentView = null;
        }

        /**
         * Returns false, leaving nothing attached, when there is no previous activity, when it
         * implements SwipeCondition and refuses, or when its content has no child.
         */
        public final boolean attachToPrevious() {
            contentParent = activity.findViewById(android.R.id.content);
            Activity previousActivity = provider.getActivity();
            if (previousActivity == null || (previousActivity instanceof SwipeCondition && !((SwipeCondition) previousActivity).canSwipe())) {
                contentParent = null;
                return false;
            }

            contentView = contentParent.getChildAt(0);
            ViewGroup oldContentParent = previousActivity.findViewById(android.R.id.content);
            previousView = oldContentParent.getChildAt(0);
            if (previousView == null) {
                contentParent = null;
                contentView = null;
                return false;
            }

            previousRef = new WeakReference<>(previousActivity);
            // A view can have only one parent, so it must leave the previous activity before the
            // shadow can take it.
            oldContentParent.removeView(previousView);
            shadow = new ShadowLayout(activity);
            shadow.attachView(contentParent, oldContentParent, previousView);
            // Index 0 places the shadow beneath the current content, which then slides off it.
            contentParent.addView(shadow, 0);
            return true;
        }

        public final void applyOffset(float offset, int screenWidth) {
            if (contentParent == null)
                return;
            shadow.setDistanceX(offset);
            // Moves the previous view a third as far as the content: at a width of 1080 an offset
            // of 0 gives -360 and an offset of 1080 gives 0.
            previousView.setX((-screenWidth + offset) / 3);
            if (contentView != null)
                contentView.setX(offset);
        }

    }

    /**
     * Implemented by a previous activity to allow or refuse being swiped back to; canSwipe is
     * checked at each attach.
     */
    public interface SwipeCondition {
        boolean canSwipe();
    }
}
