// Stands in for the Tencent GDT (guangdiantong) ad network's loader in the OSET ad SDK: it fills nothing and hands on to the next network.
package ad.openset.loader;

import android.app.Activity;
import android.view.ViewGroup;

import ad.openset.callback.ReloadListener;
import ad.openset.util.TraceLog;
import com.kc.openset.OSETListener;

public final class GdtAdLoader {
    private static final GdtAdLoader INSTANCE = new GdtAdLoader();

    public static GdtAdLoader getInstance() {
        return INSTANCE;
    }

    public void load(Activity activity, String advertId, String requestId, ViewGroup container, String appKey, String adspotId,
                     OSETListener listener, ReloadListener reload) {
        TraceLog.log("adnetwork", "guangdiantong " + adspotId + ": no fill");
        reload.onFail();
    }

    public void loadAd(Activity activity, String advertId, String requestId, ViewGroup container, String appKey, String key,
                       OSETListener listener, ReloadListener reload) {
        reload.onReload();
    }
}
