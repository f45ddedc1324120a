/*
 * Shows one category tab as a pull-to-refresh, three-column grid of videos under a header holding
 * an ad banner and a floating ad button. The lifecycle wires it in order: onCreateView inflates
 * the binding, onActivityCreated runs initViews (reads the tab, builds the header and adapter,
 * requests both ads) and then setupList (grid, click handling, refresh and load-more). onResume
 * triggers a refresh while the ItemStore is empty. loadVideoTabs flattens each returned tab into a
 * header row followed by its videos, and shares the ItemStore with the refresh listener to decide
 * whether the answer replaces or extends the grid rows.
 */
package com.renrazo.video.android.fragment;

import app.ui.adapter.AdBannerAdapter;
import app.ui.adapter.ImageLoadUtils;
import app.ui.adapter.SpaceItemDecoration;
import app.video.core.ui.databinding.ViewPagerBinding;
import app.file.ApkFileHelper;
import app.network.api.ApiService;
import app.network.rx.RxSchedulers;
import app.network.rx.ResultCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.renrazo.video.android.R;
import com.renrazo.video.android.activity.NormalListActivity;
import com.renrazo.video.android.activity.PlayerActivity;
import com.renrazo.video.network.bean.AdBean;
import com.renrazo.video.network.bean.ClassTypeRootBean;
import com.renrazo.video.network.bean.SpecialDetailBean;
import com.renrazo.video.network.bean.VideoTabBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewPagerFragment extends BaseFragment implements com.chad.library.adapter.base.listener.OnItemClickListener {
   public ViewPagerBinding binding;
   public QMUIAlphaImageButton adButton;
   public Banner banner;
   /**
    * Holds the first ad from the last non-empty floating-ad answer; it stays null until that
    * answer arrives.
    */
   public AdBean.AdData adData;
   public VideoGridAdapter adapter;
   public ClassTypeRootBean.ClassTypeChildren classType;
   /**
    * Created in setupList, so it exists before onResume reads it; a refresh empties it and each
    * successful load appends to it.
    */
   public ItemStore itemStore;

   /**
    * Packs the tab into the arguments under "tab", which initViews reads back.
    */
   public static ViewPagerFragment newInstance(ClassTypeRootBean.ClassTypeChildren classType) {
      ViewPagerFragment fragment = new ViewPagerFragment();
      Bundle bundle = new Bundle();
      bundle.putSerializable("tab", classType);
      fragment.setArguments(bundle);
      return fragment;
   }

   /**
    * Requests this tab's video groups and turns them into grid rows; it needs classType, adapter
    * and itemStore set by initViews and setupList.
    */
   public final void loadVideoTabs() {
      String typeId = String.valueOf(this.classType.getTypeId());
      // A type id of "0" is requested without a type filter
      if ("0".equals(typeId)) {
         typeId = null;
      }

      Log.i("ViewPagerFragment", "getAllData()");
      // The request is bound to the fragment lifecycle and delivers its callbacks on the main
      // thread, so the views can be touched directly.
      ApiService.api().getVideoTabs(typeId).compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback<VideoTabBean>() {
         @Override
         public void onFinish(boolean isError) {
            super.onFinish(isError);
            Log.i("ViewPagerFragment", "onFinish() isError=" + isError);
            ViewPagerFragment.this.binding.refreshLayout.finishLoadMore();
            ViewPagerFragment.this.binding.refreshLayout.finishRefresh();
         }

         @Override
         public void onSuccess(VideoTabBean data) {
            Log.i("ViewPagerFragment", "onSuccess()");
            // Flattening example: two tabs holding 3 and 2 videos give 7 rows, a header, three
            // videos, a header and two videos. An empty answer changes neither the grid nor the
            // store.
            if (data != null && data.getData().length > 0) {
               List<ViewPagerFragment.VideoItem> newItems = new ArrayList();
               VideoTabBean.VideoTabItemData[] tabs = data.getData();
               int tabCount = tabs.length;

               for(int i = 0; i < tabCount; ++i) {
                  VideoTabBean.VideoTabItemData tab = tabs[i];
                  newItems.add(new ViewPagerFragment.VideoItem(true, tab.getTypeId(), tab.getTypeLogo(), tab.getTypeName(), null));
                  SpecialDetailBean.SpecialDetailItemBean[] vods = tab.getVods();
                  int vodCount = vods.length;

                  for(int j = 0; j < vodCount; ++j) {
                     SpecialDetailBean.SpecialDetailItemBean item = vods[j];
                     newItems.add(new ViewPagerFragment.VideoItem(false, tab.getTypeId(), tab.getTypeLogo(), tab.getTypeName(), item));
                  }
               }

               // The call made depends on whether the store already holds items. In both cases the
               // new items are appended to the store.
               if (ViewPagerFragment.ItemStore.getItems(ViewPagerFragment.this.itemStore).size() > 0) {
                  ViewPagerFragment.this.adapter.addData(newItems);
               } else {
                  ViewPagerFragment.this.adapter.setNewInstance(newItems);
               }

               ViewPagerFragment.ItemStore.getItems(ViewPagerFragment.this.itemStore).addAll(newItems);
            }

         }
      });
   }

   /**
    * Asks for ads of kind 5 with no type; only the first ad is shown on the floating button, and
    * an empty answer hides the button.
    */
   public final void loadFloatAd() {
      ApiService.api().getAdList(5, "").compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback<AdBean>() {
         @Override
         public void onSuccess(AdBean data) {
            if (data != null && data.getData().length > 0) {
               ViewPagerFragment.this.adButton.setVisibility(View.VISIBLE);
               ViewPagerFragment.this.adData = data.getData()[0];
               ImageLoadUtils.loadImage(ViewPagerFragment.this.getContext(), ViewPagerFragment.this.adButton, ViewPagerFragment.this.adData.getFileUrl());
            } else {
               ViewPagerFragment.this.adButton.setVisibility(View.GONE);
            }

         }
      });
   }

   /**
    * Asks for ads of kind 4 filtered by this tab's type id; a non-empty answer fills and shows the
    * banner, and an empty one hides it.
    */
   public final void loadBanner() {
      ApiService.api().getAdList(4, String.valueOf(this.classType.getTypeId())).compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback<AdBean>() {
         @Override
         public void onSuccess(AdBean data) {
            if (data != null && data.getData().length > 0) {
               ViewPagerFragment.this.banner.setVisibility(View.VISIBLE);
               List list = new ArrayList();
               list.addAll(Arrays.asList(data.getData()));
               // Clicks on a banner page open the link of that page's ad; entries of other types
               // are ignored.
               ViewPagerFragment.this.banner.setAdapter(new AdBannerAdapter(list)).setIndicator(new CircleIndicator(ViewPagerFragment.this.getActivity())).setIndicatorSelectedColor(ViewPagerFragment.this.getResources().getColor(R.color.indicator_selected)).setIndicatorNormalColor(ViewPagerFragment.this.getResources().getColor(R.color.indicator_normal)).addBannerLifecycleObserver(ViewPagerFragment.this.getActivity()).setOnBannerListener((bannerData, position) -> {
                  if (bannerData instanceof AdBean.AdData) {
                     AdBean.AdData bean = (AdBean.AdData)bannerData;
                     ApkFileHelper.openAdLink(ViewPagerFragment.this.getActivity(), bean);
                  }

               });
               ViewPagerFragment.this.banner.setBannerGalleryEffect(18, 10);
               ViewPagerFragment.this.banner.addPageTransformer(new AlphaPageTransformer());
            } else {
               ViewPagerFragment.this.banner.setVisibility(View.GONE);
            }

         }
      });
   }

   /**
    * Must run after initViews, which creates the adapter this method attaches to the grid.
    */
   public final void setupList() {
      this.itemStore = new ItemStore();
      this.adapter.setOnItemClickListener((adapter, view, position) -> {
         // Header items carry a null vod, so data.isHeader() decides whether the click opens a
         // category list or the player. The rows are the adapter's own, which a refresh leaves on
         // screen until its answer replaces them.
         VideoItem data = (VideoItem)adapter.getItem(position);
         if (data != null) {
            Intent intent;
            if (data.isHeader()) {
               intent = new Intent(this.getContext(), NormalListActivity.class);
               intent.putExtra("typeName", data.getTypeName());
               intent.putExtra("typePid", String.valueOf(data.getTypeId()));
               // The first video after a header carries the sub type id
               if (adapter.getData().size() > position + 1) {
                  VideoItem nextData = (VideoItem)adapter.getItem(position + 1);
                  SpecialDetailBean.SpecialDetailItemBean nextItem = nextData.getVod();
                  if (nextItem != null) {
                     intent.putExtra("typeId", String.valueOf(nextItem.getTypeId()));
                  }
               }
            } else {
               intent = new Intent(this.getContext(), PlayerActivity.class);
               // Video rows pass their own vod to the player.
               intent.putExtra("item", data.vod);
            }

            this.startActivity(intent);
         }

      });
      this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
      int spacing = (int)this.getResources().getDimension(R.dimen.item_space);
      this.binding.recyclerView.addItemDecoration(new SpaceItemDecoration(spacing));
      this.binding.recyclerView.setAdapter(this.adapter);
      // A refresh empties the store first, so the answer that follows takes the setNewInstance
      // branch and replaces every grid row.
      this.binding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
         Log.i("ViewPagerFragment", "OnRefresh()");
         this.itemStore.reset();
         this.loadVideoTabs();
      });
      // The store is not reset here, so the answer takes the addData branch and its rows are
      // appended.
      this.binding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
         ItemStore.nextSequence(this.itemStore);
         this.loadVideoTabs();
      });
   }

   /**
    * classType must be read from the arguments before loadBanner uses its type id.
    */
   public final void initViews() {
      if (this.getArguments() != null) {
         this.classType = (ClassTypeRootBean.ClassTypeChildren)this.getArguments().getSerializable("tab");
      }

      // Load-more starts disabled, so only pull-to-refresh and autoRefresh load data from here.
      this.binding.refreshLayout.setEnableLoadMore(false);
      // The banner and the floating ad button live in this header view, which the adapter shows
      // above all grid rows.
      View header = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_tab_list_header, null);
      this.banner = header.findViewById(R.id.banner);
      this.adButton = header.findViewById(R.id.banner_ad);
      this.adButton.setOnClickListener((v) -> {
         ApkFileHelper.openAdLink(this.getActivity(), this.adData);
      });
      this.adapter = new VideoGridAdapter(this.getContext());
      this.adapter.addHeaderView(header);
      this.loadBanner();
      this.loadFloatAd();
   }

   /**
    * initViews runs first because setupList attaches the adapter that initViews creates.
    */
   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.initViews();
      this.setupList();
   }

   @Override
   @Nullable
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      this.binding = ViewPagerBinding.inflate(LayoutInflater.from(this.getContext()));
      return this.binding.getRoot();
   }

   @Override
   public void onResume() {
      super.onResume();
      Log.i("ViewPagerFragment", "onResume()+" + this);
      // Refreshes when nothing has been loaded yet, for example on first show or after a load that
      // returned no groups.
      if (ItemStore.getItems(this.itemStore).size() == 0) {
         this.binding.refreshLayout.autoRefresh();
      }

   }

   @Override
   public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
   }

   // Load counter and the items currently shown in the list
   public static class ItemStore {
      /**
       * Starts at 1, and reset sets it back to 1.
       */
      public int sequence;
      public List<VideoItem> items;

      public ItemStore() {
         this.sequence = 1;
         this.items = new ArrayList();
      }

      /**
       * Returns the current value and then increments it, so the first call on a fresh store
       * returns 1 and leaves 2.
       */
      public static int nextSequence(ItemStore store) {
         return store.sequence++;
      }

      public static List<VideoItem> getItems(ItemStore store) {
         return store.items;
      }

      public void reset() {
         this.sequence = 1;
         this.items.clear();
      }
   }

   /**
    * One grid row: header rows carry the tab's id, logo and name with a null vod, and video rows
    * also carry their vod.
    */
   public static class VideoItem extends com.chad.library.adapter.base.entity.JSectionEntity {
      public boolean header = false;
      public int typeId;
      public String typeLogo;
      public String typeName;
      public SpecialDetailBean.SpecialDetailItemBean vod;

      public VideoItem(boolean header, int typeId, String typeLogo, String typeName, SpecialDetailBean.SpecialDetailItemBean vod) {
         this.header = header;
         this.typeId = typeId;
         this.typeLogo = typeLogo;
         this.typeName = typeName;
         this.vod = vod;
      }

      @Override
      public boolean isHeader() {
         return this.header;
      }

      public SpecialDetailBean.SpecialDetailItemBean getVod() {
         return this.vod;
      }

      public int getTypeId() {
         return this.typeId;
      }

      public String getTypeName() {
         return this.typeName;
      }
   }

   /**
    * Two layouts: convert fills video cells from the vod, and convertHeader fills header cells
    * with the type name only.
    */
   public static class VideoGridAdapter extends com.chad.library.adapter.base.BaseSectionQuickAdapter<VideoItem, BaseViewHolder> {
      public Context context;

      public VideoGridAdapter(Context context) {
         // The header layout comes first and the video cell layout second; the adapter starts with
         // no data.
         super(R.layout.item_tab_list_header, R.layout.item_special, null);
         this.context = context;
      }

      @Override
      public void convert(BaseViewHolder holder, VideoItem item) {
         ImageView icon = holder.getView(R.id.img_special_item);
         ImageLoadUtils.loadImage(this.context, icon, item.getVod().getVodPic());
         // The remarks view is hidden when the remarks are empty or null, so a blank label takes
         // no space.
         holder.setVisible(R.id.tv_desc_special_item, !TextUtils.isEmpty(item.getVod().getVodRemarks()));
         holder.setText(R.id.tv_desc_special_item, item.getVod().getVodRemarks());
         holder.setText(R.id.tv_title_special_item, item.getVod().getVodName());
      }

      @Override
      public void convertHeader(BaseViewHolder holder, VideoItem item) {
         holder.setText(R.id.tv_tab_list_header, item.getTypeName());
      }
   }
}
