/*
 * Wraps the previous activity's content view during a swipe and draws it only in the strip the
 * current content has uncovered, with a shadow at that strip's right edge. attachView moves the
 * view in with a top margin adjusted for differing content heights, and detachView undoes that
 * adjustment before handing the view back. setDistanceX is called for each step of the slide and
 * triggers a redraw. drawChild does the clipping and shading, and dispatchDraw takes over once the
 * slide reaches the full width.
 */
package app.swipeback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class ShadowLayout extends FrameLayout {

    /**
     * Read once in the constructor, so a later width change is not seen.
     */
    public final int screenWidth;
    /**
     * Pixels the current content has slid to the right; decides how much of the previous view
     * shows.
     */
    public float distanceX;
    /**
     * Vertical shift applied to the previous view's top margin, kept so detachView can subtract it
     * again.
     */
    public int topOffset;

    /**
     * Painted as a 50 px wide strip ending at distanceX.
     */
    public final Drawable shadowDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0x00000000, 0x17000000, 0x43000000});
    /**
     * Weak so the layout does not keep the previous activity's view alive.
     */
    public WeakReference<View> swipingView;

    public ShadowLayout(Context context) {
        super(context);
        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * A parent whose measured height equals the screen height counts as full height. With a screen
     * height of 2000, a full-height current parent and a previous parent of 1900, topOffset is
     * 100. The reverse case gives -100, and equal cases give 0.
     */
    public void attachView(ViewGroup contentParent, ViewGroup previousContentParent, View previousView) {
        swipingView = new WeakReference<>(previousView);
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        boolean prevRunningTopLevelActivity = previousContentParent.getMeasuredHeight() == screenHeight;
        boolean currentRunningTopLevelActivity = contentParent.getMeasuredHeight() == screenHeight;
        // compensate for differing content heights (e.g. status bar shown in only one of the activities)
        if (currentRunningTopLevelActivity) {
            topOffset = prevRunningTopLevelActivity ? 0 : screenHeight - previousContentParent.getMeasuredHeight();
        } else {
            topOffset = prevRunningTopLevelActivity ? -(screenHeight - contentParent.getMeasuredHeight()) : 0;
        }
        MarginLayoutParams params = (MarginLayoutParams) previousView.getLayoutParams();
        params.topMargin += topOffset;
        addView(previousView, 0, params);
        // Starts the previous view a third of the width to the left, so it slides in more slowly
        // than the content on top.
        previousView.setTranslationX(-screenWidth / 3f);
    }

    /**
     * Subtracts the same topOffset that attachView added, so the view returns with its original
     * margin. With a null parent the view is left without one.
     */
    public void detachView(ViewGroup contentParent, View previousView) {
        MarginLayoutParams contentParams = (MarginLayoutParams) previousView.getLayoutParams();
        contentParams.topMargin -= topOffset;
        removeView(previousView);
        if (contentParent != null)
            contentParent.addView(previousView, contentParams);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Below the full width drawChild handles the view, so this extra pass runs only at or past
        // screenWidth.
        if (distanceX < screenWidth || swipingView == null || swipingView.get() == null)
            return;
        int save = canvas.save();
        // Shifts the drawing down by topOffset before painting the previous view over everything
        // else.
        canvas.translate(0, topOffset);
        swipingView.get().draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Other children, and the previous view once the slide reaches the full width, draw
        // normally.
        if (distanceX >= screenWidth || swipingView == null || swipingView.get() != child) {
            return super.drawChild(canvas, child, drawingTime);
        }
        boolean res;
        int save = canvas.save();
        // Limits the previous view to the uncovered area left of the sliding content.
        canvas.clipRect(0, 0, distanceX, getMeasuredHeight());
        res = super.drawChild(canvas, child, drawingTime);
        // With distanceX at 300 the shadow covers 250 to 300, right against the content's left
        // edge.
        canvas.translate(distanceX - 50, 0);
        shadowDrawable.setBounds(0, 0, 50, getMeasuredHeight());
        shadowDrawable.draw(canvas);
        canvas.restoreToCount(save);
        return res;
    }

    /**
     * invalidate makes the clip and shadow follow the new distance on the next frame.
     */
    public void setDistanceX(float distanceX) {
        this.distanceX = distanceX;
        invalidate();
    }
}
