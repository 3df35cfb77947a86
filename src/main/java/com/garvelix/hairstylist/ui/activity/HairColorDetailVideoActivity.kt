/*
 * Shows one hair color's detail screen: a video player, name, number, collect and try counts, and
 * a flow of tag names, for a color id passed in the launching intent. initData asks the view model
 * for the detail, and the colorDetail observer either closes the screen through a dialog for an
 * unreleased color or stores it in hairColor and fills the views. The share, collect and design
 * clicks all read that stored color. App-wide collect and try events keep the counters in step for
 * the same color id. The player is paused and resumed with the activity and released on destroy.
 */
package com.garvelix.hairstylist.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.ToastUtils
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.ext.formatCount
import com.garvelix.hairstylist.app.view.dialog.ShareDialog
import com.garvelix.hairstylist.app.view.dialog.SingleCommonDialog
import com.garvelix.hairstylist.app.view.recyclerView.FlowLayoutManager
import com.garvelix.hairstylist.app.view.recyclerView.FlowSpaceItemDecoration
import com.garvelix.hairstylist.data.model.bean.HairColorBean
import com.garvelix.hairstylist.data.model.bean.ShareBean
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.databinding.ActivityHairColorVideoDetailBinding
import com.garvelix.hairstylist.ui.adapter.StyleTagVideoAdapter
import com.garvelix.hairstylist.viewmodel.HairColorViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.tencent.mmkv.MMKV
import json.JsonHelper.fromJson
import sdk.bridge.dp
import detail.DetailNavigator
import navigation.AppNavigator

class HairColorDetailVideoActivity :
    BaseActivity<HairColorViewModel, ActivityHairColorVideoDetailBinding>() {
    companion object {}

    /**
     * Set in onPause so onResume restarts playback only if the video was running when the screen
     * left the foreground.
     */
    private var wasPlaying = false
    private var hairColor: HairColorBean? = null
    private lateinit var mStyleTagVideoAdapter: StyleTagVideoAdapter
    override fun initView() {
        setStatusBar(R.color.black,false)
        mBinding.apply {
            // Tags wrap like text in a flow layout, with 8dp of spacing between them.
            val space = FlowSpaceItemDecoration(8f.dp, true)
            recyclerViewTag.run {
                addItemDecoration(space)
                layoutManager = FlowLayoutManager(0)
                mStyleTagVideoAdapter = StyleTagVideoAdapter()
                adapter = mStyleTagVideoAdapter
            }
        }
    }

    override fun initData() {
        // A missing extra gives -1, which is still sent to the view model as the id to load.
        val colorId = intent.getLongExtra("colorId", -1)
        mViewModel.getHairColorDetail(colorId)
    }

    override fun initListener() {

        mBinding.btnBack.clickNoRepeat(500L) {
            finish()
        }
        mBinding.btnEndIcon.clickNoRepeat(500L) {
            // Nothing is shared until the detail has loaded, because hairColor stays null until
            // then.
            hairColor?.let {
                ShareDialog.newInstance(
                    ShareBean(
                        3,
                        it.id,
                        it.name,
                        it.firstImg
                    ),
                    null
                ).show(supportFragmentManager, "tag")
            }
        }
        mBinding.btnCollect.clickNoRepeat(500L) {
            // May pass null if clicked before the detail arrives.
            mViewModel.collectColor(hairColor)
        }
        mBinding.btnTry.clickNoRepeat(500L) {
            ToastUtils.showToast("此为试戴量，快快去试戴这个发色吧~")
        }
        mBinding.btnDesign.clickNoRepeat(500L) {
            // When opened with isMore, the screen hands the chosen color and the caller's tag
            // selection back as a result instead of navigating further.
            if (intent.getBooleanExtra("isMore", false)) {
                val intent = Intent()
                intent.putExtra("isStyle", false)
                intent.putExtra("colorBean", hairColor)
                // getIntent() is needed here because the local val named intent hides the
                // activity's intent.
                val selectTagArray = getIntent()?.getLongArrayExtra("selectTagArray")
                intent.putExtra("selectTagArray", selectTagArray)
                setResult(Activity.RESULT_OK, intent)
                finish()
                return@clickNoRepeat
            }
            // A stored user whose url is non-empty goes straight to style design; no user, an
            // empty entry or an empty url falls through to taking a photo first.
            MMKV.defaultMMKV().decodeString("user").run {
                if (TextUtils.isEmpty(this)) null else fromJson(UserBean::class.java, this)
            }?.let {
                if (!it.url.isNullOrEmpty()) {
                    toStyleDesign()
                    return@clickNoRepeat
                }
            }
            AppNavigator.startTakePhoto(this,takePhotoLauncher)
        }
    }

    private fun toStyleDesign() {
        //跳入造型设计页
        getAppViewModel().entryType = 2
        // Passes the caller's selected tag ids through unchanged, or null if none were given.
        DetailNavigator.startStyleDesign(
            this,
            null,
            hairColor,
            intent?.getLongArrayExtra("selectTagArray"),
            4
        )
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, which the Activity Result API requires to be before the activity starts.
     */
    private val takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // the photo just taken is the one designed on
                getAppViewModel().imageUrl = it.data?.getStringExtra("url") ?: return@registerForActivityResult
                toStyleDesign()
            }
        }

    override fun initObserver() {
        super.initObserver()
        getEventViewModel().collectHairColorEvent.observeInActivity(this) {
            if (this.hairColor != null && this.hairColor!!.id == it!!.id) {
                val b = it.collect
                this.hairColor!!.isCollect = b
                // Collecting adds one; uncollecting subtracts one but never goes below zero. For
                // example, 1 becomes 0, and 0 would become -1, fail takeIf and fall back to 0.
                this.hairColor!!.collectNum =
                    if (b) this.hairColor!!.collectNum + 1 else (this.hairColor!!.collectNum - 1)
                        .takeIf { collectNum -> collectNum > 0 } ?: 0L
                mBinding.imgCollect.isSelected = this.hairColor!!.isCollect
                mBinding.tvCollect.text =
                    formatCount(hairColor!!.collectNum)
            }
        }
        getEventViewModel().tryHairStyleEvent.observeInActivity(this) {
            // Matches on colorId, so only tries of the color on screen raise the shown count.
            if (hairColor != null && hairColor!!.id == it!!.colorId) {
                hairColor!!.tryNum++
                mBinding.tvTry.text = formatCount(hairColor!!.tryNum)
            }
        }
        mViewModel.colorDetail.observe(this) {
            if (it != null) {
                // An unreleased color is never stored, so the action buttons stay inert behind the
                // dialog, whose confirm closes the screen.
                if (!it.isRelease) {
                    SingleCommonDialog(
                        getString(R.string.tips),
                        "该发色已下架"
                    ) { finish() }.show(supportFragmentManager, "tag")
                    return@observe
                }
                // Stored before mBinding so share, collect and design act on the loaded color;
                // until then those clicks do nothing or pass null.
                hairColor = it
                mBinding.apply {
                    tvName.text = it.name
                    tvNo.text = "编号：${it.colorNo ?: ""}"
                    imgCollect.isSelected = it.isCollect
                    tvCollect.text = formatCount(it.collectNum)
                    tvTry.text = formatCount(it.tryNum)
                    // Only tag names are shown; the adapter gets a new list each time the detail
                    // is emitted.
                    mStyleTagVideoAdapter.submitList(it.tags.map { it.name })
                    mBinding.playerView.observeLifecycle(this@HairColorDetailVideoActivity)
                    // The player and its bg view are set up only when the color has a non-empty
                    // video url.
                    hairColor?.getVideoUrl()?.takeIf { it.isNotEmpty() }?.let {
                        mBinding.playerView.setUp(it)
                        mBinding.playerView.findViewById<View>(R.id.bg)?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.playerView.player?.run {
            stop()
            release()
        }
        // Clearing the reference after release keeps the lifecycle methods from touching a
        // released player.
        mBinding.playerView.player = null
    }

    override fun onPause() {
        super.onPause()

        mBinding.playerView.player?.let{
            // Records the state before pausing, since isPlaying would always read false
            // afterwards.
            wasPlaying = it.isPlaying
            it.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if(wasPlaying){
            mBinding.playerView.player?.let{
                it.play()
            }
        }
    }
}
