/*
 * Shows one try-on record: when the view model's recordResult emits, the activity loads the before
 * and after images with tap-to-preview, and builds one formula tab and fragment for each formula
 * kind the record carries. formulaTabs is filled in that observer, and the share button reads it
 * to decide what to share for the page that viewPager currently shows. tryRecord stays null until
 * the first emission, so tapping share before then only shows a toast. TitleClickAction moves the
 * pager to a fixed index when invoked.
 */
package com.garvelix.hairstylist.ui.activity

import androidx.fragment.app.Fragment
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.ext.bindViewPager2
import com.garvelix.hairstylist.app.ext.initViewPager
import com.garvelix.hairstylist.app.ext.loadImageWithCornersNoAnim
import com.garvelix.hairstylist.app.view.dialog.ShareDialog
import com.garvelix.hairstylist.data.model.bean.ShareBean
import com.garvelix.hairstylist.data.model.bean.TryRecordBean
import com.garvelix.hairstylist.databinding.ActivityHairStyleFormulaBinding
import com.garvelix.hairstylist.ui.fragment.formula.HairStyleFormulaFragment
import com.garvelix.hairstylist.viewmodel.TryRecordViewModel
import cc.shinichi.library.ImagePreview
import com.bumptech.glide.ToastUtils
import navigation.AppNavigator
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HairStyleFormulaActivity :
    BaseActivity<TryRecordViewModel, ActivityHairStyleFormulaBinding>() {

    /**
     * Holds the last record received from recordResult. It is null until then, and it is also null
     * after a null emission.
     */
    private var tryRecord: TryRecordBean? = null
    /**
     * Tab labels in pager order. Label i belongs to fragment i, so viewPager.currentItem can index
     * this list directly.
     */
    @JvmField
    val formulaTabs = arrayListOf<String>()

    companion object {}

    override fun initView() {
        setStatusBar(R.color.color_f5f6f7, true)
    }

    override fun initListener() {
        mBinding.run {
            titleBar.backAction = { finish() }
            // Home opens the main screen through AppNavigator and does not call finish here.
            titleBar.homeAction = {
                AppNavigator.startMain(this@HairStyleFormulaActivity)
            }
            titleBar.endIconAction = {
                var shareType = 1
                var id = -1L
                var name = ""
                tryRecord?.let {
                    // When there are no tabs or currentItem is past the list, the label falls back
                    // to an empty string and reaches the else branch. For example, with 2 tabs and
                    // currentItem 2, the share type stays 1 with id -1 and an empty name.
                    when (if (formulaTabs.isNotEmpty() && formulaTabs.size > viewPager.currentItem) {
                        formulaTabs[viewPager.currentItem]
                    } else "") {
                        "剪公式" -> {
                            // The cut and perm tabs both share as type 2 with hairInfo's id and
                            // name. A missing hairInfo gives id -1 and an empty name.
                            shareType = 2
                            id = it.hairInfo?.id ?: -1L
                            name = it.hairInfo?.name ?: ""
                        }

                        "烫公式" -> {
                            shareType = 2
                            id = it.hairInfo?.id ?: -1L
                            name = it.hairInfo?.name ?: ""
                        }

                        "染公式" -> {
                            // The dye tab shares as type 3 and takes id and name from colorInfoV2
                            // instead of hairInfo.
                            shareType = 3
                            id = it.colorInfoV2?.id ?: -1L
                            name = it.colorInfoV2?.name ?: ""
                        }

                        else -> shareType = 1
                    }
                    // Whatever the share type, the dialog gets the after-image URL, or an empty
                    // string when aftImg is null.
                    ShareDialog.newInstance(
                        ShareBean(shareType, id, name, it.aftImg ?: ""),
                        null
                    ).show(supportFragmentManager, "tag")
                } ?: ToastUtils.showToast("请稍等，数据还未加载完")
            }
        }
    }

    override fun initData() {
        // -1 is passed when the launching intent carries no recordId extra.
        mViewModel.getTryRecord(intent.getLongExtra("recordId", -1L))
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.recordResult.observe(this) {
            // The cast keeps null, so a null emission clears tryRecord and skips the whole page
            // build below.
            tryRecord = it as TryRecordBean?
            mBinding.run {
                // Filled in step with formulaTabs, so each label's position equals its fragment's
                // position.
                val fragments = arrayListOf<Fragment>()
                it?.let { tryRecord ->
                    tryRecord.preImg?.also { url ->
                        imgBefore.loadImageWithCornersNoAnim(url, 10, 10, 2, 2)
                        // Opens the full-size "before" image in the previewer
                        imgBefore.clickNoRepeat(500L) {
                            // The same ImagePreview instance is returned on every tap, so every
                            // setting is applied again before start.
                            val preview = ImagePreview.getInstance()
                            preview.setContext(this@HairStyleFormulaActivity)
                            preview.setImage(url)
                            preview.setShowCloseButton(false)
                            // The before and after previews differ only in these arguments: 3 and
                            // 0 here, 4 and 1 for the after image.
                            preview.setDownloadListener(SaveResultCallback(3))
                            preview.setDownloadClickListener(FormulaOpenCallback(this@HairStyleFormulaActivity, url, 0))
                            preview.start()
                        }
                    }
                    tryRecord.aftImg?.also { url ->
                        imgAfter.loadImageWithCornersNoAnim(url, 10, 10, 2, 2)
                        // Opens the full-size "after" image in the previewer
                        imgAfter.clickNoRepeat(500L) {
                            val preview = ImagePreview.getInstance()
                            preview.setContext(this@HairStyleFormulaActivity)
                            preview.setImage(url)
                            preview.setShowCloseButton(false)
                            preview.setDownloadListener(SaveResultCallback(4))
                            preview.setDownloadClickListener(FormulaOpenCallback(this@HairStyleFormulaActivity, url, 1))
                            preview.start()
                        }
                    }
                    // The order of these checks fixes the tab order: cut, then perm, then dye. A
                    // record with only perm and dye formulas gets two tabs, with perm at index 0.
                    if (!tryRecord.cutFormulas.isNullOrEmpty()) {
                        formulaTabs.add("剪公式")
                        fragments.add(
                            AppNavigator.newHairStyleFormulaFragment(
                                1,
                                tryRecord
                            )
                        )
                    }
                    if (!tryRecord.permFormulas.isNullOrEmpty()) {
                        formulaTabs.add("烫公式")
                        fragments.add(
                            AppNavigator.newHairStyleFormulaFragment(
                                2,
                                tryRecord
                            )
                        )
                    }
                    // The dye tab appears when either dye formula is non-null, unlike the two
                    // checks above, which need a non-empty list.
                    if (null != tryRecord.dyeFormula || null != tryRecord.highlightDyeFormula) {
                        formulaTabs.add("染公式")
                        fragments.add(
                            AppNavigator.newHairStyleFormulaFragment(
                                3,
                                tryRecord
                            )
                        )
                    }
                    // With no formula kinds present, the pager and indicator are left unset.
                    if (formulaTabs.size > 0) {
                        viewPager.run {
                            initViewPager(this@HairStyleFormulaActivity, fragments)
                            // Keeps every formula page alive offscreen; the tab count is at most
                            // three.
                            offscreenPageLimit = formulaTabs.size
                        }
                        magicIndicator.bindViewPager2(
                            viewPager, CommonNavigator(AppNavigator.getAppContext()).apply {
                                // Adjust mode lets the tabs share the indicator's width, and
                                // smooth scrolling of the tab strip is turned off.
                                isAdjustMode = true
                                isSmoothScroll = false
                                adapter = FormulaTabNavigatorAdapter(this@HairStyleFormulaActivity, this@run)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * A function object bound to one binding and one pager index, both fixed at construction.
 */
class TitleClickAction(
    private val binding: ActivityHairStyleFormulaBinding,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // ViewPager2 clamps an out-of-range index to its page range and uses its default smooth
        // scroll for this assignment.
        binding.viewPager.currentItem = index
    }
}
