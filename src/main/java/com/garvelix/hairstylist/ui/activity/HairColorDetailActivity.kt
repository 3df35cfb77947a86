package com.garvelix.hairstylist.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.appViewModel
import com.garvelix.hairstylist.app.eventViewModel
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
import com.teltator.jetpackmvvm.ext.util.click
import com.tencent.mmkv.MMKV
import com.luck.picture.lib.activity.TakePhotoActivity
import ext.dpToPx
import preview.ImagePreviewHolder
import util.Utils

class HairColorDetailActivity : BaseActivity<HairColorViewModel, ActivityHairColorDetailBinding>() {

    private var colorBean: HairColorBean? = null
    private lateinit var mBannerAdapter: BannerImageAdapter
    private lateinit var mStyleTagAdapter: StyleTagAdapter


    //拍照返回后进入一键设计
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result other than RESULT_OK, such as a cancelled photo, leaves the user on this
            // screen.
            if (it.resultCode == RESULT_OK) {
                toStyleDesign()
            }
        }


    override fun initData() {
        // A missing colorId is sent as -1.
        hairColorVM.getHairColorDetail(intent.getLongExtra("colorId", -1))
    }

    override fun initListener() {
        binding.titleBar.apply {
            setBackAction { finish() }
            setEndIconAction {
                // Sharing does nothing until the detail has loaded and set colorBean.
                this@HairColorDetailActivity.colorBean?.apply {
                    ShareDialog.newInstance(ShareBean(3, id, name, firstImg), null)
                        .show(supportFragmentManager, "tag")
                }
            }
        }

        //收藏
        binding.btnCollect.click(500) {
            hairColorVM.collectColor(colorBean)
        }

        //试戴
        binding.btnTry.click(500) {
            com.bumptech.glide.e_2.f0("此为试戴量，快快去试戴这个发色吧~")
        }

        //一键设计
        binding.btnDesign.click(500) {
            //判断是否为更多标签，是则更新标签
            val isMore = intent.getBooleanExtra("isMore", false)
            // When opened from the more-tags list, the chosen color and the incoming tag array go
            // back to the caller as the result instead of opening design here.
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
                // The saved user is read as JSON; an empty or missing string means no user, so a
                // photo must be taken first.
                val jsonStr = MMKV.defaultMMKV().decodeString("user")
                val user = if (TextUtils.isEmpty(jsonStr)) null
                else Utils.jsonToBean(UserBean::class.java, jsonStr)
                //已收藏用户图片且不为空则直接进入一键设计
                if (user != null && !user.url.isNullOrEmpty()) {
                    toStyleDesign()
                } else {
                    TakePhotoActivity.j(this@HairColorDetailActivity, resultLauncher)
                }
            }
        }
    }

    private fun toStyleDesign() {
        // The main screen switches to tab 2 before design opens, so leaving design lands on that
        // tab.
        appViewModel.switchTab(2)
        StyleDesignActivity.start(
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
        eventViewModel.collectLive.a(this, Observer { collectBus ->
            colorBean?.apply {
                // Events carry any color's id, so only those for the shown color change this
                // screen.
                if (id == collectBus.id) {
                    isCollect = collectBus.collect
                    // Counts follow the event locally instead of reloading; an uncollect never
                    // drops the count below zero, e.g. 0 stays 0 and 5 becomes 4.
                    collectNum =
                        if (isCollect) collectNum + 1 else (collectNum - 1).takeIf { it > 0 } ?: 0
                    binding.imgCollect.isSelected = isCollect
                    binding.tvCollect.text = formatCount(collectNum)
                }
            }
        })

        //试戴更新
        eventViewModel.tryLive.a(this, Observer { tryBus ->
            colorBean?.apply {
                if (id == tryBus.colorId) {
                    // Each try event for this color adds exactly one to the shown count.
                    tryNum += 1
                    binding.tvTry.text = formatCount(tryNum)
                }
            }
        })

        hairColorVM.colorDetail.observe(this, Observer { bean ->
            bean?.apply {
                if (!bean.isRelease) {
                    SingleCommonDialog(getString(R.string.tips), "该发色已下架") {
                        finish()
                    }.show(supportFragmentManager, "tag")
                    return@Observer
                }
                // The loaded bean is kept only when it is released, so share, collect and design
                // never act on a withdrawn color; they see null until then.
                colorBean = bean
                mBannerAdapter.setList(imageList)
                // Tab dots are shown only when there is more than one banner image.
                binding.imageTabLayout.visibility =
                    if (mBannerAdapter.itemCount > 1) View.VISIBLE else View.GONE
                binding.tvName.text = name
                binding.tvNo.text = "编号：${colorNo ?: ""}"
                binding.imgCollect.isSelected = isCollect
                binding.tvCollect.text = formatCount(collectNum)
                binding.tvTry.text = formatCount(tryNum)

                mStyleTagAdapter.setList(tags.map { it.name })
            }
        })
    }

    override fun initView() {
        setStatusBarColor(R.color.white, true)
        //banner
        binding.imageViewPager.apply {
            // The adapters are created here and used later by the detail observer, so the view
            // must be set up before any detail arrives.
            mBannerAdapter = BannerImageAdapter().apply {
                onImageClick = { position: Int, _: String ->
                    val imagePreview = ImagePreviewHolder.instance
                    imagePreview.setContext(this@HairColorDetailActivity)
                    imagePreview.index = position
                    imagePreview.setImageList(data.toMutableList())
                    imagePreview.showDownButton = false
                    imagePreview.saveResultCallback = SaveResultCallback()
                    imagePreview.onPageChanged = { page: Int ->
                        if (page < itemCount) {
                            binding.imageViewPager.setCurrentItem(page, false)
                        }
                    }
                    imagePreview.start()
                }
            }
            adapter = mBannerAdapter
        }
        // The tab layout follows the pager; the tab setup does nothing because tabs act only as
        // position markers.
        TabLayoutMediator(
            binding.imageTabLayout,
            binding.imageViewPager
        ) { _, _ -> }.attach()

        //标签
        binding.recyclerViewTag.apply {
            addItemDecoration(FlowSpaceItemDecoration(8f.dpToPx(), true))
            layoutManager = FlowLayoutManager(0)
            mStyleTagAdapter = StyleTagAdapter()
            adapter = mStyleTagAdapter
        }
    }

    companion object
}
