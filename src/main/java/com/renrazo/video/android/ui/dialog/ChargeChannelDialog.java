/*
 * Bottom-sheet dialog that asks the user to confirm or cancel and reports the choice to an
 * optional ChargeListener. Confirm and cancel each notify the listener when one is set and then
 * dismiss; close only dismisses.
 */
package com.renrazo.video.android.ui.dialog;

import app.video.core.ui.databinding.ChargeChannelBinding;

import android.os.Bundle;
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

public class ChargeChannelDialog extends DialogFragment {
   public ChargeChannelBinding binding;
   /**
    * Optional; when it is null, confirm and cancel just dismiss.
    */
   public ChargeChannelDialog.ChargeListener listener;

   /**
    * Bottom gravity, full width and content height lay the dialog out as a sheet along the screen
    * bottom.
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
    * Must be called before a button is tapped for that tap to be reported.
    */
   public void setListener(ChargeChannelDialog.ChargeListener listener) {
      this.listener = listener;
   }

   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.setupWindow();
      // Closing dismisses without calling either listener method.
      this.binding.closeButton.setOnClickListener((v) -> {
         this.dismiss();
      });
      this.binding.confirmButton.setOnClickListener((v) -> {
         if (this.listener != null) {
            this.listener.onConfirm();
         }

         this.dismiss();
      });
      this.binding.cancelButton.setOnClickListener((v) -> {
         if (this.listener != null) {
            this.listener.onCancel();
         }

         this.dismiss();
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
      // Inflated from the activity's inflater; the binding is read by onActivityCreated.
      this.binding = ChargeChannelBinding.inflate(LayoutInflater.from(this.getActivity()));
      return this.binding.getRoot();
   }

   /**
    * Receives exactly one of the two calls for a confirm or cancel tap, and none for close.
    */
   public interface ChargeListener {
      void onConfirm();

      void onCancel();
   }
}
