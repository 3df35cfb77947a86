/*
 * Builds a dialog fragment's content from the ViewBinding named by its first type argument, which
 * must be a concrete binding type on the direct subclass. The binding comes from the binding
 * class's static inflate method. mBinding holds the result and can be used from onCreateView
 * onward, and onStart clears the window background.
 */
package com.teltator.jetpackmvvm.base.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<VB : ViewBinding> : DialogFragment() {

    lateinit var mBinding: VB
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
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

        // Passing false lets the dialog attach the root; the container only supplies layout
        // params.
        mBinding = method.invoke(null, inflater, container, false) as VB
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The zero alpha byte makes this background transparent.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0xFFFFFF))
    }
}
