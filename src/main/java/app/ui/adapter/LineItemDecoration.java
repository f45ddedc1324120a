/*
 * Separates list rows with 1px lines. Every row after adapter position 0 is pushed down by 1px,
 * and after the rows are drawn, a line is painted in that gap above each visible row except the
 * first one on screen.
 */
package app.ui.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renrazo.video.android.R;

public class LineItemDecoration extends RecyclerView.ItemDecoration {

    public Paint paint = new Paint();

    /**
     * getItemOffsets 做的事就是: 设置偏移量
     * <p>
     * 保留 1px 宽度做分隔线绘画
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        // Position 0 and NO_POSITION (-1, for a view being removed) get no top offset.
        if (adapterPosition > 0) {
            outRect.set(0, 1, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * onDrawOver 做的事就是: 在 item 绘画完毕后在最顶层又画了一层
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        paint.setColor(ContextCompat.getColor(parent.getContext(), R.color.line_color));
        paint.setStrokeWidth(1);
        // Starts at child index 1, which is the second visible view and not adapter position 1; a
        // row whose top is at 100 gets its line at y 99.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View childAt = parent.getChildAt(i);
            c.drawLine(childAt.getLeft(), childAt.getTop() - 1, childAt.getRight(), childAt.getTop() - 1, paint);
        }
    }
}
