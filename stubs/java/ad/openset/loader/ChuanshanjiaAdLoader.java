// Stands in for the Pangle (chuanshanjia) ad network's loader in the OSET ad SDK: it fills nothing and hands on to the next network.
package ad.openset.loader;

import android.app.Activity;
import android.view.ViewGroup;

import ad.openset.callback.ReloadListener;
import ad.openset.util.TraceLog;
import com.kc.openset.OSETListener;

public final class ChuanshanjiaAdLoader {
    private static final ChuanshanjiaAdLoader INSTANCE = new ChuanshanjiaAdLoader();

    public static ChuanshanjiaAdLoader getInstance() {
        return INSTANCE;
    }

    public void load(Activity activity, String advertId, String requestId, String key, ViewGroup container, double ecpm,
                     OSETListener listener, ReloadListener reload) {
        TraceLog.log("adnetwork", "chuanshanjia " + key + ": no fill");
        reload.onFail();
    }

    public void loadAd(Activity activity, String advertId, String requestId, String key, ViewGroup container,
                       OSETListener listener, ReloadListener reload) {
        reload.onReload();
    }
}
