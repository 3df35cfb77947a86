/*
 * Groups attribute IDs into one int array per custom view, each paired with index fields that give
 * the position of every attribute in that array. The array values are literal copies of the R$attr
 * IDs, so an ID changed there must be changed here too.
 */
package com.garvelix.hairstylist;

public final class R$styleable {

    /**
     * The index fields must match positions here: BottomTabView[BottomTabView_tabText] is
     * BottomTabView[6], which holds 2130969966, the R$attr.tabText ID.
     */
    public static int[] BottomTabView = {2130969937, 2130969938, 2130969939, 2130969940, 2130969941, 2130969944,
            2130969966, 2130969969, 2130969970, 2130969971};
    public static int BottomTabView_tabIconHeight = 0;
    public static int BottomTabView_tabIconNormal = 1;
    public static int BottomTabView_tabIconNormalString = 2;
    public static int BottomTabView_tabIconSelected = 3;
    public static int BottomTabView_tabIconSelectedString = 4;
    public static int BottomTabView_tabIconWidth = 5;
    public static int BottomTabView_tabText = 6;
    public static int BottomTabView_tabTextColorNormal = 7;
    public static int BottomTabView_tabTextColorSelected = 8;
    public static int BottomTabView_tabTextSize = 9;
    public static int[] CircleImageView = {2130968867, 2130968868, 2130968869, 2130968870, 2130968871};
    public static int CircleImageView_civ_border_color = 0;
    public static int CircleImageView_civ_border_overlay = 1;
    public static int CircleImageView_civ_border_width = 2;
    public static int CircleImageView_civ_circle_background_color = 3;
    public static int CircleImageView_civ_fill_color = 4;
    /**
     * Index 0 is isChinese2English1 at 2130969307 and index 1 is showClear at 2130969775; each
     * array here is in ascending ID order.
     */
    public static int[] SuperEditText = {2130969307, 2130969775};
    public static int SuperEditText_isChinese2English1 = 0;
    public static int SuperEditText_showClear = 1;
    /**
     * Twelve IDs map to indices 0 through 11, and titleBold sits at 8 because its ID, 2130970069,
     * is larger than showTitle's 2130969788.
     */
    public static int[] TitleBar = {2130969084, 2130969093, 2130969774, 2130969781, 2130969782, 2130969783, 2130969786,
            2130969788, 2130970069, 2130970072, 2130970081, 2130970082};
    public static int TitleBar_endIcon = 0;
    public static int TitleBar_endText = 1;
    public static int TitleBar_showBack = 2;
    public static int TitleBar_showEndIcon = 3;
    public static int TitleBar_showEndText = 4;
    public static int TitleBar_showHome = 5;
    public static int TitleBar_showReplacement = 6;
    public static int TitleBar_showTitle = 7;
    public static int TitleBar_titleBold = 8;
    public static int TitleBar_titleColor = 9;
    public static int TitleBar_titleSize = 10;
    public static int TitleBar_titleText = 11;

    private R$styleable() {
    }
}
