/*
 * When a card-code recharge succeeds, shows a short confirmation toast and closes
 * CardNoChargeActivity. The RechargeResult itself is not read.
 */
package app.ui.callback;

import app.core.network.base.bean.RechargeResult;
import app.network.rx.ResultCallback;

import android.widget.Toast;

import com.renrazo.video.android.activity.CardNoChargeActivity;

/**
 * 卡密充值成功回调
 *
 *
 */
public class CardNoChargeCallback extends ResultCallback<RechargeResult> {

    public final CardNoChargeActivity activity;

    public CardNoChargeCallback(CardNoChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RechargeResult result) {
        // The activity serves as the toast's context, so it is used before finish() closes it.
        Toast.makeText(activity, "卡密充值成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
