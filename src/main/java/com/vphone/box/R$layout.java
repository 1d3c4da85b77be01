package com.vphone.box;

/**
 * Kept by hand like core/ui/R.java; res/values/public.xml pins these values.
 */
public final class R$layout {

    public static int dialog_agreement = 0x7f0d0060;

    public static int dialog_user_stay = 0x7f0d0040;

    private R$layout() {
    }
}
