/*
 * Drives CollectionActivity under Robolectric against the test server. Each test logs in, collects
 * videos through ApiService and opens the screen, then waits until the grid has bound its last
 * row. Rows are read or clicked through their view holders. collected() reads the server's own
 * list back, which shows what a deletion actually removed there. The tests cover grid order and
 * opening the player, deleting ticked rows, select-all deletion leaving edit mode, and unticking a
 * row after select-all.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renrazo.video.R;
import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.network.bean.CollectionVideoBody;
import com.renrazo.video.network.bean.SpecialDetailBean;
import com.renrazo.video.network.bean.VideoCollectionBean;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiService;
import app.session.UserSession;

public class CollectionActivityTest extends AppTestBase {

    /** Logs in, collects the videos in this order and opens the screen once they are listed. */
    private static CollectionActivity open(int... videoIds) {
        // login() must come first because every collect call carries UserSession.getUserId().
        login();
        for (int id : videoIds) {
            // blockingFirst waits for each reply, so the server holds every collection, in the
            // order given, before the activity asks for the list.
            ApiService.api().collect(new CollectionVideoBody(UserSession.getUserId(), String.valueOf(id))).blockingFirst();
        }
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        // Waiting on position videoIds.length - 1 means the whole list has loaded and bound; with
        // no ids it would wait on position -1, so callers pass at least one id.
        await(() -> activity.binding.recyclerView.findViewHolderForAdapterPosition(videoIds.length - 1) != null);
        return activity;
    }

    private static View row(CollectionActivity activity, int position) {
        // A row may not be bound yet after a click or a deletion, so the lookup waits for its
        // holder before taking itemView.
        await(() -> activity.binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String[] collected() {
        // Asks the server rather than the screen, so asserts see what the deletion sent and not
        // only the activity's local list.
        return Arrays.stream(ApiService.api().getCollections(UserSession.getUserId()).blockingFirst().getData())
                .map(VideoCollectionBean.VideoCollectionItemBean::getVideoId).toArray(String[]::new);
    }

    @Test
    public void gridInCollectionOrderOpensThePlayer() {
        // Video 3 is collected last, yet the first row shows its title and a tap on row 0 opens
        // vodId 3, so the grid lists the latest collection first.
        CollectionActivity activity = open(1, 3);
        assertEquals("我的收藏", activity.binding.titleBar.titleTv.getText().toString());
        assertEquals("开心一家人", ((TextView) row(activity, 0).findViewById(R.id.titleTv)).getText().toString());
        assertEquals("疾风追击", ((TextView) row(activity, 1).findViewById(R.id.titleTv)).getText().toString());

        row(activity, 0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, ((SpecialDetailBean.SpecialDetailItemBean) started.getSerializableExtra("item")).getVodId());
    }

    @Test
    public void deletesSelectedRowsOnceEach() {
        CollectionActivity activity = open(1, 2, 3);
        activity.binding.titleBar.rightTv.performClick();
        assertEquals(View.VISIBLE, activity.binding.editLayout.getVisibility());
        assertEquals("取消", activity.binding.titleBar.rightTv.getText().toString());
        // With 1, 2 and 3 collected, rows 0 and 2 hold videos 3 and 1, so only "2" may remain on
        // the server.
        row(activity, 0).performClick();
        row(activity, 2).performClick();
        assertTrue(row(activity, 0).findViewById(R.id.selectTv).isSelected());

        activity.binding.deleteBtn.performClick();
        // The local list drops to one row as soon as delete is clicked; the await then waits for
        // both the toast and the server's shorter list.
        assertEquals(1, activity.items.size());
        await(() -> "删除收藏成功".equals(ShadowToast.getTextOfLatestToast()) && collected().length == 1);
        assertArrayEquals(new String[] {"2"}, collected());
        assertTrue(activity.selectedItems.isEmpty());
    }

    @Test
    public void selectAllDeleteEmptiesTheGridAndLeavesEditMode() {
        CollectionActivity activity = open(1, 2);
        activity.binding.titleBar.rightTv.performClick();
        activity.binding.selectAllLayout.performClick();
        activity.binding.deleteBtn.performClick();
        await(() -> collected().length == 0);
        assertTrue(activity.items.isEmpty());
        assertEquals(View.GONE, activity.binding.editLayout.getVisibility());
        assertFalse(activity.binding.selectAllIv.isSelected());

        // Once everything is gone and edit mode has been left, the right title button must be able
        // to enter it again.
        activity.binding.titleBar.rightTv.performClick();
        assertEquals(View.VISIBLE, activity.binding.editLayout.getVisibility());
    }

    @Test
    public void untickedRowSurvivesSelectAll() {
        CollectionActivity activity = open(1, 2);
        activity.binding.titleBar.rightTv.performClick();
        activity.binding.selectAllLayout.performClick();
        // Row 0 holds video 2, the latest collected. Unticking it also clears the select-all mark,
        // so only video 1 is deleted.
        row(activity, 0).performClick();
        assertFalse(activity.binding.selectAllIv.isSelected());
        activity.binding.deleteBtn.performClick();
        await(() -> collected().length == 1);
        assertArrayEquals(new String[] {"2"}, collected());
    }
}
