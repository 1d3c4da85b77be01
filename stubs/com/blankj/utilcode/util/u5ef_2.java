// Stands in for utilcode's SharedPreferences helper: Ϳ(name).Ϳ is the preferences file of that name ("" = the app's default one).
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class u5ef_2 {
    public final SharedPreferences Ϳ;

    private u5ef_2(SharedPreferences prefs) {
        this.Ϳ = prefs;
    }

    public static u5ef_2 Ϳ(String name) {
        Application app = ActivityThread.currentApplication();
        return new u5ef_2(name.isEmpty() ? PreferenceManager.getDefaultSharedPreferences(app)
                : app.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
