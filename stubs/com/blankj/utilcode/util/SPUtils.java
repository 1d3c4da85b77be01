// Stands in for utilcode's SPUtils: getInstance(name).sp is the preferences file of that name ("" = the app's default one).
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class SPUtils {
    public final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance(String name) {
        Application app = ActivityThread.currentApplication();
        return new SPUtils(name.isEmpty() ? PreferenceManager.getDefaultSharedPreferences(app)
                : app.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
