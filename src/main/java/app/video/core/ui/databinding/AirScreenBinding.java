/*
 * Binds the cast-device dialog, whose only tracked child is a RecyclerView listing the devices.
 * inflate builds the tree with an optional parent and attaches it only when asked. bind resolves
 * the list under the root, which must be a LinearLayout because of the cast.
 */
package app.video.core.ui.databinding;

import static app.ui.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of dialog_air_screen.xml: the list of cast devices.
 */
public final class AirScreenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public AirScreenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AirScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AirScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false limits the parent to supplying layout parameters. The addView below
        // attaches the root when requested, which needs a parent.
        View root = inflater.inflate(R.layout.dialog_air_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AirScreenBinding bind(@NonNull View rootView) {
        // recycler_view is looked up only under this dialog's root.
        return new AirScreenBinding((LinearLayout) rootView,
                find(rootView, R.id.recycler_view));
    }
}
