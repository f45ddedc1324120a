/*
 * Shows a centred, non-cancelable update prompt that downloads a new APK and opens the installer.
 * onActivityCreated registers the dialog on the default EventBus, resolves apkPath and wires the
 * buttons. The update button either asks for the install-unknown-apps permission first or posts a
 * DialogEvent that comes back to onDialogEvent, which starts the download through the shared
 * DownloadManager. Download callbacks go to onDownloadState, which relabels the button, copies a
 * finished file to apkPath and installs it. onDestroy unregisters from the bus and drops a
 * download that is still running.
 */
package com.renrazo.video.android.ui.dialog;

import app.download.core.DownloadManager;
import app.download.core.listener.DownloadEventListener;
import app.download.core.model.DownloadInfo;
import app.ui.binding.DialogUpdateBinding;
import app.ui.event.DialogEvent;
import app.file.ApkFileHelper;
import app.strings.UiStrings;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.renrazo.video.android.R;
import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.android.update.UpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class UpdateDialog extends DialogFragment {

    public DialogUpdateBinding binding;
    /**
     * The finished APK is copied to this absolute path. It stays null if ApkFileHelper returns no
     * file, and then onDialogEvent ignores every event, so the update button starts nothing.
     */
    public String apkPath;

    /**
     * force hides the cancel button; the dialog is non-cancelable either way, so with force the
     * user has no button that closes it.
     */
    public static UpdateDialog newInstance(boolean force) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("force", force);
        dialog.setArguments(bundle);
        return dialog;
    }

    public final void prepareApkPath() {
        String apkName = getString(R.string.app_name) + ".apk";
        File apkFile = ApkFileHelper.getApkFile(getContext(), apkName);
        if (null != apkFile) {
            apkPath = apkFile.getAbsolutePath();
        }
    }

    /**
     * Non-cancelable prompt for the install-unknown-apps permission. Closing it posts a
     * DialogEvent, which this dialog's own onDialogEvent also receives while registered.
     * Confirming opens the per-package settings screen, with the result going to the current
     * activity.
     */
    @TargetApi(26)
    public void showUnknownSourcesDialog() {
        View view = View.inflate(getContext(), R.layout.dialog_install_permission, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        ImageView ivCancel = view.findViewById(R.id.close_iv);
        TextView tvConfirm = view.findViewById(R.id.setting_tv);
        ivCancel.setOnClickListener(v -> {
            dialog.dismiss();
            EventBus.getDefault().post(new DialogEvent(true, false));
        });
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getContext().getPackageName()));
            BaseActivity.currentActivity.get().startActivityForResult(intent, 10085);
        });
        dialog.show();
    }

    /**
     * Centres the window at the display width divided by 1.2 and half the display height, so 1080
     * x 1920 px gives 900 x 960.
     */
    public final void adjustWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (dm.widthPixels / 1.2);
        lp.height = dm.heightPixels / 2;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adjustWindow();
        // Registration has to happen before any DialogEvent is posted from the buttons, and it is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        prepareApkPath();
        binding.contentText.setText(UiStrings.updateNote);
        binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        boolean force = getArguments().getBoolean("force");
        setCancelable(false);
        if (force) {
            binding.cancelButton.setVisibility(View.GONE);
        }
        binding.cancelButton.setOnClickListener(v -> {
            dismiss();
        });
        binding.updateButton.setOnClickListener(v -> {
            // canRequestPackageInstalls exists only from API 26, hence the version guard; below
            // that level, or with the permission already granted, the download is requested at
            // once through the bus.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getContext().getPackageManager().canRequestPackageInstalls()) {
                showUnknownSourcesDialog();
            } else {
                EventBus.getDefault().post(new DialogEvent(true, true));
            }
        });
    }

    /**
     * The update button's choice: the APK at updateUrl comes through the download core, its state
     * shows on the update button, and once it is in apkPath the installer opens.
     */
    @Subscribe
    public void onDialogEvent(DialogEvent event) {
        if (!event.confirmed || apkPath == null) return;
        // A disabled button marks a download in progress: onDownloadState enables it again on
        // success or failure, and onDestroy reads it to decide whether to clean up.
        binding.updateButton.setEnabled(false);
        DownloadManager.getInstance().setDownloadListener(new DownloadEventListener() {
            @Override
            public void onDownloadProgress(DownloadInfo info) {
                onDownloadState(info, UpdateEvent.DownloadState.Downloading);
            }

            @Override
            public void onDownloadSuccess(DownloadInfo info) {
                onDownloadState(info, UpdateEvent.DownloadState.Finish);
            }

            @Override
            public void onDownloadError(DownloadInfo info) {
                onDownloadState(info, UpdateEvent.DownloadState.Fail);
            }
        });
        DownloadManager.getInstance().startDownload(new DownloadInfo(UiStrings.updateUrl, "", getString(R.string.app_name), ""));
    }

    public void onDownloadState(DownloadInfo info, UpdateEvent.DownloadState state) {
        // Callbacks that arrive after the dialog is detached, or that belong to another URL in the
        // shared manager, are ignored.
        if (!isAdded() || !info.getUrl().equals(UiStrings.updateUrl)) return;
        if (state == UpdateEvent.DownloadState.Downloading) {
            // Progress only relabels the button and leaves it disabled.
            binding.updateButton.setText("下载中 " + info.getPercentText());
            return;
        }
        // The core's copy and task go; the APK is kept at apkPath.
        if (state == UpdateEvent.DownloadState.Finish) {
            try (Source source = Okio.source(new File(info.getFilePath()));
                 BufferedSink sink = Okio.buffer(Okio.sink(new File(apkPath)))) {
                sink.writeAll(source);
            } catch (IOException e) {
                // A failed copy is handled like a failed download: the button offers a retry and
                // no install starts.
                state = UpdateEvent.DownloadState.Fail;
            }
        }
        // Runs after both success and failure, before the install call, so when the installer
        // opens only the copy at apkPath remains.
        DownloadManager.getInstance().deleteTask(info, true);
        binding.updateButton.setEnabled(true);
        binding.updateButton.setText(state == UpdateEvent.DownloadState.Finish ? "安装" : "下载失败，重试");
        if (state == UpdateEvent.DownloadState.Finish) {
            ApkFileHelper.install(getContext(), new File(apkPath));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogUpdateBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Matches the register in onActivityCreated; without it the bus keeps a reference to the
        // destroyed dialog and would still deliver events to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // An update still downloading when the dialog goes is dropped with its file, so it never
        // stays among the user's downloads.
        if (binding != null && !binding.updateButton.isEnabled()) {
            DownloadManager.getInstance().deleteTask(new DownloadInfo(UiStrings.updateUrl, "", "", ""), true);
        }
    }
}
