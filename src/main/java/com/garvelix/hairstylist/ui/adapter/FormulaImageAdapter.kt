/*
 * Shows formula media in a list. Items with ctype 0 load as center-cropped bitmaps through Glide,
 * and items with ctype 1 show a video's first frame as a cover plus a play button that opens the
 * video. Both paths keep a marker in the view's tag, either the Glide target or the video URL, so
 * a recycled row can drop or ignore work started for its previous item. Every bitmap passes
 * through downscaleBitmap before it reaches an ImageView.
 */
package com.garvelix.hairstylist.ui.adapter

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.garvelix.hairstylist.data.model.bean.HairColorImageBean
import com.garvelix.hairstylist.databinding.AdapterFormulaImageBinding
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter
import com.teltator.jetpackmvvm.base.adapter.VBHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.AppNavigator

class FormulaImageAdapter : BaseVbAdapter<HairColorImageBean, AdapterFormulaImageBinding>() {
    override fun bindItem(holder: VBHolder<AdapterFormulaImageBinding>, position: Int, item: HairColorImageBean) {
        val bean = item
        val vb = holder.binding
        vb.run {
            Log.i("devtrace", "convert: " + bean)
            img.visibility = if (bean.ctype == 0) View.VISIBLE else View.GONE
            btnVideo.visibility = if (bean.ctype == 1) View.VISIBLE else View.GONE

            if (bean.ctype == 0) {
                val options = RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_RGB_565)
                val requestManager = Glide.with(context)
                // Glide.with can hand the same request manager to many rows, so its default
                // options are changed under a lock on it.
                synchronized(requestManager) {
                    requestManager.setDefaultRequestOptions(options)
                }
                (img.tag as? CustomTarget<*>)?.let { requestManager.clear(it) }
                img.tag = requestManager.asBitmap()
                        .transform(CenterCrop())
                        .load(bean.url)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // SIZE_ORIGINAL asks for the full decoded size, so the result is
                                // shrunk here before display.
                                img.setImageBitmap(downscaleBitmap(resource))
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                img.setImageDrawable(placeholder)
                            }
                        })

                img.apply {
                    clickNoRepeat(500L) {

                        onItemClick.invoke(position, bean)
                    }
                }
            } else {
                loadFirst(bean.url.orEmpty(), imgVideo)

                btnVideo.visibility = View.VISIBLE
                btnVideo.clickNoRepeat(500L) {
                    AppNavigator.startVideo(context, bean.url)
                }
            }
        }
    }

    // Shows the first frame of the video as its cover.
    private fun loadFirst(videoUrl: String, cover: ImageView) {
        // The tag records which URL this cover belongs to now; a frame that finishes after the row
        // was rebound to another video fails the check below and is dropped.
        cover.tag = videoUrl
        MainScope().launch {
            var bitmap: Bitmap? = null

            // Reading a frame from a URL source can block, so it runs on the IO dispatcher while
            // the coroutine returns to the main thread to touch the view.
            withContext(Dispatchers.IO) {
                val mmr = MediaMetadataRetriever()
                try {
                    mmr.setDataSource(
                            videoUrl,
                            HashMap()
                    )
                    bitmap = mmr.getFrameAtTime()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } finally {
                    // Runs on success and failure alike, freeing the retriever's native resources.
                    mmr.release()
                }
            }

            bitmap?.let {
                if (cover.tag == videoUrl) cover.setImageBitmap(downscaleBitmap(it))
            }
        }
    }

    // Halves the size until the ARGB pixel data fits in 100 MB.
    private fun downscaleBitmap(bitmap: Bitmap): Bitmap {
        var sampleSize = 1
        // Example: 8000 x 4000 gives 128,000,000 bytes, above 104,857,600, so sampleSize becomes
        // 2; 64,000,000 passes and the copy below is 4000 x 2000.
        while (bitmap.width * bitmap.height * 4 / sampleSize > 104857600) {
            sampleSize *= 2
        }
        return if (sampleSize > 1) {
            val matrix = Matrix()
            val scale = 1.toFloat() / sampleSize
            matrix.setScale(scale, scale)
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        } else {
            // Bitmaps already under the limit are returned as they are, with no copy.
            bitmap
        }
    }
}
