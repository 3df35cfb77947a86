/*
 * Runs a BaseActivity subclass through Robolectric's full setup to check the order of its set-up
 * hooks and where its binding ends up. It also checks that two loading requests in a row share one
 * loading dialog.
 */
package com.garvelix.hairstylist.app.base

import android.view.ViewGroup
import com.garvelix.hairstylist.viewmodel.SettingViewModel
import com.garvelix.hairstylist.databinding.ActivityWebBinding
import com.garvelix.hairstylist.app.view.dialog.LoadingDialog
import com.garvelix.hairstylist.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

class BaseActivityTest : AppTest() {

    /**
     * Each hook only records its call; initView also records the view model's class, which shows
     * mViewModel exists before the first hook runs.
     */
    class Probe : BaseActivity<SettingViewModel, ActivityWebBinding>() {
        val calls = ArrayList<String>()
        override fun initView() { calls += "initView:" + mViewModel.javaClass.simpleName }
        override fun initData() { calls += "initData" }
        override fun initListener() { calls += "initListener" }
        override fun initObserver() { calls += "initObserver" }
        override fun checkAppVersion() { calls += "checkAppVersion" }
    }

    @Test
    fun createsViewModelAndBindingThenRunsTheHooksInOrder() {
        val activity = Robolectric.buildActivity(Probe::class.java).setup().get()
        assertEquals(listOf("initView:SettingViewModel", "initData", "initListener", "initObserver", "checkAppVersion"), activity.calls)
        // The binding's root must be the first child of the content frame, that is, the view set
        // as the activity's content.
        assertSame(activity.mBinding.root, activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    @Test
    fun twoRequestsLoadingInARowShowOneLoadingBox() {
        val activity = Robolectric.buildActivity(Probe::class.java).setup().get()
        activity.showLoading("加载中...")
        activity.showLoading("加载中...")
        // Idling the main looper lets the pending fragment transactions finish before the dialogs
        // are counted.
        ShadowLooper.idleMainLooper()
        val boxes = { activity.supportFragmentManager.fragments.filterIsInstance<LoadingDialog>() }
        assertEquals(1, boxes().size)
        // the back key cancels it, and the box leaves the screen
        boxes().single().dialog!!.cancel()
        ShadowLooper.idleMainLooper()
        assertEquals(0, boxes().size)
        // dismissLoading is still called after the box has gone, so that path runs with no dialog
        // showing.
        activity.dismissLoading()
    }
}
