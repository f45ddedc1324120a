/*
 * Small helpers for playback and device identity that share no state. parse splits a play-url
 * string into episodes, getDeviceId yields a lasting id for the device, and createBitmapFromView
 * snapshots a laid-out view. getDeviceId alone reads and writes Prefs.
 */
package app.ui.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import app.session.Prefs;

import com.renrazo.video.android.application.BaseApplication;
import com.renrazo.video.android.model.PlayModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class PlayUrlParser {

    private PlayUrlParser() {
    }

    /**
     * The episodes of the first source in a play-url string: sources are separated by "$$$",
     * episodes by "#", and each episode is "label$url". An entry without "$" is a bare url with an
     * empty label. Example: "第1集$http://a/1.m3u8#第2集$http://a/2.m3u8$$$第1集$http://b/1.m3u8"
     * gives the two episodes of source a.
     */
    public static List<PlayModel> parse(String playUrl) {
        List<PlayModel> models = new ArrayList<>();
        if (TextUtils.isEmpty(playUrl)) return models;
        // Only the text before the first "$$$" is used. With none, the whole string is the one
        // source.
        int end = playUrl.indexOf("$$$");
        String source = end < 0 ? playUrl : playUrl.substring(0, end);
        // split drops trailing empty pieces and the check below skips blank ones, so "a$u##"
        // yields one episode.
        for (String entry : source.split("#")) {
            if (entry.trim().isEmpty()) continue;
            int mark = entry.indexOf('$');
            if (mark < 0) {
                models.add(new PlayModel("", entry.trim()));
            } else {
                // Only the url is trimmed and the label keeps its spaces. A url that itself holds
                // "$" stays whole, since only the first "$" splits.
                models.add(new PlayModel(entry.substring(0, mark), entry.substring(mark + 1).trim()));
            }
        }
        return models;
    }

    /**
     * The device's id, which names its user on the server: ANDROID_ID, or a random id made once and
     * kept when the device has none.
     */
    public static String getDeviceId() {
        String id = Settings.Secure.getString(BaseApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = Prefs.getString("deviceId");
            if (id == null) {
                // A UUID without dashes is 32 hex characters. Saving it makes later calls return
                // the same id.
                id = UUID.randomUUID().toString().replace("-", "");
                Prefs.putString("deviceId", id);
            }
        }
        return id;
    }

    /**
     * The view drawn as it is laid out, or null while it has no size.
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        // ARGB_8888 takes four bytes per pixel, so a 1080×1920 view needs 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
