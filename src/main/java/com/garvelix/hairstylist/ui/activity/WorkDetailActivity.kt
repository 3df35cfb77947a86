/*
 * Shows one work's detail screen as a single RecyclerView, with banner, content, comment-count tip
 * and comment adapters chained in a ConcatAdapter. initView reads an optional target
 * commentId/replyId from the intent and builds the adapters, and initData requests the work and
 * its comments. The observers then fill the adapters, set isShake on the target row and scroll to
 * it once submitList has applied the list. When the target is not in the loaded page,
 * scrollToTarget fetches that comment's detail, and the commentDetail observer inserts its replies
 * and either scrolls or clears the target. Events from the shared event view model reload comments
 * or update the collect state.
 */
package com.garvelix.hairstylist.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.bus.DeleteBus
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.AppKt.getEventViewModel
import com.garvelix.hairstylist.app.ext.formatCount
import com.garvelix.hairstylist.app.ext.loadImageOrDefault
import com.garvelix.hairstylist.app.ext.toast
import com.garvelix.hairstylist.app.view.comment.CommentAdapter
import com.garvelix.hairstylist.app.view.comment.CommentItem
import com.garvelix.hairstylist.app.view.comment.FoldingItem
import com.garvelix.hairstylist.app.view.comment.FoldingState
import com.garvelix.hairstylist.app.view.comment.Level1Item
import com.garvelix.hairstylist.app.view.comment.Level2Item
import com.garvelix.hairstylist.app.view.comment.data.CommentApi
import com.garvelix.hairstylist.app.view.comment.logic.impl.CommentEntityMapper
import com.garvelix.hairstylist.app.view.dialog.CommonDialog
import com.garvelix.hairstylist.app.view.dialog.ReplyBottomDialog
import com.garvelix.hairstylist.app.view.dialog.ShareDialog
import com.garvelix.hairstylist.app.view.dialog.SingleCommonDialog
import com.garvelix.hairstylist.data.model.bean.ShareBean
import com.garvelix.hairstylist.data.model.bean.WorkBean
import com.garvelix.hairstylist.data.model.bean.WorkCommentCountBean
import com.garvelix.hairstylist.databinding.ActivityWorkDetailBinding
import com.garvelix.hairstylist.ui.adapter.WorkCommentTipAdapter
import com.garvelix.hairstylist.ui.adapter.WorkDetailBannerAdapter
import com.garvelix.hairstylist.ui.adapter.WorkDetailContentAdapter
import com.garvelix.hairstylist.viewmodel.WorkDetailViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.garvelix.hairstylist.data.model.bean.WorkCommentBean
import com.garvelix.hairstylist.data.model.bean.base.ApiResponseData
import navigation.AppNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkDetailActivity : BaseActivity<WorkDetailViewModel, ActivityWorkDetailBinding>() {

    /**
     * Null until the workDetail observer fires, so the user and share buttons do nothing before
     * then.
     */
    private var workBean: WorkBean? = null
    /**
     * Maps comment entities from CommentApi into CommentItem rows, in both the list and the detail
     * observers.
     */
    private val mapper by lazy { CommentEntityMapper() }

    /**
     * Adapter order fixes global positions, and scrollToTarget relies on it by adding the first
     * three adapters' counts.
     */
    private val concatAdapter = ConcatAdapter()
    private val bannerAdapter = WorkDetailBannerAdapter()
    private val contentAdapter = WorkDetailContentAdapter()
    private val commentTipAdapter = WorkCommentTipAdapter()
    /**
     * Assigned in initView, and every observer and scroll reads its currentList, so it must exist
     * before they run.
     */
    lateinit var commentAdapter: CommentAdapter

    /**
     * -1L means there is no pending target, and the ids are reset to -1L after a scroll so later
     * list updates do not scroll again.
     */
    private var commentId: Long = -1L // 需要显示的评论
    /**
     * Takes precedence over commentId whenever both are set.
     */
    private var replyId: Long = -1L

    companion object {

        /**
         * Resolves the focus id to a row index in the comment list. Example: commentId 10 at
         * comment index 3, with one banner, one content and one tip row, gives finalPosition 1 + 1
         * + 1 + 3 = 6.
         */
        fun scrollToTarget(activity: WorkDetailActivity) {
            val focusId = activity.replyId.takeIf { it != -1L } ?: activity.commentId
            val position = activity.indexOfComment(focusId)
            // A deep-linked comment that is not yet in the loaded page triggers a detail fetch;
            // the commentDetail observer then inserts it and calls back here, or clears the ids
            // when the target is still missing, so the detail is fetched once.
            if (activity.commentId != -1L && position == -1) {
                activity.mViewModel.getWorkCommentDetail(activity.commentId)
            } else {
                val list = activity.mBinding.recyclerView
                val finalPosition = activity.bannerAdapter.itemCount +
                        activity.contentAdapter.itemCount +
                        activity.commentTipAdapter.itemCount +
                        position
                list.scrollToPosition(finalPosition)
                activity.commentId = -1L
                activity.replyId = -1L
            }
        }
    }

    /**
     * Both requests use the workId extra, which is -1 when absent.
     */
    override fun initData() {
        mViewModel.getWorkDetail(getWorkId())
        mViewModel.getWorkComment(getWorkId())
    }

    override fun initListener() {
        mBinding.apply {
            // Each button is debounced to one click per 500 ms.
            btnBack.clickNoRepeat(500L) {
                finish()
            }
            btnUser.clickNoRepeat(500L) {
                workBean?.let {
                    AppNavigator.startUserActivity(this@WorkDetailActivity, it.appUserPlatform, it.userId)
                }
            }
            btnEndIcon.clickNoRepeat(500L) {
                // The share payload is built from the loaded work's id, title (empty when null),
                // cover and content.
                workBean?.let { b ->
                    "tag".let { s ->
                        ShareDialog.newInstance(
                            ShareBean(4, b.id, b.title.orEmpty(), b.imageCover, b.content),
                            null
                        ).show(supportFragmentManager, s)
                    }
                }
            }
            btnDelete.clickNoRepeat(500L) {
                // The work is deleted only after the user confirms, and the result arrives in the
                // deleteResult observer.
                CommonDialog(getString(R.string.tips), getString(R.string.tip_delete_work), 16.0f) {
                    mViewModel.deleteWork(getWorkId())
                }.show(
                    supportFragmentManager,
                    "tag"
                )
            }
            // The reply dialog gets an empty callback, so this screen does nothing when it closes.
            btnComment.clickNoRepeat(500L) {
                "tag".let { s ->
                    ReplyBottomDialog(getWorkId()) {}.show(
                        supportFragmentManager,
                        s
                    )
                }
            }
            btnCollect.clickNoRepeat(500L) {
                mViewModel.collectWork(workBean)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // For a comment change on this work, the ids are stored as the new target and comments are
        // reloaded, so the workComments observer marks and scrolls to them.
        getEventViewModel().workCommentChange.observeInActivity(this) { (workId, commentIndex, replyIndex) ->
            if (workId == getWorkId()) {
                commentId = commentIndex
                replyId = replyIndex
                mViewModel.getWorkComment(getWorkId())
            }
        }
        getEventViewModel().collectWorkEvent.observeInActivity(this) { work ->
            workBean?.let {
                if (it.id == work.id) {
                    // isFavorite is kept as the string "1" or "0".
                    it.isFavorite = if (work.collect) "1" else "0"
                    it.favoriteCount = if (work.collect) {
                        it.favoriteCount + 1
                    } else {
                        // The count is clamped so it never goes below zero: 1 drops to 0, and 0
                        // stays 0.
                        if (it.favoriteCount - 1 > 0) (it.favoriteCount - 1) else 0
                    }
                    mBinding.apply {
                        imgCollect.isSelected = it.isFavorite()
                        tvCollect.text = formatCount(it.favoriteCount)
                    }
                }
            }
        }
        // Fields are filled even when the status dialog is shown, and that dialog finishes the
        // screen on confirm.
        mViewModel.workDetail.observe(this) {
            (it as WorkBean?)?.let {
                workBean = it
                mBinding.apply {
                    // When isValidStatus() returns true, a dialog shows statusMsg and closes the
                    // screen.
                    if (it.isValidStatus()) {
                        SingleCommonDialog(getString(R.string.tips), "此作品${it.statusMsg}") {
                            finish()
                        }.show(
                            supportFragmentManager,
                            "tag"
                        )
                    }
                    btnEndIcon.visibility = View.VISIBLE
                    // Shown only when isCanDelete() is true.
                    btnDelete.visibility = if (it.isCanDelete()) View.VISIBLE else View.GONE
                    imgAvatar.loadImageOrDefault(it.avatar, isCircle = false)
                    tvNickname.text = it.nickName
                    imgCollect.isSelected = it.isFavorite()
                    tvCollect.text = formatCount(it.favoriteCount)
                }
                workBean?.let {
                    // The banner and content adapters each render one row from the same bean.
                    bannerAdapter.submitList(arrayListOf(it))
                    contentAdapter.submitList(arrayListOf(it))
                }
            }
        }
        mViewModel.deleteResult.observe(this) {
            // Only a successful response is handled. It posts the deleted id on deleteWorkEvent
            // and then closes.
            if ((it as ApiResponseData<*>).isSuccess()) {
                toast("删除作品成功")
                getEventViewModel().deleteWorkEvent.postValue(DeleteBus(getWorkId()))
                finish()
            }
        }
        mViewModel.workComments.observe(this) {
            // Any other payload type is ignored.
            if (it !is WorkCommentCountBean) return@observe

            // The tip row appears only when totalAmount > 0, and an empty list hides it.
            commentTipAdapter.submitList(ArrayList<WorkCommentCountBean>().apply {
                if (it.totalAmount > 0) add(it)
            })

            // Groups rows by top-level id: a Level1Item by its own id, a Level2Item by parentId.
            // Any other type throws. The map keeps first-seen key order. Example: [L1 id 5
            // replyCount 3, L2 parent 5, L1 id 8] becomes [L1 5, L2, Folding(5,3), L1 8,
            // Folding(8,0)]. A group whose first row is not a Level1Item gets 0.
            fun groupComments(subLevels: List<CommentItem>): List<CommentItem> {
                val groupedItems = mutableMapOf<Long, MutableList<CommentItem>>() // key: topId
                for (item in subLevels) {
                    val key = when (item) {
                        is Level1Item -> item.id
                        is Level2Item -> item.parentId
                        else -> throw IllegalArgumentException("invalid comment item")
                    }
                    val value = groupedItems.getOrPut(key) { mutableListOf() }
                    value.add(item)
                }
                val itemList = ArrayList<CommentItem>()
                groupedItems.forEach { (topId, items) ->
                    val index =
                        if (items.isNullOrEmpty()) 0 else ((items.first() as? Level1Item)?.replyCount ?: 0)
                    val folding = FoldingItem(topId, index)
                    // The folding row closes each group, after the top-level comment and its replies.
                    items.add(folding)
                    itemList.addAll(items)
                }
                return itemList
            }

            // buildCommentList reads this count, and a failed build yields an empty list through
            // getOrNull and orEmpty.
            CommentApi.workCommentCount = it
            val data =
                CommentApi.buildCommentList().getOrNull()?.map { mapper.map(it) }.orEmpty()
            val map = groupComments(data)
            // The reply id wins over the comment id. isShake is set only on the first row with
            // that id.
            var focusId = commentId
            if (focusId != -1L || replyId != -1L) {
                focusId = replyId.takeIf { it2 -> it2 != -1L } ?: focusId
                val index = map.map { item -> item.id }.indexOf(focusId)
                if (index != -1) {
                    map[index].isShake = true
                }
            }
            // the target is looked up once the list is applied (currentList is the old one until then)
            commentAdapter.submitList(map) {
                if (commentId != -1L || replyId != -1L) {
                    scrollToTarget(this)
                }
            }
        }
        // Receives the fetched detail of a target comment that was missing from the loaded page.
        mViewModel.commentDetail.observe(this) {
            // Ignored once the target has been cleared.
            if (commentId == -1L) return@observe
            val currentList = commentAdapter.currentList
            // 从该评论的位置向后查找它的折叠项，回复插入到折叠项所在位置
            val startIndex = indexOfComment(commentId).coerceAtLeast(0)
            // Finds the FoldingItem whose parentId equals commentId, or -1 when there is none.
            val commentInsertIndex = (startIndex until currentList.size).firstOrNull { index ->
                val item = currentList[index]
                (item is FoldingItem) && (item.parentId == commentId)
            } ?: -1
            val foldingItem = if (commentInsertIndex != -1) currentList[commentInsertIndex] else null
            // A failed flatten yields no replies, and the list is then resubmitted unchanged apart
            // from the folding row.
            val flattenedComments = CommentApi.flattenReplies(it as WorkCommentBean).getOrNull()?.map { comment ->
                mapper.map(comment)
            }.orEmpty()
            // The replies go in at the folding row's index, which keeps that row last in its
            // group. With no folding row, nothing is inserted.
            val arrayList = arrayListOf<CommentItem>().apply {
                addAll(commentAdapter.currentList)
                if (commentInsertIndex != -1) {
                    addAll(commentInsertIndex, flattenedComments)
                }
            }.map {
                // The matched folding row is replaced by a copy built from page + 1 and a state:
                // LOADED_ALL when the old page is above 5 (page 6 gives 7, LOADED_ALL), otherwise
                // IDLE (page 2 gives 3, IDLE).
                if (it == foldingItem) {
                    return@map (it as FoldingItem).let { f ->
                        f.copy(f.page + 1, if (f.page > 5) FoldingState.LOADED_ALL else FoldingState.IDLE)
                    }
                }
                it
            }
            // This marks the target the same way as the workComments observer.
            var focusId = commentId
            if (focusId != -1L || replyId != -1L) {
                focusId = replyId.takeIf { it2 -> it2 != -1L } ?: focusId
                val index = arrayList.map { item -> item.id }.indexOf(focusId)
                if (index != -1) {
                    arrayList[index].isShake = true
                }
            }
            // the target is looked up once the list is applied (currentList is the old one until then)
            commentAdapter.submitList(arrayList) {
                if (commentId != -1L || replyId != -1L) {
                    // If the target is still absent after the insert, both ids are cleared, which
                    // stops scrollToTarget from fetching the detail again.
                    val targetId = replyId.takeIf { id -> id != -1L } ?: commentId
                    if (indexOfComment(targetId) != -1) {
                        scrollToTarget(this)
                    } else {
                        commentId = -1L
                        replyId = -1L
                    }
                }
            }
        }
    }

    override fun initView() {
        setStatusBar(R.color.white, true)
        // Both ids default to -1L, meaning no target, when the extras are absent.
        commentId = intent.getLongExtra("commentId", -1L)
        replyId = intent.getLongExtra("replyId", -1L)
        mBinding.apply {
            val manager = LinearLayoutManager(this@WorkDetailActivity)
            recyclerView.layoutManager = manager
            with(concatAdapter) {
                addAdapter(bannerAdapter)
                addAdapter(contentAdapter)
                addAdapter(commentTipAdapter)
                // Each comment action is reduced against the current list and the result is
                // submitted, with a runnable built from the pre-submit state.
                commentAdapter = CommentAdapter(
                    this@WorkDetailActivity, getWorkId(),
                    onEvent@{ action ->
                        lifecycleScope.launch {
                            // reduce runs off the main thread on Dispatchers.Default and reads
                            // currentList as it is at launch.
                            val list = withContext(Dispatchers.Default) {
                                action.reduce(commentAdapter.currentList)
                            }
                            // Checked after the reduce but before submitList, so it reflects
                            // whether the old list held exactly one row.
                            val emptyItem = commentAdapter.itemCount == 1
                            commentAdapter.submitList(list, ScrollToCommentRunnable(emptyItem, this@apply, action, this@WorkDetailActivity))
                        }
                    }
                )
                addAdapter(commentAdapter)

            }
            recyclerView.adapter = concatAdapter
        }
    }

    /**
     * Returns the index of the first row with this id within the comment adapter's own list (not
     * concat positions), or -1 when absent.
     */
    private fun indexOfComment(topLevelId: Long): Int {
        return commentAdapter.currentList.map { it.id }.indexOf(topLevelId)
    }

    /**
     * Read from the intent on every call, and -1 when the extra is missing.
     */
    private fun getWorkId() = intent.getLongExtra("workId", -1L)
}
