/*
 * Binds the splash layout: an ad container, an ad image and a skip label under a FrameLayout root.
 * Unlike most bindings here, the constructor itself performs the lookups. So bind only casts the
 * root and passes it in, and inflate builds the tree first with an optional parent.
 */
package app.video.core.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of activity_welcome.xml: the splash screens' ad container (filled by the ad SDK), the server's ad image and the skip label.
 */
public final class WelcomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final TextView tvSkip;

    /**
     * The three fields come from findViewById on the given root at construction time. So a binding
     * built directly from a FrameLayout resolves them as well.
     */
    public WelcomeBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        adContainer = rootView.findViewById(R.id.ad_container);
        ivAd = rootView.findViewById(R.id.iv_ad);
        tvSkip = rootView.findViewById(R.id.tv_skip);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a given parent only shapes layout parameters until the
        // explicit addView below.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeBinding bind(@NonNull View rootView) {
        return new WelcomeBinding((FrameLayout) rootView);
    }
}
