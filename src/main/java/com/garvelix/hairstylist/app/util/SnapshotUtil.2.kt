package com.garvelix.hairstylist.app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.LinearLayout
import com.bumptech.glide.e_2
import com.teltator.jetpackmvvm.base.AppContextHolder
import kotlinx.coroutines.d0_2
import kotlinx.coroutines.withContext

object SnapshotUtil {

    suspend fun getBitmapFromView(layout: LinearLayout): Bitmap = withContext(d0_2.b) {
        // Draw the view into a bitmap of the same size
        val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
        // Drawing uses the view's current width and height, so the view must already be laid out;
        // a zero width or height makes Bitmap.createBitmap throw.
        layout.draw(Canvas(bitmap))
        bitmap
    }

    suspend fun saveBitmapFromView(layout: LinearLayout) {
        val context = AppContextHolder.getAppContext()
        val bitmap = getBitmapFromView(layout)
        // The toast text depends only on the boolean returned by the save call.
        val saveResult = e_2.b0(context, bitmap)
        e_2.f0(if (saveResult) "已保存到图库" else "保存失败")
    }
}
