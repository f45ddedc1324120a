// Stands in for the OSET ad SDK's own network (OpenDSP): it fills nothing and hands on to the next network.
package com.kc.openset.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import ad.openset.callback.ReloadListener;
import ad.openset.util.TraceLog;
import com.kc.openset.OSETListener;

public final class OpenDspSDK {
    private static final OpenDspSDK INSTANCE = new OpenDspSDK();

    public static OpenDspSDK getInstance() {
        return INSTANCE;
    }

    public void load(Activity activity, String advertId, String requestId, ViewGroup container, String key,
                     OSETListener listener, ReloadListener reload) {
        TraceLog.log("adnetwork", "opendsp " + key + ": no fill");
        reload.onFail();
    }

    public void loadAd(Activity activity, String advertId, String requestId, ViewGroup container, String key,
                       OSETListener listener, ReloadListener reload) {
        reload.onReload();
    }
}
