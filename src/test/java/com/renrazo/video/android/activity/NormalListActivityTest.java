/*
 * Tests the list screen for one video type, opened with the three extras a home-page section
 * header passes. awaitSettled moves the main looper's clock forward 100 ms on each poll so that
 * SmartRefreshLayout's animations and posted delays run, and awaitIdle also waits for the layout
 * to return to RefreshState.None. The tests check which type a parent and child id pair lists,
 * that rows open PlayerActivity with the tapped item, and that paging loads pages of 20, repeats a
 * failed load-more and stops at an empty page.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.network.bean.SpecialDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NormalListActivityTest extends AppTestBase {

    /** Started as a home-page section header starts it. */
    static NormalListActivity start(String typeName, String typePid, String typeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalListActivity.class)
                .putExtra("typeName", typeName).putExtra("typePid", typePid).putExtra("typeId", typeId);
        return Robolectric.buildActivity(NormalListActivity.class, intent).setup().get();
    }

    /** Like await, but lets time pass for the pull-to-refresh animations and delays. */
    static void awaitSettled(BooleanSupplier condition) {
        await(() -> {
            // Without moving the clock, a delayed post from the refresh layout would never run and
            // the condition could stay false.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Waits for the list's load to end and its animation to settle. */
    static void awaitIdle(SmartRefreshLayout refreshLayout, BooleanSupplier condition) {
        // Requiring RefreshState.None as well as the condition makes sure the layout has finished
        // its current load before the test starts another.
        awaitSettled(() -> refreshLayout.getState() == RefreshState.None && condition.getAsBoolean());
    }

    @Test
    public void listsTheSectionsTypeAndOpensAVideo() {
        // A parent type with a child's id in typeId lists the whole parent type.
        NormalListActivity activity = start("电影", "1", "7");
        awaitSettled(() -> activity.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // Type 1 with child id 7 yields four rows from the stub server's data, the whole parent
        // type.
        assertEquals(4, activity.adapter.getData().size());
        assertEquals("电影", activity.binding.toolbar.titleText.getText().toString());

        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // Row 0 carries vod 4; the player gets the row's item as a serializable extra.
        assertEquals(4, ((SpecialDetailBean.SpecialDetailItemBean) player.getSerializableExtra("item")).getVodId());

        // a refresh that fails leaves the rows on screen, and they still open their videos
        whileDown(activity.binding.refreshLayout::autoRefresh);
        activity.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        player = shadowOf(activity).getNextStartedActivity();
        assertEquals(3, ((SpecialDetailBean.SpecialDetailItemBean) player.getSerializableExtra("item")).getVodId());
    }

    @Test
    public void equalIdsListTheSubTypeOnly() {
        NormalListActivity activity = start("动作片", "6", "6");
        awaitSettled(() -> activity.adapter.getData().size() == 2);
    }

    @Test
    public void loadsMorePagesOfTwentyUntilAnEmptyPage() {
        // With the added videos the type reaches 27 rows: page 1 gives 20, page 2 the remaining 7,
        // and page 3 none.
        server.addVideos(13, 25);
        NormalListActivity activity = start("国产剧", "13", "13");
        SmartRefreshLayout refreshLayout = activity.binding.refreshLayout;
        awaitIdle(refreshLayout, () -> activity.adapter.getData().size() == 20);

        // a load-more that fails is asked for again
        whileDown(refreshLayout::autoLoadMore);
        // The always-true condition only waits for the failed load-more to end and the layout to
        // return to None before the retry.
        awaitIdle(refreshLayout, () -> true);
        refreshLayout.autoLoadMore();
        awaitIdle(refreshLayout, () -> activity.adapter.getData().size() == 27);

        // Page 3 is empty: the list stays as it was and loading more is switched off.
        refreshLayout.autoLoadMore();
        // pagingState.page reaching 3 shows that the third request has come back.
        awaitIdle(refreshLayout, () -> activity.pagingState.page == 3);
        assertEquals(27, activity.adapter.getData().size());
        // autoLoadMore returns false once loading more is switched off, so no fourth page is asked
        // for.
        assertFalse(refreshLayout.autoLoadMore());
    }
}
