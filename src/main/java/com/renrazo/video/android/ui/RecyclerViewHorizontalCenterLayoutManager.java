/*
 * Provides a horizontal list layout manager whose smooth scroll brings the target item to the
 * middle of the list instead of just into view. smoothScrollToPosition hands each request to a new
 * CenterSmoothScroller, which sets the scroll distance and speed.
 */
package com.renrazo.video.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHorizontalCenterLayoutManager extends LinearLayoutManager {
   public RecyclerViewHorizontalCenterLayoutManager(Context context) {
      super(context);
   }

   public RecyclerViewHorizontalCenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   @Override
   public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
      CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
      centerSmoothScroller.setTargetPosition(position);
      this.startSmoothScroll(centerSmoothScroller);
   }

   public static class CenterSmoothScroller extends LinearSmoothScroller {
      public CenterSmoothScroller(Context context) {
         super(context);
      }

      // Moves the target view's center onto the center of the parent
      @Override
      public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
         // Example: in a box 0..1080, a view spanning 100..300 has its center at 200 and the box
         // center is 540, so the result is 340. The snapPreference is ignored.
         return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2);
      }

      @Override
      public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
         // Milliseconds per pixel: at 440 dpi this is about 0.227, so scrolling 1000 pixels takes
         // about 227 ms.
         return 100.0F / displayMetrics.densityDpi;
      }
   }
}
