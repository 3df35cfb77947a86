/*
 * Shows the hairstyle or hair colour used in a try-on record, together with its tags and formula
 * images. initView creates and attaches the three adapters. lazyLoadData then reads the "bean" and
 * "type" arguments and fills them in. Types 1 and 2 show the hairstyle section, and type 3 shows
 * the colour section. The formula images come from the record for any type. While the fragment is
 * paused, the image list is hidden, and it is shown again on resume.
 */
package com.garvelix.hairstylist.ui.fragment.formula

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvelix.hairstylist.app.base.BaseFragment
import cc.shinichi.library.ImagePreview
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadCircleImage
import com.garvelix.hairstylist.app.view.recyclerView.FlowLayoutManager
import com.garvelix.hairstylist.app.view.recyclerView.FlowSpaceItemDecoration
import com.garvelix.hairstylist.data.model.bean.HairColorImageBean
import com.garvelix.hairstylist.data.model.bean.TryRecordBean
import com.garvelix.hairstylist.databinding.FragmentHairStyleFormulaBinding
import com.garvelix.hairstylist.ui.adapter.FormulaImageAdapter
import com.garvelix.hairstylist.ui.adapter.StyleTagAdapter
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import detail.DetailNavigator
import sdk.bridge.dp

class HairStyleFormulaFragment :
    BaseFragment<BaseViewModel, FragmentHairStyleFormulaBinding>() {

    override fun initView() {
        // The style list and the colour list each get their own decoration instance with the same
        // 8 dp spacing.
        val decoration = FlowSpaceItemDecoration(dp(8f), false)
        mBinding.recyclerViewTagStyle.addItemDecoration(decoration)
        mStyleTagAdapter = StyleTagAdapter()
        // The flow layout lets the tag chips wrap across rows instead of scrolling.
        mBinding.recyclerViewTagStyle.layoutManager = FlowLayoutManager(RecyclerView.VERTICAL)
        mBinding.recyclerViewTagStyle.adapter = mStyleTagAdapter

        val decorationColor = FlowSpaceItemDecoration(dp(8f), false)
        mBinding.recyclerViewTagColor.addItemDecoration(decorationColor)
        mColorTagAdapter = StyleTagAdapter()
        mBinding.recyclerViewTagColor.layoutManager = FlowLayoutManager(RecyclerView.VERTICAL)
        mBinding.recyclerViewTagColor.adapter = mColorTagAdapter

        // 图片
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val imageAdapter = FormulaImageAdapter()
        mFormulaImageAdapter = imageAdapter
        mBinding.recyclerView.adapter = mFormulaImageAdapter
        // A tap previews only the tapped image's url. The preview hides its download button, and
        // its long-press handler returns false.
        mFormulaImageAdapter.onItemClick = onItemClick@{ position, item ->
            if (!isAdded) return@onItemClick
            var list = mFormulaImageAdapter.items.toMutableList().filter { it.ctype == 0 }
            val map = list.map {
                it.url
            }
            map.toMutableList()
            // The preview object comes from getInstance, so it is configured again on every tap
            // before start.
            val preview = ImagePreview.getInstance()
            preview.setContext(requireContext())
            preview.setImage(item.url)
            preview.setShowDownButton(false)
            preview.setBigImageLongClickListener { _, _, _ -> false }
            preview.setBigImageClickListener { _, _, _ ->
                if (isAdded) Log.i("devlog", "preview: ${item.url}")
            }
            preview.start()
        }

    }

    override fun lazyLoadData() {
        mBinding.let { binding ->
            val bean: TryRecordBean =
                arguments?.getParcelable<TryRecordBean>("bean") ?: return@let
            // If hairInfo is null, the hairstyle button stays at its layout visibility.
            if (getType() == 1 || getType() == 2) {
                bean.hairInfo?.let { hairStyle ->
                    binding.btnHairStyle.visibility = View.VISIBLE
                    loadCircleImage(binding.imgStyle, hairStyle.firstImg, 5, false)
                    binding.tvNameStyle.text = hairStyle.name
                    // A null hairNo still shows the "ID：" prefix, with nothing after it.
                    binding.tvIdStyle.text = "ID：${hairStyle.hairNo ?: ""}"
                    mStyleTagAdapter.submitList(
                        hairStyle.tags.map { it.name }
                    )
                    // An empty tag list hides the tag row instead of leaving an empty gap.
                    binding.recyclerViewTagStyle.visibility =
                        if (hairStyle.tags.isEmpty()) View.GONE else View.VISIBLE
                    // Tapping the image list or the button opens the same hairstyle detail.
                    binding.recyclerView.clickNoRepeat(500) {
                        DetailNavigator.startHairStyleDetail(
                            requireContext(),
                            hairStyle.id,
                            null
                        )
                    }
                    binding.btnHairStyle.clickNoRepeat(500) {
                        DetailNavigator.startHairStyleDetail(
                            requireContext(),
                            hairStyle.id,
                            null
                        )
                    }
                }
            }
            // Type 3 is the only type that shows the colour section.
            if (getType() == 3) {
                bean.colorInfoV2?.let { colorInfo ->
                    binding.btnHairColor.visibility = View.VISIBLE
                    loadCircleImage(binding.imgColor, colorInfo.getThumbnail(), 5, false)
                    binding.tvNameColor.text = "整体染色: ${colorInfo.name ?: ""}"
                    mColorTagAdapter.submitList(
                        colorInfo.tagList
                    )
                    binding.recyclerViewTagColor.visibility =
                        if (colorInfo.tagList.isEmpty()) View.GONE else View.VISIBLE
                    binding.btnHairColor.clickNoRepeat(500) {
                        // isVideo decides whether the colour detail opens the video screen or the
                        // image screen.
                        if (colorInfo.isVideo) {
                            DetailNavigator.startHairColorVideoDetail(
                                requireContext(),
                                colorInfo.id,
                                null
                            )
                        } else {
                            DetailNavigator.startHairColorDetail(
                                requireContext(),
                                colorInfo.id,
                                null
                            )
                        }
                    }
                }
            }
            // The formula list is chosen by the same type value. If it is null, the image adapter
            // keeps whatever it already holds.
            val formula: List<HairColorImageBean>? = bean.getFormulaBean(getType())
            formula?.let {
                Log.i("devlog", "lazyLoadData: ${it.size}")
                mFormulaImageAdapter.submitList(it)
            }
        }
    }


    /**
     * These adapters are assigned in initView. Reading one before that throws
     * UninitializedPropertyAccessException, so lazyLoadData depends on initView having run first.
     */
    lateinit var mStyleTagAdapter: StyleTagAdapter
    lateinit var mColorTagAdapter: StyleTagAdapter
    lateinit var mFormulaImageAdapter: FormulaImageAdapter

    /**
     * A missing arguments bundle or a missing "type" key both give 1, so the default is the
     * hairstyle section.
     */
    fun getType() = arguments?.getInt("type", 1) ?: 1


    override fun onPause() {
        super.onPause()
        // The image list is hidden while the fragment is paused, and requestLayout makes the root
        // measure again without it.
        mBinding.recyclerView.visibility = View.GONE
        mBinding.root.requestLayout()
    }

    override fun onResume() {
        super.onResume()

        // The image list is shown again on resume and the root is laid out again, which undoes
        // onPause.
        mBinding.recyclerView.visibility = View.VISIBLE
        mBinding.root.requestLayout()

    }
}
