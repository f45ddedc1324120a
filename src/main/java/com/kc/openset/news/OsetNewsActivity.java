/*
 * Activity that shows the same tabbed news channels full screen and runs a reading timer that
 * grants a reward. Every NewsListFragment receives timerListener, and the first start call shows
 * the circular progress and begins a one-second tick chain on progressHandler. Each tick advances
 * elapsedTime and may request a reward token near the end; at maxTime the tick hides the progress
 * and passes the result to AdConfig.rewardCallback. onStop drops pending ticks, onResume restarts
 * the chain when it was cut short, and the back button reports onClose to the same callback before
 * finishing.
 */
package com.kc.openset.news;

import ad.openset.RewardCallback;
import ad.openset.core.AdConfig;
import ad.openset.core.HttpClient;
import ads.sdk.base.adapter.NewsTabAdapter;
import ads.sdk.base.util.RewardUtil;
import ads.sdk.base.listener.OnTabSelectedListener;
import ads.sdk.base.listener.StartCallback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kc.openset.R;
import com.kc.openset.fragment.NewsListFragment;
import com.kc.openset.util.OSETCircularProgressView;

import java.util.ArrayList;
import java.util.List;

public class OsetNewsActivity extends AppCompatActivity {

    public List<String> titles, channelKeys;
    public RecyclerView recyclerView;
    public NewsTabAdapter adapter;
    public ImageView backButton;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public String posId, videoPosId;
    /**
     * adInterval defaults to 6 and maxTime to 0 when the intent lacks them; a maxTime of 0 means
     * the timer never starts.
     */
    public int adInterval, maxTime;
    public boolean isVerify;
    public OSETCircularProgressView progressView;
    /**
     * running is set once and never reset, so the timer runs at most once per activity instance.
     */
    public boolean running = false;
    public int elapsedTime;
    /**
     * This stays empty until a token is generated, and the empty check limits the token request to
     * one per activity.
     */
    public String rewardToken = "";

    public StartCallback timerListener = new StartCallback() {
        @Override
        public void start() {
            // 开始计时
            if (running || maxTime == 0) {
                // 已经计时过，不再计时
                return;
            }
            // running is set before the first tick is queued, so repeated start calls from other
            // tabs cannot queue a second chain.
            running = true;
            progressView.setVisibility(View.VISIBLE);
            // A message with what 1 is the only tick message; onResume checks for this code and
            // onStop removes it.
            progressHandler.sendEmptyMessageDelayed(1, 1000);
        }
    };

    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Progress is a percentage of maxTime; for example, maxTime 60 after 15 ticks gives 15
            // * 100.0 / 60 = 25.
            elapsedTime++;
            progressView.setProgress((float) (elapsedTime * 100.0 / maxTime));
            // The token is requested once fewer than 15 seconds remain: with maxTime 60 that
            // happens on tick 46, since 60 - 46 = 14. With maxTime under 15 it happens on the
            // first tick. Without isVerify, rewardToken stays empty, so this check passes on every
            // later tick but does nothing.
            if (maxTime - elapsedTime < 15 && rewardToken.isEmpty()) {
                if (isVerify) {
                    rewardToken = AdConfig.generateToken();
                    HttpClient.reportReward("http://api.example/reward/input/", rewardToken);
                }

            }
            // Another tick is queued only while time remains, so the chain ends by itself at
            // maxTime and the reward callback runs once, with an empty token when isVerify is
            // false.
            if (elapsedTime < maxTime) {
                progressHandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                // 达到计时结束，奖励
                progressView.setVisibility(View.GONE);
                RewardCallback callback = AdConfig.rewardCallback;
                if (callback != null) {
                    callback.onReward(RewardUtil.buildResult(rewardToken));
                }
            }
        }
    };

    public int getLayoutId() {
        return R.layout.oset_activity_news;
    }


    /**
     * This is the same hide-all-then-add-or-show switch as NewsFragment.showTab, but it uses the
     * activity's fragment manager, again with the tab index as the tag.
     */
    public void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        if (!fragments.get(index).isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_news, fragments.get(index), index + "")
                    .commit();
        } else {
            Fragment showFragment = getSupportFragmentManager().findFragmentByTag(index + "");
            FragmentTransaction show = getSupportFragmentManager().beginTransaction();
            show.show(showFragment);
            show.commit();
        }
    }

    /**
     * Builds the ten channels; each fragment receives timerListener, which is how a child starts
     * the reward timer.
     */
    public final void initTabs() {
        titles = new ArrayList<>();
        channelKeys = new ArrayList<>();
        titles.add("推荐");
        channelKeys.add("top");
        NewsListFragment fragment = new NewsListFragment();
        fragment.setup("top", posId, adInterval, videoPosId, timerListener);
        fragments.add(fragment);
        titles.add("社会");
        channelKeys.add("shehui");
        fragment = new NewsListFragment();
        fragment.setup("shehui", posId, adInterval, videoPosId, timerListener);
        fragments.add(fragment);
        titles.add("国内");
        channelKeys.add("guonei");
        fragment = new NewsListFragment();
        fragment.setup("guonei", posId, adInterval, videoPosId, timerListener);
        fragments.add(fragment);
        titles.add("国际");
        channelKeys.add("guoji");
        fragment = new NewsListFragment();
        fragment.setup("guoji", posId, adInterval, videoPosId, timerListener);
        fragments.add(fragment);
        titles.add("娱乐");
        channelKeys.add("yule");
        fragment = new NewsListFragment();
        fragment.setup("yule", posId, adInterval, videoPosId, timerListener);
        fragments.add(fragment);
        titles.add("体育");
        channelKeys.add("tiyu");
        fragment = new NewsListFragment();
        fragment.setup("tiyu", posId, adInterval, videoPosId, timerListener);
        fragments.add(fragment);
        titles.add("军事");
        channelKeys.add("junshi");
        fragment = new NewsListFragment();
        fragment.setup("junshi", posId, adInterval, videoPosId, timerListener);
        fragments.add(fragment);
        titles.add("科技");
        channelKeys.add("keji");
        fragment = new NewsListFragment();
        fragment.setup("keji", posId, adInterval, videoPosId, timerListener);
        fragments.add(fragment);
        titles.add("财经");
        channelKeys.add("caijing");
        fragment = new NewsListFragment();
        fragment.setup("caijing", posId, adInterval, videoPosId, timerListener);
        fragments.add(fragment);
        titles.add("时尚");
        channelKeys.add("shishang");
        fragment = new NewsListFragment();
        fragment.setup("shishang", posId, adInterval, videoPosId, timerListener);
        fragments.add(fragment);
    }

    public final void initLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public void initViews() {
        recyclerView = findViewById(R.id.rv);
        backButton = findViewById(R.id.iv_back);
        progressView = findViewById(R.id.ocpv_progress);
        // Closing through this button notifies the reward callback before finishing; no reward is
        // paid here, even while the timer is running.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardCallback callback = AdConfig.rewardCallback;
                if (callback != null) {
                    callback.onClose();
                }
                OsetNewsActivity.this.finish();
            }
        });
        initTabs();
        adapter = new NewsTabAdapter(this, titles, new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                adapter.selectTab(index);
                showTab(index);
            }
        });
        recyclerView.setAdapter(adapter);
        initLayoutManager();
        showTab(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViews, which looks up views in it, and the intent extras
        // are read before initViews because initTabs hands them to the fragments.
        setContentView(getLayoutId());
        posId = getIntent().getStringExtra("posId");
        videoPosId = getIntent().getStringExtra("videoPosId");
        adInterval = getIntent().getIntExtra("adInterval", 6);
        maxTime = getIntent().getIntExtra("maxTime", 0);
        isVerify = getIntent().getBooleanExtra("isVerify", false);
        initViews();
    }

    // Default key handling (including back) is skipped
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pause without a stop left the tick chain running; no second one starts.
        if (running && elapsedTime < maxTime && !progressHandler.hasMessages(1)) {
            progressHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the pending ticks stops the timer while the activity is not visible;
        // elapsedTime is kept so that onResume continues from the same count.
        progressHandler.removeMessages(1);
    }
}
