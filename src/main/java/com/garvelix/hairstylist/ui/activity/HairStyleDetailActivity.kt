/*
 * Shows one hairstyle's detail screen and, beneath it, a paged two-column grid of works related to
 * that style. The screen also offers sharing, collecting, publishing a work from the gallery and
 * starting style design. initData sends the "hairId" extra to the view model to request the detail
 * and page 0 of works. initObserver then fills the screen from those results and keeps counts and
 * the works list in step with app-wide events for deletes, collects, try-ons and upload progress.
 * Those observers use the lateinit adapters and popup created in initView, so the adapters and
 * popup must exist before any data or event is delivered.
 */
package com.garvelix.hairstylist.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import cc.shinichi.library.ImagePreview
import com.bumptech.glide.ToastUtils
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.ext.formatCount
import com.garvelix.hairstylist.app.ext.loadCircleImage
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import detail.DetailNavigator
import navigation.AppNavigator
import app.ui.popup.WorkUploadPopup
import com.garvelix.hairstylist.app.view.dialog.ShareDialog
import com.garvelix.hairstylist.app.view.dialog.SingleCommonDialog
import com.garvelix.hairstylist.app.view.recyclerView.FlowLayoutManager
import com.garvelix.hairstylist.app.view.recyclerView.FlowSpaceItemDecoration
import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.data.model.bean.ShareBean
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.garvelix.hairstylist.databinding.ActivityHairStyleDetailBinding
import com.garvelix.hairstylist.ui.adapter.BannerImageAdapter
import com.garvelix.hairstylist.ui.adapter.StyleTagAdapter
import com.garvelix.hairstylist.ui.adapter.WorkAdapter
import com.garvelix.hairstylist.viewmodel.HairStyleViewModel
import com.tencent.mmkv.MMKV
import sdk.bridge.dp
import json.JsonHelper
import listeners.ResultCallback

/**
 * 发型详情
 */
class HairStyleDetailActivity : BaseActivity<HairStyleViewModel, ActivityHairStyleDetailBinding>() {

    companion object {}

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started; the design button uses it to open the take-photo screen when the
     * stored user has no avatar.
     */
    private val takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HairStyleDetailCallback(this))

    /**
     * Set only by the detail observer once the status checks pass, so until then sharing does
     * nothing while collect and design receive null.
     */
    @JvmField
    var hairStyle: HairStyleBean? = null
    private lateinit var mBannerAdapter: BannerImageAdapter
    private lateinit var mStyleTagAdapter: StyleTagAdapter
    lateinit var mWorkAdapter: WorkAdapter
    private lateinit var workUploadPopup: WorkUploadPopup

    /**
     * A missing "hairId" extra becomes -1 and is still sent to the view model; loadData reads the
     * same extra again for the works list.
     */
    override fun initData() {
        val hairId = intent.getLongExtra("hairId", -1)
        mViewModel.getHairStyleDetail(hairId)
        loadData(0)

    }

    override fun initListener() {
        mBinding.apply {
            titleBar.backAction = { finish() }
            titleBar.endIconAction = {
                hairStyle?.let {
                    // Share type 2 carries the style id, name and first image, and nothing is
                    // shown while hairStyle is still null.
                    val shareBean = ShareBean(2, it.id, it.name, it.firstImg)
                    ShareDialog.newInstance(shareBean, null).show(supportFragmentManager, "tag")
                }
            }
            // Load-more goes to a callback object holding this activity, the same class that
            // receives the take-photo result.
            refreshLayout.setOnLoadMoreListener(HairStyleDetailCallback(this@HairStyleDetailActivity))
            btnCollect.clickNoRepeat(500L) {
                mViewModel.collectStyle(hairStyle)
            }
            btnTry.clickNoRepeat(500L) {
                ToastUtils.showToast("\u6b64\u4e3a\u8bd5\u6234\u91cf\uff0c\u5feb\u5feb\u53bb\u8bd5\u6234\u8fd9\u4e2a\u53d1\u578b\u5427~")
            }
            btnShowBeauty.clickNoRepeat(500L) {
                // The app-wide uploading flag blocks a second publish while one is in progress,
                // showing a toast and returning before the gallery opens.
                if (getAppViewModel().uploading) {
                    ToastUtils.showToast("\u6b63\u5728\u53d1\u5e03\u4e2d\uff0c\u8bf7\u7a0d\u540e")
                    return@clickNoRepeat
                }
                //打开相册选择媒体
                val picker = PictureSelector.create(this@HairStyleDetailActivity)
                val request = picker.openGallery(SelectMimeType.ofAll())
                val pickerStyle = PictureSelectorStyle()
                val mainStyle = SelectMainStyle()
                mainStyle.isSelectNumberStyle = true
                mainStyle.isPreviewSelectNumberStyle = true
                mainStyle.selectBackground = com.luck.picture.lib.R.drawable.ps_default_num_selector
                mainStyle.mainListBackgroundColor = ContextCompat.getColor(this@HairStyleDetailActivity, R.color.color_f5f6f7)
                pickerStyle.selectMainStyle = mainStyle
                // options is the same builder object as request, so every setting below applies to
                // the forResult call at the end.
                val options = request
                options.setSelectorUIStyle(pickerStyle)
                options.setSelectionMode(2)
                options.isWithSelectVideoImage(true)
                options.setMaxSelectNum(9)
                options.setMaxVideoSelectNum(if (SelectMimeType.ofAll() == 2) 0 else 1)
                options.isPreviewImage(true)
                options.isDisplayCamera(false)
                options.isGif(true)
                options.setImageEngine(com.luck.picture.lib.activity.TakePhotoActivity.GlideEngine)
                request.forResult(ResultCallback(this@HairStyleDetailActivity, 1))

            }
            btnDesign.clickNoRepeat(500L) {
                /**
                 * 样式设计
                 */
                val hairStyleBean = hairStyle
                // When the caller opened this screen with "isMore", the style, an isStyle flag and
                // the incoming selectTagArray go back as a RESULT_OK result and the screen closes
                // instead of starting design itself.
                val isMore = intent.getBooleanExtra("isMore", false)
                if (isMore) {
                    val intent = Intent()
                    intent.putExtra("isStyle", true)
                    intent.putExtra("styleBean", hairStyleBean)
                    intent.putExtra("selectTagArray", getIntent()?.getLongArrayExtra("selectTagArray"))
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    //没有头像的弹出去拍照
                    val json = MMKV.defaultMMKV().decodeString("user")
                    val info = if (TextUtils.isEmpty(json)) {
                        null
                    } else {
                        JsonHelper.fromJson(UserBean::class.java, json) as UserBean?
                    }
                    // Only a non-empty avatar url starts design, first setting entryType to 2 and
                    // then forwarding selectTagArray with request code 10; a missing user, null
                    // url or empty url falls through to taking a photo.
                    info?.url?.takeIf { it.isNotEmpty() }?.let {
                        getAppViewModel().entryType = 2
                        DetailNavigator.startStyleDesign(
                            this@HairStyleDetailActivity,
                            hairStyleBean,
                            null,
                            getIntent()?.getLongArrayExtra("selectTagArray"),
                            10

                        )
                    } ?: run {
                        AppNavigator.startTakePhoto(this@HairStyleDetailActivity, takePhotoLauncher)
                    }

                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // This is a linear scan that removes only the first work whose id matches, and leaves the
        // list unchanged if none matches; every item is cast to WorkBean.
        getEventViewModel().deleteWorkEvent.observeInActivity(this) { event ->
            //删除作品
            mWorkAdapter.run {
                for (index in items.indices) {
                    val work = items[index] as WorkBean
                    if (work.id == event.id) {
                        removeAt(index)
                        break
                    }
                }
            }
        }
        // The favourite flag becomes "1" or "0" and the count moves by one but never goes below
        // zero: 3 becomes 2 on uncollect, and 0 stays 0 because the computed -1 is clamped.
        getEventViewModel().collectWorkEvent.observeInActivity(this) { event ->
            //收藏作品事件
            mWorkAdapter.run {
                for (index in items.indices) {
                    val work = items[index] as WorkBean
                    if (work.id == event.id) {
                        work.isFavorite = if (event.collect) "1" else "0"
                        //同步个数
                        (items[index] as WorkBean).favoriteCount = if (event.collect) {
                            (items[index] as WorkBean).favoriteCount + 1
                        } else {
                            val tmp = (items[index] as WorkBean).favoriteCount - 1
                            if (tmp > 0) tmp else 0
                        }
                        // Only the changed cell is redrawn, and because itemAnimator is null in
                        // initView the change appears without an animation.
                        notifyItemChanged(index)
                        break
                    }
                }
            }
        }
        // The event is applied only if it concerns the style currently shown, using the same zero
        // clamp, and then the collect icon and its count text are refreshed.
        getEventViewModel().collectHairStyleEvent.observeInActivity(this) { event ->
            //同步发型的收藏状态
            hairStyle?.let {
                if (it.id == event.id) {
                    it.isCollect = event.collect
                    it.collectNum = if (event.collect) {
                        it.collectNum + 1
                    } else {
                        val tmp = it.collectNum - 1
                        if (tmp > 0) tmp else 0
                    }
                    mBinding.apply {
                        imgCollect.isSelected = it.isCollect
                        tvCollect.text = formatCount(it.collectNum)
                    }
                }
            }
        }
        getEventViewModel().tryHairStyleEvent.observeInActivity(this) { event ->
            //    试戴事件，更新数据
            hairStyle?.let {
                // Try events are matched on styleId and add exactly one to tryNum.
                if (it.id == event.styleId) {
                    it.tryNum = it.tryNum.plus(1)
                    mBinding.apply {
                        tvTry.text = formatCount(it.tryNum)
                    }
                }
            }
        }
        getEventViewModel().uploadWorkProgressEvent.observeInActivity(this) { event ->
            //作品发布打开进度栏
            event?.let { bus ->
                if (!workUploadPopup.isShowing) {
                    // The popup opens below the title bar, shifted up by 10dp, only if it is not
                    // already showing, so repeated progress events reuse one popup.
                    workUploadPopup.showAsDropDown(mBinding.titleBar, 0, -(dp(10.0f)))
                }
                val progress = bus.progress
                workUploadPopup.updateProgress(progress)
                //视频使用传入的位图
                if (bus.isVideo) {
                    bus.bitmap?.let {
                        workUploadPopup.binding.image.loadCircleImage(it, 5, true)
                    }
                } else {
                    workUploadPopup.binding.image.loadCircleImage(bus.path, 5, true)
                }

                // Reaching 100 reloads page 0 so the newly published work appears in the grid.
                if (progress == 100) {
                    loadData(0)
                }
            }
        }

        mViewModel.hairStyleDetailData.observe(this) { hairStyleBean ->
            hairStyleBean?.let {
                //状态不对直接结束
                if (it.ownerId <= 0 && !it.isRelease) {
                    val dialog = SingleCommonDialog(getString(R.string.tips), "该发型已下架") {
                        finish()
                    }
                    dialog.show(supportFragmentManager, "tag")
                    return@observe
                }
                if (it.isDeleted) {
                    val dialog = SingleCommonDialog(getString(R.string.tips), "该发型已下架") {
                        finish()
                    }
                    dialog.show(supportFragmentManager, "tag")
                    return@observe
                }

                hairStyle = it

                mBannerAdapter.submitList(it.imgs)
                mBinding.apply {
                    //banner 小于2隐藏小圆点
                    imageTabLayout.visibility = if (mBannerAdapter.itemCount > 1) View.VISIBLE else View.GONE

                    tvName.text = it.name
                    // A null hairNo still shows the label, followed by an empty number.
                    tvNo.text = "编号：${it.hairNo ?: ""}"
                    imgCollect.isSelected = it.isCollect
                    tvCollect.text = formatCount(it.collectNum)
                    tvTry.text = formatCount(it.tryNum)
                }
                // Only the tag names reach the tag adapter.
                mStyleTagAdapter.submitList(it.tags.map { tag -> tag.name })
            }
        }

        mViewModel.styleRelateWorkData.observe(this) { pageState ->
            pageState?.let {
                // A refresh page replaces the grid, while later pages are appended.
                if (it.isRefresh) {
                    mBinding.refreshLayout.finishRefresh()
                    mWorkAdapter.submitList(it.list)
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                    mWorkAdapter.addAll(it.list)
                }
                // A page without more items marks no-more-data, which blocks load-more until
                // loadData(0) clears the mark.
                if (!it.hasMore) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun initView() {
        setStatusBar(R.color.white, true)
        mBannerAdapter = BannerImageAdapter().apply {
            // Tapping a banner image opens a full-screen preview at that position over all banner
            // items, with the download button hidden.
            onItemClick = { position, _ ->
                val preview = ImagePreview.getInstance()
                preview.setContext(this@HairStyleDetailActivity)
                preview.setIndex(position)
                preview.setImageList(items.toMutableList())
                preview.setShowDownButton(false)
                preview.setDownloadListener(SaveResultCallback(2))
                preview.setDownloadClickListener(PreviewClickListener(2, this@HairStyleDetailActivity, this))
                preview.start()
            }
        }

        mBinding.apply {
            imageViewPager.adapter = mBannerAdapter
            // The empty configure lambda leaves each tab without text, one tab per banner page, so
            // the tabs act as page dots.
            TabLayoutMediator(imageTabLayout, imageViewPager) { _, _ -> }.attach()
            val spaceDecoration = FlowSpaceItemDecoration(dp(8.0f), true)
            recyclerViewTag.apply {
                addItemDecoration(spaceDecoration)
                layoutManager = FlowLayoutManager(0)
                mStyleTagAdapter = StyleTagAdapter()
                adapter = mStyleTagAdapter
            }
            recyclerView.apply {
                // With itemAnimator set to null, collect updates made through notifyItemChanged
                // redraw in place.
                itemAnimator = null
                layoutManager = GridLayoutManager(this@HairStyleDetailActivity, 2)
                mWorkAdapter = WorkAdapter().apply {
                    // Video works and image works open different detail screens, and each receives
                    // only the work id.
                    onItemClick = { _, data ->
                        if (data.isVideo()) {
                            DetailNavigator.startWorkVideoDetail(this@HairStyleDetailActivity, data.id)
                        } else {
                            DetailNavigator.startWorkDetail(this@HairStyleDetailActivity, data.id)
                        }
                    }
                    // Collecting only calls the view model; the grid itself changes only when
                    // collectWorkEvent arrives.
                    methodCollect = { _, data ->
                        mViewModel.collectWork(data)
                    }
                }
                adapter = mWorkAdapter
            }
            workUploadPopup = WorkUploadPopup(this@HairStyleDetailActivity)
        }
    }

    fun loadData(page: Int) {
        // Page 0 clears the no-more-data mark first so a reset list can page again after an
        // earlier last page.
        if (page == 0) {
            mBinding.refreshLayout.setNoMoreData(false)
        }
        // The style id is re-read from the intent on every call, which gives -1 when the extra is
        // missing.
        val styleId = intent.getLongExtra("hairId", -1)
        mViewModel.getStyleRelateWorkList(page, styleId)
    }
}
