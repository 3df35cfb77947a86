/*
 * A bottom sheet that offers copy, delete and cancel actions for one comment reply. onStart
 * stretches the sheet's window to full width. onViewCreated fills in the "@name：content" line and
 * wires the three buttons. Copy places content on the clipboard. Delete asks the app view model to
 * remove the reply and reports back through action only on success.
 */
package com.garvelix.hairstylist.app.view.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bumptech.glide.ToastUtils
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.databinding.DialogBottomCommentHandleBinding
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.base.dialog.BaseBottomSheetDialog
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

class CommentHandleBottomDialog(
    val name: String,
    val content: String,
    val commentId: Long,
    val replyId: Long,
    val deletable: Boolean,
    private val action: (Boolean) -> Unit,
) : BaseBottomSheetDialog<DialogBottomCommentHandleBinding>() {
    override fun onStart() {
        super.onStart()
        // The window is null until the dialog exists, so sizing is skipped then.
        dialog?.window?.let { window ->
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When deletable is false, the delete button is removed from the layout entirely.
        mBinding.deleteButton.setVisibility(if (deletable) View.VISIBLE else View.GONE)

        mBinding.tipText.text = "@${name}：$content"

        mBinding.copyButton.clickNoRepeat(500) {
            // If no ClipboardManager is returned, nothing is copied, but the success toast is
            // still shown.
            ContextCompat.getSystemService(
                AppContextHolder.getAppContext(), ClipboardManager::class.java
            )?.setPrimaryClip(ClipData.newPlainText("Label", content))
            ToastUtils.showToast("复制成功")
            dismissAllowingStateLoss()
        }

        mBinding.deleteButton.clickNoRepeat(500) {
            getAppViewModel().deleteWorkReply(commentId, replyId) {
                // On a false result nothing happens: no toast, no callback, and the sheet stays
                // open.
                if (it) {
                    ToastUtils.showToast("删除成功")
                    // The value passed here is always true, because this line runs only on
                    // success.
                    action(it)
                    dismissAllowingStateLoss()
                }
            }
        }

        mBinding.cancelButton.clickNoRepeat(500) {
            dismissAllowingStateLoss()
        }
    }
}
