/*
 * Starts payment for one order when the user picks an option in the charge channel dialog. Both
 * callbacks build a ChargeBody from the current user id and the order's id, name, discount price
 * and original price. They differ only in one integer argument: 3 for cancel, 1 for confirm.
 */
package app.ui.callback;

import app.session.UserSession;

import com.renrazo.video.android.activity.ChargeActivity;
import com.renrazo.video.android.ui.dialog.ChargeChannelDialog;
import com.renrazo.video.network.bean.ChargeBody;
import com.renrazo.video.network.bean.OrderListDataBean;

/**
 * 充值渠道点击监听
 *
 */
public class ChargeChannelListener implements ChargeChannelDialog.ChargeListener {

    public final ChargeActivity activity;
    public final OrderListDataBean.OrderData order;

    public ChargeChannelListener(ChargeActivity activity, OrderListDataBean.OrderData order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onCancel() {
        // Integer.parseInt throws NumberFormatException if the session user id is null or not
        // numeric, and then no payment starts.
        ChargeActivity.startPaymentFrom(activity, new ChargeBody(Integer.parseInt(UserSession.getUserId()), "",
                "", order.getDiscountPrice(), String.valueOf(order.getId()), "",
                order.getName(), order.getOriginalPrice(), "", 0, "",
                3, 0, "",0, ""));
    }

    @Override
    public void onConfirm() {
        ChargeActivity.startPaymentFrom(activity, new ChargeBody(Integer.parseInt(UserSession.getUserId()), "",
                "", order.getDiscountPrice(), String.valueOf(order.getId()), "",
                order.getName(), order.getOriginalPrice(), "", 0, "",
                1, 0, "",0, ""));
    }
}
