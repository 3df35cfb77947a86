/*
 * Lays out search results as a two-column staggered grid whose first row is always a full-width
 * header. Position 0 maps to the header view type and to the emptyItem placed in items at
 * construction; every later position binds a SearchBean image card. Cards take their width from dm
 * and a random height kept on the bean, then load their media URL through Glide in
 * DataViewHolder.showImage. The holder's suspending onLoadFailed waits a second and reloads the
 * same URL only if isUpdating is false and the row still holds that URL.
 */
package com.garvelix.hairstylist.ui.adapter

import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.data.model.bean.SearchBean
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.random.Random
import sdk.bridge.dp

class SearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before any card row binds, because the column width is computed from
     * widthPixels; reading it earlier throws.
     */
    lateinit var dm: DisplayMetrics

    //开始更新数据
    var isUpdating = false
    /**
     * getItemViewType treats index 0 as the header whatever it holds, so a result stored there
     * would render as the header; real results start at index 1.
     */
    val items = arrayListOf<SearchBean>()
    val emptyItem = SearchBean()
    private val typeEmpty = 1
    private val typeItem = 2
    /**
     * Card tap callback that receives the position captured at bind time and the bound bean; it
     * does nothing until assigned.
     */
    var methodItemClick: (Int, SearchBean) -> Unit = { _, _ -> }


    init {
        // Seeds the header row, so the list has one entry even with no results.
        items.add(emptyItem)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DataViewHolder
        holder.apply {
            when (itemViewType) {
                // The header spans both columns and hides both of its text views on every bind.
                typeEmpty -> {
                    //占满一行
                    (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                        true
                    text = itemView.requireViewById(R.id.tv_search_empty)
                    other = itemView.requireViewById(R.id.tv_other)
                    text.visibility = View.GONE
                    other.visibility = View.GONE
                }
                else -> {
                    val item = items[position]
                    val layoutParams = itemView.layoutParams
                    val defaultVerticalDistance = dp(210f)
                    // Column width subtracts three gaps (left, middle and right) from the screen
                    // width and halves the rest; for widthPixels 1080 and a gap of 39 it is (1080
                    // - 117) / 2 = 481.
                    val itemHorizontalDistance = dp(13f)
                    //item 的 宽度
                    val imageWidth =
                        (dm.widthPixels - itemHorizontalDistance * 3) / 2

                    ivImage = itemView.requireViewById(R.id.iv_image)
                    val btnVideo = itemView.requireViewById<ImageView>(R.id.btn_video)
                    // The play badge shows only when the bean's type is the string "1".
                    btnVideo.visibility =
                        if (item.type.equals("1")) View.VISIBLE else View.GONE

                    val imageLayoutParams = ivImage.layoutParams
                    // Random.nextInt(100) gives 0 to 99, so the value passed to dp runs from 200
                    // to 299.
                    val heightTemp =
                        dp((Random.nextInt(100) + 200).toFloat())
                    // The height is stored on the bean the first time it binds, so rebinding or
                    // scrolling back keeps each card's height instead of drawing a new one and
                    // reshuffling the staggered grid.
                    if (item.height == 0) {
                        item.height = heightTemp
                    }
                    imageLayoutParams.width = imageWidth
                    imageLayoutParams.height = item.height

                    ivImage.apply {
                        //给 ivImage 设置长宽
                        this.layoutParams = imageLayoutParams

                        //开始加载数据
                        item.media?.apply {
                            // A card whose media is null starts no load, so the recycled view
                            // keeps whatever image it last showed.
                            showImage(this)
                        }

                        // The lambda captures position as it was at bind time and is registered
                        // through clickNoRepeat with 500L.
                        clickNoRepeat(500L) {
                            methodItemClick(position, item)
                        }

                    }
                }
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        // The view type depends only on the position, not on whether the item is emptyItem.
        return if (position == 0) {
            typeEmpty
        } else {
            typeItem
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == typeEmpty) {
            //这一行显示为空
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_work_tip_search_empty, parent, false)
            DataViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.detail_item, parent, false)
            DataViewHolder(view)
        }
    }


    /**
     * Its view fields are lateinit and are filled in onBindViewHolder, so showImage must not run
     * before a card bind has set ivImage.
     */
    inner class DataViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var ivImage: ImageView
        lateinit var text: TextView
        lateinit var other: TextView


        //图片加载失败后等待 1 秒再重新加载
        suspend fun onLoadFailed(adapter: SearchAdapter, url: String) {
            // The one-second wait runs in the IO context; execution then resumes in the caller's
            // context for the isUpdating and URL check.
            withContext(Dispatchers.IO) {
                delay(1000)
            }
            //正在更新数据时不再重新加载原图
            if (!adapter.isUpdating && adapter.items.getOrNull(adapterPosition)?.media == url) {
                //显示原图
                showImage(url)
            }
        }

        fun showImage(s: String) {
            Log.i("SearchAdapter", "showImage: $s")
            // Glide is bound to the application context, so the request is not tied to an activity
            // lifecycle. A listener built with the adapter, this holder and the URL is attached,
            // and the image is center-cropped and then rounded equally on all four corners.
            Glide.with(AppContextHolder.getAppContext())
                .load(s)
                .addListener(SearchImageRequestListener(this@SearchAdapter, this, s))
                .transform(
                    CenterCrop(),
                    GranularRoundedCorners(
                        dp(10F).toFloat(),
                        dp(10F).toFloat(),
                        dp(10F).toFloat(),
                        dp(10F).toFloat()
                    )
                )
                .into(ivImage);
        }


    }

}
