/*
 * Lets the user enter a numeric invitation code and sends it, with the session user id, to the
 * bind endpoint, with the response handled by InvitationCodeCallback.
 */
package com.renrazo.video.android.activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.network.api.ApiService;
import app.network.rx.RxSchedulers;
import app.session.UserSession;
import app.ui.callback.InvitationCodeCallback;
import app.video.client.ui.databinding.InvitationBinding;
import app.ui.util.StatusBarUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.network.bean.InvitationCodeBody;

public class InvitationCodeActivity extends BaseActivity {

    public InvitationBinding binding;

    /**
     * Sets up the title bar, then a confirm handler that checks the code before any request is
     * made.
     */
    public final void setupViews() {
        binding.titleBar.titleText.setText("邀请码");
        binding.titleBar.backButton.setVisibility(View.VISIBLE);
        binding.titleBar.backButton.setOnClickListener(v -> finish());

        binding.confirmButton.setOnClickListener(v -> {
            if (binding.codeInput.getText() != null) {
                String code = binding.codeInput.getText().toString().trim();
                // Empty input, or input with any non-digit character, is ignored without a
                // message.
                if (TextUtils.isEmpty(code) || !TextUtils.isDigitsOnly(code)) {
                    return;
                }
                // Both values are parsed to int, so a digit-only code beyond int range, such as
                // ten nines, throws NumberFormatException, and the user id must also parse as an
                // int.
                ApiService.api().bindInvitationCode(new InvitationCodeBody(Integer.parseInt(UserSession.getUserId()), Integer.parseInt(code)))
                        .compose(bindToLifecycle())
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(new InvitationCodeCallback(this));
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = InvitationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        QMUIStatusBarHelper.translucent(this);
        StatusBarUtils.fitStatusBar(this, binding.titleBar.statusBarView);

        setupViews();
    }

}
