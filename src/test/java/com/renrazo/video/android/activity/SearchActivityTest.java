/*
 * Tests the search screen, with the hot-search terms that MainActivity would store copied into the
 * application config from the server's basic data before each start. search fills the input and
 * triggers it either through the keyboard's search action or the button. The tests check that
 * results replace the history view, that rows open PlayerActivity, and that a search with no match
 * toasts and keeps the earlier results. They also check that the history keeps each term once with
 * the newest first, is still there on a new screen, includes tapped hot terms and can be cleared.
 */
package com.renrazo.video.android.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.application.BaseApplication;
import com.renrazo.video.network.bean.BasicDataBean;
import com.renrazo.video.network.bean.SpecialDetailBean;

import app.network.api.ApiService;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SearchActivityTest extends AppTestBase {

    /** Started from the video tab after MainActivity has stored the server's config. */
    static SearchActivity start() {
        // Only the hot-search entry is copied. start can be called again partway through a test to
        // build a fresh screen that reads the saved history.
        for (BasicDataBean.BasicData data : ApiService.api().getBasicData().blockingFirst().getData()) {
            if ("hot-search".equals(data.getType())) {
                BaseApplication.instance.getConfig().put(data.getType(), data.getValue());
            }
        }
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    static void search(SearchActivity activity, String text, boolean withKeyboard) {
        activity.binding.searchInput.setText(text);
        if (withKeyboard) {
            // onEditorAction with IME_ACTION_SEARCH takes the same path as pressing the keyboard's
            // search key.
            activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } else {
            activity.binding.searchButton.performClick();
        }
    }

    @Test
    public void searchesByNameFromTheButtonOrTheKeyboardKey() {
        SearchActivity activity = start();
        assertEquals(Arrays.asList("山河故人", "疾风追击", "春日来信", "周末大冒险"), activity.hotSearchAdapter.getData());

        search(activity, "春日", true);
        await(() -> activity.binding.resultContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.historyContainer.getVisibility());
        assertEquals(7, activity.resultAdapter.getData().get(0).getVodId());

        search(activity, "iron", false);
        await(() -> activity.resultAdapter.getData().get(0).getVodId() == 2);
        await(() -> activity.binding.resultRecycler.findViewHolderForAdapterPosition(0) != null);
        activity.binding.resultRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(2, ((SpecialDetailBean.SpecialDetailItemBean) player.getSerializableExtra("item")).getVodId());

        search(activity, "没有这部片", false);
        await(() -> "未搜索到相关数据".equals(ShadowToast.getTextOfLatestToast()));
        // A search with no match leaves the single result of the previous search in place.
        assertEquals(1, activity.resultAdapter.getData().size());
    }

    @Test
    public void historyKeepsTheNewestFirstOnceEachAndClears() {
        SearchActivity activity = start();
        search(activity, "山河", false);
        search(activity, "春日", true);
        search(activity, "山河", false);
        // Repeating a term moves it to the front instead of adding a second copy, so three
        // searches leave two terms.
        assertEquals(Arrays.asList("山河", "春日"), activity.historyAdapter.getData());
        await(() -> activity.binding.hotSearchRecycler.getChildCount() == 2);

        // A hot term is kept too, and the history outlives the screen.
        await(() -> activity.binding.historyRecycler.findViewHolderForAdapterPosition(2) != null);
        // Tapping this row puts its hot term at the front of the history, and a new screen built
        // by start shows that history saved.
        activity.binding.historyRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Arrays.asList("春日来信", "山河", "春日"), start().historyAdapter.getData());

        activity.binding.clearHistoryButton.performClick();
        assertEquals("删除历史成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), activity.historyAdapter.getData());
        // Clearing also empties the saved history, since a fresh screen shows none.
        assertEquals(Collections.emptyList(), start().historyAdapter.getData());
    }
}
