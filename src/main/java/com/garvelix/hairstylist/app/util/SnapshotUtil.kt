package com.garvelix.hairstylist.app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import coroutine.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

object SnapshotUtil {
    //view转bitmap
    suspend fun getBitmapFromView(view: View): Bitmap = CoroutineLauncher.runOnContext(Dispatchers.Main) {
        // Fails if the view has not been measured yet, since its width or height is then 0.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.layout(0,0,view.width, view.height)
        view.draw(canvas)
        // Returns a copy of the drawn bitmap.
        Bitmap.createBitmap(bitmap,0,0,bitmap.width, bitmap.height, null , true)
    }

}
