/*
 * A custom title bar that inflates its layout into itself, shows only the buttons and title that
 * XML attributes switch on, and forwards clicks to replaceable lambda properties. Each listener
 * reads its property at click time, so a screen can assign backAction and the other actions after
 * construction. endIcon, endText and replacement expose the bound views for direct changes.
 */
package com.garvelix.hairstylist.app.view.titleBar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.databinding.LayoutTitleBarBinding
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat

class TitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var backAction: () -> Unit = {}
    val endIcon: ImageView
        get() = mBinding.btnEndIcon
    val endText: TextView
        get() = mBinding.btnEndText

    var homeAction: () -> Unit = {}

    var replacementAction: () -> Unit = {}
    val replacement: LinearLayout
        get() = mBinding.btnReplacement

    var endIconAction: () -> Unit = {}

    var endTextAction: () -> Unit = {}

    /**
     * Passing this as root attaches the layout to the bar and returns the bar, which the binding
     * wraps. It must stay above init, since initialisers and init blocks run in declaration order.
     */
    private val mBinding = LayoutTitleBarBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this)
    )

    init {
        mBinding.btnBack.clickNoRepeat(500L) { backAction() }
        mBinding.btnHome.clickNoRepeat(500L) { homeAction() }
        mBinding.btnReplacement.clickNoRepeat(500L) { replacementAction() }
        mBinding.btnEndIcon.clickNoRepeat(500L) { endIconAction() }
        mBinding.btnEndText.clickNoRepeat(500L) { endTextAction() }
        // Every show flag defaults to false, so a bar with no attributes shows nothing. recycle()
        // must remain the last use of the TypedArray.
        context.obtainStyledAttributes(attrs, R.styleable.TitleBar).run {
            //返回按钮
            mBinding.btnBack.isVisible = getBoolean(R.styleable.TitleBar_showBack, false)
            mBinding.btnHome.isVisible = getBoolean(R.styleable.TitleBar_showHome, false)
            mBinding.btnReplacement.isVisible = getBoolean(R.styleable.TitleBar_showReplacement, false)
            mBinding.btnEndIcon.isVisible = getBoolean(R.styleable.TitleBar_showEndIcon, false)
            // The drawable is read only for a visible icon; otherwise the ImageView is left as
            // inflated.
            if (mBinding.btnEndIcon.isVisible) {
                mBinding.btnEndIcon.setImageDrawable(getDrawable(R.styleable.TitleBar_endIcon))
            }
            mBinding.btnEndText.isVisible = getBoolean(R.styleable.TitleBar_showEndText, false)
            mBinding.btnEndText.text = getText(R.styleable.TitleBar_endText)
            //标题
            mBinding.tvTitle.isVisible = getBoolean(R.styleable.TitleBar_showTitle, false)
            if (mBinding.tvTitle.isVisible) {
                // Bold defaults to true and the colour falls back to #242527 when the attribute is
                // absent.
                mBinding.tvTitle.paint.isFakeBoldText = getBoolean(R.styleable.TitleBar_titleBold, true)
                mBinding.tvTitle.text = getString(R.styleable.TitleBar_titleText)
                mBinding.tvTitle.setTextColor(getColor(R.styleable.TitleBar_titleColor, Color.parseColor("#242527")))
            }
            recycle()
        }

    }

    /**
     * Changes only the text; a title hidden by showTitle stays hidden.
     */
    fun setTitle(title: String) {
        mBinding.tvTitle.text = title
    }
}
