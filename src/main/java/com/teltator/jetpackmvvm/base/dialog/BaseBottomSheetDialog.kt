/*
 * Shows a bottom sheet dialog fragment that inflates a ViewBinding through reflection from its
 * type argument and applies optional sizing in onStart. getBehavior finds the Material sheet
 * container in the dialog window when first needed and caches its BottomSheetBehavior. onStart
 * uses it for peek height, hideability and a dismiss callback, and resizes the window when height
 * is positive.
 */
package com.teltator.jetpackmvvm.base.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.viewbinding.ViewBinding

import sheet.BottomSheetDismissCallback

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseBottomSheetDialog<VB : ViewBinding>(
    val peekHeight: Int = 0,
    val height: Int = 0
) : BottomSheetDialogFragment() {

    lateinit var mBinding: VB

    /**
     * Returns null until the dialog window and its design_bottom_sheet view exist, so a call
     * before onStart may get null; once found, the behavior is cached.
     */
    fun getBehavior(): BottomSheetBehavior<*>? {
        if (behavior != null) {
            return behavior
        }
        val dialogWindow: Window = dialog?.window ?: return null
        val frameLayout =
            dialogWindow.findViewById<View?>(R.id.design_bottom_sheet) ?: return null
        behavior = BottomSheetBehavior.from(frameLayout)
        return behavior
    }

    private var behavior: BottomSheetBehavior<*>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val vbClass: Class<VB> =
            (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        val method: Method =
            vbClass.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )

        mBinding = method.invoke(null, inflater, container, false) as VB
        return mBinding.root
    }

    open fun onPeekHeightChanged(newPosition: Int) {

    }

    /**
     * Applied only in onStart and only when peekHeight is positive, so it must be set before the
     * dialog starts.
     */
    var hideable: Boolean = true

    override fun onStart() {
        super.onStart()
        // 0xFFFFFF has a zero alpha byte, so the window background is fully transparent.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0xFFFFFF))
        if (peekHeight > 0 && getBehavior() != null) {
            behavior!!.peekHeight = peekHeight
            behavior!!.isHideable = hideable
        }

        if (height > 0) {
            // Full width and a fixed pixel height, pinned to the bottom; a height of zero keeps
            // the default window size.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }
        if (getBehavior() != null) {
            behavior!!.setBottomSheetCallback(bottomSheetCallback)
        }
    }

    private val bottomSheetCallback = BottomSheetDismissCallback(this)
}
