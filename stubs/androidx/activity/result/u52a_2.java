// Stand-in for androidx.activity's ActivityResultLauncher of an IntentSenderRequest (the launcher deleteFiles is handed); it starts what it is given.
package androidx.activity.result;

import android.app.Activity;
import android.content.IntentSender;

public class u52a_2 {
    private final Activity activity;
    private final int requestCode;

    public u52a_2(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /** Starts the intent sender for a result. */
    public void launch(IntentSender intentSender) {
        try {
            activity.startIntentSenderForResult(intentSender, requestCode, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            throw new IllegalStateException(e);
        }
    }
}
