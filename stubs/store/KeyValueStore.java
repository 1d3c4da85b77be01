// Stands in for the privacy monitor's key-value store: string values kept in a SharedPreferences file.
package store;

import android.content.Context;
import android.content.SharedPreferences;

public final class KeyValueStore {
    private final SharedPreferences prefs;

    public KeyValueStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
