// Stands in for the Huiliang ad network's loader in the OSET ad SDK: it fills nothing and hands on to the next network.
package ad.openset.loader;

import android.app.Activity;
import android.view.ViewGroup;

import ad.openset.callback.ReloadListener;
import ad.openset.util.TraceLog;
import com.kc.openset.OSETListener;

public final class HuiliangAdLoader {
    private static final HuiliangAdLoader INSTANCE = new HuiliangAdLoader();

    public static HuiliangAdLoader getInstance() {
        return INSTANCE;
    }

    public void load(Activity activity, String advertId, String requestId, String key, String token, ViewGroup container,
                     OSETListener listener, ReloadListener reload) {
        TraceLog.log("adnetwork", "huiliang " + key + ": no fill");
        reload.onFail();
    }

    public void loadAd(Activity activity, String advertId, String requestId, ViewGroup container, String key, String token,
                       OSETListener listener, ReloadListener reload) {
        reload.onReload();
    }
}
