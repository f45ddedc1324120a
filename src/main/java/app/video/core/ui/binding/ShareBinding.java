/*
 * Binds the invite screen: a poster area holding a QR image and the invite code text, plus the
 * save and copy buttons. inflate builds the tree with an optional parent and attaches it only on
 * request. bind resolves every child once under a LinearLayout root. The title bar is bound as a
 * nested TitleLayoutBinding from the view with ID title_layout, so its back icon and title are
 * reached through titleLayout.
 */
package app.video.core.ui.binding;

import static app.ui.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of activity_share.xml: the invite poster (QR code and invite code) with save and copy buttons.
 */
public final class ShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleLayoutBinding titleLayout;

    /**
     * Bound to layout_qrcode, the container. ivQrCode is a different view, the image found under
     * img_qrcode.
     */
    @NonNull
    public final LinearLayout layoutPoster;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final TextView btnCopy;

    public ShareBinding(@NonNull LinearLayout rootView, @NonNull TitleLayoutBinding titleLayout,
            @NonNull LinearLayout layoutPoster, @NonNull ImageView ivQrCode,
            @NonNull TextView tvInviteCode, @NonNull TextView btnSave, @NonNull TextView btnCopy) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.layoutPoster = layoutPoster;
        this.ivQrCode = ivQrCode;
        this.tvInviteCode = tvInviteCode;
        this.btnSave = btnSave;
        this.btnCopy = btnCopy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout parameters. The addView
        // below attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareBinding bind(@NonNull View rootView) {
        // Arguments are positional. btn_save_qrcode fills btnSave and btn_copy fills btnCopy,
        // after the poster, image and code lookups.
        return new ShareBinding((LinearLayout) rootView,
                TitleLayoutBinding.bind(find(rootView, R.id.title_layout)),
                find(rootView, R.id.layout_qrcode),
                find(rootView, R.id.img_qrcode),
                find(rootView, R.id.tv_invite_code),
                find(rootView, R.id.btn_save_qrcode),
                find(rootView, R.id.btn_copy));
    }
}
