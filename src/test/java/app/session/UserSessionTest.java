/*
 * Follows the stored user through repeated logins from the same device, with the server granting
 * VIP in between. It also checks that config values and typed preferences survive being read back
 * through a fresh reader.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renrazo.video.android.AppTestBase;
import com.renrazo.video.android.application.BaseApplication;

import org.junit.Test;

public class UserSessionTest extends AppTestBase {

    @Test
    public void theDevicesUserIsKeptAndItsVipFollowsTheServer() {
        assertNull(UserSession.getUserId());
        login();
        String id = UserSession.getUserId();
        assertFalse(UserSession.isVip());
        assertEquals("0", UserSession.getInviteCode());

        // The device id is unchanged, so the server answers with the same user instead of
        // registering another.
        login();
        assertEquals("the same device keeps its user", id, UserSession.getUserId());

        server.setVip(Integer.parseInt(id), 30);
        // The session picks up the new VIP state from this login's answer, not from the setVip
        // call itself.
        login();
        assertTrue(UserSession.isVip());
        assertNotNull(UserSession.getVipExpireTime());
    }

    @Test
    public void configValuesAreStoredUnderTheirType() {
        BaseApplication app = (BaseApplication) BaseApplication.getContext();
        assertEquals("", app.getConfig().getValue("hot-search"));
        app.getConfig().put("hot-search", "a,b");
        // A new Config instance reads what the other one stored, so put persists the value instead
        // of keeping it in the instance.
        assertEquals("a,b", new BaseApplication.Config().getValue("hot-search"));
        Prefs.putInt("totolCount", 5);
        assertEquals(5, Prefs.get("totolCount"));
    }
}
