package sdk.bridge

import android.content.res.Resources

/** [value] dp in pixels of this device, rounded. */
fun dp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** This many dp in pixels. */
val Float.dp: Int
    get() = dp(this)
