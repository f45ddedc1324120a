/*
 * Gives the local-file player screen its root and VideoView. inflate builds the layout and bind
 * resolves the player, failing at once when the layout lacks it.
 */
package app.video.client.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Binding of activity_player_local.xml: the full-screen player of a downloaded file.
 */
public final class PlayerLocalBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final VideoView playerView;

    public PlayerLocalBinding(@NonNull FrameLayout rootView, @NonNull VideoView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. Inflating unattached keeps the FrameLayout root
        // as the result, and attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_player_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerLocalBinding bind(@NonNull View rootView) {
        // This is the same check RequiredViews.find makes, written inline. A missing player_view
        // throws NullPointerException naming the id, so a binding always holds a player.
        VideoView playerView = rootView.findViewById(R.id.player_view);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.player_view));
        }
        // The root must be a FrameLayout or this cast throws.
        return new PlayerLocalBinding((FrameLayout) rootView, playerView);
    }
}
