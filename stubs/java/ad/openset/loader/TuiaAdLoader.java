// Stands in for the Tuia ad network's loader in the OSET ad SDK: it fills nothing and hands on to the next network.
package ad.openset.loader;

import android.app.Activity;
import android.view.ViewGroup;

import ad.openset.callback.ReloadListener;
import com.kc.openset.OSETListener;

public final class TuiaAdLoader {
    private static final TuiaAdLoader INSTANCE = new TuiaAdLoader();

    public static TuiaAdLoader getInstance() {
        return INSTANCE;
    }

    public void loadAd(Activity activity, String advertId, String requestId, String key, ViewGroup container,
                       OSETListener listener, ReloadListener reload) {
        reload.onReload();
    }
}
