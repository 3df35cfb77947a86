/*
 * Holds integer animation resource identifiers as static fields; the private constructor prevents
 * instances.
 */
package com.teltator.jetpackmvvm;

public final class R$anim {
    public static int push_bottom_in = 2130772041;
    public static int push_bottom_out = 2130772042;
    public static int push_center_in = 2130772043;
    public static int push_center_out = 2130772044;

    private R$anim() {
    }
}
