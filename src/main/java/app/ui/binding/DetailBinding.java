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
    public final TextView actorText;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView genreView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final QMUIRadiusImageView coverImage;

    @NonNull
    public final ImageView coverImage2;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout castLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final RelativeLayout infoLayout2;

    @NonNull
    public final RecyclerView episodeList;

    @NonNull
    public final TextView tvNameText;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView tabText;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView ratingView;

    @NonNull
    public final RelativeLayout commentLayout;

    @NonNull
    public final ImageView shareIcon;

    /**
     * Takes views that bind has already resolved. When called directly, nothing checks that the
     * views belong to the same tree.
     */
    public DetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView actorText,
            @NonNull TextView countView, @NonNull TextView dateView,
            @NonNull TextView descriptionText, @NonNull TextView durationText,
            @NonNull TextView genreView, @NonNull TextView nameText,
            @NonNull QMUIRadiusImageView coverImage, @NonNull ImageView coverImage2,
            @NonNull ImageView playIcon, @NonNull RelativeLayout footerLayout,
            @NonNull LinearLayout actionLayout, @NonNull LinearLayout castLayout,
            @NonNull LinearLayout infoLayout, @NonNull RelativeLayout headerLayout,
            @NonNull LinearLayout tagLayout, @NonNull RelativeLayout infoLayout2,
            @NonNull RecyclerView episodeList, @NonNull TextView tvNameText,
            @NonNull TextView subtitleView, @NonNull TextView tabText,
            @NonNull TextView timeView, @NonNull TextView titleView,
            @NonNull TextView ratingView, @NonNull RelativeLayout commentLayout,
            @NonNull ImageView shareIcon) {
        this.rootView = rootView;
        this.actorText = actorText;
        this.countView = countView;
        this.dateView = dateView;
        this.descriptionText = descriptionText;
        this.durationText = durationText;
        this.genreView = genreView;
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.coverImage2 = coverImage2;
        this.playIcon = playIcon;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.castLayout = castLayout;
        this.infoLayout = infoLayout;
        this.headerLayout = headerLayout;
        this.tagLayout = tagLayout;
        this.infoLayout2 = infoLayout2;
        this.episodeList = episodeList;
        this.tvNameText = tvNameText;
        this.subtitleView = subtitleView;
        this.tabText = tabText;
        this.timeView = timeView;
        this.titleView = titleView;
        this.ratingView = ratingView;
        this.commentLayout = commentLayout;
        this.shareIcon = shareIcon;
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
            TextView actorText = rootView.findViewById(R.id.btn_apps);
            if (actorText == null) {
                break missingId;
            }

            id = R.id.btn_caches;
            TextView countView = rootView.findViewById(R.id.btn_caches);
            if (countView == null) {
                break missingId;
            }

            id = R.id.btn_collections;
            TextView dateView = rootView.findViewById(R.id.btn_collections);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.btn_invitation_code;
            TextView descriptionText = rootView.findViewById(R.id.btn_invitation_code);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.btn_problems;
            TextView durationText = rootView.findViewById(R.id.btn_problems);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.btn_settings;
            TextView genreView = rootView.findViewById(R.id.btn_settings);
            if (genreView == null) {
                break missingId;
            }

            id = R.id.btn_share;
            TextView nameText = rootView.findViewById(R.id.btn_share);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.img_header;
            QMUIRadiusImageView coverImage = rootView.findViewById(R.id.img_header);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.img_my_bg;
            ImageView coverImage2 = rootView.findViewById(R.id.img_my_bg);
            if (coverImage2 == null) {
                break missingId;
            }

            id = R.id.img_my_vip;
            ImageView playIcon = rootView.findViewById(R.id.img_my_vip);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.item_history;
            RelativeLayout footerLayout = rootView.findViewById(R.id.item_history);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.layout_function;
            LinearLayout actionLayout = rootView.findViewById(R.id.layout_function);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.layout_history;
            LinearLayout castLayout = rootView.findViewById(R.id.layout_history);
            if (castLayout == null) {
                break missingId;
            }

            id = R.id.layout_others;
            LinearLayout infoLayout = rootView.findViewById(R.id.layout_others);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.layout_share;
            RelativeLayout headerLayout = rootView.findViewById(R.id.layout_share);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.layout_state;
            LinearLayout tagLayout = rootView.findViewById(R.id.layout_state);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.layout_vip;
            RelativeLayout infoLayout2 = rootView.findViewById(R.id.layout_vip);
            if (infoLayout2 == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView episodeList = rootView.findViewById(R.id.recyclerview);
            if (episodeList == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvNameText = rootView.findViewById(R.id.tv_name);
            if (tvNameText == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView subtitleView = rootView.findViewById(R.id.tv_share);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.tv_share_count;
            TextView tabText = rootView.findViewById(R.id.tv_share_count);
            if (tabText == null) {
                break missingId;
            }

            id = R.id.tv_watch;
            TextView timeView = rootView.findViewById(R.id.tv_watch);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.tv_watch_count;
            TextView titleView = rootView.findViewById(R.id.tv_watch_count);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_my_settings;
            TextView ratingView = rootView.findViewById(R.id.tv_my_settings);
            if (ratingView == null) {
                break missingId;
            }

            id = R.id.layout_invite;
            RelativeLayout commentLayout = rootView.findViewById(R.id.layout_invite);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.img_my_state;
            ImageView shareIcon = rootView.findViewById(R.id.img_my_state);
            if (shareIcon == null) {
                break missingId;
            }

            return new DetailBinding((NestedScrollView) rootView, actorText, countView, dateView,
                    descriptionText, durationText, genreView, nameText, coverImage, coverImage2,
                    playIcon, footerLayout, actionLayout, castLayout, infoLayout, headerLayout,
                    tagLayout, infoLayout2, episodeList, tvNameText, subtitleView, tabText,
                    timeView, titleView, ratingView, commentLayout, shareIcon);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the ID has no name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, matching the non-null contract of
        // the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
