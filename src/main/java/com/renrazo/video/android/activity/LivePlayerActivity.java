/*
 * Plays a live stream full screen from the LiveItemBean passed as the "item" extra, with
 * LiveController showing the title and holding the lock state; the video view pauses, resumes and
 * is released along with the activity.
 */
package com.renrazo.video.android.activity;

import app.player.controller.LiveController;
import app.video.client.ui.databinding.LivePlayerBinding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.network.bean.LiveBean;

public class LivePlayerActivity extends BaseActivity {

    public LivePlayerBinding binding;

    public LiveController controller;

    @Override
    public void onBackPressed() {
        // While the controller is locked, back presses are swallowed so the player stays open.
        if (!controller.isLocked()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LivePlayerBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.videoView.startFullScreen();

        // Requires the extra; without it item is null and the getTitle call throws
        // NullPointerException.
        LiveBean.LiveItemBean item = (LiveBean.LiveItemBean) getIntent().getSerializableExtra("item");
        controller = new LiveController(this);
        controller.setTitle(item.getTitle(), true);
        binding.videoView.setUrl(item.getSource());
        binding.videoView.setVideoController(controller);
        binding.videoView.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }
}
