/*
 * Holds the player screen's views: the root LinearLayout, the AppVideoView and the RecyclerView
 * under it. Both inflate overloads end in bind, which casts the root and fills the two child
 * fields through RequiredViews.find. The one-argument form inflates with no parent and does not
 * attach.
 */
package app.video.main.client.databinding;

import static app.ui.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.player.AppVideoView;

import com.renrazo.video.android.R;

/**
 * Binding of activity_player.xml: the video above the list (details header, related videos).
 */
public final class PlayerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppVideoView videoView;

    @NonNull
    public final RecyclerView recyclerView;

    public PlayerBinding(@NonNull LinearLayout rootView, @NonNull AppVideoView videoView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached and attached afterwards by addView, so a true
        // attachToParent needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or this cast fails, and each id must name a view of the
        // field's class.
        return new PlayerBinding((LinearLayout) rootView, find(rootView, R.id.video_view), find(rootView, R.id.recycler_view));
    }
}
