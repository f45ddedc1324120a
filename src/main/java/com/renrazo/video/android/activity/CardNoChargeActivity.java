/*
 * Redeems a card code for the logged-in user. The exchange button is enabled only while the
 * trimmed input has at least six characters. A tap sends the numeric user id and the trimmed code
 * as a ChargeCardNoBody to chargeCardNo, and CardNoChargeCallback handles the answer.
 */
package com.renrazo.video.android.activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.network.api.ApiService;
import app.network.rx.RxSchedulers;
import app.ui.binding.CardNoBinding;
import app.ui.callback.CardNoChargeCallback;
import app.session.UserSession;
import app.ui.util.StatusBarUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.network.bean.ChargeCardNoBody;

public class CardNoChargeActivity extends BaseActivity {
  public CardNoBinding binding;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = CardNoBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());
    QMUIStatusBarHelper.translucent(this);
    StatusBarUtils.fitStatusBar(this, binding.titleBar.statusBarView);

    binding.titleBar.backIv.setVisibility(View.VISIBLE);
    binding.titleBar.backIv.setOnClickListener(v -> finish());
    binding.titleBar.titleTv.setText("卡密兑换");

    binding.cardNoEt.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks the trimmed length on every edit, for example " ab12c " trims to 5 characters and
        // keeps the button off, while "ab12cd" turns it on.
        binding.exchangeBtn.setEnabled(s.toString()
            .trim()
            .length() >= 6);
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });

    binding.exchangeBtn.setOnClickListener(v -> {
      String cardNo = binding.cardNoEt.getText()
          .toString()
          .trim();
      if (!TextUtils.isEmpty(cardNo)) {
        // The session user id must be a decimal integer string, because parseInt throws
        // NumberFormatException on anything else.
        ChargeCardNoBody body = new ChargeCardNoBody(Integer.parseInt(UserSession.getUserId()), cardNo);
        ApiService.api().chargeCardNo(body).compose(bindToLifecycle()).compose(RxSchedulers.ioToMain()).subscribe(new CardNoChargeCallback(this));
      }
    });
  }
}
