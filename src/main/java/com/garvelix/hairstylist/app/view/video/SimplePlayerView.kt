/*
 * Shows a looping video in an inflated layout, with a loading indicator and a seek bar, driven by
 * a media3 ExoPlayer. setUp builds and wires the player. A listener shows the loading view while
 * buffering and passes errors to the caller's callback. A Timer polls the playback position every
 * 500 ms and updates the seek bar. User drags on the seek bar seek the player, and a click on the
 * view toggles play and pause. observeLifecycle is a separate call that ties pause, resume and
 * release to an owner's lifecycle.
 */
package com.garvelix.hairstylist.app.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.App
import com.garvelix.hairstylist.databinding.LayoutSimplePlayerViewBinding
import sdk.bridge.dp
import java.util.Timer
import kotlin.concurrent.timerTask

/**
 * 默认播放界面
 */
class SimplePlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflating with this as root attaches the layout's children directly to this
     * ConstraintLayout, so the binding is made over the view itself.
     */
    private val mBinding = LayoutSimplePlayerViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_simple_player_view, this)
    )

    /**
     * Null until setUp runs; the ON_DESTROY observer releases the player but leaves this field
     * set.
     */
    var player: Player? = null

    /**
     * Besides setUp, only the ON_DESTROY observer cancels this timer and sets it to null.
     */
    private var progressTimer: Timer? = null

    /**
     * 播放
     */
    fun setUp(
        url: String,
        useCache: Boolean = true,
        action: () -> Unit = {},
    ) {
        // Starts as the given url and is only swapped for a proxy URL when useCache is set and a
        // cache proxy exists.
        var videoUrl = url
        // Each call builds a fresh ExoPlayer and replaces the field; the previous player is
        // released first, and the progress timer is replaced.
        player?.release()
        player = ExoPlayer.Builder(context).build().apply {
            // REPEAT_MODE_ONE makes the single media item loop.
            repeatMode = Player.REPEAT_MODE_ONE
        }
        mBinding.playerView.player = player
        player?.apply {
            // The loading view is shown before any state callback arrives, and the first state
            // other than buffering hides it.
            mBinding.loading.visibility = View.VISIBLE
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    mBinding.loading.visibility =
                        if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    action.invoke()
                }
            })
        }
        // One timer per view: repeated setUp calls cancel the previous one before creating another.
        progressTimer?.cancel()
        progressTimer = Timer()
        // Timer ticks run on a background thread, so each tick posts the seek bar update to the
        // view's UI thread; the first tick has no delay and later ticks come every 500 ms.
        progressTimer?.schedule(timerTask {
            mBinding.playerView.post {
                val seekBar = mBinding.seekBar
                if (player != null) {
                    // Max and progress are both in milliseconds, the unit that seekTo takes, so a
                    // 90 s clip gives max 90000.
                    seekBar.max = player!!.duration.toInt()
                    seekBar.progress = player!!.currentPosition.toInt()
                }
            }
        }, 0, 500)
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Seeks only on changes made by the user; progress set by the timer above is ignored.
                if (fromUser) {
                    player?.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        //点击播放/暂停
        setOnClickListener {
            // Reads the player back from the PlayerView, which holds the same instance that setUp
            // assigned.
            if (mBinding.playerView.player!!.isPlaying == true) {
                mBinding.playerView.player!!.pause()
            } else {
                mBinding.playerView.player!!.play()
            }
        }
        player?.let {
            // Stops the player before the media item is set and prepared.
            it.stop()
            if (useCache) {
                val proxy = App.videoCache
                if (proxy != null) {
                    // Gets the URL for this video from the cache proxy; when App.videoCache is
                    // null, the original url is played instead.
                    videoUrl = proxy.getProxyUrl(url)
                }
            }
            it.setMediaItem(MediaItem.fromUri(videoUrl))
            it.prepare()
            it.play()
        }
    }

    /**
     * 监听生命周期——暂停视频
     */
    fun observeLifecycle(
        owner: LifecycleOwner,
    ) {
        // Each call adds another observer; events other than pause, resume and destroy are
        // ignored.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                player?.pause()
            } else if (event == Lifecycle.Event.ON_RESUME) {
                player?.play()
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                // On destroy, releases the player and cancels the timer so that no more ticks post
                // to the view.
                player?.release()
                progressTimer?.cancel()
                progressTimer = null
            }
        })
    }

    /**
     * 设置滑动条底部的间距
     * @param dp Float
     */
    fun setSeekBarBottom(dp: Float) {
        val lp = mBinding.seekBar.layoutParams as LayoutParams
        // The dp extension converts the value to pixels; the cast requires the seek bar's parent
        // to be a ConstraintLayout.
        lp.bottomMargin = dp.dp
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
