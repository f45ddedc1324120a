/*
 * Fetches an ordered list of ad networks for one ad slot from the sequence endpoint, then tries
 * them in order on the main thread until one has a usable key. loadAd starts the request; its
 * callback stores the sequence and requestId and posts a message to a Handler built on the UI
 * thread, whose handleMessage calls tryAdAgencies from the saved position. Each attempt hands the
 * network loader the shared listener and retryCallback, and a reload sends the same message again
 * so the scan resumes after the entry last tried. All state lives in instance fields, so a second
 * loadAd on the same instance overwrites it.
 */
package ad.openset;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.kc.openset.OSETListener;
import com.kc.openset.sdk.OpenDspSDK;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import ad.openset.callback.ReloadListener;
import ad.openset.core.AdConfig;
import ad.openset.core.HttpClient;
import ad.openset.loader.ChuanshanjiaAdLoader;
import ad.openset.loader.GdtAdLoader;
import ad.openset.loader.HuiliangAdLoader;
import ad.openset.loader.KuaishouAdLoader;
import ad.openset.loader.SigmobAdLoader;
import ad.openset.loader.TuiaAdLoader;
import ad.openset.util.SdkInitializer;
import ad.openset.util.SpUtil;
import ad.openset.util.TraceLog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 广告序列加载器
public class AdSequenceLoader {
    /**
     * Index of the next sequence entry to try; tryAdAgencies sets it to i + 1 before launching a
     * loader, so a reload skips the entry that just ran.
     */
    public int position = 0;
    /**
     * Created on the UI thread inside loadAd, so its default constructor binds it to the main
     * looper and tryAdAgencies runs there; it stays null until that runnable has run.
     */
    public Handler handler;
    public FragmentActivity activity;
    /**
     * Set from the response's data field; every handler message scans this field rather than
     * taking a sequence as an argument.
     */
    public JSONArray adSequence;
    public String responseBody;
    /**
     * requestId from the sequence response, passed to the tracking call and to every network
     * loader.
     */
    public String requestId;
    public OSETListener listener;
    public ViewGroup container;
    public String advertId;

    /**
     * Returns a new instance on each call, so separate loads keep separate position and sequence
     * state.
     */
    public static AdSequenceLoader create() {
        return new AdSequenceLoader();
    }

    // 加载广告序列
    public void loadAd(FragmentActivity activity, ViewGroup container, String advertId, @NonNull OSETListener listener) {
        this.listener = listener;
        this.activity = activity;
        this.container = container;
        this.advertId = advertId;
        SdkInitializer.init(activity);
        // Reset so a reused instance scans the new sequence from its first entry.
        position = 0;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each message re-checks the activity first, because a reload can arrive after the
                // screen has closed; then it resumes the scan at the field position.
                handler = new Handler() {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        super.handleMessage(msg);
                        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                            listener.onError("S70070", "activity已经被关闭");
                            return;
                        }
                        tryAdAgencies(adSequence, position);
                    }
                };
            }
        });

        Map<String, Object> map = new HashMap<>();
        map.put("appKey", AdConfig.appKey);
        map.put("advertId", advertId);
        // Every listener error in the callbacks below goes through runOnUiThread, so the caller
        // receives errors on the main thread.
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
                    // An OkHttp body can be read only once, so the raw text is kept in
                    // responseBody before parsing.
                    responseBody = response.body().string();
                    TraceLog.log("httpresponse", responseBody);
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("message");
                    // Only code 1 counts as success; any other code becomes an error whose code is
                    // the number prefixed with S, e.g. code 0 gives S0 with the server's message.
                    if (code == 1) {
                        adSequence = jsonObject.optJSONArray("data");
                        requestId = jsonObject.optString("requestId");
                        // The request_all event is tracked as soon as code is 1, even when the
                        // returned sequence turns out to be empty.
                        HttpClient.track("https://track.adservice.example/track/event/request_all", activity, requestId, advertId, 0, "");
                        // A success with missing or empty data reports S1, since code is 1 on this
                        // path.
                        if (adSequence == null || adSequence.length() == 0) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onError("S" + code, message);
                                }
                            });

                        } else {
                            // Hands the scan to the UI-thread handler; handleMessage does not
                            // inspect the message value 1.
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
                    // Malformed JSON reports S71000; an IOException from reading the body is not
                    // caught here and propagates out of onResponse.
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
     * Added to the sequence length to form the loop bound; at 0 the scan stops at the array's last
     * entry without wrapping, while a positive value lets i % len wrap back to the start for that
     * many extra entries.
     */
    public int sequenceOffset = 0;

    // 从当前位置起按序列依次尝试各广告联盟
    public final void tryAdAgencies(JSONArray jsonArray, int position) {
        // Example: with three entries, a scan from 0 where entry 0 has an empty key and entry 1 is
        // guangdiantong with a key and a stored appKey sets position to 2 and returns; a later
        // reload starts at entry 2 and, if that entry fails the checks, ends in S70002.
        int len = jsonArray.length();
        // 防止无限轮询,只轮询一轮
        for (int i = position; i < sequenceOffset + len; i++) {
            JSONObject job = jsonArray.optJSONObject(i % len);
            this.position = i + 1;
            String agency = job.optString("advertisingAgency");
            String key = job.optString("key");
            String token = job.optString("token");
            // Each network needs an appKey saved under the agency name followed by _appkey;
            // without it the entry is skipped even when the sequence supplies a key.
            String appKey = SpUtil.getString(activity, agency + "_appkey");

            // Every branch loads only when both key and the stored appKey are non-empty, then
            // returns so one loader runs per scan; an agency with no case falls out of the switch
            // and the loop moves on.
            switch (agency) {
                case "guangdiantong":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        loadGuangdiantongAd(activity, appKey, key);
                        return;
                    } else {
                        continue;
                    }
                case "chuanshanjia":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        loadChuanshanjiaAd(activity, container, key);
                        return;
                    } else {
                        continue;
                    }
                case "sigmob":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        loadSigmobAd(key);
                        return;
                    } else {
                        continue;
                    }
                case "opendsp":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        loadOpenDspAd(key);
                        return;
                    } else {
                        continue;
                    }
                case "huiliang":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        loadHuiliangAd(key, token);
                        return;
                    } else {
                        continue;
                    }
                case "tuia":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        loadTuiaAd(key);
                        return;
                    } else {
                        continue;
                    }
                case "kuaishou":
                    if (!TextUtils.isEmpty(key) && !appKey.equals("")) {
                        loadKuaishouAd(key);
                        return;
                    } else {
                        continue;
                    }
            }

        }

        // Reached once every remaining entry is skipped, including when position already equals
        // the bound, e.g. a reload after the last entry.
        listener.onError("S70002", "未能匹配到合适的广告");
    }

    /**
     * Only this loader receives the stored appKey; every loader gets the shared listener and
     * retryCallback.
     */
    public final void loadGuangdiantongAd(Activity activity, String appKey, String key) {
        GdtAdLoader.getInstance().loadAd(activity, advertId, requestId, container, appKey, key, listener, retryCallback);
    }

    public final void loadChuanshanjiaAd(Activity activity, ViewGroup container, String key) {
        // 容器尚未完成布局时，等布局后再加载
        if (container.getWidth() == 0) {
            container.post(new Runnable() {
                @Override
                public void run() {
                    ChuanshanjiaAdLoader.getInstance().loadAd(activity, advertId, requestId, key, container, listener, retryCallback);
                }
            });

        } else {
            ChuanshanjiaAdLoader.getInstance().loadAd(activity, advertId, requestId, key, container, listener, retryCallback);
        }

    }

    public final void loadHuiliangAd(String key, String token) {
        HuiliangAdLoader.getInstance().loadAd(activity, advertId, requestId, container, key, token, listener, retryCallback);
    }

    // 加载OpenDSP广告
    public final void loadOpenDspAd(String key) {
        // Goes to the bundled OpenDspSDK rather than a loader from ad.openset.loader, with the
        // same arguments as the others.
        OpenDspSDK.getInstance().loadAd(activity, advertId, requestId, container, key, listener, retryCallback);
    }

    public final void loadSigmobAd(String key) {
        SigmobAdLoader.getInstance().loadAd(activity, advertId, requestId, container, key, listener, retryCallback);
    }

    public final void loadTuiaAd(String key) {
        TuiaAdLoader.getInstance().loadAd(activity, advertId, requestId, key, container, listener, retryCallback);
    }

    public final void loadKuaishouAd(String key) {
        KuaishouAdLoader.getInstance().loadAd(activity, advertId, requestId, container, key, listener, retryCallback);
    }

    /**
     * Given to every loader; calling onReload posts message 1 again, and the handler resumes the
     * scan at position, the entry after the one last tried.
     */
    public ReloadListener retryCallback = new ReloadListener() {
        @Override
        public void onReload() {
            handler.sendEmptyMessage(1);
        }
    };

}
