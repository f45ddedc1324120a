/*
 * Centered notice dialog that shows a text passed in its arguments, with one button that opens the
 * apps screen and one that closes. newInstance stores the text; onActivityCreated sizes the
 * window, fills the scrollable text and wires both buttons.
 */
package com.renrazo.video.android.ui.dialog;

import app.video.core.ui.databinding.NoticeBinding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.renrazo.video.android.activity.AppsActivity;

public class NoticeDialog extends DialogFragment {
   public NoticeBinding binding;

   /**
    * Stores the text under "comment", where onActivityCreated reads it back.
    */
   public static NoticeDialog newInstance(String comment) {
      NoticeDialog dialog = new NoticeDialog();
      Bundle args = new Bundle();
      args.putString("comment", comment);
      dialog.setArguments(args);
      return dialog;
   }

   /**
    * Centered. The size is a fixed share of the display: for 1080x2400 that is 1080 /
    * 1.2 = 900 wide and 2400 / 2.5 = 960 tall.
    */
   public final void setupWindow() {
      Window dialogWindow = this.getDialog().getWindow();
      WindowManager.LayoutParams lp = dialogWindow.getAttributes();
      DisplayMetrics dm = new DisplayMetrics();
      dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
      lp.gravity = Gravity.CENTER;
      lp.width = (int)(dm.widthPixels / 1.2D);
      lp.height = (int)(dm.heightPixels / 2.5D);
      dialogWindow.setAttributes(lp);
   }

   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.setupWindow();
      String comment = this.getArguments().getString("comment");
      // A null or empty text leaves the content view as the layout defines it.
      if (!TextUtils.isEmpty(comment)) {
         // The scrolling movement method lets long text scroll inside the fixed-height window.
         this.binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
         this.binding.contentText.setText(comment);
      }

      // Opens the apps screen and then dismisses the notice.
      this.binding.appsButton.setOnClickListener((v) -> {
         this.startActivity(new Intent(this.getActivity(), AppsActivity.class));
         this.dismiss();
      });
      this.binding.closeButton.setOnClickListener((v) -> {
         this.dismiss();
      });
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
      // Inflated from the activity's inflater; the binding is used later in onActivityCreated.
      this.binding = NoticeBinding.inflate(LayoutInflater.from(this.getActivity()));
      return this.binding.getRoot();
   }
}
