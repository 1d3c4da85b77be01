// Stands in for the privacy monitor's file printer (BaseFilePrinter): writes what it is given to the log.
package com.yl.lib.sentry.hook.printer;

import android.util.Log;

public class BaseFilePrinter {
    public void appendData(String funName, String funAlias, String msg) {
        Log.i("PrivacyOfficer", funName + " " + funAlias + " " + msg);
    }
}
