/*
 * Hosts VideoFragment in a plain activity and waits for its category adapter, which only exists
 * once the server's types have loaded. The title list must hold the local recommend tab followed
 * by the server's three types, with one pager page for each. The header's search, download and
 * history views each start their own screen. Tapping the third title turns the pager to page 2,
 * hides the tabs row and shows an "all" entry named after that type. That entry starts
 * MultiRecyclerViewActivity with the type's ClassTypeChildren.
 */
package com.renrazo.video.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.activity.DownloadActivity;
import com.renrazo.video.android.activity.HistoryWatchActivity;
import com.renrazo.video.android.activity.MultiRecyclerViewActivity;
import com.renrazo.video.android.activity.SearchActivity;
import com.renrazo.video.network.bean.ClassTypeRootBean;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VideoFragmentTest extends AppTestBase {

    /** Adds the video tab to a plain activity the way MainActivity adds it. */
    static VideoFragment host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        VideoFragment fragment = new VideoFragment();
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        // categoryAdapter stays null until the types have loaded, so callers get a fragment whose
        // titles and pages are already in place.
        await(() -> fragment.categoryAdapter != null);
        return fragment;
    }

    @Test
    public void showsTheLocalTabAndTheServerTypesAndOpensTheirEntries() {
        VideoFragment fragment = host();
        AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
        assertEquals(Arrays.asList("推荐", "电影", "电视剧", "综艺"), fragment.categoryAdapter.getData());
        assertEquals(4, fragment.binding.viewPager.getAdapter().getCount());

        fragment.binding.header.searchView.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.binding.header.downloadView.performClick();
        assertEquals(DownloadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.binding.header.historyView.performClick();
        assertEquals(HistoryWatchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Tapping a title turns the pager; a server type swaps the entries for "全部" + its name.
        await(() -> fragment.binding.header.categoryList.findViewHolderForAdapterPosition(2) != null);
        fragment.binding.header.categoryList.findViewHolderForAdapterPosition(2).itemView.performClick();
        await(() -> fragment.binding.viewPager.getCurrentItem() == 2);
        assertEquals(View.GONE, fragment.binding.header.tabsLayout.getVisibility());
        assertEquals("全部电视剧", fragment.binding.header.allText.getText().toString());
        // selectedPosition follows the tapped title: 2 here, the same index as the pager page.
        assertEquals(2, fragment.categoryAdapter.selectedPosition);

        fragment.binding.header.allText.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiRecyclerViewActivity.class.getName(), intent.getComponent().getClassName());
        // The extra carries the tapped type, whose id in the server's data is 2.
        assertEquals(2, ((ClassTypeRootBean.ClassTypeChildren) intent.getSerializableExtra("item")).getTypeId());
    }
}
