/*
 * Shows an invite screen for the current user: a QR code of a download link carrying UserSession's
 * user id, the same id as an invite code, a button that saves the rendered poster layout to the
 * media store, and a button that copies an invite link. onCreate inflates ShareBinding and hands
 * off to initView, which does all the setup. dpToPx sizes the QR bitmap, and copyInviteLink serves
 * the copy button.
 */
package com.renrazo.video.android.activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.qrcode.core.encoder.QrCodeEncoder;
import app.session.UserSession;
import app.strings.UiStrings;
import app.video.core.ui.binding.ShareBinding;
import app.ui.util.PlayUrlParser;
import app.ui.util.StatusBarUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.renrazo.video.android.application.BaseApplication;
import com.renrazo.video.android.base.BaseActivity;

public class ShareActivity extends BaseActivity {
    public ShareBinding shareBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareBinding = ShareBinding.inflate(LayoutInflater.from(this));
        setContentView(shareBinding.getRoot());

        initView();
    }

    public final void initView(){
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtils.fitStatusBar(this, shareBinding.titleLayout.titleBar);

        shareBinding.titleLayout.ivBack.setVisibility(View.VISIBLE);
        shareBinding.titleLayout.ivBack.setOnClickListener(v -> finish());
        shareBinding.titleLayout.tvTitle.setText("分享");

        // The QR bitmap is built once, as a fixed 212 dp square converted to pixels for this
        // screen's density.
        Bitmap bitmap = QrCodeEncoder.createQrCode("http://download.example/downApp.html?appUserId=" + UserSession.getUserId(), dpToPx(212), dpToPx(212), null);
        shareBinding.ivQrCode.setImageBitmap(bitmap);
        shareBinding.tvInviteCode.setText("您的邀请码：" + UserSession.getUserId());

        shareBinding.btnSave.setOnClickListener(v -> {
            // The poster is rendered from layoutPoster as it is laid out. A null bitmap, or a
            // picture the media store did not take (insertImage gives null), shows no toast.
            Bitmap bmp = PlayUrlParser.createBitmapFromView(shareBinding.layoutPoster);
            if(bmp != null){
                String imageurl = MediaStore.Images.Media.insertImage(BaseApplication.instance.getContext().getContentResolver(), bmp, "示例影视", "邀请码");
                if (imageurl != null) {
                    Toast.makeText(this, "已保存", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 复制文本
        shareBinding.btnCopy.setOnClickListener(v -> {
            // The toast follows copyInviteLink directly and does not check the clipboard write.
            copyInviteLink();
            Toast.makeText(ShareActivity.this, "已复制", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Converts dp to pixels, adding 0.5 before truncating so positive results round to nearest. At
     * density 2.75, 212 dp gives 583.0 + 0.5, which truncates to 583. At density 3 it gives 636.5,
     * which truncates to 636.
     */
    public int dpToPx(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return  (int) (dp * scale + 0.5f);
    }

    /**
     * String.replace swaps every "{appUserId}" in the template for the user id, which is read
     * again on each tap.
     */
    public final void copyInviteLink(){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将邀请链接复制到剪切板
        ClipData clipData = ClipData.newPlainText("data", UiStrings.INVITE_URL_TEMPLATE.replace("{appUserId}", UserSession.getUserId()));
        clipboard.setPrimaryClip(clipData);
    }
}
