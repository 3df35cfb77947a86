/*
 * Shows a bottom sheet with the comments on one work, and can scroll to and highlight a chosen
 * comment or reply. onViewCreated asks the view model for comments. The workComments observer maps
 * them, groups each top-level comment with its replies and appends a FoldingItem row, then submits
 * the list. targetCommentId and targetReplyId are shared state, with -1 meaning no target.
 * scrollToComment and the commentDetail observer use them to load missing replies, flag the target
 * and scroll to it, and clear them once a scroll happens or the target stays missing.
 */
package com.garvelix.hairstylist.app.view.dialog

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadCircleImage
import com.garvelix.hairstylist.app.view.comment.CommentAdapter
import com.garvelix.hairstylist.app.view.comment.CommentItem
import com.garvelix.hairstylist.app.view.comment.FoldingItem
import com.garvelix.hairstylist.app.view.comment.FoldingState
import com.garvelix.hairstylist.app.view.comment.Level1Item
import com.garvelix.hairstylist.app.view.comment.Level2Item
import com.garvelix.hairstylist.app.view.comment.data.CommentApi
import com.garvelix.hairstylist.app.view.comment.logic.impl.CommentEntityMapper
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.garvelix.hairstylist.databinding.DialogBottomSheetCommentBinding
import detail.DetailNavigator
import com.garvelix.hairstylist.viewmodel.WorkDetailViewModel
import com.teltator.jetpackmvvm.base.dialog.BaseBottomSheetDialog
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sdk.bridge.dp

class CommentBottomSheetDialog(
    private val workBean: WorkBean,
    private val viewModel: WorkDetailViewModel,
    private val commentId: Long? = -1,
    private val replayId: Long? = -1,
    action: () -> Unit = {}
) : BaseBottomSheetDialog<DialogBottomSheetCommentBinding>(500f.dp, 500f.dp) {

  // Comment to highlight and scroll to. When a reply target is also set, the reply takes
  // precedence everywhere the two are compared.
  private var targetCommentId = -1L
  private var targetReplyId = -1L
  lateinit var mCommentAdapter: CommentAdapter
  private val mapper by lazy { CommentEntityMapper() }

  override fun onStart() {
    super.onStart()
    // A zero dim amount leaves the screen behind undimmed, and the transparent parent background
    // lets the sheet's own shape show.
    dialog?.window?.setDimAmount(0f)
    view?.run { (parent as View).setBackgroundColor(Color.TRANSPARENT) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    targetCommentId = commentId ?: -1
    targetReplyId = replayId ?: -1
    mBinding.commentList.run {
      layoutManager = LinearLayoutManager(context)
      // The adapter hands back an action whose reduce function builds the next list from
      // currentList on Dispatchers.Default. Only submitList runs back on the main thread.
      mCommentAdapter = CommentAdapter(requireActivity(), workBean.id) { expectAction ->
        lifecycleScope.launch {
          val targetList = withContext(Dispatchers.Default) {
            val transform = expectAction.reduce
            transform(mCommentAdapter.currentList)
          }
          // 滚动到顶部目前只在当前item数量为1时触发
          val now = mCommentAdapter.itemCount == 1
          mCommentAdapter.submitList(targetList, ScrollToTopRunnable(now, mBinding, expectAction, this@CommentBottomSheetDialog))
        }
      }
      this.adapter = mCommentAdapter
    }

    workBean.relateHairVo?.apply {
      mBinding.shadowLayout.visibility = View.VISIBLE
      // With the related-hair row visible the list gets 296dp minus the navigation bar, and 87dp
      // more without it.
      mBinding.commentList.layoutParams.height = 296f.dp - getNavigationBarHeight()
    } ?: apply {
      mBinding.shadowLayout.visibility = View.GONE
      mBinding.commentList.layoutParams.height = 383f.dp - getNavigationBarHeight()
    }

    workBean.relateHairVo?.apply {
      this.url?.let {
        loadCircleImage(mBinding.iconImage, it, 5, false)
      }
      mBinding.countText.text = this.hairName
      this.id?.let {
        val id= it.toLong()
        // The click records the try on the app view model before opening the hairstyle detail
        // screen for the converted id.
        mBinding.shadowLayout.clickNoRepeat(500) {
          getAppViewModel().tryHairWork(workBean.id)
          DetailNavigator.startHairStyleDetail(requireContext(), id, null)
        }
      }
    }

    mBinding.rootFrame.clickNoRepeat(500) {
      ReplyBottomDialog(workBean.id) {
      }.show(childFragmentManager, "tag")
    }

    // The result arrives through the workComments observer below, not as a return value.
    viewModel.getWorkComment(workBean.id)

    // The triple carries the work id, then the comment id, then the reply id. Events for other
    // works are ignored, and a matching one retargets and reloads.
    getEventViewModel().workCommentChange.observeInFragment(this) {
      if (it.first == workBean.id) {
        targetCommentId = it.second
        targetReplyId = it.third
        viewModel.getWorkComment(workBean.id)
      }
    }

    viewModel.workComments.observe(this) {
      it?.let {
        mBinding.titleText.text = " (${it.totalAmount})"
        mBinding.bottomLayout.visibility = if (it.totalAmount > 0) {
          View.VISIBLE
        } else {
          // INVISIBLE rather than GONE keeps the layout's space when there are no comments.
          View.INVISIBLE
        }
        // The response is stored on CommentApi before buildCommentList(), which takes no
        // arguments. A failed build becomes an empty list through getOrNull.
        CommentApi.workCommentCount = it
        val hierarchyList = CommentApi.buildCommentList().getOrNull()
        val mappedList = hierarchyList?.map { entity ->
          mapper.map(entity)
        } ?: emptyList()
        //分组
        val groupedList: Map<Long, List<CommentItem>> = mappedList.groupBy { item ->
          when (item) {
            is Level1Item -> {
              item.id
            }

            is Level2Item -> {
              item.parentId
            }

            else -> {
              throw IllegalArgumentException("invalid comment item")
            }
          }
        }
        var finalList = mutableListOf<CommentItem>()
        groupedList.forEach {
          val first = it.value.first()
          // The folding count comes from the parent's replyCount, and is 0 when a group starts
          // with a reply. Example: parent 7 with replyCount 12 and two loaded replies gives [L1 7,
          // L2, L2, Folding(7, 12)].
          val count = when (first) {
            is Level1Item -> {
              first.replyCount
            }

            else -> {
              0
            }
          }
          // Each group is followed by a Folding row keyed by the parent id. groupBy keeps
          // first-seen order, so parents stay in server order with their replies right after them.
          finalList.addAll(it.value + FoldingItem(it.key, count))
        }
        // The labelled run lets the when leave early when there is no target. Only the first item
        // whose id matches is flagged to shake.
        run forEach@{
          finalList.map { it.id }.indexOf(when {
            targetReplyId != -1L -> targetReplyId
            targetCommentId != -1L -> targetCommentId
            else -> return@forEach
          }).takeIf {
            it != -1
          }?.let {
            finalList[it].isShake = true
          }
        }
        mCommentAdapter.submitList(finalList)
        // With a target set, scrollToComment either scrolls to it or requests the comment detail
        // when it is not in the list.
        if (targetCommentId != -1L || targetReplyId != -1L) {
          scrollToComment(this)
        }
      }
    }

    viewModel.commentDetail.observe(this) { data ->
      if (targetCommentId != -1L) {
        val index = findCommentPosition(targetCommentId)
        var targetFolding: CommentItem? = null
        var insertIndex: Int = -1
        // When findCommentPosition returns -1, the loop starts at -1 and the i >= 0 check skips
        // that index. The search then takes the first folding row for this parent.
        for (i in index until mCommentAdapter.currentList.size) {
          if (i >= 0 && mCommentAdapter.currentList[i] is FoldingItem) {
            val currentItem = mCommentAdapter.currentList[i] as FoldingItem
            if (currentItem.parentId == targetCommentId) {
              targetFolding = mCommentAdapter.currentList[i]
              insertIndex = i
              break
            }
          }
        }
        val flattenReplies = CommentApi.flattenReplies(data).getOrNull()
        val addList = flattenReplies?.map {
          mapper.map(it)
        } ?: emptyList()
        val currentList = ArrayList(mCommentAdapter.currentList)
        if (insertIndex != -1) {
          // The fetched replies go just before the folding row, so they sit under the already
          // loaded replies. If no folding row is found, nothing is inserted.
          currentList.addAll(insertIndex, addList)
        }

        val result = ArrayList<CommentItem>()
        currentList.forEach { commentItem ->
          val targetItem = if (commentItem is FoldingItem && commentItem == targetFolding) {
            val currentPage = commentItem.page
            commentItem.copy(
              commentItem.page + 1,
              if (currentPage > 5) FoldingState.LOADED_ALL else FoldingState.IDLE
            )
          } else {
            commentItem
          }
          result.add(targetItem)
        }

        run forEach@{
          result.map { it.id }.indexOf(when {
            targetReplyId != -1L -> targetReplyId
            targetCommentId != -1L -> targetCommentId
            else -> return@forEach
          }).takeIf {
            it != -1
          }?.let {
            result[it].isShake = true
          }
        }

        val targetId = if (targetReplyId != -1L) targetReplyId else targetCommentId
        if (result.none { it.id == targetId }) {
          // The target is still missing after the detail load, so the targets are dropped.
          mCommentAdapter.submitList(result)
          targetCommentId = -1L
          targetReplyId = -1L
        } else {
          // Scrolling in the commit callback makes findCommentPosition see the new list rather
          // than the previous one.
          mCommentAdapter.submitList(result) {
            scrollToComment(this)
          }
        }
      }
    }
  }

  private fun findCommentPosition(targetId: Long): Int {
    // Linear search over the ids in the current list, returning -1 when no item has the id.
    return mCommentAdapter.currentList.map { it.id }.indexOf(targetId)
  }

  companion object {

    /**
     * Kept in the companion but given the dialog instance, so it can read and reset the private
     * target fields.
     */
    private fun scrollToComment(context: CommentBottomSheetDialog) {
      val index = with(context) {
        findCommentPosition(if (targetReplyId != -1L) targetReplyId else targetCommentId)
      }
      // A target comment that is not loaded yet triggers a detail fetch. The commentDetail
      // observer then calls back here once the target is in the list, and clears the targets
      // otherwise.
      if (context.targetCommentId != -1L && index == -1) {
        context.viewModel.getWorkCommentDetail(context.targetCommentId)
      } else {
        context.mBinding.commentList.run {
          // Both targets are cleared after scrolling, so later list updates do not scroll or fetch
          // details again.
          scrollToPosition(index)
          context.targetCommentId = -1L
          context.targetReplyId = -1L
        }
      }
    }
  }
}

// System navigation bar height in pixels, 0 when the resource is missing
private fun getNavigationBarHeight(): Int {
  // Resources.getSystem() exposes only framework resources, which is enough for this dimen in the
  // android package.
  val resources = Resources.getSystem()
  val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
  return if (identifier != 0) resources.getDimensionPixelSize(identifier) else 0
}
