/*
 * Shows the user's collected videos in a three-column grid, with an edit mode for selecting and
 * deleting them. loadCollection first fetches the collected ids, then asks getSpecialDetail for
 * all their details in one page by joining the ids with commas. It builds one CollectionItem per
 * id, in collection order. items is the adapter's backing list, so each change to it followed by
 * notifyDataSetChanged shows on screen. editing switches the selection marks on, selectedItems and
 * allSelected track the choice, and a delete sends one cancelCollect request per removed id.
 */
package com.renrazo.video.android.activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.network.util.ToastUtils;
import app.ui.adapter.ImageLoadUtils;
import app.ui.adapter.SpaceItemDecoration;
import app.ui.binding.ListLayoutBinding;
import app.session.UserSession;
import app.ui.util.StatusBarUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.renrazo.video.network.bean.DeleteCollectionBean;
import com.renrazo.video.network.bean.SpecialDetailBean;
import com.renrazo.video.network.bean.VideoCollectionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionActivity extends BaseActivity {
  public ListLayoutBinding binding;
  public CollectionAdapter adapter;

  /**
   * Backing list shared with the adapter, so a click position indexes it directly.
   */
  public List<CollectionItem> items;
  /**
   * Holds the same objects as items, so items.remove finds them by identity; it is emptied after
   * every delete.
   */
  public List<CollectionItem> selectedItems;

  /**
   * Filled in the order of the collection answer and used both as the detail page size and as the
   * order of the rebuilt items.
   */
  public List<Integer> videoIds;

  public boolean editing = false;
  public boolean allSelected = false;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ListLayoutBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());
    QMUIStatusBarHelper.translucent(this);
    StatusBarUtils.fitStatusBar(this, binding.titleBar.statusBarView);

    initView();
    loadCollection();
  }

  public final void initView() {
    items = new ArrayList<>();
    selectedItems = new ArrayList<>();
    videoIds = new ArrayList<>();

    binding.titleBar.titleTv.setText("我的收藏");
    binding.titleBar.backIv.setVisibility(View.VISIBLE);
    binding.titleBar.backIv.setOnClickListener(v -> finish());
    binding.titleBar.rightTv.setText("编辑");

    // Neither pull-to-refresh nor load-more is offered; the list loads once, from onCreate.
    binding.refreshLayout.setEnableLoadMore(false);
    binding.refreshLayout.setEnableRefresh(false);

    adapter = new CollectionAdapter(this);
    adapter.setNewInstance(items);
    int spaceHeight = (int) getResources().getDimension(R.dimen.space_height_10);
    SpaceItemDecoration space = new SpaceItemDecoration(spaceHeight);
    binding.recyclerView.addItemDecoration(space);
    binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    binding.recyclerView.setAdapter(adapter);

    binding.titleBar.rightTv.setOnClickListener(v -> {
      editing = !editing;
      // The adapter needs the flag to show or hide each cell's selection mark, and
      // notifyDataSetChanged rebinds every cell.
      adapter.setEditMode(editing);
      adapter.notifyDataSetChanged();
      if (editing) {
        binding.editLayout.setVisibility(View.VISIBLE);
        binding.titleBar.rightTv.setText("取消");
      } else {
        binding.editLayout.setVisibility(View.GONE);
        binding.titleBar.rightTv.setText("编辑");
      }
    });

    binding.deleteBtn.setOnClickListener(v -> {
      // The select-all path deletes every item, one request each, then empties the list, hides
      // the edit bar and leaves edit mode.
      if (allSelected) {
        for (CollectionItem item : items) {
          // Each id gets its own request and none is awaited; the list is emptied at once,
          // whatever the answers turn out to be.
          deleteCollection(item.videoId);
        }
        items.clear();
        adapter.notifyDataSetChanged();
        binding.editLayout.setVisibility(View.GONE);
        binding.titleBar.rightTv.setText("编辑");
        editing = allSelected = false;
        binding.selectAllIv.setSelected(false);
      } else {
        // Removes only the selected items.
        for (CollectionItem item : selectedItems) {
          items.remove(item);
          deleteCollection(item.videoId);
        }
        adapter.notifyDataSetChanged();
      }
      selectedItems.clear();
    });

    binding.selectAllLayout.setOnClickListener(v -> {
      allSelected = !allSelected;
      // Rebuilt from scratch on each toggle, so it never holds an item twice.
      selectedItems.clear();
      if (allSelected) {
        binding.selectAllIv.setSelected(true);
        for (CollectionItem item : items) {
          item.selected = true;
        }
        selectedItems.addAll(items);
      } else {
        binding.selectAllIv.setSelected(false);
        for (CollectionItem item : items) {
          item.selected = false;
        }
      }
      adapter.notifyDataSetChanged();
    });

    adapter.setOnItemClickListener((adapter, view, position) -> {
      CollectionItem collectionItem = items.get(position);
      if (editing) {
        collectionItem.selected = !collectionItem.selected;
        if (collectionItem.selected) {
          selectedItems.add(collectionItem);
        } else {
          selectedItems.remove(collectionItem);
          // Deselecting any item clears select-all, so the next delete takes the per-item branch.
          allSelected = false;
          binding.selectAllIv.setSelected(false);
        }
        adapter.notifyDataSetChanged();
      } else {
        Intent intent = new Intent(this, PlayerActivity.class);
        intent.putExtra("item", collectionItem.detail);
        startActivity(intent);
      }
    });
  }

  public final void loadCollection() {
    ApiService.api().getCollections(UserSession.getUserId()).compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback<VideoCollectionBean>() {

      @Override public void onSuccess(VideoCollectionBean videoCollectionBean) {
        if (videoCollectionBean != null
            && videoCollectionBean.getData() != null
            && videoCollectionBean.getData().length > 0) {
          StringBuilder builder = new StringBuilder();
          for (VideoCollectionBean.VideoCollectionItemBean item : videoCollectionBean.getData()) {
            // Collected ids arrive as strings; parseInt throws NumberFormatException on a
            // non-numeric one.
            videoIds.add(Integer.parseInt(item.getVideoId()));
            builder.append(item.getVideoId());
            builder.append(",");
          }
          // Drops the trailing comma, for example ids 5 and 9 give "5,9," and then "5,9". The
          // length check above guarantees at least one character.
          builder.deleteCharAt(builder.length() - 1);

          ApiService.api()
              .getSpecialDetail("", "", "", builder.toString(), "", "", 1, videoIds.size())
              .compose(CollectionActivity.this.bindToLifecycle())
              .compose(RxSchedulers.ioToMain())
              .subscribe(new ResultCallback<SpecialDetailBean>() {
                @Override public void onSuccess(SpecialDetailBean specialDetailBean) {
                  if (specialDetailBean != null && specialDetailBean.getData() != null && specialDetailBean.getData().size() > 0) {
                    items.clear();
                    Map<Integer, SpecialDetailBean.SpecialDetailItemBean> map = new HashMap<>();
                    for (SpecialDetailBean.SpecialDetailItemBean item : specialDetailBean.getData()) {
                      // Keyed by vod id, so a duplicate id keeps the last detail that arrives.
                      map.put(item.getVodId(), item);
                    }

                    for (Integer videoId : videoIds) {
                      CollectionItem item = new CollectionItem();
                      item.selected = false;
                      item.videoId = videoId;
                      // An id with no matching detail gets null, which leaves its cover and title
                      // unset and gives the player a null "item" extra.
                      item.detail = map.get(videoId);
                      items.add(item);
                    }

                    adapter.notifyDataSetChanged();
                  }
                }
              });
        }
      }
    });
  }

  public final void deleteCollection(int id) {
    ApiService.api().cancelCollect(UserSession.getUserId(), id).compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback<DeleteCollectionBean>() {

      @Override public void onSuccess(DeleteCollectionBean deleteCollectionBean) {
        if (deleteCollectionBean != null && deleteCollectionBean.getData()) {
          ToastUtils.show("删除收藏成功");
        }
      }
    });
  }

  public static class CollectionItem {
    /** The collected id, which a removal sends even when the list response lacked its detail. */
    public int videoId;
    public SpecialDetailBean.SpecialDetailItemBean detail;
    public boolean selected = false;
  }

  public static class CollectionAdapter extends BaseQuickAdapter<CollectionItem, BaseViewHolder> {
    public Context context;
    public boolean editMode;

    public CollectionAdapter(Context context) {
      super(R.layout.item_collection);
      this.context = context;
    }

    @Override public void convert(@NonNull BaseViewHolder helper, CollectionItem item) {
      TextView selectTv = helper.getView(R.id.selectTv);
      // The selection mark appears only in edit mode, and its selected state mirrors the item's
      // flag.
      selectTv.setVisibility(editMode ? View.VISIBLE : View.GONE);
      selectTv.setSelected(item.selected);

      if (item.detail != null) {
        ImageLoadUtils.loadImage(context, helper.getView(R.id.coverIv), item.detail.getVodPic());
        helper.setText(R.id.titleTv, item.detail.getVodName());
      }
    }

    public void setEditMode(boolean editMode) {
      this.editMode = editMode;
    }
  }
}
