/*
 * Control component of the episode player, driven by dkplayer's callbacks. Visibility changes show
 * or hide the next button unless the controls are locked. Play-state changes show the pause ad
 * only while paused and only when a URL was given. Taps become broadcasts limited to this package;
 * the remaining callbacks are empty.
 */
package app.player.controller.component;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.ui.adapter.ImageLoadUtils;

import com.renrazo.video.android.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The episode player's extras: a next-episode button shown with the controls, and the pause ad
 * shown while paused. Taps are broadcast to the screen as "action.play.next" and
 * "action.pause.adclick".
 */
public class EpisodeComponent extends FrameLayout implements IControlComponent {

    public final View nextButton;
    public final ImageView pauseAdView;
    public final String pauseAdUrl;
    /**
     * Set by onLockStateChanged and read by onVisibilityChanged, so the button stays hidden while
     * locked.
     */
    public boolean locked;

    public EpisodeComponent(Context context, String pauseAdUrl) {
        super(context);
        this.pauseAdUrl = pauseAdUrl;
        LayoutInflater.from(context).inflate(R.layout.player_episode_component, this, true);
        nextButton = findViewById(R.id.btn_next);
        pauseAdView = findViewById(R.id.img_pause_ad);
        nextButton.setOnClickListener(v -> send("action.play.next"));
        pauseAdView.setOnClickListener(v -> send("action.pause.adclick"));
    }

    public final void send(String action) {
        // setPackage keeps the broadcast inside this app's package, so only its own receivers get
        // it.
        getContext().sendBroadcast(new Intent(action).setPackage(getContext().getPackageName()));
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Shown only when the controls appear and are not locked.
        nextButton.setVisibility(isVisible && !locked ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PAUSED && !TextUtils.isEmpty(pauseAdUrl)) {
            // The image is loaded again on every pause; any other state, or an empty URL, hides
            // the view.
            ImageLoadUtils.loadImage(getContext(), pauseAdView, pauseAdUrl);
            pauseAdView.setVisibility(VISIBLE);
        } else {
            pauseAdView.setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        locked = isLocked;
        // Unlocking does not show the button again; it returns with the next visibility change.
        if (isLocked) {
            nextButton.setVisibility(GONE);
        }
    }
}
