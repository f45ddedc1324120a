/*
 * Places every item in rows inside the padding: each is measured at its wrapped size plus margins,
 * put at the current x, and moved to a new row when it would pass the right edge. A row is as tall
 * as its tallest item. Every pass scraps and re-adds all children, so the cost grows with the item
 * count.
 */
package com.renrazo.video.android.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and wraps to a new line when the next one does not fit, like words
 * in a paragraph. Every item is laid out (no scrolling); with autoMeasure the list takes the
 * height of its lines.
 */
public class AutoLineRecyclerViewLayoutManager extends RecyclerView.LayoutManager {

    private final boolean autoMeasure;

    /**
     * The context is not kept; only the measure choice is stored.
     */
    public AutoLineRecyclerViewLayoutManager(Context context, boolean autoMeasure) {
        this.autoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All attached views go to scrap first, so the loop can take them back by position and lay
        // them out afresh.
        detachAndScrapAttachedViews(recycler);
        int start = getPaddingLeft();
        int end = getWidth() - getPaddingRight();
        int left = start;
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // left > start keeps an item wider than the row alone on its row: with start 0 and end
            // 100, a 150-wide item is placed at 0..150. Two 60-wide items: the first sits at
            // 0..60; for the second 60 + 60 > 100, so it wraps to x 0.
            if (left + width > end && left > start) {
                left = start;
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            left += width;
            // The tallest item so far sets how far the next row starts below this one.
            lineHeight = Math.max(lineHeight, height);
        }
    }
}
