/*
 * Maps ordinals of the d_2 enum to dense labels 1 to 16 for switch statements, and index 0 is left
 * at 0. The array is sized by d_2.values().length, so it needs at least 17 constants to reach
 * index 16. A shorter enum makes the static block throw ArrayIndexOutOfBoundsException, which the
 * NoSuchFieldError handlers do not catch.
 */
package sdk.bridge;

public abstract class ErrorCodeSwitchMap {
    /**
     * For example, the constant with ordinal 14 maps to label 2, and ordinal 1 maps to label 4.
     */
    public static final int[] $SwitchMap$com$tencent$qmsp$sdk$base$d_2 = new int[com.tencent.qmsp.sdk.base.d_2.values().length];

    static {
        // The indices are fixed numbers, not ordinal() calls, so reordering d_2 silently moves
        // each label to a different constant.
        try {
            $SwitchMap$com$tencent$qmsp$sdk$base$d_2[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$qmsp$sdk$base$d_2[14] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$qmsp$sdk$base$d_2[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$qmsp$sdk$base$d_2[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$qmsp$sdk$base$d_2[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$qmsp$sdk$base$d_2[13] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$qmsp$sdk$base$d_2[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$qmsp$sdk$base$d_2[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$qmsp$sdk$base$d_2[7] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$qmsp$sdk$base$d_2[8] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$qmsp$sdk$base$d_2[9] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$qmsp$sdk$base$d_2[10] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$qmsp$sdk$base$d_2[11] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$qmsp$sdk$base$d_2[12] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$qmsp$sdk$base$d_2[15] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$qmsp$sdk$base$d_2[16] = 16;
        } catch (NoSuchFieldError e) {}
    }
}
