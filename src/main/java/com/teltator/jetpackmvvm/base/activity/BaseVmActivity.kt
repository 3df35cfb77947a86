/*
 * Sets up an activity's content view, gets its view model through reflection and runs the setup
 * hooks in a fixed order. onCreate sets the view, creates mViewModel, subscribes to the view
 * model's message and loading events, then calls initView, initData and initListener, touches
 * NetworkManager and ends with onAfterInit. Because of that order, every hook can use mViewModel.
 * The status bar helpers restyle the bar through StatusBarHelper.
 */
package com.teltator.jetpackmvvm.base.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.teltator.jetpackmvvm.base.viewmodel.BaseViewModel
import com.teltator.jetpackmvvm.network.manager.NetworkManager

import java.lang.reflect.ParameterizedType

import netstate.UiEvent

import statusbar.StatusBarHelper

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {
    /**
     * Assigned in onCreate before any hook runs.
     */
    lateinit var mViewModel: VM

    /**
     * 初始化view
     */
    abstract fun initView()

    /**
     * 数据观察
     */
    abstract fun initData()

    /**
     * 监听
     */
    abstract fun initListener()

    /**
     * 加载中改变
     */

    abstract fun onLoadingChanged()

    /**
     * 绑定的布局
     */
    abstract fun initLayout()

    /**
     * Returning a view here skips initLayout; the default null takes the initLayout branch.
     */
    open fun getContentView(): View? {
        return null
    }

    open fun onAfterInit() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindView = getContentView()
        if (bindView != null) {
            setContentView(bindView)
        } else {
            initLayout()
            setContentView(NO_ID)
        }
        mViewModel = createViewModel()
        mViewModel.uiChange().messageEvent()
            .observe(this, Observer { message: String ->
                showMessage(message)
            })
        // The loading flag itself is dropped, so onLoadingChanged must read any state it needs
        // elsewhere.
        mViewModel.uiChange().loadingEvent()
            .observe(this, Observer { _: Boolean ->
                onLoadingChanged()
            })
        initView()
        initData()
        initListener()
        // 触发网络管理类的初始化
        NetworkManager.lazyInstance

        // one observer per activity: a lambda that captures nothing would be one shared instance
        NetworkManager.lazyInstance.networkStateCallback.observe(this, object : Observer<UiEvent> {
            override fun onChanged(value: UiEvent) {
            // 网络状态变化时不做处理
            }
        })


        onAfterInit()
    }

    private fun createViewModel(): VM {
        // Reads the first type argument of the direct superclass. A subclass must therefore extend
        // BaseVmActivity with a concrete type: class MainActivity :
        // BaseVmActivity<MainViewModel>() yields MainViewModel, while an extra generic layer in
        // between breaks the cast. ViewModelProvider(this) keeps the instance across configuration
        // changes.
        return ViewModelProvider(this).get((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>)
    }


    /**
     * 显示弹窗
     */
    abstract fun showMessage(text: String)

    fun setStatusBar(color: Int, dark: Boolean) {
        StatusBarHelper.of(this@BaseVmActivity).reset().statusBarDarkFont(dark).statusBarColor(color).commit()
    }


    companion object {
        const val NO_ID = 0
    }

    fun setStatusBarColor(id: Int) {
        // A zero id resets the bar without setting a color; any other value becomes the bar color.
        // Both cases use dark font.
        if (id == 0) {
            StatusBarHelper.of(this).reset().statusBarDarkFont(true).commit()
        } else {
            StatusBarHelper.of(this).reset().statusBarColor(id).statusBarDarkFont(true).commit()
        }

    }

    fun clearStatusBarColor() {
        val helper = StatusBarHelper.of(this)
        helper.barParams.statusBarColor = 0
        helper.statusBarDarkFont(true).commit()
    }
}
