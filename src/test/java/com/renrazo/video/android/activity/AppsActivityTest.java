/*
 * Logs in and waits for the apps screen to load two apps from the server. After a refresh fails,
 * the first row must still open its download link in a VIEW intent built from the base URL.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppsActivityTest extends AppTestBase {

    @Test
    public void listsServerAppsAndTapOpensDownloadLink() {
        login();
        AppsActivity activity = Robolectric.buildActivity(AppsActivity.class, new Intent()).setup().get();
        // The refresh layout starts its automatic refresh after a short delay and animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A holder at position 1 means both rows have been bound and laid out.
        await(() -> activity.binding.recyclerView.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, activity.adapter.getItemCount());
        // The row layout's id comes from com.renrazo.video.R, not from the R imported above.
        TextView title = activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.renrazo.video.R.id.appTitleTv);
        assertEquals("天气通", title.getText().toString());

        // a refresh that fails leaves the rows on screen, and they still open their links
        whileDown(activity.binding.refreshLayout::autoRefresh);
        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The link is the base URL setting followed by the relative path, so it follows the stub
        // server's address.
        assertEquals(activity.getString(R.string.base_url) + "apk/weather.apk", started.getDataString());
    }
}
