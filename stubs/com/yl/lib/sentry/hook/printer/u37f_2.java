// Stands in for the privacy monitor's printer: writes what it is given to the log.
package com.yl.lib.sentry.hook.printer;

import android.util.Log;

public class u37f_2 {
    public void Ԩ(String funName, String funAlias, String msg) {
        Log.i("PrivacyOfficer", funName + " " + funAlias + " " + msg);
    }
}
