// Stand-in for okhttp's internal Util (okhttp 5 has none): a listener handed back as its own factory's result.
package okhttp3.internal;

import okhttp3.Call;
import okhttp3.EventListener;

public final class Util {
    /** The event listener for a call of a factory that always hands out the same listener. */
    public static EventListener Ϳ(EventListener listener, Call call) {
        return listener;
    }
}
