/*
 * Opens pages of the video tab's pager through VideoFragmentTest.host and checks what each page
 * loads from the server. The recommend page (item 0) lists one section per top-level type: a
 * header row followed by that type's videos. It also shows a banner of its ads and a floating ad
 * button. A type page (item 1 and later) lists its child types and shows a banner with its own ad.
 * Taps are checked through the host activity's shadow. The float ad opens its link with
 * ACTION_VIEW, a section header opens NormalListActivity and a video opens PlayerActivity.
 */
package com.renrazo.video.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.activity.NormalListActivity;
import com.renrazo.video.android.activity.PlayerActivity;
import com.renrazo.video.network.bean.AdBean;
import com.renrazo.video.network.bean.SpecialDetailBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class ViewPagerFragmentTest extends AppTestBase {

    @Test
    public void recommendPageShowsSectionsAndAdsAndOpensThem() {
        VideoFragment video = VideoFragmentTest.host();
        // getItem on the pager adapter gives the page fragment the pager shows at that index.
        ViewPagerFragment page = (ViewPagerFragment) video.pagerAdapter.getItem(0);
        // The section list, the float ad button and the banner load independently, so the wait
        // covers all three together.
        await(() -> page.itemStore.items.size() > 0 && page.adButton.getVisibility() == View.VISIBLE
                && page.banner.getVisibility() == View.VISIBLE);
        ShadowActivity activity = shadowOf(page.getActivity());

        // One section per top-level type: its header, then its videos, newest first.
        ViewPagerFragment.VideoItem first = page.itemStore.items.get(0);
        assertTrue(first.isHeader());
        assertEquals("电影", first.getTypeName());
        assertEquals(4, page.itemStore.items.get(1).getVod().getVodId());
        // In this server data the adapter holds 11 rows, counting headers and videos together.
        assertEquals(11, page.adapter.getData().size());

        // The banner holds this tab's type-4 ads; the float ad is type 5. Both open their link.
        assertEquals(1, page.banner.getAdapter().getRealCount());
        assertTrue(((AdBean.AdData) page.banner.getAdapter().getRealData(0)).getLinkUrl().endsWith("/page/ad-banner-home.html"));
        page.adButton.performClick();
        Intent link = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().endsWith("/page/ad-float.html"));

        RecyclerView grid = page.binding.recyclerView;
        // Adapter positions count the adapter's header views first, so the first section header
        // sits at position headers and its first video at headers + 1.
        int headers = page.adapter.getHeaderLayoutCount();
        await(() -> grid.findViewHolderForAdapterPosition(headers + 1) != null);
        // a refresh that fails leaves the rows on screen, and they still open what they show
        whileDown(page.binding.refreshLayout::autoRefresh);
        // The section header tapped after the failed refresh still passes its type name, parent id
        // and id, all as strings.
        grid.findViewHolderForAdapterPosition(headers).itemView.performClick();
        Intent list = activity.getNextStartedActivity();
        assertEquals(NormalListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("电影", list.getStringExtra("typeName"));
        assertEquals("1", list.getStringExtra("typePid"));
        assertEquals("7", list.getStringExtra("typeId"));

        grid.findViewHolderForAdapterPosition(headers + 1).itemView.performClick();
        Intent player = activity.getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The first video row opens the player with vod id 4, the same video the section list put
        // first.
        assertEquals(4, ((SpecialDetailBean.SpecialDetailItemBean) player.getSerializableExtra("item")).getVodId());
    }

    @Test
    public void aTypePageShowsItsChildrenAndItsOwnBanner() {
        VideoFragment video = VideoFragmentTest.host();
        ViewPagerFragment page = (ViewPagerFragment) video.pagerAdapter.getItem(1);
        await(() -> page.itemStore.items.size() > 0 && page.banner.getVisibility() == View.VISIBLE);
        assertEquals("动作片", page.itemStore.items.get(0).getTypeName());
        assertTrue(((AdBean.AdData) page.banner.getAdapter().getRealData(0)).getLinkUrl().endsWith("/page/ad-banner-movie.html"));
    }
}
