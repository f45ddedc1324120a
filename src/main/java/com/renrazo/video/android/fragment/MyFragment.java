/*
 * Builds the user profile screen: it fetches user info, play counts and play history from
 * ApiService, and shows the recently watched videos in a horizontal row. All menu rows share one
 * onClick, which picks the activity to start. Play history loads in two chained requests: first
 * the history entries, then the details for all their video ids in one call, which are joined back
 * into history order as HistoryItem rows in the shared items list. loadUserInfo and loadPlayCount
 * write to the same status views, and UserSession.isVip() decides which of them does. initViews
 * runs from onActivityCreated, which comes before onResume, so the lists and adapter exist before
 * any load starts.
 */
package com.renrazo.video.android.fragment;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.session.Prefs;
import app.session.UserSession;
import app.ui.binding.DetailBinding;
import app.ui.util.PlayUrlParser;
import app.ui.util.StatusBarUtils;
import app.ui.adapter.ImageLoadUtils;
import app.ui.adapter.SpaceItemDecoration;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.network.util.ToastUtils;
import app.strings.UiStrings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.renrazo.video.R;
import com.renrazo.video.android.activity.AppsActivity;
import com.renrazo.video.android.activity.CollectionActivity;
import com.renrazo.video.android.activity.DownloadActivity;
import com.renrazo.video.android.activity.HistoryWatchActivity;
import com.renrazo.video.android.activity.InvitationCodeActivity;
import com.renrazo.video.android.activity.NewChargeActivity;
import com.renrazo.video.android.activity.PlayerActivity;
import com.renrazo.video.android.activity.ProblemsActivity;
import com.renrazo.video.android.activity.SettingsActivity;
import com.renrazo.video.android.activity.ShareActivity;
import com.renrazo.video.network.bean.PlayCountBean;
import com.renrazo.video.network.bean.PlayHistoryBean;
import com.renrazo.video.network.bean.SpecialDetailBean;
import com.renrazo.video.network.bean.UserBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFragment extends BaseFragment implements View.OnClickListener {
    public DetailBinding binding;
    /**
     * Raw history entries from the last non-empty history response; the detail callback walks this
     * list to fix row order. It is created in initViews.
     */
    public List<PlayHistoryBean.PlayHistoryData> playHistory;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        // Hands imgMyVip to StatusBarUtils.fitStatusBar so the header view is adjusted for the
        // status bar, which was just set to light mode.
        StatusBarUtils.fitStatusBar(getActivity(), binding.imgMyVip);
        initViews();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without the container; the fragment framework attaches the returned root view
        // itself.
        binding = DetailBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Stays null when the clicked view matches no branch (footerLayout only opens the recharge
        // screen while the server's recharge switch is on), so nothing is started.
        Intent intent = null;
        if (v == binding.appsButton) {
            intent = new Intent(getContext(), AppsActivity.class);
        } else if (v == binding.invitationCodeButton) {
            // An empty or non-numeric invite code makes the click do nothing.
            if (TextUtils.isEmpty(UserSession.getInviteCode()) || !TextUtils.isDigitsOnly(UserSession.getInviteCode())) {
                return;
            }
            // A parsed value of 0 (for example "0" or "00") opens the binding screen. Any other
            // number, such as "123", only shows a toast, and intent stays null.
            int code = Integer.parseInt(UserSession.getInviteCode());
            if (code == 0) {
                intent = new Intent(getContext(), InvitationCodeActivity.class);
            }else{
                ToastUtils.show("你已绑定邀请码");
            }
        } else if (v == binding.shareButton) {
            intent = new Intent(getContext(), ShareActivity.class);
        } else if (v == binding.cachesButton) {
            intent = new Intent(getContext(), DownloadActivity.class);
        } else if (v == binding.collectionsButton) {
            intent = new Intent(getContext(), CollectionActivity.class);
        } else if (v == binding.problemsButton) {
            intent = new Intent(getContext(), ProblemsActivity.class);
        } else if (v == binding.settingsButton) {
            intent = new Intent(getContext(), SettingsActivity.class);
        } else if (v == binding.layoutInvite) {
            // layoutInvite and shareButton lead to the same ShareActivity.
            intent = new Intent(getContext(), ShareActivity.class);
        } else if (v == binding.historyLayout) {
            intent = new Intent(getContext(), HistoryWatchActivity.class);
        } else if (v == binding.footerLayout && UiStrings.rechargeEnabled) {
            intent = new Intent(getContext(), NewChargeActivity.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    public final void initViews() {
        playHistory = new ArrayList<>();
        // The display name comes from the user id once, at setup; loadUserInfo does not rewrite
        // it.
        binding.userNameText.setText("用户" + UserSession.getUserId());
        binding.layoutInvite.setOnClickListener(this);
        binding.footerLayout.setOnClickListener(this);
        binding.appsButton.setOnClickListener(this);
        binding.invitationCodeButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.cachesButton.setOnClickListener(this);
        binding.collectionsButton.setOnClickListener(this);
        binding.problemsButton.setOnClickListener(this);
        binding.historyLayout.setOnClickListener(this);
        binding.settingsButton.setOnClickListener(this);
        // The adapter is built before items so the list can be passed to it right after both
        // exist.
        adapter = new RecordAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.historyList.setLayoutManager(layoutManager);
        // The dimension resource is converted to pixels and truncated to an int for the item
        // spacing.
        int space = (int) getResources().getDimension(R.dimen.mp_width_1);
        binding.historyList.addItemDecoration(new SpaceItemDecoration(space));
        binding.historyList.setAdapter(adapter);

        items = new ArrayList<>();
        // The same list object is handed to the adapter, so the in-place clear/add on items in
        // loadPlayHistory, followed by notifyDataSetChanged, is what the row redraws.
        adapter.setNewInstance(items);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes items directly. Only items with a detail are ever added, and that
            // detail is passed to PlayerActivity under the "item" key.
            HistoryItem item = items.get(position);
            if (item != null && item.detail != null) {
                Intent intent = new Intent(getActivity(), PlayerActivity.class);
                intent.putExtra("item", item.detail);
                startActivity(intent);
            }
        });
    }

    public RecordAdapter adapter;
    /**
     * Rows currently shown; it is rebuilt by loadPlayHistory and read by the item click listener.
     */
    public List<HistoryItem> items;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching fragments with show/hide does not trigger onResume, so the status bar mode and
        // all three loads are redone when this fragment becomes visible again.
        if (!hidden) {
            QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
            loadUserInfo();
            loadPlayCount();
            loadPlayHistory();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
        loadPlayCount();
        loadPlayHistory();
    }

    /**
     * imgMyState, stateLabel and stateText are shared with loadPlayCount: this callback
     * writes them only for VIP users, that one only for other users.
     */
    public void loadUserInfo() {
        ApiService.api()
                .getUserInfo(PlayUrlParser.getDeviceId())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        if (userBean != null) {
                            // The session is updated before isVip() is read, so the branch uses
                            // the freshly fetched user.
                            UserSession.setUser(userBean.getData());
                            if (UserSession.isVip()) {
                                binding.imgMyState.setBackgroundResource(R.drawable.vip);
                                binding.stateLabel.setText("VIP到期时间");
                                try {
                                    // The expiry string must match "yyyy-MM-dd HH:mm:ss"; only its
                                    // date part is shown. If parsing fails, the VIP icon and label
                                    // are set but stateText keeps its earlier text.
                                    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Date date = dateTimeFormat.parse(UserSession.getVipExpireTime());
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    binding.stateText.setText(dateFormat.format(date));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

    public final void loadPlayCount() {
        ApiService.api()
                .getPlayCount(UserSession.getUserId())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<PlayCountBean>() {
                    @Override
                    public void onSuccess(PlayCountBean countBeanResp) {
                        if (countBeanResp != null && countBeanResp.getData() != null) {
                            // Only non-VIP users get the view-count status; for VIP users these
                            // views are left to loadUserInfo.
                            if (!UserSession.isVip()) {
                                binding.imgMyState.setBackgroundResource(R.drawable.share_2);
                                binding.stateLabel.setText("观影次数");
                                int recordCount = countBeanResp.getData().getRecordCount();
                                int totolCount = countBeanResp.getData().getTotolCount();
                                // The raw values are stored in Prefs before the clamp below, so
                                // recordCount there can exceed totolCount.
                                Prefs.putInt("totolCount", totolCount);
                                Prefs.putInt("recordCount", recordCount);
                                // The display is capped at the total: recordCount 12 and
                                // totolCount 10 show "10/10 次".
                                if (recordCount > totolCount) {
                                    recordCount = totolCount;
                                }
                                binding.stateText.setText(recordCount + "/" + totolCount + " 次");
                            }
                            // The invited-people count is shown for every user, VIP or not.
                            binding.invitedCountText.setText(countBeanResp.getData().getPeopleCount() + " 个");
                        }
                    }
                });
    }

    public final void loadPlayHistory() {
        ApiService.api()
                .getPlayHistory(UserSession.getUserId())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<PlayHistoryBean>() {
                    @Override
                    public void onSuccess(PlayHistoryBean bean) {
                        // A null or empty history empties the row.
                        if (bean != null && bean.getData() != null && bean.getData().length > 0) {
                            // The ids are joined with commas. Ids 5, 9 and 12 become "5,9,12,",
                            // and the trailing comma is removed below; the length check above
                            // guarantees at least one character to delete.
                            List<PlayHistoryBean.PlayHistoryData> list = Arrays.asList(bean.getData());
                            StringBuilder sb = new StringBuilder();
                            for (PlayHistoryBean.PlayHistoryData datum : list) {
                                sb.append(datum.getVideoId());
                                sb.append(",");
                            }
                            playHistory.clear();
                            playHistory.addAll(list);
                            sb.deleteCharAt(sb.length() - 1);
                            // fetch details for all watched ids, then keep the history order
                            ApiService.api().getSpecialDetail("", "", "", sb.toString(),
                                    "", "", 1, playHistory.size())
                                    .compose(bindToLifecycle())
                                    .compose(RxSchedulers.ioToMain())
                                    .subscribe(new ResultCallback<SpecialDetailBean>() {
                                        @Override
                                        public void onSuccess(SpecialDetailBean bean) {
                                            // An empty detail response leaves the previously shown
                                            // rows in place.
                                            if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                                                items.clear();
                                                adapter.notifyDataSetChanged();
                                                // Details are keyed by vod id. If an id appears
                                                // twice, the later detail wins.
                                                Map<Integer, SpecialDetailBean.SpecialDetailItemBean> map = new HashMap<>();
                                                for (SpecialDetailBean.SpecialDetailItemBean specialDetailItemBean : bean.getData()) {
                                                    map.put(specialDetailItemBean.getVodId(), specialDetailItemBean);
                                                }
                                                // Iterating playHistory keeps the history order, and
                                                // video ids are parsed to int to match getVodId. For
                                                // example, history 9, 5, 12 with details only for 5
                                                // and 9 yields rows 9 then 5, and 12 is dropped.
                                                for (int k = 0; k < playHistory.size(); k++) {
                                                    SpecialDetailBean.SpecialDetailItemBean detail = map.get(Integer.parseInt(playHistory.get(k).getVideoId()));
                                                    if (detail != null) {
                                                        HistoryItem item = new HistoryItem();
                                                        item.detail = detail;
                                                        item.history = playHistory.get(k);
                                                        items.add(item);
                                                    }
                                                }
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    });
                        } else {
                            items.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Pairs a history entry (episode and progress) with its video detail (picture, name, and the
     * extra sent to PlayerActivity).
     */
    public static class HistoryItem {
        public PlayHistoryBean.PlayHistoryData history;
        public SpecialDetailBean.SpecialDetailItemBean detail;
    }

    /**
     * Binds HistoryItem rows to item_episode_layout, using the context passed at construction for
     * image loading.
     */
    public static class RecordAdapter extends BaseQuickAdapter<HistoryItem, BaseViewHolder> {
        public Context context;

        public RecordAdapter(Context context) {
            super(R.layout.item_episode_layout);
            this.context = context;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, HistoryItem item) {
            QMUIRadiusImageView imageView = holder.getView(R.id.imageView);
            // The image and title are set only when a detail is present, and the description only
            // when a history entry is.
            if (item != null && item.detail != null) {
                ImageLoadUtils.loadImage(context, imageView, item.detail.getVodPic());
                holder.setText(R.id.titleText, item.detail.getVodName());
            }
            if (item != null && item.history != null) {
                // The description joins the episode and the progress, so progress 45 gives
                // "<episode> 45%".
                holder.setText(R.id.descriptionText, item.history.getEpisode() + " " + item.history.getProgress() + "%");
            }
        }
    }
}
