/*
 * Binds the fragment_my layout to typed fields: inflate builds the view tree, bind finds each
 * child by ID in a fixed order, and the constructor stores them. Field names often do not follow
 * the IDs they hold; for example, userNameText holds btn_apps and appsButton holds tv_watch_count.
 * Check the lookups in bind before using a field. The first missing ID stops bind with a
 * NullPointerException naming that resource.
 */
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
 * View binding for the My tab (fragment_my). It holds the root scroll view and every required
 * child, each found once by ID; the fields MyFragment uses are named for what they show or open. Every field is non-null after construction, because bind throws rather than
 * build a partial instance.
 */
public final class DetailBinding implements ViewBinding {
    /**
     * The layout root itself; bind casts the view it receives to NestedScrollView, so a different
     * root type throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Holds the TextView that bind finds under ID btn_apps.
     */
    @NonNull
    public final TextView userNameText;

    /**
     * Holds the TextView that bind finds under ID btn_caches.
     */
    @NonNull
    public final TextView problemsButton;

    /**
     * Holds the TextView that bind finds under ID btn_collections.
     */
    @NonNull
    public final TextView invitationCodeButton;

    /**
     * Holds the TextView that bind finds under ID btn_invitation_code.
     */
    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView btnProblems;

    /**
     * Holds the TextView that bind finds under ID btn_settings.
     */
    @NonNull
    public final TextView shareButton;

    /**
     * Holds the TextView that bind finds under ID btn_share.
     */
    @NonNull
    public final TextView invitedCountText;

    @NonNull
    public final QMUIRadiusImageView imgHeader;

    @NonNull
    public final ImageView imgMyBg;

    @NonNull
    public final ImageView imgMyVip;

    /**
     * Holds the RelativeLayout that bind finds under ID item_history.
     */
    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final LinearLayout layoutFunction;

    @NonNull
    public final LinearLayout layoutHistory;

    @NonNull
    public final LinearLayout layoutOthers;

    /**
     * Holds the RelativeLayout that bind finds under ID layout_share.
     */
    @NonNull
    public final RelativeLayout historyLayout;

    @NonNull
    public final LinearLayout layoutState;

    @NonNull
    public final RelativeLayout layoutVip;

    /**
     * Holds the RecyclerView found under ID recyclerview; this binding sets neither its adapter
     * nor its layout manager.
     */
    @NonNull
    public final RecyclerView historyList;

    /**
     * Holds the TextView that bind finds under ID tv_name.
     */
    @NonNull
    public final TextView stateLabel;

    /**
     * Holds the TextView that bind finds under ID tv_share.
     */
    @NonNull
    public final TextView cachesButton;

    @NonNull
    public final TextView tvShareCount;

    /**
     * Holds the TextView that bind finds under ID tv_watch.
     */
    @NonNull
    public final TextView collectionsButton;

    /**
     * Holds the TextView that bind finds under ID tv_watch_count.
     */
    @NonNull
    public final TextView appsButton;

    /**
     * Holds the TextView that bind finds under ID tv_my_settings.
     */
    @NonNull
    public final TextView settingsButton;

    @NonNull
    public final RelativeLayout layoutInvite;

    @NonNull
    public final ImageView imgMyState;

    /**
     * Stores the arguments by position only. bind passes them in this exact order, and many share
     * the TextView type, so a reordering on either side still compiles but puts views into the
     * wrong fields.
     */
    public DetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView userNameText,
            @NonNull TextView problemsButton, @NonNull TextView invitationCodeButton,
            @NonNull TextView stateText, @NonNull TextView btnProblems,
            @NonNull TextView shareButton, @NonNull TextView invitedCountText,
            @NonNull QMUIRadiusImageView imgHeader, @NonNull ImageView imgMyBg,
            @NonNull ImageView imgMyVip, @NonNull RelativeLayout footerLayout,
            @NonNull LinearLayout layoutFunction, @NonNull LinearLayout layoutHistory,
            @NonNull LinearLayout layoutOthers, @NonNull RelativeLayout historyLayout,
            @NonNull LinearLayout layoutState, @NonNull RelativeLayout layoutVip,
            @NonNull RecyclerView historyList, @NonNull TextView stateLabel,
            @NonNull TextView cachesButton, @NonNull TextView tvShareCount,
            @NonNull TextView collectionsButton, @NonNull TextView appsButton,
            @NonNull TextView settingsButton, @NonNull RelativeLayout layoutInvite,
            @NonNull ImageView imgMyState) {
        this.rootView = rootView;
        this.userNameText = userNameText;
        this.problemsButton = problemsButton;
        this.invitationCodeButton = invitationCodeButton;
        this.stateText = stateText;
        this.btnProblems = btnProblems;
        this.shareButton = shareButton;
        this.invitedCountText = invitedCountText;
        this.imgHeader = imgHeader;
        this.imgMyBg = imgMyBg;
        this.imgMyVip = imgMyVip;
        this.footerLayout = footerLayout;
        this.layoutFunction = layoutFunction;
        this.layoutHistory = layoutHistory;
        this.layoutOthers = layoutOthers;
        this.historyLayout = historyLayout;
        this.layoutState = layoutState;
        this.layoutVip = layoutVip;
        this.historyList = historyList;
        this.stateLabel = stateLabel;
        this.cachesButton = cachesButton;
        this.tvShareCount = tvShareCount;
        this.collectionsButton = collectionsButton;
        this.appsButton = appsButton;
        this.settingsButton = settingsButton;
        this.layoutInvite = layoutInvite;
        this.imgMyState = imgMyState;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false so the parent only supplies layout params. When
        // attachToParent is true, parent must be non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailBinding bind(@NonNull View rootView) {
        // id is set before every lookup so that, when a lookup returns null, it still names the
        // view that broke out of the block.
        int id;
        // Each break leaves the labeled block for the throw below, and reaching the return means
        // all 26 children were found. Lookups stop at the first missing ID, so later missing IDs
        // are not reported in the same run.
        missingId: {
            id = R.id.btn_apps;
            TextView userNameText = rootView.findViewById(R.id.btn_apps);
            if (userNameText == null) {
                break missingId;
            }

            id = R.id.btn_caches;
            TextView problemsButton = rootView.findViewById(R.id.btn_caches);
            if (problemsButton == null) {
                break missingId;
            }

            id = R.id.btn_collections;
            TextView invitationCodeButton = rootView.findViewById(R.id.btn_collections);
            if (invitationCodeButton == null) {
                break missingId;
            }

            id = R.id.btn_invitation_code;
            TextView stateText = rootView.findViewById(R.id.btn_invitation_code);
            if (stateText == null) {
                break missingId;
            }

            id = R.id.btn_problems;
            TextView btnProblems = rootView.findViewById(R.id.btn_problems);
            if (btnProblems == null) {
                break missingId;
            }

            id = R.id.btn_settings;
            TextView shareButton = rootView.findViewById(R.id.btn_settings);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.btn_share;
            TextView invitedCountText = rootView.findViewById(R.id.btn_share);
            if (invitedCountText == null) {
                break missingId;
            }

            id = R.id.img_header;
            // findViewById infers its return type from the variable. A view that has this ID but a
            // different class throws ClassCastException here instead of breaking out to the
            // missing-ID message.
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
            RelativeLayout historyLayout = rootView.findViewById(R.id.layout_share);
            if (historyLayout == null) {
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
            RecyclerView historyList = rootView.findViewById(R.id.recyclerview);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView stateLabel = rootView.findViewById(R.id.tv_name);
            if (stateLabel == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView cachesButton = rootView.findViewById(R.id.tv_share);
            if (cachesButton == null) {
                break missingId;
            }

            id = R.id.tv_share_count;
            TextView tvShareCount = rootView.findViewById(R.id.tv_share_count);
            if (tvShareCount == null) {
                break missingId;
            }

            id = R.id.tv_watch;
            TextView collectionsButton = rootView.findViewById(R.id.tv_watch);
            if (collectionsButton == null) {
                break missingId;
            }

            id = R.id.tv_watch_count;
            TextView appsButton = rootView.findViewById(R.id.tv_watch_count);
            if (appsButton == null) {
                break missingId;
            }

            id = R.id.tv_my_settings;
            TextView settingsButton = rootView.findViewById(R.id.tv_my_settings);
            if (settingsButton == null) {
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

            // The root is cast only after all lookups succeed, so a wrong root type surfaces only
            // once every child has been found.
            return new DetailBinding((NestedScrollView) rootView, userNameText, problemsButton,
                    invitationCodeButton, stateText, btnProblems, shareButton, invitedCountText,
                    imgHeader, imgMyBg, imgMyVip, footerLayout, layoutFunction, layoutHistory,
                    layoutOthers, historyLayout, layoutState, layoutVip, historyList, stateLabel,
                    cachesButton, tvShareCount, collectionsButton, appsButton, settingsButton, layoutInvite,
                    imgMyState);
        }
        // getResourceName gives the name in the form package:id/entry, and that string becomes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
