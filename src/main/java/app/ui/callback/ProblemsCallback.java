/*
 * When problem feedback is submitted successfully, shows a short confirmation toast and finishes
 * ProblemsActivity. The returned RechargeResult is ignored.
 */
package app.ui.callback;

import app.core.network.base.bean.RechargeResult;
import app.network.rx.ResultCallback;

import android.widget.Toast;

import com.renrazo.video.android.activity.ProblemsActivity;

/**
 * 问题反馈
 *
 */
public class ProblemsCallback extends ResultCallback<RechargeResult> {

    public final ProblemsActivity activity;

    public ProblemsCallback(ProblemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(RechargeResult result) {
        Toast.makeText(activity, "问题反馈成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
