/*
 * Maps five icon names to mipmap resource IDs, 2131689472 through 2131689476; drawable fields with
 * the same names hold different numbers.
 */
package com.garvelix.hairstylist;

public final class R$mipmap {
    public static int ic_collect_select = 2131689472;
    public static int ic_launcher = 2131689473;
    public static int ic_launcher_background = 2131689474;
    public static int ic_launcher_foreground = 2131689475;
    public static int ic_launcher_round = 2131689476;

    private R$mipmap() {
    }
}
