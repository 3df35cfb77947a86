/*
 * Shows the detail page for one hair colour. initData asks the view model for the colour whose id
 * comes from the intent, and the colorDetail observer fills the banner, tags and counters. If the
 * colour is not released, the observer shows a dialog instead and closes the page. Event-bus
 * observers keep the collect and try counts in step with changes made elsewhere. The design button
 * either returns the colour to the caller as a result or opens style design, taking a photo first
 * through resultLauncher when no stored user has a url.
 */
package com.garvelix.hairstylist.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.ext.formatCount
import com.garvelix.hairstylist.app.view.dialog.ShareDialog
import com.garvelix.hairstylist.app.view.recyclerView.FlowLayoutManager
import com.garvelix.hairstylist.app.view.recyclerView.FlowSpaceItemDecoration
import com.garvelix.hairstylist.app.view.dialog.SingleCommonDialog
import com.garvelix.hairstylist.data.model.bean.HairColorBean
import com.garvelix.hairstylist.data.model.bean.ShareBean
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.databinding.ActivityHairColorDetailBinding
import com.garvelix.hairstylist.ui.adapter.BannerImageAdapter
import com.garvelix.hairstylist.ui.adapter.StyleTagAdapter
import com.garvelix.hairstylist.viewmodel.HairColorViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.tencent.mmkv.MMKV
import sdk.bridge.dp
import cc.shinichi.library.ImagePreview
import json.JsonHelper
import com.bumptech.glide.ToastUtils
import detail.DetailNavigator
import navigation.AppNavigator

class HairColorDetailActivity : BaseActivity<HairColorViewModel, ActivityHairColorDetailBinding>() {

    /**
     * Stays null until a released detail arrives. Until then sharing does nothing, and collect and
     * design pass a null colour.
     */
    private var colorBean: HairColorBean? = null
    private lateinit var mBannerAdapter: BannerImageAdapter
    private lateinit var mStyleTagAdapter: StyleTagAdapter


    //拍照返回后进入一键设计
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled capture or a result with no "url" extra leaves imageUrl as it was and
            // does not open design.
            if (it.resultCode == RESULT_OK) {
                // the photo just taken is the one designed on
                getAppViewModel().imageUrl = it.data?.getStringExtra("url") ?: return@registerForActivityResult
                toStyleDesign()
            }
        }


    override fun initData() {
        // Sends -1 when the launching intent has no "colorId" extra.
        mViewModel.getHairColorDetail(intent.getLongExtra("colorId", -1))
    }

    override fun initListener() {
        mBinding.titleBar.apply {
            backAction = { finish() }
            endIconAction = {
                this@HairColorDetailActivity.colorBean?.apply {
                    ShareDialog.newInstance(ShareBean(3, id, name, firstImg), null)
                        .show(supportFragmentManager, "tag")
                }
            }
        }

        //收藏
        mBinding.btnCollect.clickNoRepeat(500) {
            mViewModel.collectColor(colorBean)
        }

        //试戴
        mBinding.btnTry.clickNoRepeat(500) {
            // Only shows a toast; the try count changes only through tryHairStyleEvent.
            ToastUtils.showToast("此为试戴量，快快去试戴这个发色吧~")
        }

        //一键设计
        mBinding.btnDesign.clickNoRepeat(500) {
            //判断是否为更多标签，是则更新标签
            val isMore = intent.getBooleanExtra("isMore", false)
            // When opened with isMore, the caller gets isStyle false, the loaded colour and its
            // own selectTagArray back unchanged, and this page closes without opening design.
            if (isMore) {
                val intent = Intent().apply {
                    putExtra("isStyle", false)
                    putExtra("colorBean", colorBean)
                    putExtra(
                        "selectTagArray",
                        this@HairColorDetailActivity.intent?.getLongArrayExtra("selectTagArray")
                    )
                }
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // The stored user is a JSON string under "user"; a missing or empty string counts
                // as no user and leads to the photo step.
                val jsonStr = MMKV.defaultMMKV().decodeString("user")
                val user = if (TextUtils.isEmpty(jsonStr)) null
                else JsonHelper.fromJson(UserBean::class.java, jsonStr)
                //已收藏用户图片且不为空则直接进入一键设计
                if (user != null && !user.url.isNullOrEmpty()) {
                    toStyleDesign()
                } else {
                    AppNavigator.startTakePhoto(this@HairColorDetailActivity, resultLauncher)
                }
            }
        }
    }

    private fun toStyleDesign() {
        // Design is told it was entered from a detail page (entry type 2) before it opens.
        getAppViewModel().entryType = 2
        // Opens design with null as the second argument, the loaded colour, the tag ids from the
        // launching intent (possibly null) and 4.
        DetailNavigator.startStyleDesign(
            this,
            null,
            colorBean,
            intent?.getLongArrayExtra("selectTagArray"),
            4
        )
    }

    override fun initObserver() {
        super.initObserver()
        //收藏更新
        getEventViewModel().collectHairColorEvent.observeInActivity(this, Observer { collectBus ->
            colorBean?.apply {
                // Events for any other colour id are ignored.
                if (id == collectBus.id) {
                    isCollect = collectBus.collect
                    collectNum =
                        if (isCollect) collectNum + 1 else (collectNum - 1).takeIf { it > 0 } ?: 0
                    mBinding.imgCollect.isSelected = isCollect
                    mBinding.tvCollect.text = formatCount(collectNum)
                }
            }
        })

        //试戴更新
        getEventViewModel().tryHairStyleEvent.observeInActivity(this, Observer { tryBus ->
            colorBean?.apply {
                if (id == tryBus.colorId) {
                    // Each matching try event adds one to the local count without reloading the
                    // detail.
                    tryNum += 1
                    mBinding.tvTry.text = formatCount(tryNum)
                }
            }
        })

        mViewModel.colorDetail.observe(this, Observer { bean ->
            bean?.apply {
                // An unreleased colour never sets colorBean, so the buttons keep acting on null
                // while the dialog shows; confirming it finishes the page.
                if (!bean.isRelease) {
                    SingleCommonDialog(getString(R.string.tips), "该发色已下架") {
                        finish()
                    }.show(supportFragmentManager, "tag")
                    return@Observer
                }
                colorBean = bean
                // mBannerAdapter and mStyleTagAdapter are lateinit and set in initView, so
                // initView must have run before this observer receives data.
                mBannerAdapter.submitList(imageList)
                mBinding.imageTabLayout.visibility =
                    if (mBannerAdapter.itemCount > 1) View.VISIBLE else View.GONE
                mBinding.tvName.text = name
                // A null colorNo shows only the label with nothing after it.
                mBinding.tvNo.text = "编号：${colorNo ?: ""}"
                mBinding.imgCollect.isSelected = isCollect
                mBinding.tvCollect.text = formatCount(collectNum)
                mBinding.tvTry.text = formatCount(tryNum)

                // Only tag names reach the adapter.
                mStyleTagAdapter.submitList(tags.map { it.name })
            }
        })
    }

    override fun initView() {
        setStatusBar(R.color.white, true)
        //banner
        mBinding.imageViewPager.apply {
            mBannerAdapter = BannerImageAdapter().apply {
                // Opens a full-screen preview of all banner images at the clicked position.
                // Swiping pages in the preview moves the pager without animation, but only for
                // pages within the adapter's count.
                onItemClick = { position: Int, _: String ->
                    val imagePreview = ImagePreview.getInstance()
                    imagePreview.setContext(this@HairColorDetailActivity)
                    imagePreview.setIndex(position)
                    imagePreview.setImageList(items.toMutableList())
                    imagePreview.setShowDownButton(false)
                    imagePreview.setDownloadListener(SaveResultCallback(1))
                    imagePreview.setBigImagePageChangeListener { page: Int ->
                        if (page < itemCount) {
                            mBinding.imageViewPager.setCurrentItem(page, false)
                        }
                    }
                    imagePreview.start()
                }
            }
            adapter = mBannerAdapter
        }
        // The tab configuration is empty, so the tabs act only as page indicators and get no text.
        TabLayoutMediator(
            mBinding.imageTabLayout,
            mBinding.imageViewPager
        ) { _, _ -> }.attach()

        //标签
        mBinding.recyclerViewTag.apply {
            addItemDecoration(FlowSpaceItemDecoration(dp(8f), true))
            layoutManager = FlowLayoutManager(0)
            mStyleTagAdapter = StyleTagAdapter()
            adapter = mStyleTagAdapter
        }
    }

    companion object {}
}
