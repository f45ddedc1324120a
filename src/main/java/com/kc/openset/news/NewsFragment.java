/*
 * Fragment that shows a horizontal tab strip of news channels above a container holding one
 * NewsListFragment per channel. When its views are built, it reports an open event with the ad
 * spot and the device id. It then builds the parallel title, channel-key and fragment lists and
 * wires the tab adapter so that a tap marks the tab and swaps the visible child fragment, and it
 * finally shows the first tab. adSpotId, videoSpotId and intervalCount must be set before the view
 * is created, because initTitles passes them into every child fragment.
 */
package com.kc.openset.news;

import ad.openset.core.HttpClient;
import ads.sdk.base.adapter.NewsTabAdapter;
import ad.openset.util.SpUtil;
import ads.sdk.base.listener.OnTabSelectedListener;
import ads.sdk.base.listener.StartCallback;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kc.openset.R;
import com.kc.openset.fragment.NewsListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsFragment extends BaseFragment {

    /**
     * These are parallel lists: index i of titles, channelKeys and fragments describes the same
     * channel, and showTab uses the adapter's tab index directly as an index into fragments.
     */
    public List<String> titles, channelKeys;
    public RecyclerView recyclerView;
    public NewsTabAdapter adapter;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public String adSpotId, videoSpotId;
    public int intervalCount;

    /**
     * Every child fragment receives this callback; its start method does nothing in this class.
     */
    public StartCallback tabListener = new StartCallback() {
        @Override
        public void start() {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.oset_activity_news;
    }


    @Override
    public void initViews(View view) {

        // The open event is reported before the views are bound; the map carries the ad spot and
        // the device id read through SpUtil.
        Map<String, String> map = new HashMap<>();
        map.put("adSpotId", adSpotId);
        map.put("deviceId", SpUtil.getDeviceId(getContext()));
        HttpClient.report(getContext(), "http://track.example/track/content/tt/open", map);

        recyclerView = view.findViewById(R.id.rv);
        initTitles();
        // The listener reads the adapter field, which has already been assigned by the time any
        // tap can arrive.
        adapter = new NewsTabAdapter(getContext(), titles, new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                adapter.selectTab(index);
                showTab(index);
            }
        });
        recyclerView.setAdapter(adapter);
        initLayoutManager();
        // Shows the first channel at once so that the container is not empty after creation.
        showTab(0);
    }


    public final void initTitles() {
        titles = new ArrayList<>();
        channelKeys = new ArrayList<>();
        titles.add("推荐");
        channelKeys.add("top");
        // Each channel gets its own fragment, set up with its channel key plus the shared ad
        // settings and tabListener.
        NewsListFragment fragment = new NewsListFragment();
        fragment.setup("top", adSpotId, intervalCount, videoSpotId, tabListener);
        fragments.add(fragment);
        titles.add("社会");
        channelKeys.add("shehui");
        fragment = new NewsListFragment();
        fragment.setup("shehui", adSpotId, intervalCount, videoSpotId, tabListener);
        fragments.add(fragment);
        titles.add("国内");
        channelKeys.add("guonei");
        fragment = new NewsListFragment();
        fragment.setup("guonei", adSpotId, intervalCount, videoSpotId, tabListener);
        fragments.add(fragment);
        titles.add("国际");
        channelKeys.add("guoji");
        fragment = new NewsListFragment();
        fragment.setup("guoji", adSpotId, intervalCount, videoSpotId, tabListener);
        fragments.add(fragment);
        titles.add("娱乐");
        channelKeys.add("yule");
        fragment = new NewsListFragment();
        fragment.setup("yule", adSpotId, intervalCount, videoSpotId, tabListener);
        fragments.add(fragment);
        titles.add("体育");
        channelKeys.add("tiyu");
        fragment = new NewsListFragment();
        fragment.setup("tiyu", adSpotId, intervalCount, videoSpotId, tabListener);
        fragments.add(fragment);
        titles.add("军事");
        channelKeys.add("junshi");
        fragment = new NewsListFragment();
        fragment.setup("junshi", adSpotId, intervalCount, videoSpotId, tabListener);
        fragments.add(fragment);
        titles.add("科技");
        channelKeys.add("keji");
        fragment = new NewsListFragment();
        fragment.setup("keji", adSpotId, intervalCount, videoSpotId, tabListener);
        fragments.add(fragment);
        titles.add("财经");
        channelKeys.add("caijing");
        fragment = new NewsListFragment();
        fragment.setup("caijing", adSpotId, intervalCount, videoSpotId, tabListener);
        fragments.add(fragment);
        titles.add("时尚");
        channelKeys.add("shishang");
        fragment = new NewsListFragment();
        fragment.setup("shishang", adSpotId, intervalCount, videoSpotId, tabListener);
        fragments.add(fragment);
    }

    public final void initLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Hides every child fragment in one transaction. On first use it then adds the chosen fragment
     * with its index as the tag; otherwise it finds the fragment by that tag and shows it. For
     * example, tapping tab 3 for the first time adds fragments.get(3) under tag "3", and tapping
     * it again later finds tag "3" and only shows it, so that fragment keeps its state.
     */
    public void showTab(int index) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        if (!fragments.get(index).isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_news, fragments.get(index), index + "")
                    .commit();
        } else {
            Fragment showFragment = getChildFragmentManager().findFragmentByTag(index + "");
            FragmentTransaction show = getChildFragmentManager().beginTransaction();
            show.show(showFragment);
            show.commit();
        }
    }
}
