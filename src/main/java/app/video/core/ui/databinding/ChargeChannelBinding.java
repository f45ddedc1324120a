/*
 * Binds the pay-channel sheet: a close control and two channel buttons under a LinearLayout root.
 * inflate builds it with an optional parent, and bind resolves the three children once. The fields
 * are typed View, so any view type in the layout fits them, and a caller that needs a narrower
 * type casts the view itself.
 */
package app.video.core.ui.databinding;

import static app.ui.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of charge_channel.xml, the pay-channel sheet: close, and one button per pay channel
 * (confirm is the first channel, cancel the second).
 */
public final class ChargeChannelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View closeButton;

    @NonNull
    public final View confirmButton;

    @NonNull
    public final View cancelButton;

    /**
     * Stores the three views as passed; no lookup happens here.
     */
    public ChargeChannelBinding(@NonNull LinearLayout rootView, @NonNull View closeButton,
            @NonNull View confirmButton, @NonNull View cancelButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChargeChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChargeChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout parameters. The addView
        // below attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.charge_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChargeChannelBinding bind(@NonNull View rootView) {
        // Arguments are positional: close_button, then confirm_button, then cancel_button,
        // matching the constructor.
        return new ChargeChannelBinding((LinearLayout) rootView, find(rootView, R.id.close_button),
                find(rootView, R.id.confirm_button), find(rootView, R.id.cancel_button));
    }
}
