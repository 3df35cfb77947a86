/*
 * Shows SearchBean results as two-column image cards of varying height, loading each image with
 * Glide and applying a center crop and rounded corners. onBindViewHolder sizes the card, sets up
 * the video button and click handlers, and calls showImage when the item has media. Each Glide
 * request carries a PspImageRequestListener that is given the adapter, the holder and the URL.
 * retryShowImage reloads after a delay, but first checks the shared paused flag and the holder's
 * current item.
 */
package com.garvelix.hairstylist.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.data.model.bean.SearchBean
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.teltator.jetpackmvvm.ext.util.screenWidth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.random.Random
import sdk.bridge.dp
import detail.DetailNavigator

class PSPAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by retryShowImage; while it is true, delayed reloads are dropped.
     */
    var paused = false

    /**
     * Backing list for getItemCount and binding; its indexes are the adapter positions.
     */
    val items: ArrayList<SearchBean> = ArrayList()
    val methodItemClick: (Int, SearchBean)-> Unit = { _, _ ->}

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val dataViewHolder = holder as DataViewHolder
        val item = items[i]
        val layoutParams = dataViewHolder.itemView.layoutParams
        val actualImageWidth = dp(210f)
        val itemSpace = dp(12f)
        // Two columns with three 12 dp gaps, one at each edge and one between. Example: on a 1080
        // px screen at 3x density, (1080 - 3*36) / 2 = 486 px per card.
        val realWidth = (AppContextHolder.getAppContext().screenWidth - itemSpace * 3) / 2
        // ivImage is lateinit and showImage draws into it, so it must be assigned here, before the
        // showImage call below.
        dataViewHolder.ivImage = dataViewHolder.itemView.requireViewById(R.id.iv_image)
        val imageView = dataViewHolder.itemView.findViewById<View>(R.id.btn_video) as ImageView
        // The video button shows only when type is exactly "1".
        imageView.visibility = if(item.type.equals("1", false)) View.VISIBLE else View.GONE
        val layoutParams1 = dataViewHolder.ivImage.layoutParams
        // Each bind draws a new height (200 to 299 dp), but it is stored on the item only while
        // item.height is 0, so an item keeps its first height across rebinds.
        val actualImagHeight = dp((Random.nextInt(100) + 200).toFloat())

        if (item.height == 0) {
            item.height = actualImagHeight
        }
        layoutParams1.width = realWidth
        // The stored pixel height is reused, so rebinding the same item keeps the card size.
        layoutParams1.height = item.height
        dataViewHolder.ivImage.layoutParams = layoutParams1
        dataViewHolder.itemView.setOnClickListener(
            AdapterItemClickListener(
                this,
                i, item, 1
            )
        )

        item.media?.let { dataViewHolder.showImage(it) }
        // A tap on the image opens the search detail screen, with repeat taps within 500 ms
        // handled by clickNoRepeat. Taps elsewhere on the card go to the item click listener set
        // above.
        dataViewHolder.ivImage.clickNoRepeat(500L)  {
            DetailNavigator.startSearchDetail(dataViewHolder.itemView.context, item, "")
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

    // After a failed load, waits a second on the background dispatcher and reloads unless paused
    // or the holder now shows another image.
    suspend fun retryShowImage(holder: DataViewHolder, url: String) {
        // Only the one-second delay runs on the IO dispatcher; the reload is then started from
        // the caller's context.
        withContext(Dispatchers.IO) {
            delay(1000L)
        }
        // The holder may have been recycled or detached during the wait, so the reload runs only
        // if it still has a valid position whose item carries the same media URL.
        val pos = holder.adapterPosition
        if(!paused && pos != RecyclerView.NO_POSITION && items.getOrNull(pos)?.media == url){
            holder.showImage(url)
        }

    }

    inner class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var ivImage: ImageView
        fun showImage(url: String) {
            Log.i("trace", "showImage: $url")
            // Uses the application context, so the request is not bound to an activity or fragment
            // lifecycle.
            Glide.with(AppContextHolder.getAppContext())
                .load(url)
                .listener(
                    PspImageRequestListener(
                        this@PSPAdapter,
                        this,
                        url
                    )
                )
                .transform(CenterCrop(),
                    GranularRoundedCorners(dp(10f).toFloat(), dp(10f).toFloat(), dp(10f).toFloat(), dp(10f).toFloat()))
                .into(ivImage)
        }
    }
}
