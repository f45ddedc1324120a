/*
 * Keeps recent search terms as one JSON array string under the key history, in a private
 * preferences file. Each save reads the whole list, moves or inserts the term at index 0 and
 * writes the list back. All reads go through read and a Gson round trip.
 */
package app.video.client.ui.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history in the shared preferences, newest first; saving a term already there moves it to
 * the front instead of adding it twice.
 */
public final class HistoryStore {

    private final SharedPreferences prefs;

    public interface Callback {
        void onLoaded(List<String> list);
    }

    /**
     * Uses the application context, so a store holds no reference to the calling activity.
     */
    private HistoryStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    /** A light handle; the framework keeps one preferences object per file. */
    public static HistoryStore getInstance(Context context) {
        return new HistoryStore(context);
    }

    public void save(String text) {
        List<String> list = read();
        // Removes an earlier equal entry first. Saving "a" over [b, a] gives [a, b], not [a, b,
        // a].
        list.remove(text);
        list.add(0, text);
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new value for the next read.
        prefs.edit().putString("history", new Gson().toJson(list)).apply();
    }

    public void clear() {
        prefs.edit().remove("history").apply();
    }

    /** Hands the stored terms to the callback on the calling thread. */
    public void loadAll(Callback callback) {
        callback.onLoaded(read());
    }

    private List<String> read() {
        String json = prefs.getString("history", null);
        // When nothing is stored, or the stored value is a JSON null, this falls back to a new
        // empty list, so callers never receive null.
        List<String> list = json == null ? null : new Gson().fromJson(json, new TypeToken<List<String>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
