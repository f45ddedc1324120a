/*
 * Plays one video item passed in the "item" extra and records how far the user got. The item's
 * play URL is split at "$$$" into a primary episode list and an optional secondary one;
 * sourceIndex picks the list and episodeIndex the position in it. recordPlayAndStart asks the
 * server for saved progress, and in its onFinish it sets up the controller, starts playback and
 * starts a 5-second progress timer run by PlayerHandler. When checkLogin allows, loadSpecialDetail
 * then builds the header with the episode strip, ads, collect, download and line switching, plus
 * the related-video grid. Every episode change, timer tick and completion reuses the single
 * markPlayBody.
 */
package com.renrazo.video.android.activity;

import app.player.controller.VideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import app.player.controller.component.TitleComponent;
import app.download.core.DownloadManager;
import app.download.core.model.DownloadInfo;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.video.main.client.databinding.PlayerBinding;
import app.session.Prefs;
import app.session.UserSession;
import app.file.ApkFileHelper;
import app.ui.util.PlayUrlParser;
import app.ui.util.StatusBarUtils;
import app.ui.adapter.ImageLoadUtils;
import app.ui.adapter.SpaceItemDecoration;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.network.util.ToastUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import xyz.doikki.videoplayer.player.VideoView;
import com.google.gson.Gson;
import com.renrazo.video.android.R;
import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.android.model.PlayModel;
import com.renrazo.video.android.ui.RecyclerViewHorizontalCenterLayoutManager;
import com.renrazo.video.android.ui.dialog.AirScreenDialog;
import com.renrazo.video.android.ui.dialog.ShareDialog;
import com.renrazo.video.android.ui.dialog.SwitchLinesDialog;
import com.renrazo.video.android.ui.dialog.VideoDescDialog;
import com.renrazo.video.network.bean.AdBean;
import com.renrazo.video.network.bean.CollectionVideoBody;
import com.renrazo.video.network.bean.DeleteCollectionBean;
import com.renrazo.video.network.bean.MarkPlayBody;
import com.renrazo.video.network.bean.MarkPlayDataBean;
import com.renrazo.video.network.bean.SpecialDetailBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerActivity extends BaseActivity {

    public PlayerBinding binding;
    /**
     * currentItem's vodPlayUrl is overwritten with the URL of the episode being played.
     * originalItem is a copy taken before any overwrite, so it keeps the full multi-source play
     * URL.
     */
    public SpecialDetailBean.SpecialDetailItemBean currentItem;
    public SpecialDetailBean.SpecialDetailItemBean originalItem;
    /**
     * Episode lists for source 0 and source 1. The secondary list stays null when the play URL has
     * no "$$$" separator.
     */
    public List<PlayModel> playListPrimary;
    public List<PlayModel> playListSecondary;

    public AdAdapter adAdapter;
    public List<AdBean.AdData> adList = new ArrayList<>();
    /**
     * Null until loadPauseAd succeeds. Its file URL is read only once, when the controller is set
     * up, so an ad that arrives later is not passed to the controller.
     */
    public AdBean.AdData pauseAd = null;

    /**
     * Index into whichever list sourceIndex selects (0 for primary, 1 for secondary). Both values
     * are shared by the next-episode, line-switch, episode-click, download and progress-recording
     * paths.
     */
    public int episodeIndex = 0;
    public int sourceIndex = 0;

    public View headerView;
    public TextView collectedView;
    /**
     * Mirrors the server's collection state. It changes only after a server reply, either in the
     * recordPlayAndStart success path or in setCollected's callbacks.
     */
    public boolean collected = false;
    public Drawable collectedDrawable;
    public Drawable uncollectedDrawable;

    /**
     * Built once in initPlayerData and filled with the server's id after the first markPlay reply.
     * recordPlayProgress then mutates and resends this same object on every report.
     */
    public MarkPlayBody markPlayBody;

    /**
     * On prepare, the view's current speed is stored in playSpeed. Each time playback enters the
     * playing state, the view is set back to that stored speed if it differs. Completion moves to
     * the next episode and shows a toast when there is none.
     */
    public VideoView.OnStateChangeListener stateListener = new VideoView.OnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PREPARED:
                    playSpeed = binding.videoView.getSpeed();
                    break;
                case VideoView.STATE_PLAYING:
                    if (binding.videoView.getSpeed() != playSpeed) {
                        binding.videoView.setSpeed(playSpeed);
                    }
                    break;
                case VideoView.STATE_PLAYBACK_COMPLETED:
                    boolean hasNext = callPlayNextEpisode(PlayerActivity.this);
                    if (!hasNext) {
                        ToastUtils.show("剧集已全部播放结束");
                    }
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };
    /**
     * Registered only after playback has been set up in recordPlayAndStart. "action.play.next"
     * behaves like playback completion, and "action.pause.adclick" opens the pause ad only once it
     * has loaded.
     */
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action.play.next".equals(action)) {
                boolean hasNext = callPlayNextEpisode(PlayerActivity.this);
                if (!hasNext) {
                    ToastUtils.show("剧集已全部播放结束");
                }
            } else if ("action.pause.adclick".equals(action)) {
                if (pauseAd != null) {
                    ApkFileHelper.openAdLink(context, pauseAd);
                }
            }
        }
    };
    public VideoController videoController;
    /**
     * Stays 1.0 until the first prepare overwrites it with the view's speed.
     */
    public float playSpeed = 1.0f;

    @Override
    public void onBackPressed() {
        // When the video view handles the back press itself, the activity stays open.
        if (binding.videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlayerBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The status bar is made translucent first, then the video view is fitted so it is not
        // drawn under the bar.
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtils.fitStatusBar(this, binding.videoView);
        // The pause-ad request runs independently of the markPlay request started in
        // initPlayerData. pauseAd is used only if it has arrived by the time playback is set up.
        loadPauseAd();
        initPlayerData();
    }

    /* 初始化播放器所需的数据 */
    public final void initPlayerData() {
        // Without a serializable "item" extra the activity finishes at once, and the handler,
        // lists and markPlayBody are never created.
        currentItem = (SpecialDetailBean.SpecialDetailItemBean) getIntent().getSerializableExtra("item");
        if (currentItem != null) {
            // The counter is increased only when the key already exists; a missing key is not
            // created here. isPlayAllowed compares this count with totolCount.
            if (Prefs.get("recordCount") != null) {
                Prefs.putInt("recordCount", (int) Prefs.get("recordCount") + 1);
            }
            // A Gson round trip makes originalItem a separate object. Later setVodPlayUrl calls on
            // currentItem therefore do not touch it.
            String json = new Gson().toJson(currentItem);
            originalItem = new Gson().fromJson(json, SpecialDetailBean.SpecialDetailItemBean.class);
            headerView = LayoutInflater.from(this).inflate(R.layout.player_detail_headerview, null);
            collectedView = headerView.findViewById(R.id.tv_iscollection);
            collectedDrawable = getResources().getDrawable(R.drawable.ic_player_is_collected);
            // setCompoundDrawables draws a drawable only within its bounds, so bounds are set to
            // the drawable's minimum size here. Without them the icon would not appear.
            collectedDrawable.setBounds(0, 0, collectedDrawable.getMinimumWidth(), collectedDrawable.getMinimumHeight());
            uncollectedDrawable = getResources().getDrawable(R.drawable.ic_player_not_collect);
            uncollectedDrawable.setBounds(0, 0, uncollectedDrawable.getMinimumWidth(), uncollectedDrawable.getMinimumHeight());
            // Created only on this path, which is why onDestroy null-checks the handler.
            handler = new PlayerHandler(this);
            String url = currentItem.getVodPlayUrl();
            playListPrimary = PlayUrlParser.parse(url);
            // Example: "A$$$B" gives the substring "$$$B", and after the separator is removed the
            // parser receives "B".
            if (url.contains("$$$")) {
                int startIndex = url.indexOf("$$$");
                playListSecondary = PlayUrlParser.parse(url.substring(startIndex).replace("$$$", ""));
            }
            // Uses the number of the first primary episode, since episodeIndex is still 0 here.
            // This needs at least one parsed episode, or get(0) throws.
            markPlayBody = new MarkPlayBody(UserSession.getUserId(), playListPrimary.get(episodeIndex).getNumber(),
                    null, 1, "", 0, false, currentItem.getVodId() + "");
            adAdapter = new AdAdapter(this);
            // Clicks open the ad at the same position in adList, which loadAdList fills in the
            // same order as the adapter.
            adAdapter.setOnItemClickListener((adapter, view, position) -> ApkFileHelper.openAdLink(this, adList.get(position)));
            binding.videoView.addOnStateChangeListener(stateListener);
            loadAdList();
            // Playback does not start here. It starts in this request's onFinish, after the server
            // has answered or failed.
            recordPlayAndStart();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before release, and pending seek-retry and timer messages are
        // cleared. After this, nothing can call back into the destroyed activity. Unregistering
        // tolerates a receiver that was never registered.
        binding.videoView.removeOnStateChangeListener(stateListener);
        binding.videoView.release();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        unregisterActionReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle: it pauses when the activity pauses and resumes
        // with it.
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    /*
     * 切换剧集
     * */
    public final boolean playNextEpisode() {
        // The index moves forward before any check and moves back when false is returned, so it
        // stays on the last episode.
        episodeIndex++;
        // When isPlayAllowed refuses, false is returned. Both callers then show the same "all
        // episodes finished" toast.
        if (isPlayAllowed()) {
            // Example: with 10 primary episodes and episodeIndex 9, the index becomes 10. Because
            // 10 is not less than the size, the index goes back to 9 and the method returns false.
            if (sourceIndex == 0 && (playListPrimary != null && playListPrimary.size() > episodeIndex)) {
                // This call runs while the old video is still loaded, so the played time and
                // progress it sends come from that video.
                callRecordPlayProgress(this);
                // episodeAdapter is created only in loadSpecialDetail's success path; without it
                // (no user, no related list) the episode still changes.
                if (episodeAdapter != null) episodeAdapter.setSelectedPosition(episodeIndex);
                binding.videoView.release();
                // The view is released, then given the controller created in recordPlayAndStart
                // again before the new URL starts.
                binding.videoView.setVideoController(videoController);
                // Keeping the current episode URL in currentItem lets the cast, description and
                // line dialogs, and the line-switch restart, see what is playing.
                currentItem.setVodPlayUrl(playListPrimary.get(episodeIndex).getUrl());
                binding.videoView.setUrl(playListPrimary.get(episodeIndex).getUrl());
                binding.videoView.start();
            } else if (sourceIndex == 1 && (playListSecondary != null && playListSecondary.size() > episodeIndex)) {
                callRecordPlayProgress(this);
                if (episodeAdapter != null) episodeAdapter.setSelectedPosition(episodeIndex);
                binding.videoView.release();
                binding.videoView.setVideoController(videoController);
                currentItem.setVodPlayUrl(playListSecondary.get(episodeIndex).getUrl());
                binding.videoView.setUrl(playListSecondary.get(episodeIndex).getUrl());
                binding.videoView.start();
            } else {
                episodeIndex--;
                return false;
            }
            return true;
        } else {
            episodeIndex--;
            return false;
        }
    }

    public final boolean isPlayAllowed() {
        // Missing keys count as 0. Example: a non-VIP user with totolCount 3 is allowed at
        // recordCount 3 and blocked at 4. A VIP user is always allowed.
        int totolCount = Prefs.get("totolCount") != null ? (int) Prefs.get("totolCount") : 0;
        int recordCount = Prefs.get("recordCount") != null ? (int) Prefs.get("recordCount") : 0;
        boolean sign = UserSession.isVip();
        if (!sign && totolCount < recordCount) {
            return false;
        }
        return true;
    }

    /**
     * A true argument sends a collect request and false sends a cancel request. The collected flag
     * and the icon change only when the reply's data is true, so a failed call leaves them as they
     * were.
     */
    public final void setCollected(boolean hasCollected) {
        if (hasCollected) {
            ApiService.api().collect(new CollectionVideoBody(UserSession.getUserId(), currentItem.getVodId() + "")).compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback<DeleteCollectionBean>() {
                @Override
                public void onSuccess(DeleteCollectionBean baseBean) {
                    if (baseBean != null) {
                        if (baseBean.getData()) {
                            collected = true;
                            collectedView.setCompoundDrawables(null, collectedDrawable, null, null);
                            ToastUtils.show("收藏成功");
                        }
                    }
                }
            });
        } else {
            ApiService.api().cancelCollect(UserSession.getUserId(), currentItem.getVodId()).compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback<DeleteCollectionBean>() {
                @Override
                public void onSuccess(DeleteCollectionBean baseBean) {
                    if (baseBean != null) {
                        if (baseBean.getData()) {
                            collected = false;
                            collectedView.setCompoundDrawables(null, uncollectedDrawable, null, null);
                            ToastUtils.show("已取消收藏");
                        }
                    }
                }
            });
        }
    }

    public PlayerHandler handler;

    /* 1: 重试跳转到上次播放的进度；2: 定时记录播放进度 */
    public static class PlayerHandler extends Handler {
        public SoftReference<PlayerActivity> activityRef;

        public PlayerHandler(PlayerActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            if (activityRef.get() != null) {
                switch (message.what) {
                    case 1:
                        if (!activityRef.get().binding.videoView.seekTo(message.arg1)) {
                            Message msg = obtainMessage();
                            msg.what = 1;
                            msg.arg1 = message.arg1;
                            sendMessageDelayed(msg, 2000);
                        }
                        break;
                    case 2:
                        callRecordPlayProgress(activityRef.get());
                        callRestartProgressTimer(activityRef.get());
                        break;
                }
            }
        }
    }

    public final void restartProgressTimer() {
        // Pending timer messages are removed first, so repeated calls keep a single 5-second timer
        // instead of stacking several.
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 5000);
    }

    public final void recordPlayAndStart() {
        ApiService.api().markPlay(markPlayBody).compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback<MarkPlayDataBean>() {
            @Override
            public void onSuccess(MarkPlayDataBean baseBean) {
                Log.i("PlayerActivity", "recordPlay onSuccess");
                if (baseBean != null && baseBean.getData() != null) {
                    MarkPlayDataBean.MarkPlayData markInfo = baseBean.getData();
                    if (!TextUtils.isEmpty(markInfo.getPlayedTime())) {
                        if (TextUtils.isDigitsOnly(markInfo.getPlayedTime())) {
                            // playedTime is in seconds and becomes milliseconds: "90" gives 90000.
                            // isDigitsOnly rejects values such as "-5" or "1.5", which are
                            // skipped.
                            int seekTime = Integer.parseInt(markInfo.getPlayedTime()) * 1000;
                            // When the view cannot seek yet, the same position is handed to
                            // PlayerHandler, which keeps retrying.
                            boolean canSeek = binding.videoView.seekTo(seekTime);
                            if (!canSeek) {
                                Message message = handler.obtainMessage();
                                message.what = 1;
                                message.arg1 = seekTime;
                                handler.sendMessageDelayed(message, 2000);
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(markInfo.getEpisode())) {
                        // Episodes are matched by their number string in the primary list. With no
                        // match episodeIndex keeps its value, yet the toast below is still shown
                        // whenever an episode was returned.
                        for (int i = 0; i < playListPrimary.size(); i++) {
                            if (playListPrimary.get(i).getNumber().equals(markInfo.getEpisode())) {
                                episodeIndex = i;
                                break;
                            }
                        }
                        ToastUtils.show("已自动跳转到上次播放的进度");
                    }
                    if (episodeIndex == -1) {
                        episodeIndex = 0;
                    }
                    // Any flag other than "N", including null, is treated as collected.
                    if ("N".equals(markInfo.isFlag())) {
                        collected = false;
                        collectedView.setCompoundDrawables(null, uncollectedDrawable, null, null);
                    } else {
                        collected = true;
                        collectedView.setCompoundDrawables(null, collectedDrawable, null, null);
                    }
                    // The server's new id is stored so later progress reports from
                    // recordPlayProgress carry it.
                    markPlayBody.setId(markInfo.getNewId() + "");
                }
            }

            @Override
            public void onFinish(boolean isError) {
                Log.i("PlayerActivity", "recordPlay onFinish-isError=" + isError);
                super.onFinish(isError);
                // This runs whether markPlay succeeded or failed, because isError is not checked.
                // After a failure, playback begins from the current episodeIndex without a seek.
                if (isPlayAllowedOf(PlayerActivity.this)) {
                    callRegisterActionReceiver(PlayerActivity.this);
                    // Playback always starts from the primary list here, since no line can have
                    // been chosen yet.
                    currentItem.setVodPlayUrl(playListPrimary.get(episodeIndex).getUrl());
                    binding.videoView.setUrl(playListPrimary.get(episodeIndex).getUrl());
                    // This controller is created once and reattached after every release when the
                    // episode or line changes.
                    videoController = new VideoController(PlayerActivity.this);
                    PrepareView prepareView = new PrepareView(PlayerActivity.this);
                    ImageView thumb = prepareView.findViewById(R.id.thumb);
                    ImageLoadUtils.loadImageFromActivity(PlayerActivity.this, thumb, currentItem.getVodPic());
                    videoController.addControlComponent(prepareView);
                    TitleComponent titleView = new TitleComponent(PlayerActivity.this);
                    titleView.setTitle(currentItem.getVodName());
                    titleView.setListener(new TitleComponent.OnBackListener() {
                        @Override
                        public void onCastClick() {
                            AirScreenDialog.newInstance(currentItem).show(getSupportFragmentManager(), "airScreenDialog");
                        }

                        @Override
                        public void onBack() {
                            finish();
                        }
                    }, false);
                    videoController.addControlComponent(titleView);
                    // An empty string is passed when the pause ad has not loaded yet.
                    String adUrl = pauseAd != null ? pauseAd.getFileUrl() : "";
                    videoController.setup(currentItem.getVodName(), false, adUrl);
                    videoController.setEnableInNormal(true);
                    binding.videoView.setVideoController(videoController);
                    binding.videoView.start();
                    callRestartProgressTimer(PlayerActivity.this);
                } else if (isLoggedIn(PlayerActivity.this)) {
                    openShareDialog(PlayerActivity.this);
                }
                // When checkLogin is false, episodeAdapter, layoutManager and recyclerView stay
                // null. Only playNextEpisode null-checks the adapter.
                if (isLoggedInForRecord(PlayerActivity.this)) {
                    callLoadSpecialDetail(PlayerActivity.this, String.valueOf(currentItem.getTypeId()));
                }
            }
        });
    }

    /* 注册播放下一集和暂停广告点击的广播 */
    public final void registerActionReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.play.next");
        filter.addAction("action.pause.adclick");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        registerReceiver(actionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public final void showShareDialog() {
        ShareDialog dialog = new ShareDialog();
        // Confirming the dialog opens ShareActivity.
        dialog.setListener(() -> {
            Intent intent = new Intent(this, ShareActivity.class);
            startActivity(intent);
        });
        dialog.show(getSupportFragmentManager(), "shareDialog");
    }

    public final void unregisterActionReceiver() {
        try {
            unregisterReceiver(actionReceiver);
        } catch (IllegalArgumentException ignored) {
            // 广播未注册
        }
    }

    public final void loadAdList() {
        // Entries are appended to adList without clearing it, and the adapter is given that same
        // list. An empty reply leaves the adapter unchanged.
        ApiService.api().getAdList(1, "").compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback<AdBean>() {
            @Override
            public void onSuccess(AdBean adBean) {
                if (adBean != null && adBean.getData().length > 0) {
                    adList.addAll(Arrays.asList(adBean.getData()));
                    adAdapter.setNewInstance(adList);
                }
            }
        });
    }

    public final void loadPauseAd() {
        ApiService.api().getAdList(2, "").compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback<AdBean>() {
            @Override
            public void onSuccess(AdBean adBean) {
                if (adBean != null && adBean.getData().length > 0) {
                    // Only the first returned entry is used as the pause ad.
                    pauseAd = adBean.getData()[0];
                }
            }
        });
    }

    public final void loadSpecialDetail(String typeId) {
        // The header and both lists are built only when at least one related item returns.
        // Otherwise the header is never attached.
        ApiService.api().getSpecialDetail(typeId, "", "", "", "", "", 1, 20).compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback<SpecialDetailBean>() {
            @Override
            public void onSuccess(SpecialDetailBean detailBean) {
                if (detailBean != null && detailBean.getData().size() > 0) {
                    TextView nameView = headerView.findViewById(R.id.tv_detail_name);
                    nameView.setText(currentItem.getVodName());
                    TextView actorView = headerView.findViewById(R.id.actor);
                    actorView.setText("演员：" + currentItem.getVodActor());
                    RecyclerView adRecyclerView = headerView.findViewById(R.id.recycler_view_ad);
                    adRecyclerView.setLayoutManager(new LinearLayoutManager(PlayerActivity.this));
                    adRecyclerView.setAdapter(adAdapter);
                    headerView.findViewById(R.id.tv_problem).setOnClickListener(v -> {
                        Intent intent = new Intent(PlayerActivity.this, ProblemsActivity.class);
                        startActivity(intent);
                    });
                    collectedView.setOnClickListener(v -> {
                        // Requests the opposite of the current state. The icon changes only when
                        // the server confirms.
                        applyCollection(PlayerActivity.this, !collected);
                    });
                    headerView.findViewById(R.id.tv_cache).setOnClickListener(v -> {
                        if (isPlayAllowed()) {
                            // Downloads the episode at episodeIndex from the list the current
                            // source selects, labelled with the item's picture, name and episode
                            // number.
                            PlayModel model = (sourceIndex == 0 ? playListPrimary : playListSecondary).get(episodeIndex);
                            DownloadInfo info = new DownloadInfo(
                                    model.getUrl(), currentItem.getVodPic(), currentItem.getVodName(), model.getNumber());
                            DownloadManager.getInstance().startDownload(info);
                            ToastUtils.show("正在下载当前视频，请进入我的缓存查看");
                        } else {
                            openShareDialog(PlayerActivity.this);
                        }
                    });
                    headerView.findViewById(R.id.tv_share).setOnClickListener(v -> {
                        Intent intent = new Intent(PlayerActivity.this, ShareActivity.class);
                        startActivity(intent);
                    });
                    headerView.findViewById(R.id.tv_desc).setOnClickListener(v -> {
                        VideoDescDialog.newInstance(currentItem).show(getSupportFragmentManager(), "videoDescDialog");
                    });
                    TextView envAndLineView = headerView.findViewById(R.id.tv_env_and_line);
                    envAndLineView.setOnClickListener(v -> {
                        // The dialog receives originalItem so it sees every line's full play URL,
                        // together with the current source and episode.
                        SwitchLinesDialog lineDialog = SwitchLinesDialog.newInstance(originalItem, sourceIndex, episodeIndex);
                        // source is the chosen line and episode the chosen episode. A change of
                        // source also swaps the list shown in the episode adapter.
                        lineDialog.setOnLineSelectedListener((source, episode) -> {
                            // When the source changes, the episode strip is refilled with the
                            // other list. When only the episode changes, the strip just moves its
                            // selection.
                            if (sourceIndex != source) {
                                sourceIndex = source;
                                if (episodeIndex != episode) {
                                    episodeIndex = episode;
                                }
                                if (!isPlayAllowed()) {
                                    openShareDialog(PlayerActivity.this);
                                    return;
                                }
                                getLayoutManager(PlayerActivity.this).smoothScrollToPosition(getRecyclerView(PlayerActivity.this), new RecyclerView.State(), episode);
                                episodeIndex = episode;
                                if (sourceIndex == 0) {
                                    currentItem.setVodPlayUrl(playListPrimary.get(episodeIndex).getUrl());
                                    episodeAdapter.setNewInstance(playListPrimary);
                                } else if (sourceIndex == 1 && playListSecondary.size() > episode) {
                                    currentItem.setVodPlayUrl(playListSecondary.get(episodeIndex).getUrl());
                                    episodeAdapter.setNewInstance(playListSecondary);
                                }
                                callRecordPlayProgress(PlayerActivity.this);
                                episodeAdapter.setSelectedPosition(episodeIndex);
                            } else {
                                // Picking the episode that is already playing on the same source
                                // does nothing.
                                if (episodeIndex == episode) {
                                    return;
                                }
                                if (!isPlayAllowed()) {
                                    openShareDialog(PlayerActivity.this);
                                    return;
                                }
                                getLayoutManager(PlayerActivity.this).smoothScrollToPosition(getRecyclerView(PlayerActivity.this), new RecyclerView.State(), episode);
                                episodeAdapter.setSelectedPosition(episode);
                                episodeIndex = episode;
                                if (sourceIndex == 0) {
                                    currentItem.setVodPlayUrl(playListPrimary.get(episodeIndex).getUrl());
                                } else if (sourceIndex == 1 && playListSecondary.size() > episode) {
                                    currentItem.setVodPlayUrl(playListSecondary.get(episodeIndex).getUrl());
                                }
                                callRecordPlayProgress(PlayerActivity.this);
                            }
                            // Both branches end here. The view restarts on currentItem's
                            // vodPlayUrl, so the setVodPlayUrl calls above decide what plays.
                            // Refused switches return before this point.
                            binding.videoView.release();
                            binding.videoView.setVideoController(videoController);
                            binding.videoView.setUrl(currentItem.getVodPlayUrl());
                            binding.videoView.start();
                        });
                        lineDialog.show(getSupportFragmentManager(), "switchLinesDialog");
                    });
                    // Label example: remarks "Ep 12" produce "Ep 12(切换线路)".
                    envAndLineView.setText(currentItem.getVodRemarks() + "(切换线路)");

                    int spaceDualSize = (int) getResources().getDimension(R.dimen.playerSpaceDualSize);
                    // The episode strip always starts with the primary list, then selects and
                    // scrolls to the episodeIndex restored from the server.
                    episodeAdapter = new EpisodeAdapter(PlayerActivity.this);
                    layoutManager = new RecyclerViewHorizontalCenterLayoutManager(PlayerActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView = headerView.findViewById(R.id.recycler_view_episode);
                    recyclerView.addItemDecoration(new SpaceItemDecoration(spaceDualSize));
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(episodeAdapter);
                    episodeAdapter.setNewInstance(playListPrimary);
                    episodeAdapter.setSelectedPosition(episodeIndex);
                    getLayoutManager(PlayerActivity.this).smoothScrollToPosition(getRecyclerView(PlayerActivity.this), new RecyclerView.State(), episodeIndex);
                    // Clicking the selected episode is ignored. Otherwise, the flow checks
                    // permission, records progress for the outgoing video and restarts the view on
                    // the picked URL.
                    episodeAdapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
                        if (episodeIndex != position) {
                            if (isPlayAllowed()) {
                                getLayoutManager(PlayerActivity.this).smoothScrollToPosition(getRecyclerView(PlayerActivity.this), new RecyclerView.State(), position);
                                episodeAdapter.setSelectedPosition(position);
                                episodeIndex = position;
                                if (sourceIndex == 0) {
                                    currentItem.setVodPlayUrl(playListPrimary.get(position).getUrl());
                                } else {
                                    currentItem.setVodPlayUrl(playListSecondary.get(position).getUrl());
                                }
                                callRecordPlayProgress(PlayerActivity.this);
                                binding.videoView.release();
                                binding.videoView.setVideoController(videoController);
                                binding.videoView.setUrl(currentItem.getVodPlayUrl());
                                binding.videoView.start();
                            } else {
                                openShareDialog(PlayerActivity.this);
                            }
                        }
                    });

                    adRecyclerView.addItemDecoration(new SpaceItemDecoration(spaceDualSize));
                    binding.recyclerView.addItemDecoration(new SpaceItemDecoration(spaceDualSize));
                    // Related videos fill a 3-column grid. The detail header is added as the grid
                    // adapter's header, so it scrolls together with the grid.
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(PlayerActivity.this, 3));
                    List<SpecialDetailBean.SpecialDetailItemBean> itemList = detailBean.getData();
                    RelatedVideoAdapter adapter = new RelatedVideoAdapter(PlayerActivity.this);
                    // Opening a related item starts a new PlayerActivity for it and finishes this
                    // one. The new activity runs the whole load and record flow again.
                    adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
                        Intent intent = new Intent(PlayerActivity.this, PlayerActivity.class);
                        intent.putExtra("item", itemList.get(position));
                        startActivity(intent);
                        finish();
                    });
                    binding.recyclerView.setAdapter(adapter);
                    adapter.setNewInstance(itemList);
                    adapter.addHeaderView(headerView);
                }
            }
        });
    }

    public LinearLayoutManager layoutManager;

    /**
     * Highlights the single episode whose position equals selectedIndex. setSelectedPosition
     * refreshes every row, so both the old and the new highlight update.
     */
    public static class EpisodeAdapter extends BaseQuickAdapter<PlayModel, BaseViewHolder> {

        public Context context;
        public int selectedIndex;

        public EpisodeAdapter(Context context) {
            super(R.layout.player_episode_iconview);
            this.context = context;
            this.selectedIndex = 0;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, PlayModel item) {
            TextView textView = holder.getView(R.id.tv_index);
            textView.setText(item.getNumber());
            textView.setSelected(selectedIndex == holder.getAdapterPosition());
        }

        public void setSelectedPosition(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }
    }

    public EpisodeAdapter episodeAdapter;
    public RecyclerView recyclerView;

    /**
     * Static accessors that read or replace the episode strip's view and layout manager on the
     * given activity.
     */
    public static RecyclerView getRecyclerView(PlayerActivity activity) {
        return activity.recyclerView;
    }

    public static RecyclerView setRecyclerView(PlayerActivity activity, RecyclerView view) {
        activity.recyclerView = view;
        return view;
    }

    public static LinearLayoutManager getLayoutManager(PlayerActivity activity) {
        return activity.layoutManager;
    }

    public static LinearLayoutManager setLayoutManager(PlayerActivity activity, LinearLayoutManager manager) {
        activity.layoutManager = manager;
        return manager;
    }

    public static void applyCollection(PlayerActivity activity, boolean hasCollected) {
        activity.setCollected(hasCollected);
    }

    /**
     * Shows cover, name and remarks for a related video. The remarks view is hidden when the
     * remarks are empty.
     */
    public static class RelatedVideoAdapter extends BaseQuickAdapter<SpecialDetailBean.SpecialDetailItemBean, BaseViewHolder> {

        public Context context;

        public RelatedVideoAdapter(Context context) {
            super(R.layout.special_detail_item_view);
            this.context = context;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, SpecialDetailBean.SpecialDetailItemBean item) {
            ImageView imageView = holder.getView(R.id.cover);
            ImageLoadUtils.loadImage(context, imageView, item.getVodPic());
            holder.setVisible(R.id.remarks, !TextUtils.isEmpty(item.getVodRemarks()));
            holder.setText(R.id.remarks, item.getVodRemarks());
            holder.setText(R.id.name, item.getVodName());
        }
    }

    /**
     * Shows only the ad image. Click handling is attached in initPlayerData.
     */
    public static class AdAdapter extends BaseQuickAdapter<AdBean.AdData, BaseViewHolder> {

        public Context context;

        public AdAdapter(Context context) {
            super(R.layout.player_ad_view);
            this.context = context;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, AdBean.AdData item) {
            ImageView imageView = holder.getView(R.id.iv_ad);
            ImageLoadUtils.loadImage(context, imageView, item.getFileUrl());
        }
    }

    /**
     * Static wrappers that each forward to the instance method of the given activity. isLoggedIn
     * and isLoggedInForRecord both return checkLogin().
     */
    public static void callRegisterActionReceiver(PlayerActivity activity) {
        activity.registerActionReceiver();
    }

    public static void callRestartProgressTimer(PlayerActivity activity) {
        activity.restartProgressTimer();
    }

    public static boolean isPlayAllowedOf(PlayerActivity activity) {
        return activity.isPlayAllowed();
    }

    public static void openShareDialog(PlayerActivity activity) {
        activity.showShareDialog();
    }

    public static boolean isLoggedIn(PlayerActivity activity) {
        return activity.checkLogin();
    }

    public static boolean isLoggedInForRecord(PlayerActivity activity) {
        return activity.checkLogin();
    }

    public static void callLoadSpecialDetail(PlayerActivity activity, String typeId) {
        activity.loadSpecialDetail(typeId);
    }

    public static void callRecordPlayProgress(PlayerActivity activity) {
        activity.recordPlayProgress();
    }

    public static boolean callPlayNextEpisode(PlayerActivity activity) {
        return activity.playNextEpisode();
    }

    /*
     * 记录播放进度
     * */
    public final void recordPlayProgress() {
        // The episode number is updated only when episodeIndex lies within the active list.
        // Otherwise markPlayBody keeps the episode it already had.
        if ((sourceIndex == 0 && playListPrimary.size() > episodeIndex)) {
            markPlayBody.setEpisode(playListPrimary.get(episodeIndex).getNumber());
        } else if (sourceIndex == 1 && playListSecondary.size() > episodeIndex) {
            markPlayBody.setEpisode(playListSecondary.get(episodeIndex).getNumber());
        }
        // The position is converted from milliseconds to whole seconds as a string: 95400 becomes
        // "95".
        markPlayBody.setPlayedTime((int) binding.videoView.getCurrentPosition() / 1000 + "");
        // Progress is position divided by duration, and 0 when the position is 0. Example: 45000
        // of 90000 gives 0.5, which is stored as 50.
        double progress = binding.videoView.getCurrentPosition() != 0 ? binding.videoView.getCurrentPosition() / (binding.videoView.getDuration() * 1.0d) : 0;
        markPlayBody.setProgress((int) (progress * 100));
        // The status is true only when the truncated percentage is exactly 100. For example, 89999
        // of 90000 gives 99 and leaves it false.
        markPlayBody.setStatus((int) (progress * 100) == 100);
        // The reply is ignored. The request is bound to the activity's lifecycle like the other
        // calls.
        ApiService.api().markPlay(markPlayBody).compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback<MarkPlayDataBean>() {
            @Override
            public void onSuccess(MarkPlayDataBean baseBean) {
            }
        });
    }
}
