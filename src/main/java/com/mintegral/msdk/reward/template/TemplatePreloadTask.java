/*
 * Packs the arguments of one reward-template preload into a Runnable so the work can be queued and
 * done later. run passes them all to the static TemplatePreloader.preloadTemplate, adding the
 * template URL, the resource looked up under that URL and the preloader's own callback.
 */
package com.mintegral.msdk.reward.template;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.utils.LogUtils;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.videocommon.download.ResourceDownloadManager;
import com.mintegral.msdk.videocommon.setting.RewardUnitSetting;

import java.util.List;

/**
 * Captures everything one template preload needs so the preload can run later on another thread;
 * every field is set once, in the constructor.
 */
public final class TemplatePreloadTask implements Runnable {
    /**
     * A raw List held by reference, so changes the caller makes before run are seen by the
     * preload.
     */
    public final List campaigns;
    public final CampaignEx campaign;
    public final WindVaneWebView webView;
    public final String unitId;
    public final RewardUnitSetting setting;
    public final String requestId;
    /**
     * Both the first argument of the static preloadTemplate call and the source of its callback
     * through getCallback.
     */
    public final TemplatePreloader preloader;

    public TemplatePreloadTask(TemplatePreloader preloader, WindVaneWebView webView, CampaignEx campaign, List campaigns, String unitId, RewardUnitSetting setting, String requestId) {
        this.preloader = preloader;
        this.webView = webView;
        this.campaign = campaign;
        this.campaigns = campaigns;
        this.unitId = unitId;
        this.setting = setting;
        this.requestId = requestId;
    }

    /**
     * The campaign must have a reward template mode, or run throws NullPointerException. Its URL
     * is both the page address and the key for looking up the downloaded resource.
     */
    @Override
    public final void run() {
        // Logs under a fixed tag first; the call below then reads getRewardTemplateMode twice,
        // once for the URL passed as the page and once for the ResourceDownloadManager lookup, so
        // both come from the same campaign.
        LogUtils.log("RewardCampaignsResourceManager_test", "开始预加载播放模板 55");
        // Preload the reward template using its locally resolved resource
        TemplatePreloader.preloadTemplate(this.preloader, this.webView, this.campaign.getRewardTemplateMode().getUrl(), 0, this.campaign, this.campaigns, ResourceDownloadManager.getInstance().getResource(this.campaign.getRewardTemplateMode().getUrl()), this.unitId, this.setting, this.requestId, TemplatePreloader.getCallback(this.preloader));
    }
}
