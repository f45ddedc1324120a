/*
 * Runs the launch splash: it requests runtime permissions, loads the user profile into
 * UserSession, shows the first splash ad with a skip countdown, then opens MainActivity and
 * finishes. WelcomeHandler drives navigation: a message is queued 3000 ms after permissions are
 * granted. A received ad replaces it with a fresh 3000 ms delay counted from the ad's arrival.
 * Skip taps, ad errors and a return from a tapped ad reach MainActivity sooner. onDestroy clears
 * the handler's queue and cancels the countdown timer.
 */
package com.renrazo.video.android.activity;

import app.permission.rx.PermissionRequester;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.session.UserSession;
import app.video.core.ui.binding.WelcomeBinding;
import app.ui.adapter.ImageLoadUtils;
import app.ui.util.PlayUrlParser;
import app.file.ApkFileHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.renrazo.video.network.bean.AdBean;
import com.renrazo.video.network.bean.UserBean;

import java.lang.ref.SoftReference;
import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends RxAppCompatActivity {
    public WelcomeBinding welcomeBinding;
    public Handler handler;
    /**
     * Each splash counts from 4. The timer ticks at 0, 1000, 2000 and 3000 ms, taking it from 4 to
     * 3, 2, 1 and 0. From 0 on only the skip label is shown.
     */
    public int countdownSeconds = 4;

    public Timer timer;
    /**
     * Set when the ad is tapped, so coming back to this screen makes onResume go straight to
     * MainActivity. The queued message was removed, so nothing else would navigate.
     */
    public boolean skipPending = false;

    /**
     * Holds the activity through a SoftReference. Any message that arrives while the activity is
     * still reachable opens MainActivity, whatever its what value.
     */
    public static class WelcomeHandler extends Handler {
        public SoftReference<WelcomeActivity> activityRef;

        public WelcomeHandler(WelcomeActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(activityRef.get() == null){
                return;
            }
            activityRef.get().startMainActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If an existing task was brought to the front, this new splash closes at once without
        // inflating. handler and timer then stay null, which onDestroy's null checks cover.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        welcomeBinding = WelcomeBinding.inflate(LayoutInflater.from(this));
        setContentView(welcomeBinding.getRoot());

        handler = new WelcomeHandler(this);
        checkPermissionsThenStart();
    }

    /**
     * Runs alongside the splash and does not hold up navigation. UserSession is set only when a
     * non-null reply arrives, which may be after MainActivity has started.
     */
    public void loadUserInfo() {
        //获取用户信息
        ApiService.api()
                .getUserInfo(PlayUrlParser.getDeviceId())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean bean) {
                        if (bean != null) {
                            UserSession.setUser(bean.getData());
                        }
                    }
                });
    }

    public final void startMainActivity(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing queued messages stops a pending navigation from starting MainActivity after
        // this screen is gone. Cancelling the timer ends its background thread.
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(skipPending){
            startMainActivity();
        }
    }

    // 显示开屏广告
    public final void showSplashAd(){
        ApiService.api()
                .getAdList(0, "")
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<AdBean>() {
                    @Override
                    public void onSuccess(AdBean bean) {
                        if (bean != null && bean.getData().length > 0) {
                            AdBean.AdData adData = bean.getData()[0];
                            // Drops the 3000 ms message queued after the permission grant. A new
                            // one is queued at the end of this block, so the ad gets its own full
                            // 3000 ms.
                            handler.removeMessages(1);
                            ImageLoadUtils.loadImageFromActivity(WelcomeActivity.this, welcomeBinding.ivAd, adData.getFileUrl());
                            welcomeBinding.ivAd.setOnClickListener(v -> {
                                // The pending navigation is cancelled while the ad link is open.
                                // onResume picks up skipPending once the user comes back.
                                handler.removeMessages(1);
                                skipPending = true;
                                ApkFileHelper.openAdLink(WelcomeActivity.this, adData);
                            });

                            welcomeBinding.tvSkip.setVisibility(View.VISIBLE);
                            welcomeBinding.tvSkip.setText(countdownSeconds + " 跳过");

                            timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // TimerTask runs on the timer's own thread, so the count and
                                    // the label are changed on the UI thread instead. The timer
                                    // keeps firing after 0, leaving the plain skip label, until
                                    // onDestroy cancels it.
                                    runOnUiThread(() -> {
                                        countdownSeconds--;
                                        if(countdownSeconds <= 0){
                                            welcomeBinding.tvSkip.setText("跳过");
                                        }else{
                                            welcomeBinding.tvSkip.setText(countdownSeconds + " 跳过");
                                        }
                                    });
                                }
                            }, 0, 1000);

                            // A skip tap does not remove the queued message; finishing leads to
                            // onDestroy, which clears it.
                            welcomeBinding.tvSkip.setOnClickListener(v -> {
                                startMainActivity();
                            });

                            handler.sendEmptyMessageDelayed(1, 3000);
                        }
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        // An error opens MainActivity at once, even with the earlier message still
                        // queued. A success with an empty ad list leaves that message to navigate
                        // after 3000 ms.
                        if(isError) {
                            startMainActivity();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public final void checkPermissionsThenStart(){
        // Runtime permissions exist from Android M on. Below it, the same three steps run
        // directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE};

            PermissionRequester permissionRequester = new PermissionRequester(this);
            permissionRequester.request(permissions)
                    .compose(bindToLifecycle())
                    .compose(RxSchedulers.mainThread())
                    .subscribe(granted -> {
                        if (granted) {
                            loadUserInfo();
                            showSplashAd();
                            handler.sendEmptyMessageDelayed(1, 3000);
                        } else {
                            finish();
                        }
                    });
        }else{
            loadUserInfo();
            showSplashAd();
            handler.sendEmptyMessageDelayed(1, 3000);
        }
    }
}
