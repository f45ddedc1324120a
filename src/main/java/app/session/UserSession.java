/*
 * Stores the user as JSON under the key user in Prefs. Every getter reads and parses that JSON
 * again, so there is no cached copy to go stale.
 */
package app.session;

import com.google.gson.Gson;
import com.renrazo.video.network.bean.UserBean;

/**
 * The signed-in user (one per device, from getUserInfo), kept in Prefs as JSON.
 */
public final class UserSession {

    private static final Gson GSON = new Gson();

    private UserSession() {
    }

    public static void setUser(UserBean.UserData data) {
        // A null user writes null, which the preferences editor treats as removing the key.
        Prefs.putString("user", data == null ? null : GSON.toJson(data));
    }

    private static UserBean.UserData user() {
        String json = Prefs.getString("user");
        // No stored JSON gives null, which every getter turns into null or false.
        return json == null ? null : GSON.fromJson(json, UserBean.UserData.class);
    }

    /**
     * The user id as a decimal string, or null while no user is stored.
     */
    public static String getUserId() {
        UserBean.UserData u = user();
        return u == null ? null : String.valueOf(u.getId());
    }

    public static boolean isVip() {
        UserBean.UserData u = user();
        // False when no user is stored.
        return u != null && u.isVip();
    }

    /**
     * "yyyy-MM-dd HH:mm:ss", or null while no user is stored.
     */
    public static String getVipExpireTime() {
        UserBean.UserData u = user();
        return u == null ? null : u.getVipExpireTime();
    }

    /**
     * The bound inviter's code, "0" while none is bound.
     */
    public static String getInviteCode() {
        UserBean.UserData u = user();
        return u == null ? null : u.getInviteCode();
    }
}
