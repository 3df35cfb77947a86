/*
 * Maps theme and style names to integer resource IDs. Uppercase names sort before lowercase, so
 * animationActivity at 2131952804 ends the list.
 */
package com.garvelix.hairstylist;

public final class R$style {
    public static int AnimAppTheme = 2131951619;
    public static int AppTheme = 2131951627;
    public static int BottomSheetDialog = 2131951902;
    public static int BottomSheetStyleWrapper = 2131951903;
    public static int FeedbackBottomSheetDialog = 2131951954;
    public static int FullScreenTheme = 2131951955;
    public static int MyBottomSheetStyle = 2131951994;
    public static int TransparentTheme = 2131952428;
    public static int animationActivity = 2131952804;

    /**
     * Not instantiable; the fields are read statically.
     */
    private R$style() {
    }
}
