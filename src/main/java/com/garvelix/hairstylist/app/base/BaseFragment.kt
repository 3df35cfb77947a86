package com.garvelix.hairstylist.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.garvelix.hairstylist.app.ext.CommonExtKt
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's fragments: the view model and view binding of its two type arguments, the hooks
 * initView, initData, initListener and initObserver when the view is created, and lazyLoadData the
 * first time the fragment is resumed (shown).
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mBinding: VB

    private var isFirstResume = true

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // As in BaseActivity, the fragment must extend BaseFragment directly with concrete type
        // arguments.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        mBinding = (types[1] as Class<VB>).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        // Scoped to this fragment, so the view model survives view recreation but not the fragment
        // itself.
        mViewModel = ViewModelProvider(this).get(types[0] as Class<VM>)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so that lazyLoadData runs again after the view is recreated, for example when the
        // fragment returns from the back stack.
        isFirstResume = true
        mViewModel.defUI.showDialog.observe(viewLifecycleOwner, Observer {
            CommonExtKt.showLoading(requireActivity(), it, false, null)
        })
        // Fragments close the dialog through dismissDialog, while BaseActivity closes it in
        // onLoadingChanged.
        mViewModel.defUI.dismissDialog.observe(viewLifecycleOwner, Observer { CommonExtKt.dismissLoading(this) })
        initView()
        initData()
        initListener()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            lazyLoadData()
        }
    }

    abstract fun initView()

    open fun initData() {
    }

    open fun initListener() {
    }

    open fun initObserver() {
    }

    /** Loads the fragment's data the first time it is shown. */
    open fun lazyLoadData() {
    }
}
