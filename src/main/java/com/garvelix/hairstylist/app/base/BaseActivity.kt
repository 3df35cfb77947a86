package com.garvelix.hairstylist.app.base

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.ToastUtils
import com.garvelix.hairstylist.app.ext.CommonExtKt
import com.teltator.jetpackmvvm.base.activity.BaseVmActivity
import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's screens: the view model of BaseVmActivity, the view binding [mBinding] inflated
 * from the second type argument, and the loading dialog of the view model's requests. The hooks run
 * in order initView, initData, initListener, initObserver, checkAppVersion.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mBinding: VB

    @Suppress("UNCHECKED_CAST")
    override fun getContentView(): View {
        // This works only when the concrete screen extends BaseActivity directly with concrete
        // type arguments. An intermediate generic subclass makes the cast or the index fail.
        val vbClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VB>
        // Calls the binding's static inflate(LayoutInflater), which produces a root with no
        // parent.
        mBinding = vbClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        return mBinding.root
    }

    override fun initLayout() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /** Observes the view model's results; runs after initListener. */
    open fun initObserver() {
    }

    /** Starts the check for a newer app version where a screen does it; runs last. */
    open fun checkAppVersion() {
    }

    override fun onAfterInit() {
        // Observed before initObserver, so requests started there already show the loading dialog.
        mViewModel.defUI.showDialog.observe(this, Observer { showLoading(it) })
        initObserver()
        checkAppVersion()
    }

    /**
     * Any loading change closes the dialog.
     */
    override fun onLoadingChanged() {
        dismissLoading()
    }

    override fun showMessage(text: String) {
        ToastUtils.showToast(text)
    }

    fun showLoading(message: String) {
        CommonExtKt.showLoading(this, message, false, null)
    }

    fun dismissLoading() {
        CommonExtKt.dismissLoading(null)
    }
}
