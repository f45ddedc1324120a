/*
 * Top-bar control component: it inflates its layout, passes back and cast taps to a listener set
 * later, and hides itself by the controller's visibility and lock callbacks. VideoController finds
 * it among the controls to set the title; the play-state and progress callbacks are empty.
 */
package app.player.controller.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrazo.video.android.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * The player's top bar in every screen mode: back, the title and a cast button. It shows and hides
 * with the controls and stays hidden while they are locked.
 */
public class TitleComponent extends FrameLayout implements IControlComponent {

    public final TextView titleView;
    public final View castButton;
    /**
     * May stay null; taps are then ignored.
     */
    public OnBackListener listener;

    public TitleComponent(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.player_title_component, this, true);
        titleView = findViewById(R.id.tv_player_title);
        castButton = findViewById(R.id.btn_airscreen);
        findViewById(R.id.btn_back).setOnClickListener(v -> {
            if (listener != null) {
                listener.onBack();
            }
        });
        // Each click reads listener at tap time, so setListener may be called any time after
        // construction.
        castButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCastClick();
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * hideCast hides the cast button (a local file is not cast).
     */
    public void setListener(OnBackListener listener, boolean hideCast) {
        this.listener = listener;
        // Only the cast button changes; the back button stays visible.
        castButton.setVisibility(hideCast ? GONE : VISIBLE);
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
        setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Unlocking makes the bar visible at once, whether or not the other controls are showing.
        setVisibility(isLocked ? GONE : VISIBLE);
    }

    /**
     * Receives both taps of the bar, back and cast.
     */
    public interface OnBackListener {
        /** The cast button was tapped: the cast picker is to be shown. */
        void onCastClick();

        /**
         * Called for the back button, only while a listener is set.
         */
        void onBack();
    }
}
