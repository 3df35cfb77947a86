/*
 * Renders a view into a bitmap on the main thread, saves it to the gallery on the IO dispatcher,
 * then shows a toast with the result.
 */
package com.garvelix.hairstylist.app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.ToastUtils
import com.teltator.jetpackmvvm.base.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SnapshotUtil {
    //view转bitmap
    suspend fun getBitmapFromView(view: View): Bitmap = withContext(Dispatchers.Main) {
        // createBitmap throws when the width or height is zero, so the view must already be
        // measured.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Lays the view out at its current size at the origin before drawing.
        view.layout(0,0,view.width, view.height)
        view.draw(canvas)
        // Returns a copy of the rendered bitmap.
        Bitmap.createBitmap(bitmap,0,0,bitmap.width, bitmap.height, null , true)
    }

    suspend fun saveBitmapFromView(layout: LinearLayout) {
        val context = AppContextHolder.getAppContext()
        val bitmap = getBitmapFromView(layout)
        val saveResult = withContext(Dispatchers.IO) { SaveUtils.saveImgToAlbum(context, bitmap) }
        // The toast reads "saved to gallery" on success and "save failed" otherwise.
        ToastUtils.showToast(if (saveResult) "已保存到图库" else "保存失败")
    }
}
