/*
 * Binding of the recharge screen in the generated-binding style: bind looks up twelve views
 * through find and binds the title bar as a nested ToolbarBinding. It passes them in constructor
 * order, and inflate builds the layout and then calls bind. Each field is final and set once.
 */
package app.ui.binding;

import static app.ui.binding.RequiredViews.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.video.client.ui.binding.ToolbarBinding;

import com.renrazo.video.android.R;

/**
 * Binding of activity_new_charge.xml, the recharge screen: title bar, VIP card, plan list, two pay
 * options with their check marks, price, card-code and pay buttons.
 */
public final class ActivityNewChargeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding titleBar;

    @NonNull
    public final View vipCard;

    /**
     * vipBadge and vipStatusText belong with vipCard, yet all three are found from rootView
     * independently, not looked up under the card.
     */
    @NonNull
    public final View vipBadge;

    @NonNull
    public final TextView vipStatusText;

    @NonNull
    public final RecyclerView packageList;

    /**
     * Option views and check views come in pairs, first and second, as separate fields.
     */
    @NonNull
    public final View firstPayOption;

    @NonNull
    public final View firstPayCheck;

    @NonNull
    public final View secondPayOption;

    @NonNull
    public final View secondPayCheck;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final View cardChargeButton;

    @NonNull
    public final View payButton;

    /**
     * Only stores the views and performs no lookup, so any caller must pass them already found and
     * in this order.
     */
    public ActivityNewChargeBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding titleBar,
            @NonNull View vipCard, @NonNull View vipBadge, @NonNull TextView vipStatusText,
            @NonNull RecyclerView packageList, @NonNull View firstPayOption, @NonNull View firstPayCheck,
            @NonNull View secondPayOption, @NonNull View secondPayCheck, @NonNull TextView priceText,
            @NonNull View cardChargeButton, @NonNull View payButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.vipCard = vipCard;
        this.vipBadge = vipBadge;
        this.vipStatusText = vipStatusText;
        this.packageList = packageList;
        this.firstPayOption = firstPayOption;
        this.firstPayCheck = firstPayCheck;
        this.secondPayOption = secondPayOption;
        this.secondPayCheck = secondPayCheck;
        this.priceText = priceText;
        this.cardChargeButton = cardChargeButton;
        this.payButton = payButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here; when attachToParent is true the root is added by hand, so
        // parent must not be null then.
        View root = inflater.inflate(R.layout.activity_new_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewChargeBinding bind(@NonNull View rootView) {
        // Arguments follow the constructor's parameter order; since several share the View type,
        // swapping two lookups would still compile and bind the wrong views.
        return new ActivityNewChargeBinding((LinearLayout) rootView,
                ToolbarBinding.bind(find(rootView, R.id.title_bar)),
                find(rootView, R.id.vip_card), find(rootView, R.id.vip_badge),
                find(rootView, R.id.vip_status_text), find(rootView, R.id.package_list),
                find(rootView, R.id.first_pay_option), find(rootView, R.id.first_pay_check),
                find(rootView, R.id.second_pay_option), find(rootView, R.id.second_pay_check),
                find(rootView, R.id.price_text), find(rootView, R.id.card_charge_button),
                find(rootView, R.id.pay_button));
    }
}
