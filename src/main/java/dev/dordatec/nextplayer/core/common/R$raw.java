/*
 * Holds one raw resource id in a static int field; the private constructor blocks instances.
 */
package dev.dordatec.nextplayer.core.common;

public final class R$raw {

    public static int aboutlibraries = 2131820544;

    private R$raw() {
    }
}
