/*
 * Stand-in for the Mintegral ad SDK (com.mintegral.msdk), which no registry reachable here serves:
 * the reward-template preloader, with the two static members its preload Runnable
 * (TemplatePreloadTask) calls.
 */
package com.mintegral.msdk.reward.template;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.videocommon.setting.RewardUnitSetting;

import java.util.List;

public class TemplatePreloader {

    /** Told when a template page has been handed to its web view. */
    public interface PreloadCallback {
        void onPreloaded(String unitId, String requestId, String url);
    }

    private final PreloadCallback callback;

    public TemplatePreloader(PreloadCallback callback) {
        this.callback = callback;
    }

    static PreloadCallback getCallback(TemplatePreloader preloader) {
        return preloader.callback;
    }

    /** Loads the downloaded copy of the template when there is one, else the template's URL. */
    static void preloadTemplate(TemplatePreloader preloader, WindVaneWebView webView, String url, int retry,
                                CampaignEx campaign, List campaigns, String resource, String unitId,
                                RewardUnitSetting setting, String requestId, PreloadCallback callback) {
        String page = resource != null ? resource : url;
        webView.loadUrl(page);
        if (callback != null)
            callback.onPreloaded(unitId, requestId, page);
    }
}
