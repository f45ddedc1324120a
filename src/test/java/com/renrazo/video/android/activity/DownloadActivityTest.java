/*
 * Exercises DownloadActivity with tasks that are either stored as JSON under the "download_tasks"
 * preference before the screen opens, or started live through DownloadManager. Rows are found
 * through their view holders, and the text of the btn_start_stop view tells the task's state.
 * Loopback ServerSocket instances that never answer, or answer only when the test writes to them,
 * keep a task running for as long as a test needs. The tests cover starting a task and opening the
 * finished file, pause and resume, a recycled row losing old status, edit-mode deletion, and a
 * download finishing while the screen is shown.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;


import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.download.core.DownloadManager;
import app.download.core.model.DownloadInfo;
import app.session.Prefs;

public class DownloadActivityTest extends AppTestBase {

    /** Tasks as an earlier run of the app left them in the preferences (not started yet). */
    private static void stored(DownloadInfo... tasks) {
        // Gson writes the varargs array as a JSON array. The first test shows the screen lists
        // each entry as a row without starting it.
        Prefs.putString("download_tasks", new Gson().toJson(tasks));
    }

    private static DownloadActivity open() {
        login();
        return Robolectric.buildActivity(DownloadActivity.class, new Intent()).setup().get();
    }

    private static View row(DownloadActivity activity, int position) {
        await(() -> activity.binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String status(DownloadActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.btn_start_stop)).getText().toString();
    }

    @Test
    public void tapStartsStoredTaskThenOpensTheFinishedFile() {
        // Both URLs come from baseUrl(), so the test server serves the media file and the cover.
        DownloadInfo info = new DownloadInfo(baseUrl() + "media/v1/1.mp4", baseUrl() + "img/v1.png", "星际", "第1集");
        stored(info);
        DownloadActivity activity = open();
        assertEquals("缓存视频", activity.binding.titleBar.titleText.getText().toString());
        assertEquals("星际", ((TextView) row(activity, 0).findViewById(R.id.tv_download_name)).getText().toString());
        // The stored task has had no progress, so its row shows two decimals of zero before the
        // first tap.
        assertEquals("0.00%", ((TextView) row(activity, 0).findViewById(R.id.tv_download_progress)).getText().toString());

        // The first tap starts the stored task; once the row reads the done text, a second tap on
        // the same row opens the local player instead.
        row(activity, 0).performClick();
        await(() -> "缓存完成".equals(status(activity, 0)));
        row(activity, 0).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerLocalActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("星际", started.getStringExtra("name"));
        // The url extra is a local path, and its length must be the full 32 * 1024 = 32768 bytes
        // for the download to count as written out.
        assertEquals(32 * 1024, new File(started.getStringExtra("url")).length());
    }

    @Test
    public void tapPausesAndResumesRunningTask() throws Exception {
        // Port 0 takes any free port. Nothing ever accepts or answers on it, so the task stays
        // running and the pause label stays up until the test taps.
        try (ServerSocket silent = new ServerSocket(0)) {
            login();
            // The task starts before the screen opens, so the activity must pick up a download
            // that is already running.
            DownloadManager.getInstance().startDownload(new DownloadInfo("http://localhost:" + silent.getLocalPort() + "/v.mp4", "", "慢", "1"));
            DownloadActivity activity = open();
            assertEquals("暂停", status(activity, 0));

            // Each tap flips the task: the first pauses it, so the label turns to resume, and the
            // second sets it running again.
            row(activity, 0).performClick();
            await(() -> "继续".equals(status(activity, 0)));
            row(activity, 0).performClick();
            await(() -> "暂停".equals(status(activity, 0)));
        }
    }

    @Test
    public void recycledRowDropsStaleStatus() {
        DownloadActivity activity = open();
        DownloadActivity.DownloadAdapter adapter = activity.adapter;
        // The holder is made directly from the adapter, so convert can be called twice on the same
        // views, the way a recycled row is rebound.
        BaseViewHolder holder = adapter.createViewHolder(activity.binding.recyclerView, 0);
        DownloadActivity.DownloadItem done = new DownloadActivity.DownloadItem();
        done.task = new DownloadInfo(baseUrl() + "media/a.mp4", "", "甲", "1");
        done.task.setTaskState(DownloadInfo.STATE_SUCCESS);
        DownloadActivity.DownloadItem idle = new DownloadActivity.DownloadItem();
        idle.task = new DownloadInfo(baseUrl() + "media/b.mp4", "", "乙", "1");

        // A finished task is bound first and an idle one after it. The status must come back to
        // empty text and #666666, so convert has to reset what an earlier state set.
        adapter.convert(holder, done);
        adapter.convert(holder, idle);

        TextView status = holder.getView(R.id.btn_start_stop);
        assertEquals("", status.getText().toString());
        assertEquals(Color.parseColor("#666666"), status.getCurrentTextColor());
    }

    @Test
    public void editDeletesSelectedRowsThenAllTasks() {
        stored(new DownloadInfo(baseUrl() + "media/1.mp4", "", "一", "1"), new DownloadInfo(baseUrl() + "media/2.mp4", "", "二", "1"),
                new DownloadInfo(baseUrl() + "media/3.mp4", "", "三", "1"));
        DownloadActivity activity = open();
        activity.binding.titleBar.rightText.performClick();
        assertEquals(View.VISIBLE, activity.binding.editLayout.getVisibility());
        assertEquals("取消", activity.binding.titleBar.rightText.getText().toString());

        // Ticking row 1 deletes "二", so "一" and "三" remain and "三" moves to index 1.
        row(activity, 1).performClick();
        activity.binding.deleteButton.performClick();
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("三", activity.tasks.get(1).task.getTitle());

        // a row ticked, then select-all on and off: nothing is selected any more
        row(activity.binding.recyclerView, 0).performClick();
        activity.binding.selectAllLayout.performClick();
        activity.binding.selectAllLayout.performClick();
        activity.binding.deleteButton.performClick();
        // A delete with nothing ticked leaves both rows.
        assertEquals(2, activity.adapter.getItemCount());

        // select-all, then one row unticked: that row stays
        activity.binding.selectAllLayout.performClick();
        // Select-all ticks both rows and this tap unticks "三", so the delete below removes only
        // "一".
        row(activity.binding.recyclerView, 1).performClick();
        assertFalse(activity.binding.selectAllIcon.isSelected());
        activity.binding.deleteButton.performClick();
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("三", activity.tasks.get(0).task.getTitle());

        // Select-all on the last row, then delete, empties the list. That must also leave edit
        // mode and reset editMode, allSelected and the select-all icon.
        activity.binding.selectAllLayout.performClick();
        assertTrue(activity.binding.selectAllIcon.isSelected());
        activity.binding.deleteButton.performClick();
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.binding.editLayout.getVisibility());
        assertFalse(activity.editMode || activity.allSelected || activity.binding.selectAllIcon.isSelected());
        List<DownloadInfo> left = new ArrayList<>();
        // The task list is gathered through DownloadManager's callback; an empty result means
        // removing rows also dropped the tasks from the manager.
        DownloadManager.getInstance().addTaskListCallback(left::addAll);
        assertFalse(left.iterator().hasNext());
    }

    /** The row of a download that finishes while the screen is open turns to 缓存完成. */
    @Test
    public void aDownloadFinishingOnScreenShowsComplete() throws Exception {
        // Here the test accepts the connection itself and writes the response in two halves, so it
        // controls when progress and completion happen.
        try (ServerSocket slow = new ServerSocket(0)) {
            login();
            DownloadManager.getInstance().startDownload(new DownloadInfo("http://localhost:" + slow.getLocalPort() + "/v.mp4", "", "慢", "1"));
            DownloadActivity activity = open();
            assertEquals("暂停", status(activity, 0));
            try (Socket client = slow.accept(); BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()))) {
                // Reads lines until the blank one that ends the HTTP request headers; the request
                // is otherwise ignored.
                while (!request.readLine().isEmpty()) {
                    // the request line and headers
                }
                // half the file; the row is laid out again once the progress comes in
                client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 4\r\nConnection: close\r\n\r\nab".getBytes());
                // A non-zero lastProgressUpdateTime means the activity has handled a progress
                // update for the first 2 of the 4 bytes.
                await(() -> activity.lastProgressUpdateTime != 0);
                // The row is looked up again so that it is bound after the progress update and
                // before the rest of the file arrives.
                row(activity.binding.recyclerView, 0);
                // "cd" completes the 4 bytes that Content-Length promised, and closing the socket
                // at the end of the try ends the response.
                client.getOutputStream().write("cd".getBytes());
            }
            await(() -> "缓存完成".equals(((TextView) row(activity.binding.recyclerView, 0).findViewById(R.id.btn_start_stop)).getText().toString()));
            // 4 of 4 bytes gives 100.00%, with the same two decimals as the 0.00% of an unstarted
            // task.
            assertEquals("100.00%", ((TextView) row(activity.binding.recyclerView, 0).findViewById(R.id.tv_download_progress)).getText().toString());
        }
    }
}
