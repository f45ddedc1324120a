/*
 * Loads the sequence for a content entry slot and opens the first kuaishou entry that has a key
 * and a stored appKey. loadContentAd reports an open event, requests the sequence and, on success,
 * posts to the field-initialized handler, which calls tryContentAds from the saved position.
 * showContentAd either shows the content through KuaishouAdLoader or starts
 * TestContentAllianceActivity, depending on displayMode. One shared instance from getInstance
 * holds all of this state, so settings such as displayMode, desc, maxTime and verifyRequired
 * persist between loads.
 */
package ad.openset;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kc.openset.TestContentAllianceActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import ad.openset.core.AdConfig;
import ad.openset.core.HttpClient;
import ad.openset.loader.KuaishouAdLoader;
import ad.openset.util.SpUtil;
import ad.openset.util.TraceLog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类说明：加载内容入口组件
 */
public class ContentAdLoader {
    public AdEventAdapter listener;
    public Activity activity;
    public JSONArray adSequence;
    public String contentId;
    /**
     * Index of the next entry to scan; set to i + 1 as each entry is read.
     */
    public int position = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the singleton, so
     * the first getInstance call must come from a thread with a looper, normally the main thread,
     * where tryContentAds then runs.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                listener.onError("S70070", "activity已经被关闭");
                return;
            }
            tryContentAds(adSequence, position);
        }
    };
    /**
     * 0 shows through KuaishouAdLoader; any other value launches the activity. Only
     * loadContentAdSdk sets it, and it keeps its value across later calls.
     */
    public int displayMode;
    public static ContentAdLoader instance;
    public String desc;
    public int maxTime;
    public boolean verifyRequired;
    public int sequenceOffset=0;

    /**
     * Lazily creates the single shared instance on first call.
     */
    public static ContentAdLoader getInstance() {
        if (instance == null) {
            instance = new ContentAdLoader();
        }
        return instance;
    }

    // 从当前位置起按序列依次尝试可用的入口组件
    public final void tryContentAds(JSONArray jsonArray, int position) {
        int len = jsonArray.length();
        // 防止无限轮询,只轮询一轮
        for (int i = position; i < sequenceOffset+len; i++) {
            JSONObject job = jsonArray.optJSONObject(i % len);
            this.position = i + 1;
            String agency = job.optString("advertisingAgency");
            String key = job.optString("key");
            String appKey = SpUtil.getString(activity, agency + "_appkey");

            // Only kuaishou entries can match; entries for any other network are skipped, so a
            // sequence without a usable kuaishou entry ends in S70002.
            switch (agency) {
                case "kuaishou":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        showContentAd(key);
                        return;
                    } else {
                        continue;
                    }
            }

        }

        listener.onError("S70002", "未能匹配到合适的入口组件");
    }

    public final void showContentAd(String key) {

        if (displayMode == 0) {
            KuaishouAdLoader.getInstance().showContent(activity, key, listener);
        } else {
            // The activity receives the listener through the static AdConfig.contentListener field
            // rather than through the Intent.
            AdConfig.contentListener = listener;
            Intent intent = new Intent(activity, TestContentAllianceActivity.class);
            intent.putExtra("maxTime", maxTime);
            intent.putExtra("isVerify", verifyRequired);
            // Long.valueOf throws NumberFormatException unless key is a decimal long, so this path
            // needs a numeric key.
            intent.putExtra("posId", Long.valueOf(key));
            intent.putExtra("desc", desc);
            activity.startActivity(intent);
        }

    }

    /**
     * Does not set displayMode, desc, maxTime or verifyRequired; callers set those fields
     * beforehand or they keep their previous values.
     */
    public void loadContentAd(Activity activity, String id, AdEventAdapter listener) {
        this.activity = activity;
        this.listener = listener;
        position = 0;

        Map<String, String> reportParams = new HashMap<>();
        reportParams.put("adSpotId", id);
        reportParams.put("deviceId", SpUtil.getDeviceId(activity));
        // The open event is reported before the sequence request, so it is sent even when that
        // request later fails.
        HttpClient.report(activity, "https://track.adservice.example/track/content/ks/open", reportParams);
        Map<String, Object> map = new HashMap<>();
        map.put("appKey", AdConfig.appKey);
        map.put("advertId", id);

        HttpClient.request(activity, "https://api.adservice.example/ad/sdk/sequence", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError("S70001", "网络请求失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String responseBody = response.body().string();
                    TraceLog.log("httpresponse", responseBody);
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("message");
                    if (code == 1) {
                        adSequence = jsonObject.optJSONArray("data");
                        // Unlike AdSequenceLoader, the requestId is stored as contentId and no
                        // request_all tracking is sent.
                        contentId = jsonObject.optString("requestId");
                        if (adSequence == null || adSequence.length() == 0) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onError("S" + code, message);
                                }
                            });

                        } else {
                            // Message 1 runs tryContentAds on the handler's thread at position,
                            // which was reset to 0 above.
                            handler.sendEmptyMessage(1);
                        }

                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError("S" + code, message);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError("S71000", "解析失败");
                        }
                    });
                }
            }

        });

    }

    /**
     * Forces displayMode 0, so the content is shown through KuaishouAdLoader rather than the
     * activity.
     */
    public void loadContentAdSdk(Activity activity, String id, AdEventAdapter listener) {
        displayMode = 0;
        loadContentAd(activity, id, listener);
    }

}
