/*
 * Adapts a no-argument callback into a View handler that ignores the view.
 */
package com.teltator.jetpackmvvm.ext.util

import android.view.View

/**
 *
 * 描述　:点击回调,直接调用 onClick
 */
class NoRepeatClickListener(
    private val onClick: () -> Unit
):((View) -> Unit){

    override fun invoke(view: View) {
        onClick()
    }
}
