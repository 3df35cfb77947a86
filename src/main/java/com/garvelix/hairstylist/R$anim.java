/*
 * Maps four slide animation names to integer resource IDs, 2130772045 through 2130772048.
 */
package com.garvelix.hairstylist;

public final class R$anim {
    public static int slide_in_left = 2130772045;
    public static int slide_in_right = 2130772046;
    public static int slide_out_left = 2130772047;
    public static int slide_out_right = 2130772048;

    private R$anim() {
    }
}
