/*
 * When the invitation code is accepted, shows a short success toast and finishes
 * InvitationCodeActivity. The returned RechargeResult is not used.
 */
package app.ui.callback;

import app.core.network.base.bean.RechargeResult;
import app.network.rx.ResultCallback;

import android.widget.Toast;

import com.renrazo.video.android.activity.InvitationCodeActivity;

/**
 * 填写邀请码成功回调
 *
 */
public class InvitationCodeCallback extends ResultCallback<RechargeResult> {

    public final InvitationCodeActivity activity;

    public InvitationCodeCallback(InvitationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RechargeResult result) {
        Toast.makeText(activity, "填写邀请码成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
