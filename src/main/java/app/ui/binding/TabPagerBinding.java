/*
 * Binds the fragment_video layout: a LinearLayout root holding a ViewPager and an included header,
 * whose own views are bound by HeaderBinding. inflate builds the view tree and hands it to bind.
 * bind looks up both children by ID and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renrazo.video.android.R;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final HeaderBinding header;

    public TabPagerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager,
            @NonNull HeaderBinding header) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        // Inflation passes false for attach so the parent only supplies layout params. Adding the
        // root here therefore needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            View header = rootView.findViewById(R.id.headerLayout);
            if (header == null) {
                break missingId;
            }
            // The header's inner views are checked by HeaderBinding.bind, which runs only after
            // both top-level IDs have been found.
            HeaderBinding binding_header = HeaderBinding.bind(header);

            // The root must be a LinearLayout, or this cast throws ClassCastException after both
            // lookups have succeeded.
            return new TabPagerBinding((LinearLayout) rootView, viewPager, binding_header);
        }
        // id still holds whichever lookup broke out of the block, so the message names that view's
        // resource in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
