/*
 * Opens a topic's video list, with the second topic fetched straight from the API, and waits for
 * its three videos. It then checks the title, the count label, and that tapping rows starts
 * PlayerActivity with the matching video, both before and after a failed refresh.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.network.bean.SpecialBean;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import app.network.api.ApiService;

public class CategoriesListActivityTest extends AppTestBase {

    @Test
    public void aTopicShowsItsHeaderAndVideosAndAVideoPlays() {
        login();
        // Fetched through the same API, so the intent carries exactly what the server serves;
        // index 1 picks the second topic, whose title and three videos the assertions below
        // expect.
        SpecialBean.SpecialItemBean topic = ApiService.api().getSpecialList().blockingFirst().getData()[1];
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoriesListActivity.class).putExtra("item", topic);
        ActivityController<CategoriesListActivity> controller = Robolectric.buildActivity(CategoriesListActivity.class, intent).setup();
        CategoriesListActivity activity = controller.get();

        // The pull-to-refresh that loads the first page starts after its animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> activity.adapter.getData().size() == 3);
        assertEquals("追剧必看", activity.binding.titleBar.titleTv.getText().toString());
        // The count label reads 共3部, matching the three loaded videos.
        assertEquals("共3部", activity.totalCountView.getText().toString());

        // The header is row 0, so the first video is row 1.
        row(activity.binding.recyclerView, 1).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The adapter's data excludes the header, so data index 0 is row 1.
        assertEquals(activity.adapter.getData().get(0), player.getSerializableExtra("item"));

        // a refresh that fails leaves the rows on screen, and they still open their videos
        whileDown(activity.binding.refreshLayout::autoRefresh);
        // Row 2 is data index 1, the second video.
        row(activity.binding.recyclerView, 2).performClick();
        assertEquals(activity.adapter.getData().get(1), shadowOf(activity).getNextStartedActivity().getSerializableExtra("item"));
        controller.destroy();
    }
}
