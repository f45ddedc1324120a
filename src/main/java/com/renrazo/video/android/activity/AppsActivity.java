/*
 * Shows a list of downloadable apps from the server and passes a tapped app's download path to
 * DownloadUtils. initView builds the adapter, list and refresh handler, then starts an automatic
 * refresh. Each refresh resets AppsListState and calls loadApps, which requests the state's page
 * with 20 items. A non-empty answer replaces the adapter's rows when the state list is empty and
 * is appended otherwise, and the same rows are then added to the state list. Load-more is switched
 * off, so requests come only from refreshes.
 */
package com.renrazo.video.android.activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.ui.adapter.ImageLoadUtils;
import app.ui.adapter.SpaceItemDecoration;
import app.ui.binding.ListLayoutBinding;
import app.ui.util.DownloadUtils;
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
import com.renrazo.video.R;
import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.network.bean.AppsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 应用
 */
public class AppsActivity extends BaseActivity {
  public ListLayoutBinding binding;
  public AppsAdapter adapter;

  /**
   * Created in initView before the first refresh; loadApps reads it, so loadApps must not run
   * before initView.
   */
  public AppsListState state;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ListLayoutBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());
    QMUIStatusBarHelper.translucent(this);
    StatusBarUtils.fitStatusBar(this, binding.titleBar.statusBarView);

    initView();
  }

  public final void loadApps() {
    ApiService.api().getApps(AppsListState.getPage(state), 20).compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback<AppsBean>() {

      // Runs after success and after error alike, so the refresh indicator stops either way.
      @Override public void onFinish(boolean isError) {
        super.onFinish(isError);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
      }

      @Override public void onSuccess(AppsBean appsBean) {
        // A null or empty answer leaves both the adapter and the state untouched, so the rows from
        // the previous load stay on screen.
        if (appsBean != null && appsBean.getData().length > 0) {
          // Copied into a growable ArrayList because Arrays.asList gives a fixed-size view, and
          // the adapter keeps this list and appends to it on later pages.
          ArrayList<AppsBean.AppsData> appsDatas = new ArrayList<>(Arrays.asList(appsBean.getData()));
          if (AppsListState.getList(state).size() > 0) {
            // 加载更多
            adapter.addData(appsDatas);
          } else {
            adapter.setNewInstance(appsDatas);
          }
          // The state list tells the first page from later ones.
          AppsListState.getList(state).addAll(appsDatas);
        }
      }
    });
  }

  public final void initView() {
    binding.titleBar.backIv.setVisibility(View.VISIBLE);
    binding.titleBar.backIv.setOnClickListener(v -> finish());

    binding.titleBar.titleTv.setText("应用中心");

    state = new AppsListState();
    adapter = new AppsAdapter(this);
    adapter.setOnItemClickListener((adapter, view, position) -> {
      // The position indexes the adapter's own rows, which a refresh leaves on screen until its
      // answer replaces them.
      AppsBean.AppsData data = this.adapter.getItem(position);
      if (data != null) {
        DownloadUtils.download(this, data.getDownloadPath());
      }
    });
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // getDimension returns pixels as a float; the cast truncates, for example 27.5 becomes 27.
    int spaceHeight = (int) getResources().getDimension(R.dimen.space_height_10);
    SpaceItemDecoration space = new SpaceItemDecoration(spaceHeight);
    binding.recyclerView.addItemDecoration(space);
    binding.recyclerView.setAdapter(adapter);

    binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
      // Sets page to 1 and empties the list, so the answer that follows replaces the adapter's
      // rows instead of being appended.
      state.reset();

      loadApps();
    });

    // With load-more off, nothing advances the page, so every request asks for page 1.
    binding.refreshLayout.setEnableLoadMore(false);
    // Runs the refresh listener above, which makes the first request.
    binding.refreshLayout.autoRefresh();
  }

  public static class AppsAdapter extends BaseQuickAdapter<AppsBean.AppsData, BaseViewHolder> {
    public Context context;

    public AppsAdapter(Context context) {
      super(R.layout.item_apps);
      this.context = context;
    }

    @Override public void convert(@NonNull BaseViewHolder helper, AppsBean.AppsData item) {
      ImageLoadUtils.loadImage(context, helper.getView(R.id.appIconIv), item.getPicturePath());
      helper.setText(R.id.appTitleTv, item.getTitle());
      helper.setText(R.id.introductionTv, item.getComment());
    }
  }

  public static class AppsListState {
    public int page;
    public List<AppsBean.AppsData> list;

    public AppsListState() {
      page = 1;
      list = new ArrayList<>();
    }

    public static int getPage(AppsListState state) {
      return state.page;
    }

    /**
     * Returns the raw List, so callers add to it without a type check.
     */
    public static List getList(AppsListState state) {
      return state.list;
    }

    public void reset() {
      page = 1;
      list.clear();
    }
  }
}
