// Stands in for the Sigmob ad network's loader in the OSET ad SDK: it fills nothing and hands on to the next network.
package ad.openset.loader;

import android.app.Activity;
import android.view.ViewGroup;

import ad.openset.callback.ReloadListener;
import com.kc.openset.OSETListener;

public final class SigmobAdLoader {
    private static final SigmobAdLoader INSTANCE = new SigmobAdLoader();

    public static SigmobAdLoader getInstance() {
        return INSTANCE;
    }

    public void loadAd(Activity activity, String advertId, String requestId, ViewGroup container, String key,
                       OSETListener listener, ReloadListener reload) {
        reload.onReload();
    }
}
