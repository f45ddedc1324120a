/*
 * When a recharge from ChargeActivity succeeds, shows a short toast and finishes the activity,
 * ignoring the result body. The toast text is the same card-code success message used by
 * CardNoChargeCallback.
 */
package app.ui.callback;

import app.core.network.base.bean.RechargeResult;
import app.network.rx.ResultCallback;

import android.widget.Toast;

import com.renrazo.video.android.activity.ChargeActivity;

/**
 * 充值返回调用
 *
 */
public class ChargeCallback extends ResultCallback<RechargeResult> {

    public final ChargeActivity activity;

    public ChargeCallback(ChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RechargeResult result) {
        Toast.makeText(activity, "卡密充值成功",Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
