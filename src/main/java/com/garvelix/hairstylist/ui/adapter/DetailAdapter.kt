/*
 * Feeds a RecyclerView laid out by a StaggeredGridLayoutManager from items. Position 0 is a
 * full-width header for the first entry, and every later position is a grid tile. The header plays
 * the entry as a video when its type is "1" and shows it as a rounded image otherwise. It keeps
 * references to its buttons so setCollectState can update the collect icons later. Header clicks
 * go out through the collect, search and ivClick callbacks, while tile clicks open the detail
 * screen through DetailNavigator. Once onStateChanged sees ON_DESTROY it sets isReady, after which
 * binds do nothing and the video replay and image reload retries stop.
 */
package com.garvelix.hairstylist.ui.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.click.ThrottledClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadCircleImage
import com.garvelix.hairstylist.app.view.imageView.RectFrameView
import com.garvelix.hairstylist.app.view.video.SimplePlayerView
import com.garvelix.hairstylist.data.model.bean.SearchBean
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.teltator.jetpackmvvm.ext.util.screenWidth
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import detail.DetailNavigator
import sdk.bridge.dp

class DetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled by the caller before the adapter is shown. Entry 0 is always the header, so
     * onCreateViewHolder needs at least one entry.
     */
    val items = ArrayList<SearchBean>()

    /**
     * These header views are assigned on each header bind while isReady is false. Reading them
     * before the first header bind throws, which is why setCollectState checks ivCollectBg first.
     */
    lateinit var ivSearchL: ImageView
    lateinit var ivSearchLL: ImageView
    lateinit var ivCollectBg: ImageView
    lateinit var ivCollect: ImageView
    lateinit var ivSearch: ImageView
    lateinit var rectFrame: RectFrameView
    /**
     * False while the screen is alive. Once it is true, onBindViewHolder, playVideo's replay and
     * reloadAfterFailure all skip their work.
     */
    var isReady = false
    private var playerView: SimplePlayerView? = null
    private val TYPE_HEADER = 1
    private val TYPE_ITEM = 2
    /**
     * Guards the work that must happen only once for the header: full span, the media load and the
     * click listeners.
     */
    private var headerInitialized = false
    var pendingRefresh = false
    /**
     * Keeps observeLifecycle and the first playVideo call to a single run, even when the header is
     * bound again.
     */
    private var playerInitialized = false

    /**
     * The no-op defaults let the adapter bind before the screen assigns its handlers.
     */
    var collect: (SearchBean) -> Unit = { _ -> }
    var search: (SearchBean) -> Unit = { _ -> }
    var ivClick: (SearchBean) -> Unit = { _ -> }

    /** The screen's lifecycle: once it is destroyed, the delayed retries stop (isReady). */
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            isReady = true
        }
    }

    /**
     * Touches header views set during the header bind. Before that bind (the picture's answer can
     * come before the first layout) it does nothing: the header bind shows the state.
     */
    fun setCollectState(isCollected: Boolean) {
        if (!::ivCollectBg.isInitialized) return
        // The background and the star are switched together, so the two icons always show the same
        // state.
        if (isCollected) {
            ivCollectBg.setImageResource(R.drawable.ic_detail_collect_checked)
            ivCollect.setImageResource(R.drawable.ic_detail_collect_checked_star)
        } else {
            ivCollectBg.setImageResource(R.drawable.ic_detail_collect_uncheck)
            ivCollect.setImageResource(R.drawable.ic_collect_black_select_un)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type depends only on position, so no item's data can move it out of the header
        // slot.
        return if (position == DEFAULT_INDEX) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder comes from onCreateViewHolder, which only ever builds a DataViewHolder, so
        // this cast holds.
        val viewHolder = (holder as DataViewHolder)
        if (holder.itemViewType == TYPE_HEADER) {
            val item = items[position]
            if (!isReady) {
                ivSearchL = viewHolder.itemView.requireViewById(R.id.iv_search_box)
                ivSearchLL = viewHolder.itemView.requireViewById(R.id.iv_search)
                viewHolder.ivImage = viewHolder.itemView.requireViewById(R.id.iv_image)
                ivCollectBg = viewHolder.itemView.requireViewById(R.id.iv_collect_bg)
                ivCollect = viewHolder.itemView.requireViewById(R.id.iv_collect)
                ivSearch = viewHolder.itemView.requireViewById(R.id.iv_search_bg)
                val tagList = viewHolder.itemView.findViewById<RecyclerView>(R.id.rv_tag)
                rectFrame = viewHolder.itemView.requireViewById(R.id.rfv_psp)
                // Applied here because the icon views have just been assigned. Calls that came
                // before this bind returned early.
                setCollectState(item.isCollect)

                // Only type "1" was inflated with detail_header_item_video, so the player view is
                // looked up only for that type.
                if (item.type == "1") {
                    playerView = viewHolder.itemView.findViewById(R.id.player_view)
                }

                item.trueMedia?.let { urlSrc ->
                    if (urlSrc.isNotEmpty()) {
                        // The three search views are shown only when isVideo() is false. They are
                        // set from the same test so that they appear and hide as one group.
                        ivSearch.visibility = if (!item.isVideo()) View.VISIBLE else View.GONE
                        ivSearchL.visibility = if (!item.isVideo()) View.VISIBLE else View.GONE
                        ivSearchLL.visibility = if (!item.isVideo()) View.VISIBLE else View.GONE
                        // Type "1" takes the video path. Any other type is shown as an image, as
                        // its header layout has no player view.
                        if (item.type != "1") {
                            //加载图片
                            dp(10f)
                            // Passing true keeps the drawable already in ivImage as the
                            // placeholder, so a rebind does not blank the header while Glide
                            // loads.
                            viewHolder.showImage(urlSrc, true)
                            Log.i("detail media", "Media: $urlSrc")
                        } else {
                            //视频播放
                            playerView?.visibility = View.VISIBLE
                            if (!this.playerInitialized) {
                                // The cast requires the adapter to be hosted in an
                                // AppCompatActivity. The player ties itself to that activity's
                                // lifecycle.
                                val activity = viewHolder.itemView.context as AppCompatActivity
                                // This is non-null here because type "1" is the only case that
                                // reaches this branch, and it was looked up above.
                                val player = playerView!!
                                val url = item.trueMedia!!
                                player.observeLifecycle(activity)
                                viewHolder.playVideo(url)
                                player.setSeekBarBottom(25.0f)
                                this.playerInitialized = true
                            }

                            //隐藏原本的封面
                            viewHolder.ivImage.visibility = View.GONE
                        }
                    }
                }

                if (!headerInitialized) {
                    val clHeader = viewHolder.itemView.requireViewById<View>(R.id.cl_view)
                    // The header spans every grid column. onViewAttachedToWindow sets the same
                    // flag again on each attach.
                    val layoutParams =
                        clHeader.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    layoutParams.isFullSpan = true

                    // 加载图片数据
                    if (item.media != null) {
                        dp(10f)
                        loadCircleImage(viewHolder.ivImage, item.media, 10, false)

                        Log.i("detail media", "Media: ${item.media}")
                    }

                    // Taps closer together than 500 ms are dropped, so one tap produces one
                    // ivClick call.
                    viewHolder.ivImage.setOnClickListener(ThrottledClickListener(500L) {
                        this.ivClick.invoke(item)
                    })

                    ivCollectBg.clickNoRepeat(500L) {
                        this.collect.invoke(item)
                    }

                    // Tapping search hands the item to the search callback and hides all header
                    // buttons. It then sets rectFrame.drawing and posts the frame view itself to
                    // its handler as a Runnable.
                    ivSearch.clickNoRepeat(500L) {
                        this.search.invoke(item)
                        ivSearch.visibility = View.GONE
                        ivCollect.visibility = View.GONE
                        ivCollectBg.visibility = View.GONE
                        ivSearchL.visibility = View.GONE
                        ivSearchLL.visibility = View.GONE
                        rectFrame.drawing = true
                        rectFrame.handler.post(rectFrame)
                    }
                    headerInitialized = true
                }
            }
        } else {
            val item = items[position]
            if (!isReady) {
                holder.itemView.layoutParams
                val divider = 13
                val space = dp(divider.toFloat())
                // This fits two columns with three gaps of 13 dp, on both edges and between the
                // columns. For example, a 1080 px screen with a 39 px gap gives (1080 − 117) / 2 =
                // 481 px.
                val width = (AppContextHolder.getAppContext().screenWidth - 3 * space) / 2
                holder.ivImage = holder.itemView.requireViewById(R.id.iv_image)
                val lp = holder.ivImage.layoutParams
                val playButton = holder.itemView.requireViewById<ImageView>(R.id.btn_video)
                // The play button shows for any type starting with "1". orEmpty() treats a null
                // type as not a video.
                playButton.visibility = if (item.type.orEmpty().startsWith("1")) View.VISIBLE else View.GONE
                lp.width = width
                // The height is a random 200 to 299 dp. It is stored in item.height only the first
                // time, so later rebinds of the same item keep the same tile height and the grid
                // does not jump.
                val height = dp((Random.nextInt(100) + 200).toFloat())
                if (item.height == 0) {
                    item.height = height
                }
                lp.height = item.height
                holder.ivImage.layoutParams = lp

                item.media?.let { holder.showImage(it, false) }
                // Tile taps open the search detail for that item, ignoring taps within 500 ms of
                // the last one.
                if (position > DEFAULT_INDEX) {
                    holder.ivImage.clickNoRepeat(500L) {
                        DetailNavigator.startSearchDetail(holder.itemView.context, item, "")
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            // The header layout is picked from the first entry's type, so items must be filled
            // before the first layout.
            val view = if (items[DEFAULT_INDEX].type == "1") {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.detail_header_item_video, parent, false)
            } else {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.detail_header_item, parent, false)
            }
            DataViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.detail_item, parent, false)
            DataViewHolder(view)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // Marks position 0 full-span on every attach, so the header keeps the whole row even
            // when its layout params are replaced.
            if (holder.layoutPosition == 0) {
                layoutParams.isFullSpan = true
            }
        }
    }

    inner class DataViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var ivImage: ImageView

        fun showImage(url: String, isMome: Boolean) {
            Log.i("dbg", "showImage: $url")
            Glide.with(AppContextHolder.getAppContext())
                .load(url)
                .placeholder(if (isMome) ivImage.drawable else null)
                .listener(DetailImageRequestListener(this@DetailAdapter, this@DataViewHolder, url))
                .transform(
                    CenterCrop(),
                    GranularRoundedCorners(dp(10f).toFloat(), dp(10f).toFloat(), dp(10f).toFloat(), dp(10f).toFloat())
                )
                .into(ivImage)
        }

        // Sets up the player; when playback ends it is set up again after a delay.
        fun playVideo(url: String) {
            // The callback waits 2 s on the IO dispatcher, then checks isReady. If the screen is
            // still alive, it calls playVideo again on the main thread, so playback repeats until
            // ON_DESTROY sets isReady.
            playerView?.setUp(url, action = {
                MainScope().launch(Dispatchers.IO) {
                    delay(2000L)
                    if (!isReady) {
                        GlobalScope.launch(Dispatchers.Main) {
                            playVideo(url)
                        }
                    }
                }
            })
        }

        /**
         * Waits 1 second off the main thread, then reloads the url without a placeholder, unless
         * isReady has been set or the holder now shows another item in the meantime.
         */
        suspend fun reloadAfterFailure(url: String) {
            withContext(Dispatchers.IO) {
                delay(1000L)
            }
            // adapterPosition is -1 once the holder is detached. getOrNull then returns null, and
            // the check below fails, so no reload runs.
            val item = items.getOrNull(adapterPosition)
            // The url is checked against both media and trueMedia because grid tiles load media
            // while the header image loads trueMedia.
            if (!isReady && (item?.media == url || item?.trueMedia == url)) {
                showImage(url, false)
            }
        }
    }

    companion object {
        /**
         * This is the position of the header row, used by getItemViewType, onCreateViewHolder and
         * the tile click check.
         */
        internal const val DEFAULT_INDEX = 0
    }
}
