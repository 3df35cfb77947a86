package com.garvelix.hairstylist.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import bitmap.CropTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.data.model.bean.SearchBean
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.ext.util.clickWithInterval
import com.teltator.jetpackmvvm.ext.util.screenWidth
import corner.CornerRadiusTransformation
import coroutine.CoroutineLauncher
import kotlinx.coroutines.d0_2
import kotlin.text.h_2
import dimens.dp
import navigation.DetailNavigator
import sizing.ExtraHeight

class PSPAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, pending retries skip reloading the image.
     */
    var paused = false

    val items: ArrayList<SearchBean> = ArrayList()
    val methodItemClick: (Int, SearchBean)-> Unit = { _, _ ->}

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val dataViewHolder = holder as DataViewHolder
        val item = items[i]
        val layoutParams = dataViewHolder.itemView.layoutParams
        val actualImageWidth = d_2.q(210, dataViewHolder.itemView.context)
        val itemSpace = d_2.q(12, dataViewHolder.itemView.context)
        // Two columns with three 12-unit gaps (both edges and the middle) share the screen width.
        val realWidth = (AppContextHolder.getAppContext().screenWidth - itemSpace * 3) / 2
        dataViewHolder.ivImage = dataViewHolder.itemView.findViewById(R.id.iv_image)
        val imageView = dataViewHolder.itemView.findViewById<View>(R.id.btn_video) as ImageView
        imageView.visibility = if(h_2.w(item.type, "1", false)) View.VISIBLE else View.GONE
        val layoutParams1 = dataViewHolder.ivImage.layoutParams
        // Each bind draws a new height from ExtraHeight, but it is stored on the item only while
        // item.height is 0, so an item keeps its first height across rebinds.
        val actualImagHeight = d_2.q(ExtraHeight.instance.nextValue() + 200, dataViewHolder.itemView.context)

        if (item.height == 0) {
            item.height = actualImagHeight
        }
        layoutParams1.width = realWidth
        layoutParams1.height = item.height
        dataViewHolder.ivImage.layoutParams = layoutParams1
        dataViewHolder.itemView.setOnClickListener(
            AdapterItemClickListener(
                this,
                i, item, 1
            )
        )

        // Items without media keep whatever image the recycled view last showed.
        item.media?.let { dataViewHolder.showImage(it) }
        dataViewHolder.ivImage.clickWithInterval(500L)  {
            DetailNavigator.openDetail(dataViewHolder.itemView.context, item, "")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.detail_item, parent, false)
        return DataViewHolder(view)
    }

    // After a failed load, waits a second on the background dispatcher and reloads unless paused.
    suspend fun retryShowImage(holder: DataViewHolder, url: String) {
        // Only the one-second delay runs on the d0_2.b context; the reload is then started from
        // the caller's context.
        CoroutineLauncher.withContext(d0_2.b) {
            CoroutineLauncher.delay(1000L)
        }
        // paused is read after the delay, so pausing during the wait still stops the reload.
        if(!paused){
            holder.showImage(url)
        }

    }

    inner class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var ivImage: ImageView
        /**
         * Loads with the application context, cropping and rounding all four corners by 10dp; the
         * listener gets the adapter, this holder and the url so a failed load can be retried.
         */
        fun showImage(url: String) {
            Log.i("trace", "showImage: $url")
            Glide.with(AppContextHolder.getAppContext())
                .load(url)
                .C(
                    PspImageRequestListener(
                        this@PSPAdapter,
                        this,
                        url
                    )
                )
                .u(CropTransformation(),
                    CornerRadiusTransformation(dp(10f), dp(10f), dp(10f), dp(10f)))
                .into(ivImage)
        }
    }
}
