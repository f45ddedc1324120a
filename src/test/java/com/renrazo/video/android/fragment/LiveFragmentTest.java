/*
 * Opens the main screen on its live tab (fragments[2]) and waits for the server's two channels to
 * reach the adapter. The first channel is a stream and must open LivePlayerActivity. The second is
 * a web-page channel and must open WebViewActivity. Each screen gets the tapped LiveItemBean as
 * its "item" extra, matched here by title. Each getNextStartedActivity call takes one started
 * intent, so the two checks read the intents in the order the rows were tapped.
 */
package com.renrazo.video.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.activity.LivePlayerActivity;
import com.renrazo.video.android.activity.MainActivity;
import com.renrazo.video.android.activity.WebViewActivity;
import com.renrazo.video.network.bean.LiveBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LiveFragmentTest extends AppTestBase {

    @Test
    public void aStreamPlaysAndAWebPageChannelOpensInTheBrowserScreen() {
        login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.binding.liveTab.performClick();
        LiveFragment fragment = (LiveFragment) activity.fragments[2];
        await(() -> fragment.adapter.getData().size() == 2);
        // The tab's root view is the list, so both rows are looked up through it.
        RecyclerView list = (RecyclerView) fragment.getView();

        row(list, 0).performClick();
        Intent stream = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivePlayerActivity.class.getName(), stream.getComponent().getClassName());
        assertEquals("新闻直播", ((LiveBean.LiveItemBean) stream.getSerializableExtra("item")).getTitle());

        row(list, 1).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("体育网页直播", ((LiveBean.LiveItemBean) page.getSerializableExtra("item")).getTitle());
        controller.destroy();
    }
}
