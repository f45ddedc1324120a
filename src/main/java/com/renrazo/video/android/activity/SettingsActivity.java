/*
 * Builds the settings screen from SettingsBinding: a title bar with a back arrow, a row that
 * empties Glide's disk cache, a contact line whose text and clipboard copy both come from the
 * "contact-us" config value, and the installed version name. All wiring happens once in onCreate,
 * and copyContactText is its only helper, run on each tap of the contact line.
 */
package com.renrazo.video.android.activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.bumptech.glide.Glide;
import app.video.core.ui.binding.SettingsBinding;
import app.ui.util.StatusBarUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.renrazo.video.android.application.BaseApplication;
import com.renrazo.video.android.base.BaseActivity;

import java.util.Objects;

public class SettingsActivity extends BaseActivity {
    public SettingsBinding settingsBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsBinding = SettingsBinding.inflate(LayoutInflater.from(this));
        setContentView(settingsBinding.getRoot());
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtils.fitStatusBar(this, settingsBinding.titleLayout.titleBar);

        settingsBinding.titleLayout.tvTitle.setText("设置");
        settingsBinding.titleLayout.ivBack.setVisibility(View.VISIBLE);
        settingsBinding.titleLayout.ivBack.setOnClickListener(v -> finish());

        // 清理缓存
        settingsBinding.layoutClearCache.setOnClickListener(v -> {
            // Glide's clearDiskCache must not run on the main thread, so it gets its own thread.
            // The toast below is shown at once and does not wait for that thread to end.
            new Thread(() -> {
                // 清理缓存
                Glide.get(SettingsActivity.this).clearDiskCache();
            }).start();
            Toast.makeText(SettingsActivity.this, "清理成功", Toast.LENGTH_SHORT).show();
        });

        settingsBinding.tvContact.setText("联系我们：" + BaseApplication.instance.getConfig().getValue("contact-us"));
        settingsBinding.tvContact.setOnClickListener(v -> {
            // Copies the same config value the label shows, without the label's prefix.
            copyContactText();
            Toast.makeText(SettingsActivity.this, "已复制", Toast.LENGTH_SHORT).show();
        });

        // On NameNotFoundException the version label keeps whatever text the layout gave it.
        try {
            //获取PackageManager的实例
            PackageManager packageManager = getPackageManager();
            //getPackageName()是当前应用的包名，0表示不附加标志
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            settingsBinding.tvVersion.setText("当前版本：" + packInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads "contact-us" again on each tap, so the clipboard gets the config's current value.
     * requireNonNull throws NullPointerException if getConfig returns null.
     */
    public final void copyContactText() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将联系方式复制到剪切板
        ClipData clipData = ClipData.newPlainText("data", Objects.requireNonNull(BaseApplication.instance.getConfig()).getValue("contact-us"));
        clipboard.setPrimaryClip(clipData);
    }
}
