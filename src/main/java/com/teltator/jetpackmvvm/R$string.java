/*
 * Holds integer string resource identifiers; the class cannot be instantiated.
 */
package com.teltator.jetpackmvvm;

public final class R$string {
    public static int app_name = 2131886127;
    public static int system_error = 2131886504;

    private R$string() {
    }
}
