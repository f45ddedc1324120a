/*
 * Opens MultiRecyclerViewActivity for one of the server's class types, then waits with awaitIdle
 * on the refresh layout until the grid holds videos. A header holds chip rows for category, area
 * and year. tap() clicks one chip and waits until the grid's vodIds equal the list given, so chip
 * choices can be checked as they combine. The tests also cover a refresh and a load-more that fail
 * while the server is down.
 */
package com.renrazo.video.android.activity;

import static com.renrazo.video.android.activity.NormalListActivityTest.awaitIdle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.R;
import com.renrazo.video.network.bean.SpecialDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.network.api.ApiService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MultiRecyclerViewActivityTest extends AppTestBase {

    /** Started as the video tab's "全部电影" starts it, with the server's type at that index (0 is 电影). */
    static MultiRecyclerViewActivity start(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiRecyclerViewActivity.class)
                .putExtra("item", ApiService.api().getClassTypes().blockingFirst().getData()[type]);
        MultiRecyclerViewActivity activity = Robolectric.buildActivity(MultiRecyclerViewActivity.class, intent).setup().get();
        // awaitIdle is shared with NormalListActivityTest; here it waits until at least one video
        // is listed.
        awaitIdle(activity.binding.refreshLayout, () -> activity.videoAdapter.getData().size() > 0);
        return activity;
    }

    /**
     * Gives the grid's vodIds in adapter order, the form tap() and the asserts compare against.
     */
    static List<Integer> ids(MultiRecyclerViewActivity activity) {
        List<Integer> ids = new ArrayList<>();
        for (SpecialDetailBean.SpecialDetailItemBean item : activity.videoAdapter.getData()) {
            ids.add(item.getVodId());
        }
        return ids;
    }

    /** Taps a chip and waits for the grid to list the videos given. */
    static void tap(MultiRecyclerViewActivity activity, RecyclerView chips, int position, Integer... expected) {
        chips.findViewHolderForAdapterPosition(position).itemView.performClick();
        // With no expected ids, tap() waits for an empty grid.
        awaitIdle(activity.binding.refreshLayout, () -> ids(activity).equals(Arrays.asList(expected)));
    }

    @Test
    public void listsTheTypeWithItsChipRowsAndOpensAVideo() {
        MultiRecyclerViewActivity activity = start(0);
        assertEquals("电影", activity.binding.titleBar.titleText.getText().toString());
        // Type 0 lists its four videos newest id first.
        assertEquals(Arrays.asList(4, 3, 2, 1), ids(activity));
        assertEquals(3, activity.categoryAdapter.getData().size());
        // Each row sits in the header view that its name says.
        assertEquals(R.id.mm_area_rv, activity.areaRecycler.getId());
        assertEquals(Arrays.asList("全部", "大陆", "美国", "香港"), activity.areaAdapter.getData());
        assertEquals(R.id.mm_year_rv, activity.yearRecycler.getId());
        assertEquals(Arrays.asList("全部", "2024", "2023", "2022"), activity.yearAdapter.getData());

        // Grid positions include the header rows, so getHeaderLayoutCount() + 1 is the second
        // video, vodId 3.
        activity.binding.videoList.findViewHolderForAdapterPosition(activity.videoAdapter.getHeaderLayoutCount() + 1)
                .itemView.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(3, ((SpecialDetailBean.SpecialDetailItemBean) player.getSerializableExtra("item")).getVodId());

        // a refresh that fails leaves the rows on screen, and they still open their videos
        whileDown(activity.binding.refreshLayout::autoRefresh);
        // getHeaderLayoutCount() alone is the first video, vodId 4.
        activity.binding.videoList.findViewHolderForAdapterPosition(activity.videoAdapter.getHeaderLayoutCount())
                .itemView.performClick();
        player = shadowOf(activity).getNextStartedActivity();
        assertEquals(4, ((SpecialDetailBean.SpecialDetailItemBean) player.getSerializableExtra("item")).getVodId());
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() {
        server.addVideos(25, 20);
        // With the videos added above, type 2 shows 20 on its first page and one more after a
        // load-more, as the asserts show.
        MultiRecyclerViewActivity activity = start(2);
        SmartRefreshLayout refreshLayout = activity.binding.refreshLayout;
        assertEquals(20, activity.videoAdapter.getData().size());

        whileDown(refreshLayout::autoLoadMore);
        // A condition of true only waits for the failed load-more to settle, so the next load-more
        // starts from an idle layout.
        awaitIdle(refreshLayout, () -> true);
        refreshLayout.autoLoadMore();
        awaitIdle(refreshLayout, () -> activity.videoAdapter.getData().size() == 21);
    }

    @Test
    public void chipsCombineIntoTheQuery() {
        MultiRecyclerViewActivity activity = start(0);
        // Area chip 1 narrows the grid to 4 and 1, and the area adapter records 1 as selected.
        tap(activity, activity.areaRecycler, 1, 4, 1);
        assertEquals(1, activity.areaAdapter.selectedPosition);
        // Category chip 2 is applied with the area filter still set, and together they leave only
        // 4.
        tap(activity, activity.categoryRecycler, 2, 4);
        // Adding year chip 3 leaves no video matching all three.
        tap(activity, activity.yearRecycler, 3);
        // "全部" drops that row's filter again.
        tap(activity, activity.areaRecycler, 0, 3);
    }
}
