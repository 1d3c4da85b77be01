// Stand-in for androidx.activity's ActivityResultLauncher (of an IntentSenderRequest for deleteFiles; LauncherGroup holds them): it starts what it is given.
package androidx.activity.result;

import android.app.Activity;
import android.content.IntentSender;

public class ActivityResultLauncher {
    private final Activity activity;
    private final int requestCode;

    public ActivityResultLauncher(Activity activity, int requestCode) {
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
