/*
 * Lists the feedback the current user has sent, paged twenty at a time, with each row showing the
 * update time and question text. Refresh resets PagingState and reloads page 1, and load-more
 * advances the page. Both go through loadHistory, whose answer replaces or extends the adapter
 * rows and mirrors them in PagingState.items.
 */
package com.renrazo.video.android.activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.ui.adapter.SpaceItemDecoration;
import app.video.client.ui.binding.RecyclerListBinding;
import app.session.UserSession;
import app.ui.util.StatusBarUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrazo.video.android.R;
import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.network.bean.FeedbackBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProblemHistoryActivity extends BaseActivity {
    public RecyclerListBinding binding;
    public PagingState pagingState;
    public FeedbackAdapter adapter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtils.fitStatusBar(this, binding.toolbar.statusBar);
        initViews();
    }


    public final void initViews() {
        binding.toolbar.backButton.setVisibility(View.VISIBLE);
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        binding.toolbar.titleText.setText("反馈历史");
        pagingState = new PagingState();
        adapter = new FeedbackAdapter(this);
        int space = (int) getResources().getDimension(R.dimen.item_space);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(space));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pagingState.reset();
            loadHistory();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, so the request asks for the following page;
            // a failed request moves it back (onFinish), so trying again asks for the same page.
            pagingState.page++;
            loadHistory();
        });
        // autoRefresh fires the refresh listener, so the first page loads through reset and
        // loadHistory.
        binding.refreshLayout.autoRefresh();
    }

    public final void loadHistory() {
        ApiService.api()
                .getFeedbackList(Integer.parseInt(UserSession.getUserId()), pagingState.page, 20, "")
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<FeedbackBean>() {
                    @Override
                    public void onSuccess(FeedbackBean data) {
                        // The answer's data is an array, so each use wraps it with Arrays.asList.
                        if (data != null && data.getData().length > 0) {
                            // Items still empty means this is the first page since the last reset,
                            // so it goes to setNewInstance. Later pages go to addData.
                            if (pagingState.items.size() > 0) {
                                adapter.addData(Arrays.asList(data.getData()));
                            } else {
                                // The adapter keeps the list given to setNewInstance, and later
                                // addData calls append to it, so it gets a growable ArrayList
                                // copy; a fixed-size Arrays.asList view would refuse the append.
                                adapter.setNewInstance(new ArrayList<>(Arrays.asList(data.getData())));
                            }
                            pagingState.items.addAll(Arrays.asList(data.getData()));

                            binding.refreshLayout.setEnableLoadMore(true);
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            // An empty first page clears what an earlier load showed.
                            if (pagingState.page == 1) adapter.setNewInstance(null);
                            binding.refreshLayout.setEnableLoadMore(false);
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        // Only a failed load-more steps back: page 4 failing returns to 3, while a
                        // failed refresh stays at 1.
                        if (isError && pagingState.page > 1) pagingState.page--;
                        // Both are called because this callback serves refresh and load-more
                        // without tracking which of them started it.
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * page is 1-based and is read when each request is built; items decides only by its size
     * whether an answer is the first page since the last reset.
     */
    public static class PagingState {
        public int page = 1;
        public List<FeedbackBean.FeedbackData> items = new ArrayList<>();

        public void reset() {
            page = 1;
            items.clear();
        }
    }

    public static class FeedbackAdapter extends BaseQuickAdapter<FeedbackBean.FeedbackData, BaseViewHolder> {
        public Context context;

        public FeedbackAdapter(Context context) {
            super(R.layout.item_problem_history);
            this.context = context;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, FeedbackBean.FeedbackData item) {
            helper.setText(R.id.tv_problem_history_time, item.getUpdateTime());
            helper.setText(R.id.tv_problem_history_content, item.getQuestion());
        }
    }
}
