package com.vphone.box;

/**
 * Kept by hand like core/ui/R.java; res/values/public.xml pins these values.
 */
public final class R$id {

    public static int agreement_accept = 0x7f0a0060;

    public static int agreement_decline = 0x7f0a0061;

    public static int agreement_text = 0x7f0a0062;

    public static int dialog_button = 0x7f0a0010;

    public static int dialog_cancel = 0x7f0a0011;

    private R$id() {
    }
}
