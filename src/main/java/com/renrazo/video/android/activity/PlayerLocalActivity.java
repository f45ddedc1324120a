/*
 * Plays the video at the intent's "url" extra in full screen, under a title bar that shows the
 * "name" extra and whose back action finishes the activity; playback pauses, resumes and is
 * released along with the activity's lifecycle.
 */
package com.renrazo.video.android.activity;

import app.player.controller.VideoController;
import app.player.controller.component.TitleComponent;
import app.video.client.ui.binding.PlayerLocalBinding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.renrazo.video.android.base.BaseActivity;

public class PlayerLocalActivity extends BaseActivity {
    public PlayerLocalBinding binding;
    public VideoController controller;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlayerLocalBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initPlayer();
    }

    public final void initPlayer() {
        binding.playerView.setUrl(getIntent().getStringExtra("url"));
        controller = new VideoController(this);
        TitleComponent titleComponent = new TitleComponent(this);
        titleComponent.setTitle(getIntent().getStringExtra("name"));
        titleComponent.setListener(new TitleComponent.OnBackListener() {
            @Override
            public void onCastClick() {
            }

            @Override
            public void onBack() {
                PlayerLocalActivity.this.finish();
            }
        }, true);
        controller.addControlComponent(titleComponent);
        controller.setup("", false);
        binding.playerView.setVideoController(controller);
        binding.playerView.startFullScreen();

        binding.playerView.start();
    }

    @Override
    public void onBackPressed() {
        // While the controller is locked the back key does nothing; otherwise default back
        // handling finishes the activity.
        if (!controller.isLocked()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.playerView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.playerView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released on destroy, while pause and resume above only suspend it.
        binding.playerView.release();
    }
}
