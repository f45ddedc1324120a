/*
 * Runs an ad waterfall. load fetches an ordered list of ad-network entries for an advert id, and
 * tryAds hands the first usable entry to the matching loader. Each loader gets a ReloadListener
 * whose failure posts a message to handler, which calls tryAds again from the saved currentIndex,
 * so a failed network moves on to the next entry. The instance holds the activity, container,
 * listener and request id of the current load, so a new load call replaces them.
 */
package ad.openset;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.openset.core.AdConfig;
import ad.openset.core.HttpClient;
import ad.openset.callback.ReloadListener;
import ad.openset.loader.ChuanshanjiaAdLoader;
import ad.openset.loader.GdtAdLoader;
import ad.openset.loader.HuiliangAdLoader;
import ad.openset.util.SpUtil;
import ad.openset.util.TraceLog;

import com.kc.openset.OSETListener;
import com.kc.openset.sdk.OpenDspSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdLoader {
    /**
     * Bid price set through setEcpm; only the chuanshanjia path forwards it to its loader.
     */
    private double ecpm;
    private JSONArray adSequence;
    private String requestId;
    private String advertId;
    private  String responseBody;
    private List<Integer> usedIndices = new ArrayList<>();
    private Activity activity;
    private ViewGroup container;
    private OSETListener listener;
    /**
     * Set to one past each entry as it is tried, before its load starts, so a later retry resumes
     * after the entry that failed.
     */
    private int currentIndex = 0;  // 当前广告序列下标
    /**
     * Added to the upper bound of the tryAds loop; nothing here assigns it, so it stays 0 and each
     * load visits every entry at most once.
     */
    private int offset = 0;  // 当前广告序列下标偏移量

    public static AdLoader newInstance() {
        return new AdLoader();
    }

    /**
     * The no-argument Handler posts to the Looper of the thread that creates this AdLoader, so
     * every tryAds call, first run and retries alike, runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Results arrive after a network round trip or a failed ad, when the activity may be
            // gone; the load then stops with S70070.
            if(activity == null || activity.isDestroyed() || activity.isFinishing()){
                listener.onError("S70070", "activity已经被关闭");
                return;
            }
            tryAds(adSequence, currentIndex);
        }
    };
    public void setEcpm(double ecpm){
        this.ecpm = ecpm;
    }
    /**
     * Resets the cursor to 0 and posts the sequence request; the parsed reply drives the rest
     * asynchronously.
     */
    public void load(Activity activity, String advertId, ViewGroup container, OSETListener listener) {
        this.listener = listener;
        this.activity = activity;
        this.container = container;
        this.advertId = advertId;
        usedIndices.clear();
        this.currentIndex = 0;
        Map<String, Object> map = new HashMap<>();
        map.put("appKey", AdConfig.appKey);
        map.put("advertId", advertId);
        HttpClient.request(activity,
                "https://api.adsdk.example/ad/sdk/sequence",
                map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The HTTP callback runs off the main thread, so each error is posted to the UI
                // thread before reaching the listener.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdLoader.this.listener.onError("S70001", "网络请求失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    responseBody = response.body().string();
                    TraceLog.log("httpresponse", responseBody);
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("message");
                    // Only code 1 counts as success; any other code is reported as S plus the code
                    // with the server message, for example code 5 gives S5.
                    if(code == 1){
                        adSequence = jsonObject.optJSONArray("data");
                        requestId = jsonObject.optString("requestId");
                        String url = "https://track.adsdk.example/track/event/request_all";
                        HttpClient.track(url, activity, requestId, AdLoader.this.advertId, 1, "");
                        if(adSequence == null || adSequence.length() == 0) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AdLoader.this.listener.onError("S" + code, message);
                                }
                            });
                            return;
                        }
                        // 启动广告列表加载
                        handler.sendEmptyMessage(1);
                    }else{
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AdLoader.this.listener.onError("S" + code, message);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON, or a body that is not a JSON object, ends the load with
                    // S71000.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AdLoader.this.listener.onError("S71000", "解析失败");
                        }
                    });
                }
            }
        });
    }
    /**
     * 统一尝试加载广告方法
     */
    private void tryAds(JSONArray adSequence, int currentIndex){
        // With three entries and currentIndex 0: entry 0 has an empty key and is skipped, entry 1
        // starts with currentIndex now 2; if it fails the retry starts at 2, and if entry 2 fails
        // too the next call starts at 3, the loop does not run and S70002 is reported.
        int length = adSequence.length(); // 广告数量
        for (int i = currentIndex; i < length + offset; i++) {
            JSONObject jsonObject = adSequence.optJSONObject(i % length);
            this.currentIndex = i + 1; // 当前广告下标+1
            String advertisingAgency = jsonObject.optString("advertisingAgency");
            String key = jsonObject.optString("key");
            String bidToken = jsonObject.optString("token");
            // The app key is read through SpUtil under the agency name plus _appkey.
            String appKey = SpUtil.getString(activity, advertisingAgency+"_appkey");
            // An unrecognised agency, or a recognised one lacking a key or stored app key, falls
            // through to the next entry.
            switch (advertisingAgency){
                case "guangdiantong":
                    if(!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        loadGuangdiantong(appKey, key);
                        return;
                    }
                    break;
                case "chuanshanjia":
                    if(!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        loadChuanshanjia(key);
                        return;
                    }
                    break;
                case "opendsp":
                    if(!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        loadOpenDsp(key);
                        return;
                    }
                    break;
                case "huiliang":
                    if(!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        loadHuiliang(key, bidToken);
                        return;
                    }
                    break;
            }
        }
        // Reached when no entry from the cursor onward could start; tryAds is only called from
        // handler, so this runs on the handler's thread, not posted to the UI thread.
        this.listener.onError("S70002", "未能匹配到合适的广告");
    }
    private void loadHuiliang(String key, String token){
        // Also hands over the entry's token field; on failure it posts message 1 so handler
        // resumes the walk.
        HuiliangAdLoader.getInstance().load(activity, advertId, requestId, key, token, container, listener,
                // 失败回调
                new ReloadListener() {
                    @Override
                    public void onFail() {
                        handler.sendEmptyMessage(1);
                    }
                }
        );
    }
    private void loadOpenDsp(String key){
        OpenDspSDK.getInstance().load(
                activity, advertId, requestId, container, key, listener, new ReloadListener() {
                    @Override
                    public void onFail() {
                        handler.sendEmptyMessage(1);
                    }
                });
    }
    private void loadChuanshanjia(String key){
        ChuanshanjiaAdLoader.getInstance().load(activity, advertId, requestId, key, container, ecpm,
                // 广告加载回调
                listener
                ,
                // 失败回调
                new ReloadListener() {
                    @Override
                    public void onFail() {
                        handler.sendEmptyMessage(1);
                    }
                }
        );
    }
    private void loadGuangdiantong(String appKey, String adspotId){
        GdtAdLoader.getInstance().load(activity, advertId, requestId, container, appKey, adspotId,
                // 广告加载回调
                listener,
                // 失败回调
                new ReloadListener() {
                    @Override
                    public void onFail() {
                        handler.sendEmptyMessage(1);
                    }
                }
        );
    }
}
