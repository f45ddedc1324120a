package com.kc.openset.news;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kc.openset.R;

public class OSETWebViewActivity extends AppCompatActivity {

    public String url;
    public ImageView backButton;
    public TextView titleView;
    public WebView webView;

    public final void initWebView() {
        backButton = findViewById(R.id.iv_back);
        webView = findViewById(R.id.web);
        titleView = findViewById(R.id.tv_title);

        titleView.setText("资讯");
        backButton.setVisibility(View.VISIBLE);
        webView.loadUrl(url);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OSETWebViewActivity.this.finish();
            }
        });
        WebSettings webSeting = webView.getSettings();
        webSeting.setJavaScriptEnabled(true);
        webSeting.setDisplayZoomControls(false);
        webSeting.setSupportZoom(true);
        webSeting.setBuiltInZoomControls(true);
        // A wide viewport combined with overview mode makes the page load zoomed out to fit the
        // screen width.
        webSeting.setUseWideViewPort(true);
        webSeting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSeting.setLoadWithOverviewMode(true);
        // setMixedContentMode exists only from API 21, so the call is guarded by a version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSeting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setDownloadListener(new FileDownloadListener());


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Pages with invalid certificates are not loaded
                handler.cancel();
            }


        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oset_activity_webview);
        // getStringExtra returns null when the extra is absent, so callers must always pass url.
        url = getIntent().getStringExtra("url").trim();
        if (!(url.indexOf("http") == 0)) {
            url = "https://" + url;
        }
        initWebView();
    }

    // Hands downloads over to an external app
    public class FileDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            // The download url is opened with ACTION_VIEW, which leaves the handling to whichever
            // app claims it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}
