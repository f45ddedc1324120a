/*
 * Opens the main screen, switches to the topics tab (fragments[1]) and waits for the server's two
 * topics to reach the adapter. The second row must show the expected title. Tapping that row
 * starts CategoriesListActivity with the tapped SpecialItemBean as its "item" extra. The bean's
 * topicRelVod value "5,6,7" shows that the server's data is passed through with it. The controller
 * is destroyed at the end.
 */
package com.renrazo.video.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.R;
import com.renrazo.video.android.activity.CategoriesListActivity;
import com.renrazo.video.android.activity.MainActivity;
import com.renrazo.video.network.bean.SpecialBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CategoriesFragmentTest extends AppTestBase {


    @Test
    public void theTopicsTabListsTopicsAndATopicOpensItsList() {
        login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.binding.categoriesTab.performClick();
        CategoriesFragment fragment = (CategoriesFragment) activity.fragments[1];
        await(() -> fragment.adapter.getData().size() == 2);

        // The fragment's root view is cast to RecyclerView, so this tab's root must be the list
        // itself.
        View row = row((RecyclerView) fragment.getView(), 1);
        assertEquals("追剧必看", ((TextView) row.findViewById(R.id.titleTv)).getText().toString());
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoriesListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5,6,7", ((SpecialBean.SpecialItemBean) intent.getSerializableExtra("item")).getTopicRelVod());
        controller.destroy();
    }
}
