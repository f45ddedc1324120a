/*
 * Gives the recharge screen its views in one object: the same card-code box and button as the
 * card-code layout, plus the plan list. inflate creates the tree and bind finds every child
 * through RequiredViews.find. That lookup throws on the first id that is absent, so a binding is
 * never built with a missing view.
 */
package app.ui.binding;

import static app.ui.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of charge_layout.xml, the recharge centre: title bar, card-code box with its button and
 * the horizontal plan list.
 */
public final class ChargeLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final EditText cardNoEt;

    @NonNull
    public final View exchangeBtn;

    @NonNull
    public final RecyclerView recyclerView;

    public ChargeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
            @NonNull EditText cardNoEt, @NonNull View exchangeBtn, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.cardNoEt = cardNoEt;
        this.exchangeBtn = exchangeBtn;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChargeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the returned view the LinearLayout root, while
        // attaching here would return the parent. The manual addView then attaches it only when
        // asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.charge_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChargeLayoutBinding bind(@NonNull View rootView) {
        // Arguments run left to right. The cast fails first on a root of another type, then the
        // lookups stop at the first missing id and name it in the exception.
        return new ChargeLayoutBinding((LinearLayout) rootView,
                TitleBarBinding.bind(find(rootView, R.id.title_bar)),
                find(rootView, R.id.card_no_et), find(rootView, R.id.exchange_btn),
                find(rootView, R.id.recycler_view));
    }
}
