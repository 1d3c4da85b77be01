// Stands in for the privacy monitor's DiskCache: string values kept in a SharedPreferences file.
package com.yl.lib.sentry.hook.cache;

import android.content.Context;
import android.content.SharedPreferences;

public final class DiskCache {
    private final SharedPreferences prefs;

    public DiskCache(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
