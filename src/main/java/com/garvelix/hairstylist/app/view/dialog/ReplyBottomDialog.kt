/*
 * Bottom sheet for typing a comment on a work, or a reply to an existing comment when parentId is
 * not -1. The text field is prefilled with oldReply and focused with the keyboard forced open, and
 * it shows an overflow counter past 100 characters. Sending goes through send, which sets
 * isSubmitting and launches submitReply on the activity's lifecycle scope. submitReply checks the
 * text with checkContentTextSuspend, then either posts it through the app view model or reports
 * the failure, and finally clears isSubmitting.
 */
package com.garvelix.hairstylist.app.view.dialog

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.util.checkContentTextSuspend
import com.garvelix.hairstylist.databinding.DialogBottomReplyBinding
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.base.dialog.BaseBottomSheetDialog
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.teltator.jetpackmvvm.network.Params
import sdk.bridge.onTextChanged
import sdk.bridge.dp
import kotlinx.coroutines.launch

class ReplyBottomDialog(
    private val contentId: Long,
    private val parentId: Long,
    val oldReply: String,
    action: (String) -> Unit
) :
    BaseBottomSheetDialog<DialogBottomReplyBinding>() {

    /**
     * Read-only from outside; send sets it and only the end of submitReply clears it, so at most
     * one check-and-post runs at a time.
     */
    var isSubmitting: Boolean = false
        private set

    /** Checks and sends [text] as the reply; further sends are ignored until this one is done. */
    fun send(text: String) {
        if (isSubmitting) return
        isSubmitting = true
        (requireActivity() as AppCompatActivity).lifecycleScope.launch { submitReply(text) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val fragment = childFragmentManager.findFragmentById(R.id.fragment)
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment)
        }

    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                // ALWAYS_VISIBLE opens the keyboard together with the dialog, and ADJUST_PAN
                // shifts the window instead of resizing it; the window also fills the screen in
                // both directions.
                setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                            or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
                attributes = attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FeedbackBottomSheetDialog)
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            container.clickNoRepeat(interval = 500L) {
                dismissAllowingStateLoss()
            }

            contentEditText.run {
                inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
                isSingleLine = false
                onTextChanged {
                    // For example, a length of 112 shows "-12" and tightens the field's bottom
                    // margin to 5dp; at 100 or less the counter is hidden and the margin goes back
                    // to 16dp. The layout params are changed in place, so the field's parent must
                    // be a LinearLayout.
                    if (contentEditText.getFormatLength() > 100) {
                        val parent = contentEditText.layoutParams as LinearLayout.LayoutParams
                        parent.bottomMargin = 5f.dp
                        numberText.visibility = View.VISIBLE
                        numberText.text = "-${contentEditText.getFormatLength() - 100}"
                    } else {
                        val parent = contentEditText.layoutParams as LinearLayout.LayoutParams
                        parent.bottomMargin = 16f.dp
                        numberText.visibility = View.GONE
                    }
                }

                // send: the prefilled "回复@name：" is removed before the empty and length checks
                setOnEditorActionListener(EditorActionHandler(this@ReplyBottomDialog, this@apply, 0))
            }

            // Places the cursor after the prefilled text so that typing continues it.
            contentEditText.setText(oldReply)
            contentEditText.setSelection(oldReply.length)

            mBinding.contentEditText.requestFocus()
        }
    }

    private suspend fun submitReply(content: String) {
        // When code is 0, the returned msg is what gets posted, not the raw content.
        val (code, msg) = checkContentTextSuspend(
            AppContextHolder.getAppContext(),
            content
        )

        when(code) {
            0 -> {
                val param = Params.create().apply {
                    put(key = "contentId", value = this@ReplyBottomDialog.contentId)
                    // -1 marks a top-level comment: pid is sent, and addWorkReply is chosen, only
                    // for a real parent id.
                    if (parentId != -1L) {
                        put(key = "pid", value =  this@ReplyBottomDialog.parentId)
                    }
                    put("content", msg)
                    put("appUserPlatform", "1")
                }
                if (parentId != -1L) {
                    getAppViewModel().addWorkReply(
                        workId = contentId,
                        params = param
                    )
                } else {
                    getAppViewModel().addWorkComment(
                        workId = contentId,
                        params = param
                    )
                }
                dismissAllowingStateLoss()
            }
            // Codes 1 and 2 leave the dialog open and show a toast; any other code skips both
            // branches and only clears the flag.
            1, 2 -> {
                getAppViewModel().checkFail(
                    code,
                    msg
                )
                com.bumptech.glide.ToastUtils.showToast(AppContextHolder.getAppContext().getString(R.string.check_text_fail))
            }
        }
        isSubmitting = false
    }

    companion object {
    }

    /**
     * Builds a dialog for a top-level comment, with parentId -1 and an empty oldReply.
     */
    constructor(
        contentId: Long,
        action: (String) -> Unit
    ) : this(
        contentId = contentId,
        parentId = -1,
        oldReply = "",
        action = action
    )
}
