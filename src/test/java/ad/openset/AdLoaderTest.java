/*
 * Runs AdLoader in a Robolectric activity. The first test stores app keys through SpUtil, loads a
 * banner, and checks which networks were tried, read from the "adnetwork" log tag, and the final
 * error. The second finishes the activity right after load and expects the closed-screen error
 * before any network is tried. Both wait on the field the listener's onError sets.
 */
package ad.openset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.kc.openset.OSETListener;
import com.renrazo.video.android.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import ad.openset.util.SpUtil;

/** An ad slot loaded through the server's network sequence (see seed.json "adSequence"). */
public class AdLoaderTest extends AppTestBase {

    /**
     * Set only by onError; null means the loader has not reported an end yet.
     */
    private String error;

    private final OSETListener listener = new OSETListener() {
        @Override
        public void onClick() {
        }

        @Override
        public void onClose() {
        }

        @Override
        public void onError(String code, String message) {
            error = code + " " + message;
        }

        @Override
        public void onShow() {
        }
    };

    @Test
    public void triesEachNetworkWithAKeyAndAnAppKeyInTurn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpUtil.putString(activity, "guangdiantong_appkey", "gdt-app-1");
        SpUtil.putString(activity, "huiliang_appkey", "hl-app-1");
        SpUtil.putString(activity, "opendsp_appkey", "dsp-app-1");
        SpUtil.putString(activity, "sigmob_appkey", "sm-app-1");

        AdLoader loader = AdLoader.newInstance();
        loader.setEcpm(12.5);
        loader.load(activity, "banner-1", new FrameLayout(activity), listener);
        // load returns before its outcome is known, so the test waits until the listener has
        // reported.
        await(() -> error != null);

        // sigmob is no network of this loader, chuanshanjia has no app key, the opendsp entry no key.
        List<String> tried = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("adnetwork")) tried.add(item.msg);
        // The list must hold exactly these two attempts in this order; any other network logged
        // fails the test.
        assertEquals(List.of("guangdiantong gdt-2002: no fill", "huiliang hl-2004: no fill"), tried);
        assertEquals("S70002 未能匹配到合适的广告", error);
    }

    @Test
    public void aClosedScreenEndsTheWalk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpUtil.putString(activity, "guangdiantong_appkey", "gdt-app-1");
        AdLoader.newInstance().load(activity, "banner-1", new FrameLayout(activity), listener);
        // Finishing right after load checks that the loader tests the activity before trying any
        // network.
        activity.finish();
        await(() -> error != null);

        assertEquals("S70070 activity已经被关闭", error);
        // No network attempt may be logged once the screen is closed.
        assertTrue(ShadowLog.getLogsForTag("adnetwork").isEmpty());
    }
}
