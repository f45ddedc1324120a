/*
 * Lays out a three-row list with the divider decoration and checks the top offset it gives each
 * row, the resulting row positions, and the paint colour it holds after drawing over the list.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renrazo.video.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The divider decoration of the search lists, drawn with the app's own colour resource. */
@RunWith(RobolectricTestRunner.class)
public class LineItemDecorationTest {

    @Test
    public void dividesEveryRowButTheFirstInTheLineColour() {
        Application context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // Every row is fixed at 100 by 20 pixels, so row positions depend only on row heights and
        // the decoration's offsets.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(100, 20));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        LineItemDecoration decoration = new LineItemDecoration();
        list.addItemDecoration(decoration);
        // Exact 100 by 200 specs plus layout make the RecyclerView create and place its children;
        // without them getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 200);

        Rect first = new Rect();
        Rect second = new Rect();
        decoration.getItemOffsets(first, list.getChildAt(0), list, new RecyclerView.State());
        decoration.getItemOffsets(second, list.getChildAt(1), list, new RecyclerView.State());
        // The first row gets no divider above it, and the second gets a one-pixel one.
        assertEquals(0, first.top);
        assertEquals(1, second.top);
        // Row 0 covers 0 to 20, and row 1's one-pixel top offset pushes it to 20 + 1 = 21.
        assertEquals(21, list.getChildAt(1).getTop());

        // A canvas with no bitmap is enough here, because only the paint's colour after drawing is
        // checked.
        decoration.onDrawOver(new Canvas(), list, new RecyclerView.State());
        assertEquals(context.getColor(R.color.line_color), decoration.paint.getColor());
    }
}
