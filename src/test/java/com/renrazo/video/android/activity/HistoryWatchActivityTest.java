/*
 * Drives HistoryWatchActivity against play records made through markPlay, then opens the screen
 * once its last row is bound. Each video first gets a new record, then an update of that record
 * carrying progress 40. Rows are read by view id, a tap opens the player, and getPlayHistory gives
 * the server's record count. That count shows what a deletion removed.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.R;
import com.renrazo.video.network.bean.MarkPlayBody;
import com.renrazo.video.network.bean.SpecialDetailBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiService;
import app.session.UserSession;

public class HistoryWatchActivityTest extends AppTestBase {

    /** Logs in, plays each video (progress 40) and opens the screen once its rows are shown. */
    private static HistoryWatchActivity open(int... videoIds) {
        login();
        for (int id : videoIds) {
            // The first call passes null where a record id goes, and the server answers with a new
            // record; its id is then passed back below.
            int record = ApiService.api().markPlay(new MarkPlayBody(UserSession.getUserId(), "第2集", null, 1, "", 0, false, String.valueOf(id)))
                    .blockingFirst().getData().getId();
            // Updating the record just made keeps one record per video, so open(1, 2) leaves two
            // records. The 40 sent here is what the row later shows as "40%" and as bar progress.
            ApiService.api().markPlay(new MarkPlayBody(UserSession.getUserId(), "第2集", String.valueOf(record), 1, "60", 40, false, String.valueOf(id)))
                    .blockingFirst();
        }
        HistoryWatchActivity activity = Robolectric.buildActivity(HistoryWatchActivity.class).setup().get();
        // Waiting for position videoIds.length - 1 means every record has been listed and bound.
        await(() -> activity.binding.recyclerView.findViewHolderForAdapterPosition(videoIds.length - 1) != null);
        return activity;
    }

    private static View row(HistoryWatchActivity activity, int position) {
        await(() -> activity.binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Counts the records the server still holds for the logged-in user.
     */
    private static int history() {
        return ApiService.api().getPlayHistory(UserSession.getUserId()).blockingFirst().getData().length;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowProgressAndOpenThePlayer() {
        HistoryWatchActivity activity = open(5);
        View row = row(activity, 0);
        assertEquals("山河故人", text(row, R.id.tv_download_name));
        assertEquals("第2集", text(row, R.id.tv_download_desc));
        assertEquals("40%", text(row, R.id.tv_download_progress));
        assertEquals(40, ((ProgressBar) row.findViewById(R.id.progress_download)).getProgress());
        // The row's time text must be filled in, but its value is not fixed, so only non-empty is
        // checked.
        assertFalse(text(row, R.id.tv_download_time).isEmpty());

        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, ((SpecialDetailBean.SpecialDetailItemBean) started.getSerializableExtra("item")).getVodId());
    }

    @Test
    public void deletesSelectedRows() {
        HistoryWatchActivity activity = open(1, 2);
        activity.binding.titleBar.rightText.performClick();
        row(activity, 0).performClick();
        activity.binding.deleteButton.performClick();
        // One of two rows is removed locally at once; the server count is checked only after the
        // success toast arrives.
        assertEquals(1, activity.items.size());
        await(() -> "删除历史成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, history());
        assertTrue(activity.selectedItems.isEmpty());
    }

    @Test
    public void selectAllDeleteEmptiesTheListAndLeavesEditMode() {
        HistoryWatchActivity activity = open(1, 2);
        activity.binding.titleBar.rightText.performClick();
        activity.binding.selectAllLayout.performClick();
        activity.binding.deleteButton.performClick();
        await(() -> history() == 0);
        assertTrue(activity.items.isEmpty());
        // After everything is deleted, the right title button shows the edit label again, and
        // tapping it re-enters edit mode.
        assertEquals("编辑", activity.binding.titleBar.rightText.getText().toString());
        assertFalse(activity.binding.selectAllIcon.isSelected());

        activity.binding.titleBar.rightText.performClick();
        assertEquals(View.VISIBLE, activity.binding.editLayout.getVisibility());
    }
}
