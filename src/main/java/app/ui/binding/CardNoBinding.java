/*
 * Wraps the views of the card-code layout so a screen reaches the code box and redeem button
 * without lookups of its own. inflate builds the tree and passes its root to bind, which looks up
 * each required child once. The fields are final, so a binding always stands for that one tree.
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
import androidx.viewbinding.ViewBinding;

import com.renrazo.video.android.R;

/**
 * Binding of card_no.xml, the card-code screen: title bar, code box and redeem button.
 */
public final class CardNoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final EditText cardNoEt;

    @NonNull
    public final View exchangeBtn;

    public CardNoBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
            @NonNull EditText cardNoEt, @NonNull View exchangeBtn) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.cardNoEt = cardNoEt;
        this.exchangeBtn = exchangeBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching through inflate would return the
        // parent instead of the root, which bind could not cast. With attachToParent true the
        // parent must not be null.
        View root = inflater.inflate(R.layout.card_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardNoBinding bind(@NonNull View rootView) {
        // The title bar is an include, so its own binding is built from the view with id
        // title_bar.
        return new CardNoBinding((LinearLayout) rootView,
                TitleBarBinding.bind(find(rootView, R.id.title_bar)),
                find(rootView, R.id.card_no_et), find(rootView, R.id.exchange_btn));
    }
}
