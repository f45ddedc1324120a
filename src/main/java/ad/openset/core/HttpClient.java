/*
 * Sends every ad-SDK call as a JSON POST through one shared OkHttpClient. request turns the
 * parameter map into the body, sends hosts ending in .example to the app server instead, and
 * queues the call. track, report and reportReward all go through it with IGNORE, so their answers
 * are closed unread and a failure is only logged. SdkInitializer passes its own callback instead
 * and reads the answer.
 */
package ad.openset.core;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import ad.openset.util.SpUtil;

import com.renrazo.video.android.R;
import com.renrazo.video.android.application.BaseApplication;
import ad.openset.util.TraceLog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The ad SDK's calls to the ad server, each a POST of a JSON object. Answers come on OkHttp's
 * threads; events are sent and their answers dropped.
 */
public final class HttpClient {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Drops an event's answer; a failed event is only logged. */
    private static final Callback IGNORE = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            TraceLog.log("httpevent", call.request().url() + " failed: " + e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // The body is closed even though nothing reads it, because OkHttp holds the connection
            // until a response is closed.
            response.close();
        }
    };

    private HttpClient() {
    }

    public static void request(Context context, String url, Map<String, ?> params, Callback callback) {
        // The map becomes a JSON object, so e.g. {type=3, requestId=r1} is sent as
        // {"type":3,"requestId":"r1"}; enqueue returns at once and callback later runs on an
        // OkHttp thread.
        Request request = new Request.Builder()
                .url(serverUrl(url))
                .post(RequestBody.create(JSON, new JSONObject(params).toString()))
                .build();
        CLIENT.newCall(request).enqueue(callback);
    }

    /** The ad server's hosts (placeholders under .example) are the app's own server, base_url. */
    private static HttpUrl serverUrl(String url) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, so a bad url fails on
        // the caller's thread before anything is queued.
        HttpUrl target = HttpUrl.get(url);
        if (!target.host().endsWith(".example"))
            return target;
        HttpUrl server = HttpUrl.get(BaseApplication.getContext().getString(R.string.base_url));
        return target.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    /** Reports one event of an ad request; type tells which loader sent it. */
    public static void track(String url, Context context, String requestId, String advertId, int type, String extra) {
        Map<String, Object> params = new HashMap<>();
        params.put("requestId", requestId);
        params.put("advertId", advertId);
        params.put("type", type);
        params.put("extra", extra);
        params.put("deviceId", SpUtil.getDeviceId(context));
        request(context, url, params, IGNORE);
    }

    public static void report(Context context, String url, Map<String, String> params) {
        request(context, url, params, IGNORE);
    }

    /** Reports a reward's token, which the ad server checks when the app verifies the reward. */
    public static void reportReward(String url, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // Sent without waiting: a failed report is only logged, and the caller is never told
        // whether the token arrived.
        request(null, url, params, IGNORE);
    }
}
