// Stands in for AppCompat's AlertDialog: a framework AlertDialog whose Ԭ() dismisses it.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class u783_2 extends AlertDialog {
    public u783_2(Context context) {
        super(context);
    }

    public void Ԭ() {
        dismiss();
    }
}
