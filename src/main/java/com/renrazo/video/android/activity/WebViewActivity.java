/*
 * Hosts a WebView in one of two modes chosen from the launch intent. With a serialized "item"
 * extra it shows a live entry's source page under that entry's title. Without one it loads the
 * "url" extra as a payment page and polls the order named by "orderId". Polling loops through
 * checkOrderState, scheduleDelayedCheck and WebViewHandler: each successful reply queues a message
 * one second ahead, and that message triggers the next query. The loop ends when the server
 * reports the order paid and the activity finishes; onDestroy then drops any queued message.
 */
package com.renrazo.video.android.activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.network.api.ApiService;
import app.network.rx.ResultCallback;
import app.network.rx.RxSchedulers;
import app.network.util.ToastUtils;
import app.video.core.ui.binding.WebViewBinding;
import app.ui.util.StatusBarUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrazo.video.android.base.BaseActivity;
import com.renrazo.video.network.bean.LiveBean;
import com.renrazo.video.network.bean.OrderStateBean;

import java.lang.ref.SoftReference;

public class WebViewActivity extends BaseActivity {
    public WebViewBinding webViewBinding;
    public LiveBean.LiveItemBean liveItem;

    public String orderId;

    public WebViewHandler handler;

    /**
     * Holds the activity only through a SoftReference, so a queued message does not keep a
     * destroyed screen strongly reachable. If the reference has been cleared, the message is
     * dropped and polling ends.
     */
    public static class WebViewHandler extends Handler {
        public SoftReference<WebViewActivity> activityRef;

        public WebViewHandler(WebViewActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(activityRef.get() == null){
                return;
            }

            // Every message, whatever its what value, triggers another order query.
            activityRef.get().checkOrderState();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webViewBinding = WebViewBinding.inflate(LayoutInflater.from(this));
        setContentView(webViewBinding.getRoot());
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtils.fitStatusBar(this, webViewBinding.titleLayout.titleBar);

        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        if(getIntent() != null){
            // The handler is created before either branch, so scheduleDelayedCheck has one to post
            // to. In the live-item branch no query is ever sent, so it stays idle.
            handler = new WebViewHandler(this);

            liveItem = (LiveBean.LiveItemBean) getIntent().getSerializableExtra("item");

            webViewBinding.titleLayout.ivBack.setVisibility(View.VISIBLE);
            webViewBinding.titleLayout.ivBack.setOnClickListener(v -> finish());

            WebSettings settings = webViewBinding.webView.getSettings();
            //启用JavaScript
            settings.setJavaScriptEnabled(true);
            //设置是否启用缓存
            settings.setAppCacheEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            if (liveItem != null) {
                webViewBinding.titleLayout.tvTitle.setText(liveItem.getTitle());
                //加载的url链接
                webViewBinding.webView.loadUrl(liveItem.getSource());
            } else {
                // In payment mode the first query goes out at once, before the page loads. Later
                // queries follow the one-second loop.
                orderId = getIntent().getStringExtra("orderId");
                checkOrderState();
                webViewBinding.titleLayout.tvTitle.setText("支付");
                webViewBinding.webView.loadUrl(getIntent().getStringExtra("url"));
            }
        }
        // In both modes, a non-empty page title replaces the title set above.
        webViewBinding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    webViewBinding.titleLayout.tvTitle.setText(title);
                }
            }
        });
    }

    public final void checkOrderState() {
        //查询订单支付状态
        ApiService.api()
                .getOrderState(orderId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback<OrderStateBean>() {
                    @Override
                    public void onSuccess(OrderStateBean bean) {
                        // The next check is queued before the paid test, so a paid reply also
                        // leaves one message pending; finish leads to onDestroy, which removes it.
                        // Only this method queues a further check, so a reply that never reaches
                        // onSuccess ends the loop.
                        scheduleDelayedCheck();
                        if (bean != null && bean.getData()) {
                            ToastUtils.show("订单支付成功");
                            finish();
                        }
                    }
                });
    }

    public final void scheduleDelayedCheck(){
        handler.sendMessageDelayed(handler.obtainMessage(), 1000);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and leaves the screen only when there is
        // none.
        if(webViewBinding.webView.canGoBack()){
            webViewBinding.webView.goBack();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        webViewBinding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webViewBinding.webView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webViewBinding.webView.destroy();
        handler.removeCallbacksAndMessages(null);
    }
}
