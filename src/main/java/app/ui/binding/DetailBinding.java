package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.renrazo.video.android.R;

/**
 * View binding for the detail screen. It holds the root scroll view and every required child, each
 * found once by ID. Every field is non-null after construction, because bind throws rather than
 * build a partial instance.
 */
public final class DetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to this type, so a layout whose
     * root is another view type fails with ClassCastException.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView btnApps;

    @NonNull
    public final TextView btnCaches;

    @NonNull
    public final TextView btnCollections;

    @NonNull
    public final TextView btnInvitationCode;

    @NonNull
    public final TextView btnProblems;

    @NonNull
    public final TextView btnSettings;

    @NonNull
    public final TextView btnShare;

    @NonNull
    public final QMUIRadiusImageView imgHeader;

    @NonNull
    public final ImageView imgMyBg;

    @NonNull
    public final ImageView imgMyVip;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final LinearLayout layoutFunction;

    @NonNull
    public final LinearLayout layoutHistory;

    @NonNull
    public final LinearLayout layoutOthers;

    @NonNull
    public final RelativeLayout layoutShare;

    @NonNull
    public final LinearLayout layoutState;

    @NonNull
    public final RelativeLayout layoutVip;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvShareCount;

    @NonNull
    public final TextView tvWatch;

    @NonNull
    public final TextView tvWatchCount;

    @NonNull
    public final TextView tvMySettings;

    @NonNull
    public final RelativeLayout layoutInvite;

    @NonNull
    public final ImageView imgMyState;

    /**
     * Takes views that bind has already resolved. When called directly, nothing checks that the
     * views belong to the same tree.
     */
    public DetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnApps,
            @NonNull TextView btnCaches, @NonNull TextView btnCollections,
            @NonNull TextView btnInvitationCode, @NonNull TextView btnProblems,
            @NonNull TextView btnSettings, @NonNull TextView btnShare,
            @NonNull QMUIRadiusImageView imgHeader, @NonNull ImageView imgMyBg,
            @NonNull ImageView imgMyVip, @NonNull RelativeLayout footerLayout,
            @NonNull LinearLayout layoutFunction, @NonNull LinearLayout layoutHistory,
            @NonNull LinearLayout layoutOthers, @NonNull RelativeLayout layoutShare,
            @NonNull LinearLayout layoutState, @NonNull RelativeLayout layoutVip,
            @NonNull RecyclerView recyclerview, @NonNull TextView tvName,
            @NonNull TextView tvShare, @NonNull TextView tvShareCount,
            @NonNull TextView tvWatch, @NonNull TextView tvWatchCount,
            @NonNull TextView tvMySettings, @NonNull RelativeLayout layoutInvite,
            @NonNull ImageView imgMyState) {
        this.rootView = rootView;
        this.btnApps = btnApps;
        this.btnCaches = btnCaches;
        this.btnCollections = btnCollections;
        this.btnInvitationCode = btnInvitationCode;
        this.btnProblems = btnProblems;
        this.btnSettings = btnSettings;
        this.btnShare = btnShare;
        this.imgHeader = imgHeader;
        this.imgMyBg = imgMyBg;
        this.imgMyVip = imgMyVip;
        this.footerLayout = footerLayout;
        this.layoutFunction = layoutFunction;
        this.layoutHistory = layoutHistory;
        this.layoutOthers = layoutOthers;
        this.layoutShare = layoutShare;
        this.layoutState = layoutState;
        this.layoutVip = layoutVip;
        this.recyclerview = recyclerview;
        this.tvName = tvName;
        this.tvShare = tvShare;
        this.tvShareCount = tvShareCount;
        this.tvWatch = tvWatch;
        this.tvWatchCount = tvWatchCount;
        this.tvMySettings = tvMySettings;
        this.layoutInvite = layoutInvite;
        this.imgMyState = imgMyState;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach; the view is added below only when requested.
        // Passing attachToParent as true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child of rootView in declaration order and stops at the first one
     * that is absent. rootView must itself be a NestedScrollView, or the cast in the return
     * throws.
     */
    @NonNull
    public static DetailBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so the throw after the block can name the first missing
        // view.
        int id;
        // Any break out of this block skips the constructor and falls through to the exception.
        // Only a complete set of views reaches the return.
        missingId: {
            // The ID is stored before each lookup, so a null result is reported against this view
            // and not an earlier one.
            id = R.id.btn_apps;
            TextView btnApps = rootView.findViewById(R.id.btn_apps);
            if (btnApps == null) {
                break missingId;
            }

            id = R.id.btn_caches;
            TextView btnCaches = rootView.findViewById(R.id.btn_caches);
            if (btnCaches == null) {
                break missingId;
            }

            id = R.id.btn_collections;
            TextView btnCollections = rootView.findViewById(R.id.btn_collections);
            if (btnCollections == null) {
                break missingId;
            }

            id = R.id.btn_invitation_code;
            TextView btnInvitationCode = rootView.findViewById(R.id.btn_invitation_code);
            if (btnInvitationCode == null) {
                break missingId;
            }

            id = R.id.btn_problems;
            TextView btnProblems = rootView.findViewById(R.id.btn_problems);
            if (btnProblems == null) {
                break missingId;
            }

            id = R.id.btn_settings;
            TextView btnSettings = rootView.findViewById(R.id.btn_settings);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.btn_share;
            TextView btnShare = rootView.findViewById(R.id.btn_share);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.img_header;
            QMUIRadiusImageView imgHeader = rootView.findViewById(R.id.img_header);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.img_my_bg;
            ImageView imgMyBg = rootView.findViewById(R.id.img_my_bg);
            if (imgMyBg == null) {
                break missingId;
            }

            id = R.id.img_my_vip;
            ImageView imgMyVip = rootView.findViewById(R.id.img_my_vip);
            if (imgMyVip == null) {
                break missingId;
            }

            id = R.id.item_history;
            RelativeLayout footerLayout = rootView.findViewById(R.id.item_history);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.layout_function;
            LinearLayout layoutFunction = rootView.findViewById(R.id.layout_function);
            if (layoutFunction == null) {
                break missingId;
            }

            id = R.id.layout_history;
            LinearLayout layoutHistory = rootView.findViewById(R.id.layout_history);
            if (layoutHistory == null) {
                break missingId;
            }

            id = R.id.layout_others;
            LinearLayout layoutOthers = rootView.findViewById(R.id.layout_others);
            if (layoutOthers == null) {
                break missingId;
            }

            id = R.id.layout_share;
            RelativeLayout layoutShare = rootView.findViewById(R.id.layout_share);
            if (layoutShare == null) {
                break missingId;
            }

            id = R.id.layout_state;
            LinearLayout layoutState = rootView.findViewById(R.id.layout_state);
            if (layoutState == null) {
                break missingId;
            }

            id = R.id.layout_vip;
            RelativeLayout layoutVip = rootView.findViewById(R.id.layout_vip);
            if (layoutVip == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = rootView.findViewById(R.id.tv_share);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_share_count;
            TextView tvShareCount = rootView.findViewById(R.id.tv_share_count);
            if (tvShareCount == null) {
                break missingId;
            }

            id = R.id.tv_watch;
            TextView tvWatch = rootView.findViewById(R.id.tv_watch);
            if (tvWatch == null) {
                break missingId;
            }

            id = R.id.tv_watch_count;
            TextView tvWatchCount = rootView.findViewById(R.id.tv_watch_count);
            if (tvWatchCount == null) {
                break missingId;
            }

            id = R.id.tv_my_settings;
            TextView tvMySettings = rootView.findViewById(R.id.tv_my_settings);
            if (tvMySettings == null) {
                break missingId;
            }

            id = R.id.layout_invite;
            RelativeLayout layoutInvite = rootView.findViewById(R.id.layout_invite);
            if (layoutInvite == null) {
                break missingId;
            }

            id = R.id.img_my_state;
            ImageView imgMyState = rootView.findViewById(R.id.img_my_state);
            if (imgMyState == null) {
                break missingId;
            }

            return new DetailBinding((NestedScrollView) rootView, btnApps, btnCaches,
                    btnCollections, btnInvitationCode, btnProblems, btnSettings, btnShare,
                    imgHeader, imgMyBg, imgMyVip, footerLayout, layoutFunction, layoutHistory,
                    layoutOthers, layoutShare, layoutState, layoutVip, recyclerview, tvName,
                    tvShare, tvShareCount, tvWatch, tvWatchCount, tvMySettings, layoutInvite,
                    imgMyState);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the ID has no name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, matching the non-null contract of
        // the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
