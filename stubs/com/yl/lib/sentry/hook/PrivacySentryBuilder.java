// Stands in for the privacy monitor's builder: its printers and its before-consent (visitor) flag.
package com.yl.lib.sentry.hook;

import java.util.ArrayList;

public final class PrivacySentryBuilder {
    public ArrayList mPrinterList = new ArrayList<>();

    public boolean visitorModel = true;
}
