// Stand-in for the player engine's util: the device's SDK int.
package u8b0;

import android.os.Build;

public final class u78e_2 {
    public static final int Ϳ = Build.VERSION.SDK_INT;
}
