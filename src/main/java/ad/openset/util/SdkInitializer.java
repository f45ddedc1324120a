/*
 * Fetches this app's key at each ad network once per process and stores the keys through SpUtil.
 * init sends AdConfig.appKey to the init endpoint, and each entry of the answer's data array is
 * written as one preference. The started flag is set inside the synchronized init and cleared from
 * OkHttp's thread when the call or its parsing fails, so a later init call tries again.
 */
package ad.openset.util;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import ad.openset.core.AdConfig;
import ad.openset.core.HttpClient;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts the ad SDK once per process: asks the ad server for this app's key at each network and
 * keeps it as "<agency>_appkey", which a sequence entry needs before its network is tried. Until
 * the answer is in (or when it fails) the keys of an earlier run stay.
 */
public final class SdkInitializer {

    private static volatile boolean started;

    private SdkInitializer() {
    }

    public static synchronized void init(Context context) {
        if (started) return;
        // Set before the request goes out, so a second init while the first is still in flight
        // returns at once instead of sending a duplicate.
        started = true;
        Context app = context.getApplicationContext();
        Map<String, Object> map = new HashMap<>();
        map.put("appKey", AdConfig.appKey);
        HttpClient.request(app, "https://api.adservice.example/ad/sdk/init", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                TraceLog.log("sdkinit", "failed: " + e);
                started = false;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONArray keys = new JSONObject(response.body().string()).optJSONArray("data");
                    // A missing data field, or one that is not an array, writes nothing yet still
                    // counts as started, so no retry follows.
                    for (int i = 0; keys != null && i < keys.length(); i++) {
                        // An entry that is not a JSON object throws into the catch, and the
                        // entries written before it stay stored.
                        JSONObject entry = keys.getJSONObject(i);
                        SpUtil.putString(app, entry.optString("advertisingAgency") + "_appkey", entry.optString("appKey"));
                    }
                } catch (JSONException e) {
                    TraceLog.log("sdkinit", "bad answer: " + e);
                    started = false;
                }
            }
        });
    }
}
