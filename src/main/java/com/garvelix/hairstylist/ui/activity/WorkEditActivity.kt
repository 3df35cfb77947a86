/*
 * Builds the screen for composing a hair-style work: media thumbnails, a title, a description with
 * "#" topics, and an optional related style, then hands the upload to the view model from
 * getAppViewModel and closes. Images passed in the intent fill imageAdapter, and a one-item
 * add-button adapter is chained after it in a ConcatAdapter. Results from the view model feed
 * three lists: topic suggestions, tag chips (kept in tagList) and related styles. Text and topic
 * listeners keep the counters, the chips and the confirm button's enabled state current. hairId
 * decides between picking a related style and using the passed one.
 */
package com.garvelix.hairstylist.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.dragswipe.QuickDragAndSwipe
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.view.recyclerView.LineItemDecoration
import com.garvelix.hairstylist.data.model.bean.AddImageBean
import com.garvelix.hairstylist.data.model.bean.StyleSimpleBean
import com.garvelix.hairstylist.data.model.bean.TagBean
import com.garvelix.hairstylist.databinding.ActivityWorkEditBinding
import com.garvelix.hairstylist.ui.adapter.WorkAddImageAdapter
import com.garvelix.hairstylist.ui.adapter.WorkRelateAdapter
import com.garvelix.hairstylist.ui.adapter.WorkTagAdapter
import com.garvelix.hairstylist.ui.adapter.WorkTopicAdapter
import com.garvelix.hairstylist.viewmodel.WorkEditViewModel
import com.luck.picture.lib.activity.TakePhotoActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import filter.ChineseLengthFilter
import navigation.AppNavigator
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import sdk.bridge.textOf as inputText
import sdk.bridge.onTextChanged as subscribe
import com.bumptech.glide.ToastUtils

class WorkEditActivity : BaseActivity<WorkEditViewModel, ActivityWorkEditBinding>() {
    companion object{
        /**
         * Sentinel for a missing "hairId" extra; it is always compared after conversion to Long.
         */
        const val DEFAULT_VALUE = -1
    }
    /**
     * Receives the style chosen on the related-style screen, marks it selected and puts it first,
     * capping the list at four. Example: items [A,B,C,D] and pick E gives [E,A,B,C]; pick C gives
     * [C,A,B,D].
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data ->
                data.getParcelableExtra<StyleSimpleBean>("styleBean")?.run {
                    val list = arrayListOf<StyleSimpleBean>()
                    list.addAll(relateAdapter.items)
                    // Drops any entry with the same id first so the chosen style never appears
                    // twice.
                    list.removeIf { it.id == id }
                    isSelect = true
                    list.add(0, this)
                    relateAdapter.submitList(list.take(4))
                }
            }
        }
    }
    /**
     * Read from the intent on every access; DEFAULT_VALUE (-1) means no style was passed in.
     */
    private val hairId: Long
        get() = intent.getLongExtra("hairId", DEFAULT_VALUE.toLong())
    /**
     * Full tag list from the last tagListResults; showTagList filters chips from this copy.
     */
    private val tagList = arrayListOf<TagBean>()
    /**
     * Holds at most the single placeholder AddImageBean, shown after the images.
     */
    val addButtonAdapter = WorkAddImageAdapter()
    val imageAdapter = WorkAddImageAdapter()
    private val topicAdapter = WorkTopicAdapter()
    private val tagAdapter = WorkTagAdapter()
    val relateAdapter = WorkRelateAdapter()

    override fun initView() {
        setStatusBarColor(R.color.color_f5f6f7)
        mBinding.run {
            etTitle.bindLifecycle(this@WorkEditActivity)
            etInfo.bindLifecycle(this@WorkEditActivity)
            val drag = QuickDragAndSwipe()
            // Drag works in all four directions but only starts from the long-press listener
            // below, because built-in long-press dragging is turned off.
            drag.setDragMoveFlags(ItemTouchHelper.UP.or(ItemTouchHelper.DOWN).or(ItemTouchHelper.LEFT).or(ItemTouchHelper.RIGHT))
            drag.setLongPressDragEnabled(false)
            drag.setItemViewSwipeEnabled(false)
            drag.attachToRecyclerView(recyclerViewImage)
            drag.setDataCallback(imageAdapter)
            drag.setItemDragListener(DragListener())
            recyclerViewImage.layoutManager = LinearLayoutManager(this@WorkEditActivity,RecyclerView.HORIZONTAL,false)
            val mergeAdapter = ConcatAdapter()

            val list = intent?.getParcelableArrayListExtra<AddImageBean>("list")
            list?.let { imageAdapter.addAll(it) }
            imageAdapter.setOnItemClickListener { _,view,position ->
                val preview = PictureSelector.create(this@WorkEditActivity).openPreview().setImageEngine(TakePhotoActivity.GlideEngine)
                preview.startActivityPreview(position, false, ArrayList(imageAdapter.items.mapNotNull { it.localMedia }))
            }
            imageAdapter.setOnItemLongClickListener { _, _, position ->
                drag.startDrag(position)
                true
            }
            // When the image list changes this way, the add button comes back only if the list
            // isn't full and its last item isn't itself an add placeholder.
            imageAdapter.onItemClick = { _, _ ->
                if(!imageAdapter.isFull() && !(imageAdapter.items.isNotEmpty() && imageAdapter.items.last().isAdd)){
                    addButtonAdapter.submitList(arrayOf(AddImageBean()).toMutableList())
                }
                updateConfirmBtn()
            }
            mergeAdapter.addAdapter(imageAdapter)
            // Initially the add button is shown only if the passed images leave room.
            if (!imageAdapter.isFull()){
                addButtonAdapter.items = arrayOf(AddImageBean()).toMutableList()
            }
            addButtonAdapter.setOnItemClickListener { adapter,view,position ->
                val selection = PictureSelector.create(this@WorkEditActivity).openGallery(SelectMimeType.ofAll()).setImageEngine(TakePhotoActivity.GlideEngine).setMaxSelectNum(9 - imageAdapter.itemCount)
                selection.forResult(ImagePickCallback(this@WorkEditActivity, recyclerViewImage))
            }
            mergeAdapter.addAdapter(addButtonAdapter)
            recyclerViewImage.adapter = mergeAdapter

            // Scrolls to the last position across both adapters, e.g. 3 images plus the button
            // gives position 3.
            recyclerViewImage.scrollToPosition(addButtonAdapter.itemCount+imageAdapter.itemCount-1)

            val linearLayoutManager = LinearLayoutManager(this@WorkEditActivity)
            recyclerViewTopic.layoutManager = linearLayoutManager
            recyclerViewTopic.addItemDecoration(LineItemDecoration(this@WorkEditActivity,R.color.color_f5f6f7))
            // Picking a suggestion replaces the topic being typed with "#name".
            topicAdapter.onItemClick = { _, data: TagBean ->
                etInfo.setReplaceTopic("#"+data.name)
            }
            recyclerViewTopic.adapter = topicAdapter

            val linearLayoutManager1 = LinearLayoutManager(this@WorkEditActivity,RecyclerView.HORIZONTAL,false)
            recyclerViewTag.layoutManager = linearLayoutManager1
            // A chip appends "#name " to the description and opens the keyboard if it is hidden.
            tagAdapter.onItemClick = { _, data: TagBean ->
                etInfo.setTopic("#"+data.name+" ")
                if (!KeyboardUtils.isSoftInputVisible(this@WorkEditActivity)){
                    KeyboardUtils.showSoftInput(etInfo)
                }
            }
            recyclerViewTag.adapter = tagAdapter

            // A null animator turns off item animations when the reordered list is resubmitted.
            recyclerViewRelate.itemAnimator = null
            recyclerViewRelate.layoutManager = LinearLayoutManager(this@WorkEditActivity,RecyclerView.HORIZONTAL,false)
            recyclerViewRelate.adapter = relateAdapter

        }
    }
    override fun initData() {
        // Related styles are fetched only when no hairId was passed, because otherwise hairId
        // itself is the style.
        WorkEditViewModel.getWorkTagList(mViewModel)
        if (hairId == DEFAULT_VALUE.toLong()){
            mViewModel.getWorkRelateList()
        }
    }

    /**
     * Hides chips for tags already in the description. Splitting "#a#b" on "#" gives ["", "a",
     * "b"], so only exact name matches are removed.
     */
    private fun showTagList(){
        val list = arrayListOf<TagBean>()
        list.addAll(tagList)
        list.removeIf { tag ->
            val contains: Boolean = mBinding.etInfo.getTagNames().split("#").contains(tag.name)
            return@removeIf contains
        }
        tagAdapter.submitList(list)
    }
    override fun initObserver() {
        super.initObserver()
        mViewModel.searchResults.observe(this@WorkEditActivity){
            (it as? List<TagBean>)?.let {
                mBinding.run {
                    // With more than three suggestions the list is capped at 107dp in pixels,
                    // rounded, e.g. density 3 gives 321; otherwise it wraps its content.
                    recyclerViewTopic.layoutParams.height = if (it.size>3){
                        (107 * resources.displayMetrics.density + 0.5f).toInt()
                    }else{
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    topicAdapter.submitList(it)
                }
            }
        }

        mViewModel.tagListResults.observe(this@WorkEditActivity){
            (it as? List<TagBean>)?.let {
                tagList.clear()
                tagList.addAll(it)
                showTagList()
            }
        }
        mViewModel.relateListResults.observe(this@WorkEditActivity){
            (it as? List<StyleSimpleBean>)?.let {
                // The related row and its divider show only in new-style mode with at least one
                // result; "more" appears only when there are over four, since just four are shown.
                mBinding.llRelate.visibility = if (hairId == DEFAULT_VALUE.toLong() && it.size>0) View.VISIBLE else View.GONE
                mBinding.vRelate.visibility = if (mBinding.llRelate.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                mBinding.btnMore.visibility = if (it.size>4) View.VISIBLE else View.GONE
                relateAdapter.submitList(it.take(4))
            }
        }
    }


    override fun initListener() {
       mBinding.run {
           titleBar.backAction = {
               finish()
           }
           // Each title change refreshes the remaining-length text and the confirm button.
           etTitle.subscribe {
               tvTitleNum.text = getString(
                   R.string.remain_input20,
                   etTitle.formatLength
               )
               updateConfirmBtn()
           }
           // Topic edits change which tags are already used, so the chips are refiltered.
           etInfo.setTopicChangeListener {
               showTagList()
           }
           // While a topic is being typed, the key is searched and the scroll view moves by the
           // gap between its top and the description. For example, 800 minus 200 scrolls 600px.
           // When typing ends, the suggestions are cleared.
           etInfo.setTopicInputListener { input,key,start,end ->
               if (input){
                   WorkEditViewModel.searchTagList(mViewModel, key)
                   val location = IntArray(2)
                   etInfo.getLocationOnScreen(location)
                   val etInfoY = location[1]
                   val scrollLocation = IntArray(2)
                   scrollView.getLocationOnScreen(scrollLocation)
                   val scrollViewY = scrollLocation[1]
                   scrollView.smoothScrollBy(0,etInfoY - scrollViewY)
               }else{
                   topicAdapter.submitList(arrayListOf())
               }
               recyclerViewTopic.visibility = if (input) View.VISIBLE else View.GONE
           }
           etInfo.subscribe {
               tvInfoNum.text = getString(R.string.remain_input500, etInfo.formatLength)
               updateConfirmBtn()
           }
           btnAddTag.clickNoRepeat(500) {
               // Inserts a bare "#" to start a new topic.
               etInfo.setTopic("#")
               if (!KeyboardUtils.isSoftInputVisible(this@WorkEditActivity)){
                   KeyboardUtils.showSoftInput(etInfo)
               }
           }
           btnMore.clickNoRepeat(500) {
               AppNavigator.startRelateStyle(this@WorkEditActivity,launcher)
           }
           btnConfirm.clickNoRepeat(500) {
               // Taps are ignored unless the activity is at least resumed.
               if(!this@WorkEditActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
                   return@clickNoRepeat
               }
               // Each tag is measured with its "#" by ChineseLengthFilter. Any tag over 33 shows a
               // toast and stops the submit.
               if (etInfo.getTagNames().split("#").any { ChineseLengthFilter.countLength("#" + it) > 33 }) {
                   ToastUtils.showToast("标签名称允许16个汉字32个字符")
                   return@clickNoRepeat
               }
               // The first item's isVideo picks the branch. An empty list yields null and falls to
               // the image branch.
               when (imageAdapter.items.takeIf { it.isNotEmpty() }?.let { imageAdapter.items[0].isVideo }) {
                   true -> {
                       // Video upload uses only the first item and is skipped when its path is
                       // null or empty.
                       val videoPath = imageAdapter.items.takeIf { it.isNotEmpty() }?.let { imageAdapter.items[0].localMedia?.path?.takeIf { it.isNotEmpty() } }
                       if (videoPath != null) {
                           getAppViewModel().uploadVideo(this@WorkEditActivity,etTitle.inputText(),etInfo.inputText(),etInfo.getTagNames(),getStyleId(),videoPath)
                       }
                   }

                   else -> {
                       val imgList = imageAdapter.items.map {
                           it.localMedia?.path!!
                       }
                       getAppViewModel().uploadImageList(etTitle.inputText(),etInfo.inputText(),etInfo.getTagNames(),getStyleId(),ArrayList(imgList))
                   }
               }
               // The activity finishes after either branch, including when the video path was
               // missing.
               finish()
           }
       }
    }


    /**
     * Enables confirm only with at least one image plus non-empty title and description; itemCount
     * excludes the add button, which lives in its own adapter.
     */
    fun updateConfirmBtn(){
        mBinding.run {
            val hasImg = imageAdapter.itemCount>0
            val hasTitle = etTitle.inputText().length>0
            val hasInfo = etInfo.inputText().length>0
            btnConfirm.isEnabled= hasImg && hasTitle && hasInfo
        }
    }

    // Without a passed hairId the first selected related style is used
    private fun getStyleId(): Long? {
        // Returns null when no related style is selected, and the passed hairId otherwise.
        return if (hairId == DEFAULT_VALUE.toLong()) {
            relateAdapter.items.filter { it.isSelect }.takeIf { it.isNotEmpty() }?.firstOrNull()?.id
        } else {
            hairId
        }
    }
}
