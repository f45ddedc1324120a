/*
 * Shows the feedback form. The toolbar's right text opens ProblemHistoryActivity, and the submit
 * button sends the trimmed input with the current user id through submitProblems, handing the
 * result to ProblemsCallback.
 */
package com.renrazo.video.android.activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.network.api.ApiService;
import app.network.rx.RxSchedulers;
import app.video.client.ui.binding.ProblemsBinding;
import app.ui.callback.ProblemsCallback;
import app.session.UserSession;
import app.ui.util.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.network.bean.ProblemsBody;

public class ProblemsActivity extends BaseActivity {
    public ProblemsBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProblemsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtils.fitStatusBar(this, binding.toolbar.statusBar);
        initViews();
    }

    public final void initViews() {
        binding.toolbar.titleText.setText("问题反馈");
        binding.toolbar.backButton.setVisibility(View.VISIBLE);
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        binding.toolbar.rightText.setText("反馈历史");
        binding.toolbar.rightText.setOnClickListener(v -> {
            Intent intent = new Intent(this, ProblemHistoryActivity.class);
            startActivity(intent);
        });
        binding.submitButton.setOnClickListener(v -> {
            String content;
            // A null Editable, or input that trims to nothing, returns before any request, so
            // blank or whitespace-only feedback is not sent.
            if (binding.contentInput.getText() != null) {
                content = binding.contentInput.getText().toString().trim();
            } else {
                return;
            }
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // The user id must parse as an int, or NumberFormatException is thrown in the click
            // handler and nothing is sent; bindToLifecycle ties the request to this activity's
            // lifecycle.
            ApiService.api().submitProblems(new ProblemsBody(Integer.parseInt(UserSession.getUserId()), content))
                    .compose(this.bindToLifecycle())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new ProblemsCallback(this));

        });
    }
}
