package com.garvelix.hairstylist.ui.activity

import android.content.Intent
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.data.model.bean.HairColorBean
import com.garvelix.hairstylist.data.model.bean.HairStyleBean
import com.garvelix.hairstylist.databinding.ActivityStyleDesignBinding
import com.garvelix.hairstylist.ui.adapter.DesignColorAdapter
import com.garvelix.hairstylist.ui.adapter.DesignCompareAdapter
import com.garvelix.hairstylist.ui.adapter.DesignLayoutAdapter
import com.garvelix.hairstylist.ui.adapter.DesignStyleAdapter
import com.garvelix.hairstylist.ui.adapter.DesignTagAdapter
import com.garvelix.hairstylist.viewmodel.StyleDesignViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import session.ClickGate

/**
 * The style design (try-on) screen: the face photo with the picked style or colour tried on it,
 * the style list with tags and compare, the colour list with tags and the colour ratio, the face
 * analysis, the layout (front/back/side) pictures, save and share with a try record.
 * Started by DetailNavigator.startStyleDesign; the photo is AppViewModel.imageUrl, else the user's photo on file.
 */
class StyleDesignActivity : BaseActivity<StyleDesignViewModel, ActivityStyleDesignBinding>() {

    /**
     * Assigned in initView. Reading one before that throws UninitializedPropertyAccessException.
     */
    lateinit var mDesignStyleAdapter: DesignStyleAdapter
    lateinit var mDesignColorAdapter: DesignColorAdapter
    lateinit var mDesignCompareAdapter: DesignCompareAdapter
    lateinit var mDesignLayoutAdapter: DesignLayoutAdapter
    lateinit var mDesignStyleTagAdapter: DesignTagAdapter
    lateinit var mDesignColorTagAdapter: DesignTagAdapter

    /** The follow-heart (DIY) style the screen was opened with (id -2), shown first in the style list. */
    var diyStyleBean: HairStyleBean? = null

    /** The style or colour picked on the "more" screen (StyleDesignResultCallback mode 0). */
    val styleLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), StyleDesignResultCallback(this, 0))

    /** A new face photo from the camera screen (StyleDesignResultCallback mode 1). */
    val colorLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), StyleDesignResultCallback(this, 1))

    /** Style mode unless the screen was opened (or re-picked) with a colour. */
    fun isStyleMode(): Boolean = intent?.getParcelableExtra<HairColorBean>("colorBean") == null

    override fun initView() {
        setStatusBar(R.color.white, true)
        StyleDesignUsersSaver()
        mDesignStyleAdapter = DesignStyleAdapter().apply {
            onItemClick = StyleSelectHandler(this@StyleDesignActivity)
            methodCollect = StyleTryHandler(this@StyleDesignActivity)
            methodCompare = CompareHandler(this@StyleDesignActivity)
        }
        mDesignColorAdapter = DesignColorAdapter().apply {
            onItemClick = ColorSelectHandler(this@StyleDesignActivity)
            methodCollect = ColorTryHandler(this@StyleDesignActivity)
        }
        mDesignCompareAdapter = DesignCompareAdapter().apply {
            onItemClick = StyleItemSelectHandler(this@StyleDesignActivity, mBinding)
            methodDelete = CompareToggleHandler(this@StyleDesignActivity)
        }
        mDesignLayoutAdapter = DesignLayoutAdapter().apply {
            // A layout picture (try result, back, side) is shown on tap and marked as the one shown.
            setOnItemClickListener { _, _, position ->
                items.forEachIndexed { index, bean ->
                    if (bean.isSelect != (index == position)) {
                        bean.isSelect = index == position
                        notifyItemChanged(index)
                    }
                }
                mViewModel.shownImage.value = items[position].url
            }
        }
        mDesignStyleTagAdapter = DesignTagAdapter().apply { onItemClick = StyleTagSelectHandler(this@StyleDesignActivity) }
        mDesignColorTagAdapter = DesignTagAdapter().apply { onItemClick = ColorTagSelectHandler(this@StyleDesignActivity) }
        mBinding.run {
            styleRecyclerView.init(mDesignStyleAdapter).addItemDecoration(StyleSpacingDecoration())
            colorRecyclerView.init(mDesignColorAdapter).addItemDecoration(ColorSpacingDecoration())
            compareRecyclerView.init(mDesignCompareAdapter).addItemDecoration(StyleSpacingDecoration())
            layoutRecyclerView.init(mDesignLayoutAdapter).addItemDecoration(StyleSpacingDecoration())
            tagStyleRecyclerView.init(mDesignStyleTagAdapter).addItemDecoration(StyleTagSpacingDecoration())
            tagColorRecyclerView.init(mDesignColorTagAdapter).addItemDecoration(TagSpacingDecoration())
            titleBar.backAction = { finish() }
            titleBar.homeAction = { finish() }
            titleBar.replacementAction = PickPhotoAction(this@StyleDesignActivity)
            titleBar.endIconAction = ShareOrTryAction(this@StyleDesignActivity)
            moreStyleText.clickNoRepeat(500) { ApplyStyleTagsAction(this@StyleDesignActivity).invoke() }
            moreColorText.clickNoRepeat(500) { ApplyColorTagsAction(this@StyleDesignActivity).invoke() }
            orgStyleText.clickNoRepeat(500) { ShowFaceModeAction(this, this@StyleDesignActivity).invoke() }
            sanWuText.clickNoRepeat(500) { ShowFaceResultAction(this, this@StyleDesignActivity).invoke() }
            orgColorText.clickNoRepeat(500) { ShowColorModeAction(this, this@StyleDesignActivity).invoke() }
            previewImage.clickNoRepeat(500) { SaveImageAction(this@StyleDesignActivity).invoke() }
            // max 100 with progress 90 matches colorRatio's default of 0.9 and the "90" label.
            // Keep the three in step.
            colorRatioSeekBar.max = 100
            colorRatioSeekBar.progress = 90
            colorRatioText.text = "90"
            // The colour ratio (as b_2's StyleDesignActivity kind): progress/100 and its label; dragging
            // shows the adjust layer (isTracking), letting go tries again. Not while "original colour" is on.
            colorRatioSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // progress 45 gives colorRatio 0.45. postValue applies on a later main-loop
                    // pass, and several posts before then collapse to the last.
                    mViewModel.colorRatio.postValue(progress / 100.0f)
                    colorRatioText.text = progress.toString()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    if (!orgColorText.isSelected) mViewModel.isTracking.postValue(true)
                }

                // The ratio was posted earlier on the same thread, so the try started when
                // isTracking turns false reads the released value.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    if (!orgColorText.isSelected) mViewModel.isTracking.postValue(false)
                }
            })
            changeFxFsCheck.setOnCheckedChangeListener(StyleDesignCheckedListener(this, this@StyleDesignActivity))
        }
    }

    private fun androidx.recyclerview.widget.RecyclerView.init(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>) = apply {
        // Horizontal and not reversed.
        layoutManager = LinearLayoutManager(this@StyleDesignActivity, LinearLayoutManager.HORIZONTAL, false)
        this.adapter = adapter
    }

    override fun initData() {
        // Only a follow-heart style (id -2) is kept as diyStyleBean. Any other styleBean is
        // applied below in style mode.
        intent?.getParcelableExtra<HairStyleBean>("styleBean")?.takeIf { it.id == -2L }?.let { diyStyleBean = it }
        // the photo a caller handed on, else the user's photo on file
        (getAppViewModel().imageUrl ?: ClickGate.getUser()?.url?.takeIf { it.isNotEmpty() })?.let { mViewModel.imagePath.value = it }
        // The check box label and the mode controls follow the mode (the listener runs on a change only).
        mBinding.changeFxFsCheck.isChecked = !isStyleMode()
        // The first assignment makes this one a change, so StyleDesignCheckedListener always runs
        // once with the final mode.
        mBinding.changeFxFsCheck.isChecked = isStyleMode()
        mViewModel.getHairStyleTagGroupList()
        mViewModel.getHairColorTagGroupList()
        if (isStyleMode()) {
            // Setting selectedStyle runs SelectedStyleObserver, which requests the first try.
            intent?.getParcelableExtra<HairStyleBean>("styleBean")?.let { mViewModel.selectedStyle.value = it }
        } else {
            // isStyleMode is false only when colorBean is present, so this sets a non-null colour.
            mViewModel.selectedColor.value = intent?.getParcelableExtra("colorBean")
        }
    }

    override fun initObserver() {
        getEventViewModel().collectHairStyleEvent.observeInActivity(this) { CollectedStyleObserver(this).invoke(it) }
        getEventViewModel().collectHairColorEvent.observeInActivity(this) { CollectedColorObserver(this).invoke(it) }
        // observe(this) delivers only while the activity is at least started and removes the
        // observer on destroy.
        mViewModel.imagePath.observe(this) { ImagePathObserver(this).invoke(it) }
        mViewModel.shownImage.observe(this) { ShownImageObserver(this).invoke(it) }
        mViewModel.selectedStyle.observe(this) { SelectedStyleObserver(this).invoke(it) }
        mViewModel.selectedColor.observe(this) { SelectedColorObserver(this).invoke(it) }
        mViewModel.styleTagGroups.observe(this) { StyleTagsObserver(this).invoke(it) }
        mViewModel.colorTagGroups.observe(this) { ColorTagsObserver(this).invoke(it) }
        mViewModel.styleListState.observe(this) { StyleListObserver(this).invoke(it) }
        mViewModel.colorListState.observe(this) { ColorListObserver(this).invoke(it) }
        mViewModel.tryResult.observe(this) { TryResultObserver(this).invoke(it) }
        mViewModel.colorRatio.observe(this) { ColorRatioObserver(this).invoke(it) }
        mViewModel.isTracking.observe(this) { TrackingObserver(this).invoke(it) }
    }

    /** Tries the picked style and colour at the current ratio on the photo. */
    fun requestHairTry() {
        // Falls back to 0.9 when colorRatio is unset, the same default as the seek bar.
        mViewModel.tryHair(mViewModel.selectedStyle.value, mViewModel.selectedColor.value, mViewModel.colorRatio.value ?: 0.9f)
    }

    /** Picks [style] (a style list or compare tap). */
    fun selectStyle(style: HairStyleBean) {
        mViewModel.selectedStyle.value = style
    }

    /** Shows [list] as the compared styles, each marked as selected when it is the picked style. */
    fun submitCompareList(list: List<HairStyleBean>) {
        val selectedId = mViewModel.selectedStyle.value?.id
        list.forEach { it.isSelect = it.id == selectedId }
        mDesignCompareAdapter.submitList(list)
    }

    /** Re-marks the picked style in the compare list (after the pick changed). */
    fun refreshCompare() {
        // Marks change on the same item objects, so notifyDataSetChanged forces every row to
        // redraw.
        submitCompareList(mDesignCompareAdapter.items.toList())
        mDesignCompareAdapter.notifyDataSetChanged()
    }
}
