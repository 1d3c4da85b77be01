// Stands in for the privacy monitor's entry point: its shown-once flag, its store and its config.
package com.yl.lib.sentry.hook;

import android.app.ActivityThread;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import lazy.LazyValue;
import reflect.DelegatedProperty;
import store.KeyValueStore;

public final class u37f_2 {
    public static AtomicBoolean ԫ;

    public static u528_2 Ԩ = new u528_2();

    public static final DelegatedProperty[] Ϳ = {new DelegatedProperty()};

    public static final LazyValue ԭ = new LazyValue(
            () -> new KeyValueStore(ActivityThread.currentApplication(), "privacy_sentry"));

    private u37f_2() {
    }

    /** Whether the monitor's log lines are on. */
    public static boolean Ԫ() {
        return Log.isLoggable("PrivacyOfficer", Log.INFO);
    }
}
