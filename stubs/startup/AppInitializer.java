// Stands in for the SDK start-up that waits for consent: records that it ran and with which context.
package startup;

import android.content.Context;

public final class AppInitializer {
    public static Context initialized;

    private AppInitializer() {
    }

    public static void initialize(Context context) {
        initialized = context;
    }
}
