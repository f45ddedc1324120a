// Stands in for the Kuaishou ad network's loader in the OSET ad SDK: it fills nothing and hands on to the next network.
package ad.openset.loader;

import android.app.Activity;
import android.view.ViewGroup;

import ad.openset.AdEventAdapter;
import ad.openset.callback.ReloadListener;
import com.kc.openset.OSETListener;

public final class KuaishouAdLoader {
    private static final KuaishouAdLoader INSTANCE = new KuaishouAdLoader();

    public static KuaishouAdLoader getInstance() {
        return INSTANCE;
    }

    public void loadAd(Activity activity, String advertId, String requestId, ViewGroup container, String key,
                       OSETListener listener, ReloadListener reload) {
        reload.onReload();
    }

    /** The content page: it has nothing to show. */
    public void showContent(Activity activity, String key, AdEventAdapter listener) {
        listener.onError("K0", "no content");
    }
}
