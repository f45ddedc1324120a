/*
 * Centered share dialog that shows a fixed share text from UiStrings and forwards share-button
 * taps to an optional ShareListener. onActivityCreated sizes the window, fills the scrollable text
 * and wires the close and share buttons.
 */
package com.renrazo.video.android.ui.dialog;

import app.video.core.ui.databinding.ShareBinding;
import app.strings.UiStrings;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renrazo.video.android.R;

public class ShareDialog extends DialogFragment {
   public ShareBinding binding;
   public ShareDialog.ShareListener listener;

   /**
    * Sizes the window to a fixed share of the display: for 1080x2400 that is 1080 / 1.5 = 720 wide
    * and 2400 / 2 = 1200 tall.
    */
   public final void setupWindow() {
      Window dialogWindow = this.getDialog().getWindow();
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();
      DisplayMetrics dm = new DisplayMetrics();
      dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
      lp.gravity = Gravity.CENTER;
      lp.width = (int)(dm.widthPixels / 1.5D);
      lp.height = dm.heightPixels / 2;
      dialogWindow.setAttributes(lp);
   }

   /**
    * Must be set before the share button is tapped for the tap to reach anyone.
    */
   public void setListener(ShareDialog.ShareListener listener) {
      this.listener = listener;
   }

   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.setupWindow();
      this.binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
      this.binding.contentText.setText(UiStrings.shareText);
      this.binding.closeButton.setOnClickListener((v) -> {
         this.dismiss();
      });
      // The share button notifies the listener but leaves the dialog open; only the close button
      // dismisses it.
      this.binding.shareButton.setOnClickListener((v) -> {
         if (this.listener != null) {
            this.listener.onClick();
         }

      });
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Sets the app's dialog style before the dialog is built.
      this.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
   }

   @Override
   @Nullable
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      this.binding = ShareBinding.inflate(LayoutInflater.from(this.getContext()));
      return this.binding.getRoot();
   }

   /**
    * Called on each share-button tap while a listener is set.
    */
   public interface ShareListener {
      void onClick();
   }
}
