/*
 * Shows a bottom sheet with the details of one video item: name, remarks, director, actors,
 * release, area and synopsis. newInstance packs the item into the arguments, and
 * onActivityCreated, which runs after onCreateView has inflated the binding, sizes the window and
 * fills the text views from that item.
 */
package com.renrazo.video.android.ui.dialog;

import app.ui.binding.DialogVideoDescBinding;

import android.os.Bundle;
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
import com.renrazo.video.network.bean.SpecialDetailBean;

public class VideoDescDialog extends DialogFragment {
    public DialogVideoDescBinding binding;

    public static VideoDescDialog newInstance(SpecialDetailBean.SpecialDetailItemBean item) {
        VideoDescDialog dialog = new VideoDescDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Docks the window to the bottom at full width and half the display height, so a 1920 px tall
     * display gives 960 px.
     */
    public final void adjustWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = dm.heightPixels / 2;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adjustWindow();
        SpecialDetailBean.SpecialDetailItemBean itemBean = (SpecialDetailBean.SpecialDetailItemBean) getArguments().getSerializable("item");
        // The close button is wired before the null check, so it still works when no item was
        // passed and the text views keep their layout content.
        binding.closeButton.setOnClickListener(v -> dismiss());
        if (null != itemBean) {
            binding.nameText.setText(itemBean.getVodName());
            binding.remarksText.setText(itemBean.getVodRemarks());
            binding.directorText.setText("导演：" + itemBean.getVodDirector());
            binding.actorText.setText("主演：" + itemBean.getVodActor());
            binding.releaseText.setText("上映：" + itemBean.getVodDown());
            binding.areaText.setText("地区：" + itemBean.getVodArea());
            binding.contentText.setText(itemBean.getVodContent());
        }

    }

    /**
     * setStyle must run before the dialog is created, which is why it is called in onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogVideoDescBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }
}
