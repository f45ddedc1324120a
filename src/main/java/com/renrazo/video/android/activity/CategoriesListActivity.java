/*
 * Shows the videos of one topic, passed as a SpecialBean.SpecialItemBean in the "item" extra, in a
 * three-column grid under a header with its cover, name, HTML introduction and total count.
 * initList must run before initHeader, because initHeader adds the header to the adapter and
 * starts the first refresh. A refresh resets PagingState and calls loadSpecials. Load-more
 * advances the page first and then calls loadSpecials. loadSpecials asks for 20 videos of the
 * topic's topicRelVod per page, and each answer decides whether load-more stays enabled.
 */
package com.renrazo.video.android.activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.ui.adapter.ImageLoadUtils;
import app.ui.adapter.SpaceItemDecoration;
import app.ui.binding.ListLayoutBinding;
import app.ui.util.StatusBarUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrazo.video.R;
import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.network.bean.SpecialBean;
import com.renrazo.video.network.bean.SpecialDetailBean;

import java.util.ArrayList;
import java.util.List;

public class CategoriesListActivity extends BaseActivity {
  public ListLayoutBinding binding;

  public CategoryAdapter adapter;
  /**
   * Holds the current page and every row loaded so far; an empty list marks the next answer as the
   * first page.
   */
  public PagingState state;

  /**
   * Comes from the topic extra and is stays null when the extra is missing, in which case no
   * refresh is started.
   */
  public String topicRelVod;

  /**
   * Assigned only when the topic extra is present; loadSpecials writes the total count into it.
   */
  public TextView totalCountView;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ListLayoutBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());
    QMUIStatusBarHelper.translucent(this);
    StatusBarUtils.fitStatusBar(this, binding.titleBar.statusBarView);

    initList();
    initHeader();
  }

  public final void initList() {
    state = new PagingState();
    adapter = new CategoryAdapter(this);
    adapter.setOnItemClickListener((adapter, view, position) -> {
      // The adapter's own rows, which a refresh leaves on screen until its answer replaces them.
      SpecialDetailBean.SpecialDetailItemBean item = (SpecialDetailBean.SpecialDetailItemBean) adapter.getItem(position);
      if (item != null) {
        Intent intent = new Intent(this, PlayerActivity.class);
        intent.putExtra("item", item);
        startActivity(intent);
      }
    });

    binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    int spaceHeight = (int) getResources().getDimension(R.dimen.space_height_10);
    SpaceItemDecoration space = new SpaceItemDecoration(spaceHeight);
    binding.recyclerView.addItemDecoration(space);
    binding.recyclerView.setAdapter(adapter);

    binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
      state.reset();
      loadSpecials();
    });
    // Load-more advances the page before requesting, so it asks for the following page; a failed
    // request moves it back (onFinish), so trying again asks for the same page.
    binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
      PagingState.nextPage(state);
      loadSpecials();
    });
  }

  public final void initHeader() {
    binding.titleBar.backIv.setVisibility(View.VISIBLE);
    binding.titleBar.backIv.setOnClickListener(v -> finish());

    Intent intent = getIntent();
    // A missing extra gives null, and then the title, header and first load are all skipped.
    SpecialBean.SpecialItemBean item = (SpecialBean.SpecialItemBean) intent.getSerializableExtra("item");
    if (item != null) {
      binding.titleBar.titleTv.setText(item.getTopicName());

      View headerView = LayoutInflater.from(this).inflate(R.layout.item_special_header, null);
      headerView.findViewById(R.id.backIv).setOnClickListener(v -> finish());
      ImageLoadUtils.loadImageFromActivity(this, headerView.findViewById(R.id.headerCoverIv), item.getTopicPic());
      totalCountView = headerView.findViewById(R.id.countTv);
      ((TextView) headerView.findViewById(R.id.headerTitleTv)).setText(item.getTopicName());
      ((TextView) headerView.findViewById(R.id.headerIntroductionTv)).setText(Html.fromHtml(item.getTopicContent()));

      topicRelVod = item.getTopicRelVod();

      // Starts the refresh listener from initList, which resets the paging state and loads page 1.
      binding.refreshLayout.autoRefresh();

      adapter.addHeaderView(headerView);
    }
  }

  public final void loadSpecials() {
    ApiService.api()
        .getSpecialDetail("", "", "", topicRelVod, "", "", PagingState.getPage(state), 20)
        .compose(bindToLifecycle())
        .compose(RxSchedulers.ioToMain())
        .subscribe(new ResultCallback<SpecialDetailBean>() {
          @Override public void onFinish(boolean isError) {
            super.onFinish(isError);
            // A failed later page moves back one step, for example a failed page 3 returns to 2,
            // and a failed page 1 stays at 1.
            if (isError && state.page > 1) state.page--;
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
          }

          @Override public void onSuccess(SpecialDetailBean specialDetailBean) {
            if (specialDetailBean != null) {
              // Shown whenever a body arrives, even one with no rows; for example totalItems 37
              // shows "共37部".
              totalCountView.setVisibility(View.VISIBLE);
              totalCountView.setText("共" + specialDetailBean.totalItems + "部");
            }
            // A non-empty page keeps load-more enabled, and an empty or missing one disables it
            // and marks no more data. For example, with 45 videos pages 1 to 3 hold 20, 20 and 5
            // rows, and only the empty page 4 ends loading.
            if (specialDetailBean != null && specialDetailBean.getData().size() > 0) {
              if (PagingState.getList(state).size() > 0) {
                // 加载更多
                adapter.addData(specialDetailBean.getData());
              } else {
                adapter.setNewInstance(specialDetailBean.getData());
              }
              PagingState.getList(state).addAll(specialDetailBean.getData());

              binding.refreshLayout.setEnableLoadMore(true);
              binding.refreshLayout.setNoMoreData(false);
            } else {
              binding.refreshLayout.setEnableLoadMore(false);
              binding.refreshLayout.setNoMoreData(true);
            }
          }
        });
  }

  public static class CategoryAdapter extends BaseQuickAdapter<SpecialDetailBean.SpecialDetailItemBean, BaseViewHolder> {
    public Context context;

    public CategoryAdapter(Context context) {
      super(R.layout.item_category);
      this.context = context;
    }

    @Override public void convert(@NonNull BaseViewHolder helper, SpecialDetailBean.SpecialDetailItemBean item) {
      ImageLoadUtils.loadImage(context, helper.getView(R.id.coverIv), item.getVodPic());
      // Hides the duration label when the remarks are empty and shows it otherwise.
      helper.setVisible(R.id.durationTv, !TextUtils.isEmpty(item.getVodRemarks()));
      helper.setText(R.id.durationTv, item.getVodRemarks());
      helper.setText(R.id.titleTv, item.getVodName());
    }
  }

  public static class PagingState {
    public int page;
    public List<SpecialDetailBean.SpecialDetailItemBean> list;

    public PagingState() {
      page = 1;
      list = new ArrayList<>();
    }

    public static int getPage(PagingState state) {
      return state.page;
    }

    /**
     * Post-increment returns the old page and advances the field, for example it returns 1 and
     * leaves the page at 2; the caller uses only the side effect.
     */
    public static int nextPage(PagingState state) {
      return state.page++;
    }

    public static List getList(PagingState state) {
      return state.list;
    }

    public void reset() {
      page = 1;
      list.clear();
    }
  }
}
