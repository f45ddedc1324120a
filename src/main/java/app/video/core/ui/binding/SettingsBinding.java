/*
 * Binds the settings screen: the shared title bar, the clear-cache row, the contact entry and the
 * version label. inflate builds the tree with an optional parent, and bind resolves each child
 * once under a LinearLayout root. The title bar is a nested TitleLayoutBinding bound from the view
 * with ID title_layout, so its back icon and title are reached through titleLayout.
 */
package app.video.core.ui.binding;

import static app.ui.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of activity_settings.xml: the title bar, the clear-cache row, the contact and the version.
 */
public final class SettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleLayoutBinding titleLayout;

    @NonNull
    public final LinearLayout layoutClearCache;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvVersion;

    /**
     * Stores the views as passed, without any lookup.
     */
    public SettingsBinding(@NonNull LinearLayout rootView, @NonNull TitleLayoutBinding titleLayout,
            @NonNull LinearLayout layoutClearCache, @NonNull TextView tvContact, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.layoutClearCache = layoutClearCache;
        this.tvContact = tvContact;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout parameters. Attaching
        // happens explicitly below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // Arguments follow the constructor's order. The contact field comes from btn_contact_us,
        // and the version from tv_settings_version.
        return new SettingsBinding((LinearLayout) rootView,
                TitleLayoutBinding.bind(find(rootView, R.id.title_layout)),
                find(rootView, R.id.layout_clear_cache),
                find(rootView, R.id.btn_contact_us),
                find(rootView, R.id.tv_settings_version));
    }
}
