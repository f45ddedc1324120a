/*
 * Runs the launch screen. Unless the launch only brought an existing task to the front, it asks
 * for storage, location and phone-state permissions, then fetches the user for this device, stores
 * it in UserSession and shows a splash ad whose close or error opens MainActivity and finishes.
 * The ad is started only from the lookup's onFinish, so it comes after the user is stored, whether
 * the lookup succeeded or failed. Two flags carry the flow across pauses: a click on the ad makes
 * the next pause set pendingNavigate so the following resume navigates, and lookupCut retries a
 * lookup that a pause cut off.
 */
package com.renrazo.video.android.activity;

import ad.openset.AdSequenceLoader;
import app.permission.rx.PermissionRequester;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.network.util.ToastUtils;
import app.video.core.ui.binding.WelcomeBinding;
import app.session.UserSession;
import app.ui.util.PlayUrlParser;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.kc.openset.OSETListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.renrazo.video.network.bean.UserBean;

public class NewWelcomeActivity extends RxAppCompatActivity {

    public WelcomeBinding binding;
    /**
     * Turned on by onPause once the ad was clicked; onResume then opens MainActivity, and onClose
     * holds back while it is set.
     */
    public boolean pendingNavigate = false;
    /**
     * Set by the ad's onClick and never cleared, so every pause after a click marks navigation as
     * pending.
     */
    public boolean adClicked = false;
    /** Set when a pause cut the user lookup short of its answer; onResume then asks again. */
    public boolean lookupCut = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 被带到前台时直接结束，不再重复展示启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        binding = WelcomeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        requestPermissions();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adClicked) {
            pendingNavigate = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending navigation wins over a retry; lookupCut is cleared before loadUserInfo so the
        // new request's onComplete can set it again.
        if (pendingNavigate) {
            openMainActivity();
        } else if (lookupCut) {
            lookupCut = false;
            loadUserInfo();
        }
    }

    public final void showSplashAd() {
        AdSequenceLoader.create().loadAd(this, binding.adContainer, "YOUR_SPLASH_AD_ID", new OSETListener() {
            @Override
            public void onClick() {
                adClicked = true;
                Log.e("openseterror", "onClick");
            }

            @Override
            public void onClose() {
                Log.e("openseterror", "onClose");
                // After a click, onResume does the navigation, so opening here as well would start
                // MainActivity twice.
                if (!pendingNavigate) {
                    openMainActivity();
                }
            }

            @Override
            public void onError(String code, String message) {
                Log.e("openseterror", "onError\u2014\u2014\u2014\u2014\u2014\u2014code:" + code + "----message:" + message);
                openMainActivity();
            }

            @Override
            public void onShow() {
                Log.e("openseterror", "onShow");
            }
        });
    }

    public void loadUserInfo() {
        ApiService.api().getUserInfo(PlayUrlParser.getDeviceId())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<UserBean>() {
                    boolean answered;

                    @Override
                    public void onSuccess(UserBean data) {
                        // A null answer leaves UserSession unchanged; onFinish still starts the
                        // ad, so the splash moves on without a user.
                        if (data != null) {
                            UserSession.setUser(data.getData());
                        }
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        // The ad may end at once and open MainActivity, so it starts once the user is stored.
                        answered = true;
                        showSplashAd();
                    }

                    /** Comes after the answer, or alone when the pause ends the lookup (bindToLifecycle). */
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // On a normal answer onFinish runs before onComplete, making answered true
                        // and lookupCut false; onComplete alone leaves answered false and sets
                        // lookupCut.
                        lookupCut = !answered;
                    }
                });
    }


    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash from the back stack, so leaving MainActivity doesn't come back
        // here.
        finish();
    }


    @SuppressLint("CheckResult")
    public final void requestPermissions() {
        // Runtime permissions exist only from Android M; on older releases they are granted at
        // install, so the lookup starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
            };
            PermissionRequester permissionRequester = new PermissionRequester(this);
            permissionRequester.request(permissions)
                    .compose(bindToLifecycle())
                    .compose(RxSchedulers.mainThread())
                    .subscribe(granted -> {
                        // A false result shows a toast asking for the permissions and closes the
                        // splash, so neither the lookup nor the ad runs.
                        if (granted) {
                            loadUserInfo();
                        } else {
                            ToastUtils.show("请授予权限后使用");
                            finish();
                        }
                    });
        } else {
            loadUserInfo();
        }
    }
}
