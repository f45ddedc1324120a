/*
 * Binds the full-screen live player layout, whose only tracked child is the video view. inflate
 * creates the tree with an optional parent and attaches it only on request. bind resolves the
 * player under the root, which must be a FrameLayout, so the activity drives playback through
 * videoView.
 */
package app.video.client.ui.databinding;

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
 * Binding of activity_live_player.xml: the full-screen live player.
 */
public final class LivePlayerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final VideoView videoView;

    public LivePlayerBinding(@NonNull FrameLayout rootView, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false; when a parent is given, it only shapes the layout parameters
        // until the addView below.
        View root = inflater.inflate(R.layout.activity_live_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePlayerBinding bind(@NonNull View rootView) {
        VideoView videoView = rootView.findViewById(R.id.video_view);
        // Fails at once with the resource name of the missing ID, as when a layout has no
        // video_view, instead of storing null in a field marked non-null.
        if (videoView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.video_view));
        }
        return new LivePlayerBinding((FrameLayout) rootView, videoView);
    }
}
