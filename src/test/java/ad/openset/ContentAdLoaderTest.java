/*
 * Runs ContentAdLoader in a Robolectric activity. With a Kuaishou app key stored, loading a
 * content slot must start the content page with the loader's settings as extras and keep the
 * listener in AdConfig; with no key, the listener must get the no-match error.
 */
package ad.openset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.kc.openset.TestContentAllianceActivity;
import com.renrazo.video.android.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import ad.openset.core.AdConfig;
import ad.openset.util.SpUtil;

/** A content entry loaded through the server's sequence: its Kuaishou entry opens the content page. */
public class ContentAdLoaderTest extends AppTestBase {

    private String error;

    private final AdEventAdapter listener = new AdEventAdapter() {
        @Override
        public void onError(String code, String message) {
            error = code + " " + message;
        }
    };

    @Test
    public void theKuaishouEntryOpensTheContentPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpUtil.putString(activity, "kuaishou_appkey", "ks-app-1");
        ContentAdLoader loader = ContentAdLoader.getInstance();
        // maxTime and desc must come back unchanged as extras of the started page.
        loader.displayMode = 1;
        loader.maxTime = 30;
        loader.desc = "看资讯领奖励";
        loader.loadContentAd(activity, "content-1", listener);
        // Waits until an activity start is queued; peek leaves it there for getNextStartedActivity
        // to take.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestContentAllianceActivity.class.getName(), page.getComponent().getClassName());
        // The default 0 means a missing posId extra fails this check.
        assertEquals(90012005L, page.getLongExtra("posId", 0));
        assertEquals(30, page.getIntExtra("maxTime", 0));
        assertEquals("看资讯领奖励", page.getStringExtra("desc"));
        // The listener must be stored by identity in the static AdConfig field, not wrapped.
        assertSame(listener, AdConfig.contentListener);
        assertNull(error);
    }

    @Test
    public void withoutTheKuaishouAppKeyNoEntryMatches() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No app key is stored in this test, so no entry can match.
        ContentAdLoader.getInstance().loadContentAdSdk(activity, "content-1", listener);
        await(() -> error != null);

        assertEquals("S70002 未能匹配到合适的入口组件", error);
    }
}
