package com.teltator.jetpackmvvm.ext.util

import android.content.Context
import android.view.View
import app.click.ThrottledClickListener

/**
 * A click that runs [action] only when [interval] ms have passed since the last accepted click of
 * any view (ThrottledClickListener), so a double tap does not open a screen twice.
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    // Replaces any click listener already set on this view.
    setOnClickListener(ThrottledClickListener(interval, action))
}

/** The width of the screen in pixels. */
val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels
