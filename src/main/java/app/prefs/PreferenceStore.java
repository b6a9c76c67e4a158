/*
 * Typed get and put wrappers over a private SharedPreferences file that is opened once in the
 * constructor.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and cached answers, kept in one SharedPreferences file.
 */
public class PreferenceStore {
    private final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("busrodaejeon_prefs", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a following get
        // sees the value but a crash before the write may lose it.
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        // Returns defValue when the key is absent; a key stored with another type makes
        // SharedPreferences throw ClassCastException.
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
