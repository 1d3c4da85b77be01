// Stands in for the privacy monitor's entry point (PrivacySentry.Privacy): its shown-once flag, its disk cache and its builder.
package com.yl.lib.sentry.hook;

import android.app.ActivityThread;
import android.util.Log;

import com.yl.lib.sentry.hook.cache.DiskCache;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PrivacySentry {
    private PrivacySentry() {
    }

    public static final class Privacy {
        public static AtomicBoolean bShowPrivacy;

        public static PrivacySentryBuilder mBuilder = new PrivacySentryBuilder();

        public static final Lazy<DiskCache> diskCache = LazyKt.lazy(
                () -> new DiskCache(ActivityThread.currentApplication(), "privacy_sentry"));

        private Privacy() {
        }

        /** Whether the monitor's log lines are on. */
        public static boolean isDebug() {
            return Log.isLoggable("PrivacyOfficer", Log.INFO);
        }
    }
}
