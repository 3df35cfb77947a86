/*
 * Runs the main screen: a ViewPager2 with four fixed pages that swiping cannot change, linked to
 * bottomTabLayout, plus a camera button, a back-twice-to-exit check, a location permission request
 * and a version check. An intent whose "type" is "11" skips all of this setup: the saved user is
 * cleared, login is opened and this screen finishes. onNewIntent applies the same rule to a reused
 * instance, and type "6" jumps to the first page. The camera button reads the stored user. A user
 * with a url goes straight to style design, and any other user goes to the photo screen first
 * through activityResultLauncher.
 */
package com.garvelix.hairstylist.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.ToastUtils
import com.luck.picture.lib.activity.TakePhotoActivity
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseActivity
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.databinding.ActivityMainBinding
import com.garvelix.hairstylist.ui.fragment.main.HairFragment
import com.garvelix.hairstylist.ui.fragment.main.HomeFragment
import com.garvelix.hairstylist.ui.fragment.main.MineFragment
import com.garvelix.hairstylist.ui.fragment.main.SearchFragment
import com.garvelix.hairstylist.viewmodel.MainViewModel
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import com.tencent.mmkv.MMKV
import detail.DetailNavigator
import sdk.bridge.getAppVersionName
import json.JsonHelper
import navigation.AppNavigator
import session.ClickGate

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Set only in the non-logout branch of initView and reused for page 1. Reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var hairFragment: HairFragment
    /**
     * A RESULT_OK from the photo screen goes on to style design with the photo just taken.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 0))

    // "11" marks a sign-out request
    fun isLogoutIntent(intent: Intent?): Boolean {
        return intent?.getStringExtra("type") == "11"
    }

    override fun initView() {
        setStatusBar(R.color.white, true)
        ToastUtils.appContext = applicationContext
        // On a sign-out request the activity finishes at once, so no pager, back handler or
        // permission request is set up.
        if (isLogoutIntent(intent)) {
            handleLogoutIntent(intent)
        } else {
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Two presses within 2000 ms exit. Presses at t=0 and t=1500 finish the
                    // activity, while presses at t=0 and t=2500 show the toast again and restart
                    // the window.
                    if (System.currentTimeMillis() - lastBackPressedTime < 2000L) {
                        finish()
                    } else {
                        lastBackPressedTime = System.currentTimeMillis()
                        ToastUtils.showToast("再按一次返回键退出应用")
                    }
                }
            })
            hairFragment = AppNavigator.newHairFragment(false, true, null)
            mBinding.viewPager.run {
                // Swiping is off, so pages change only through code such as the bottomTabLayout
                // link and onNewIntent.
                isUserInputEnabled = false
                offscreenPageLimit = 2
                adapter = object : FragmentStateAdapter(this@MainActivity) {
                    override fun getItemCount() = 4

                    // Position 1 always returns the single hairFragment instance, while the other
                    // positions build a new fragment each time. The else branch cannot be reached
                    // while getItemCount returns 4.
                    override fun createFragment(position: Int): Fragment = when (position) {
                        0 -> SearchFragment()
                        1 -> hairFragment
                        2 -> HomeFragment()
                        3 -> MineFragment()
                        else -> SearchFragment()
                    }

                    // Item ids equal positions, which fits a page set that never changes.
                    override fun getItemId(position: Int): Long {
                        return position.toLong()
                    }
                }
            }
            mBinding.bottomTabLayout.setUpWithViewPager(mBinding.viewPager)
            mBinding.btnCamera.clickNoRepeat(500L) {
                // entryType is set to 4 before either route is taken.
                getAppViewModel().entryType = 4
                val userJson = MMKV.defaultMMKV().decodeString("user")
                val user: UserBean? =
                    if (TextUtils.isEmpty(userJson)) null else JsonHelper.fromJson(UserBean::class.java, userJson)
                val url = user?.url
                // A user that already has a non-empty url skips taking a photo.
                if (!url.isNullOrEmpty()) {
                    DetailNavigator.startStyleDesign(this@MainActivity)
                } else {
                    AppNavigator.startTakePhoto(
                        this@MainActivity,
                        activityResultLauncher
                    )
                }
            }
            // Fine location is requested with request code 1 on every normal start while it is not
            // yet granted.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1
                )
            }
        }
    }

    fun handleLogoutIntent(intent: Intent?) {
        // Does nothing unless the intent's type is "11". Otherwise saveUser(null) clears the
        // session before login opens and this screen closes.
        if (isLogoutIntent(intent)) {
            ClickGate.saveUser(null)
            AppNavigator.startLogin(this@MainActivity, null)
            finish()
        }
    }

    override fun checkAppVersion() {
        // No version request is made for a sign-out start, since the screen is about to finish.
        if (!isLogoutIntent(intent)) {
            mViewModel.selectByVersionAndType(getAppVersionName())
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.versionResult.observe(this) {
            it?.apply {
                // Only a forced update opens the update dialog; any other version result is
                // ignored.
                if (isForce) {
                    AppNavigator.startDialog(this@MainActivity)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            if (isLogoutIntent(intent)) {
                handleLogoutIntent(intent)
            } else if (intent.getStringExtra("type") == "6") {
                mBinding.viewPager.currentItem = 0
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
        const val resultCode = 0
        /**
         * It lives in the companion, so every MainActivity instance in the process shares this
         * timestamp.
         */
        var lastBackPressedTime = 0L
    }

}
