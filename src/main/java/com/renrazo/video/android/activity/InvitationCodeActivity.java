package com.renrazo.video.android.activity;

import app.statusbar.core.util.StatusBarUtil;
import app.video.client.net.api.ApiClient;
import app.video.client.net.rx.RxSchedulers;
import app.video.client.ui.account.UserSession;
import app.ui.callback.InvitationCodeCallback;
import app.video.client.ui.databinding.InvitationBinding;
import app.video.client.ui.helper.TitleBarHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.network.bean.InvitationCodeBody;

/**
 * Binds an invitation code to the current user.
 */
public class InvitationCodeActivity extends BaseActivity {

    public InvitationBinding binding;

    public final void setupViews() {
        binding.titleBar.titleText.setText("邀请码");
        binding.titleBar.backButton.setVisibility(View.VISIBLE);
        binding.titleBar.backButton.setOnClickListener(v -> finish());

        binding.confirmButton.setOnClickListener(v -> {
            // Empty or non-digit codes are ignored without feedback. Digit-only input has no sign,
            // but a value beyond int range such as 3000000000 still makes parseInt throw. The user
            // id is also parsed as an int.
            if (binding.codeInput.getText() != null) {
                String code = binding.codeInput.getText().toString().trim();
                if (TextUtils.isEmpty(code) || !TextUtils.isDigitsOnly(code)) {
                    return;
                }
                ApiClient.userService().bindInvitationCode(new InvitationCodeBody(Integer.parseInt(UserSession.getUserId()), Integer.parseInt(code)))
                        .j(bindToLifecycle())
                        .j(RxSchedulers.ioToMain())
                        .subscribe(new InvitationCodeCallback(this));
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = InvitationBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        StatusBarUtil.init(this);
        TitleBarHelper.fitStatusBar(this, binding.titleBar.statusBarView);

        setupViews();
    }

}
