/*
 * Bottom-sheet dialog that casts a video to a nearby screen through the Lelink SDK. On attach it
 * reads the video from its arguments. setupDeviceList registers the browse, connect and player
 * listeners and starts device discovery. Found devices fill the list; tapping one connects to it,
 * and once connected the first URL parsed from the video's play URL is sent to that device.
 * onDestroyView stops discovery and detaches the browse listener.
 */
package com.renrazo.video.android.ui.dialog;

import app.video.core.ui.databinding.AirScreenBinding;
import app.ui.util.PlayUrlParser;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.renrazo.video.android.R;
import com.renrazo.video.android.model.PlayModel;
import com.renrazo.video.network.bean.SpecialDetailBean;

import java.util.ArrayList;
import java.util.List;

public class AirScreenDialog extends DialogFragment {
   public AirScreenBinding binding;
   /**
    * Read from the arguments in onAttach, before any listener that uses it can run.
    */
   public SpecialDetailBean.SpecialDetailItemBean item;
   public DeviceAdapter adapter;
   /**
    * Replaced by each browse result; item clicks look devices up in it by position.
    */
   public List<LelinkServiceInfo> devices;
   /**
    * The device list is replaced with the list the SDK reports, so click positions index into the
    * same list the adapter got. The adapter is updated on the UI thread, an empty result too, so
    * no row stays for a device that is gone.
    */
   public IBrowseListener browseListener = (type, infos) -> {
      this.devices.clear();
      this.devices = infos;
      // Browse results can arrive off the main thread, hence the hop to the UI thread before
      // touching the adapter.
      this.getActivity().runOnUiThread(() -> {
         this.adapter.setNewInstance(this.devices);
      });
   };
   public IConnectListener connectListener = new IConnectListener() {
      @Override
      public void onConnect(LelinkServiceInfo lelinkServiceInfo, int type) {
         Log.e("AirScreenDialog", "onConnect");
         if (lelinkServiceInfo != null) {
            LelinkPlayerInfo info = new LelinkPlayerInfo();
            info.setLelinkServiceInfo(lelinkServiceInfo);
            // Only the first parsed play entry is cast.
            List<PlayModel> playModels = PlayUrlParser.parse(AirScreenDialog.this.item.getVodPlayUrl());
            PlayModel model = playModels.get(0);
            info.setUrl(model.getUrl());
            Log.e("AirScreenDialog", "playurl=" + AirScreenDialog.this.item.getVodPlayUrl());
            LelinkSourceSDK.getInstance().startPlayMedia(info);
         }

      }

      @Override
      public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int what, int extra) {
         Log.e("AirScreenDialog", "onDisconnect");
      }
   };
   /**
    * Every callback only logs; playback state is not shown in the dialog.
    */
   public ILelinkPlayerListener playerListener = new ILelinkPlayerListener() {
      @Override
      public void onCompletion() {
         Log.e("AirScreenDialog", "onCompletion");
      }

      @Override
      public void onError(int what, int extra) {
         Log.e("AirScreenDialog", "onError what=" + what + "extra=" + extra);
      }

      @Override
      public void onInfo(int what, int extra) {
         Log.e("AirScreenDialog", "onInfo");
      }

      @Override
      public void onLoading() {
         Log.e("AirScreenDialog", "onLoading");
      }

      @Override
      public void onPause() {
         Log.e("AirScreenDialog", "onPause");
      }

      @Override
      public void onPositionUpdate(long duration, long position) {
         Log.e("AirScreenDialog", "onPositionUpdate");
      }

      @Override
      public void onSeekComplete(int position) {
         Log.e("AirScreenDialog", "onSeekComplete");
      }

      @Override
      public void onStart() {
         Log.e("AirScreenDialog", "onStart");
      }

      @Override
      public void onStop() {
         Log.e("AirScreenDialog", "onStop");
      }

      @Override
      public void onVolumeChanged(float percent) {
         Log.e("AirScreenDialog", "onVolumeChanged");
      }
   };

   /**
    * Packs the video into the arguments under "item", where onAttach reads it.
    */
   public static AirScreenDialog newInstance(SpecialDetailBean.SpecialDetailItemBean item) {
      AirScreenDialog dialog = new AirScreenDialog();
      Bundle bundle = new Bundle();
      bundle.putSerializable("item", item);
      dialog.setArguments(bundle);
      return dialog;
   }

   /**
    * Listeners are registered before startBrowse so that the first results reach this dialog.
    * Browsing, and the browse listener, last until onDestroyView.
    */
   public final void setupDeviceList() {
      this.devices = new ArrayList();
      this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
      this.adapter = new DeviceAdapter(this.getContext());
      this.binding.recyclerView.setAdapter(this.adapter);
      this.adapter.setOnItemClickListener((adapter, view, position) -> {
         // The position indexes devices, which is the same list the adapter last received.
         LelinkServiceInfo info = this.devices.get(position);
         if (info != null) {
            LelinkSourceSDK.getInstance().connect(info);
         }

      });
      LelinkSourceSDK.getInstance().setBrowseResultListener(this.browseListener);
      LelinkSourceSDK.getInstance().setConnectListener(this.connectListener);
      LelinkSourceSDK.getInstance().setPlayListener(this.playerListener);
      LelinkSourceSDK.getInstance().startBrowse();
   }

   /**
    * Gravity BOTTOM, a MATCH_PARENT width and a WRAP_CONTENT height give a
    * full-width sheet along the screen bottom.
    */
   public final void setupWindow() {
      Window window = this.getDialog().getWindow();
      WindowManager.LayoutParams attributes = window.getAttributes();
      attributes.gravity = Gravity.BOTTOM;
      attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
      attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      window.setAttributes(attributes);
   }

   /**
    * Runs after onCreateView, so the binding exists for the window and list setup.
    */
   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.setupWindow();
      this.setupDeviceList();
   }

   @Override
   public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      this.item = (SpecialDetailBean.SpecialDetailItemBean)this.getArguments().getSerializable("item");
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Applies the app's dialog style before the dialog is created.
      this.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
   }

   @Override
   @Nullable
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      this.binding = AirScreenBinding.inflate(LayoutInflater.from(this.getContext()));
      return this.binding.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Stops discovery, and removes the browse listener so no result reaches a view that is gone;
      // the connect and player listeners stay registered.
      LelinkSourceSDK.getInstance().stopBrowse();
      LelinkSourceSDK.getInstance().setBrowseResultListener(null);
   }

   public static class DeviceAdapter extends BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder> {
      public Context context;

      public DeviceAdapter(Context context) {
         super(R.layout.item_air_screen_device);
         this.context = context;
      }

      @Override
      public void convert(@NonNull BaseViewHolder holder, LelinkServiceInfo item) {
         // Each row shows only the device name.
         holder.setText(R.id.tv_item, item.getName());
      }
   }
}
