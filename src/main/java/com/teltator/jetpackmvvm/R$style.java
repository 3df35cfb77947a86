/*
 * Holds integer style resource identifiers; the class cannot be instantiated.
 */
package com.teltator.jetpackmvvm;

public final class R$style {
    public static int BottomDialogAnimation = 2131951901;
    public static int CenterDialogAnimation = 2131951907;

    private R$style() {
    }
}
