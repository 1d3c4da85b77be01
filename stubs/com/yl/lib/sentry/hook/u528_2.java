// Stands in for the privacy monitor's config: its printers and its before-consent (visitor) flag.
package com.yl.lib.sentry.hook;

import java.util.ArrayList;

public final class u528_2 {
    public ArrayList Ԩ = new ArrayList<>();

    public boolean ԭ = true;
}
