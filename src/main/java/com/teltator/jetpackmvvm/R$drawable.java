/*
 * Holds one integer drawable resource identifier; instances cannot be created.
 */
package com.teltator.jetpackmvvm;

public final class R$drawable {
    public static int shape_e5242527_s100 = 2131231309;

    private R$drawable() {
    }
}
