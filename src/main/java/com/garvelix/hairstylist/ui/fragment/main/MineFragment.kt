package com.garvelix.hairstylist.ui.fragment.main

import android.view.View
import androidx.fragment.app.Fragment
import cc.shinichi.library.ImagePreview
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.AppKt.getAppViewModel
import com.garvelix.hairstylist.app.ext.BindViewPager2Callback
import com.garvelix.hairstylist.app.ext.CommonExtKt.loadCircleImage
import com.garvelix.hairstylist.app.ext.LayoutExtKt.initViewPager
import com.garvelix.hairstylist.app.network.ApiServiceProvider
import com.garvelix.hairstylist.app.base.BaseFragment
import com.garvelix.hairstylist.data.model.bean.MessageCountBean
import com.garvelix.hairstylist.data.model.bean.UserBean
import com.garvelix.hairstylist.databinding.FragmentMineBinding
import com.garvelix.hairstylist.ui.activity.MainActivity
import com.garvelix.hairstylist.ui.activity.PreviewClickListener
import com.garvelix.hairstylist.ui.fragment.mine.MineCollectFragment
import com.garvelix.hairstylist.ui.fragment.mine.MineWorkFragment
import com.garvelix.hairstylist.ui.fragment.mine.TryRecordFragment
import com.garvelix.hairstylist.viewmodel.SettingViewModel
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.ext.request
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import navigation.AppNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import session.ClickGate

/**
 * 我的: the profile header (avatar, nickname, work number, unread messages, settings) over a pager of
 * the mine tabs (my works, my favourites, my try records) that the indicator switches.
 */
class MineFragment : BaseFragment<SettingViewModel, FragmentMineBinding>() {

    /**
     * Tab titles and pages are matched by index. Keep this list and the fragment list in the same
     * order.
     */
    override fun initView() {
        val list = arrayListOf("我的作品", "我的收藏", "试发记录")
        mBinding.viewPager.apply {
            initViewPager(this, requireActivity(), arrayListOf<Fragment>(MineWorkFragment(), MineCollectFragment(), TryRecordFragment()))
            // All three tabs stay alive, so switching back keeps their lists and scroll positions.
            offscreenPageLimit = list.size
        }
        mBinding.magicIndicator.apply {
            // Adjust mode lets the tabs share the full width.
            navigator = CommonNavigator(AppContextHolder.getAppContext()).apply {
                setAdjustMode(true)
                adapter = TabIndicatorAdapter(list, mBinding, 1)
            }
            // Keeps the indicator in step with swipes on the pager.
            mBinding.viewPager.registerOnPageChangeCallback(BindViewPager2Callback(this))
        }
        // The stored user shows at once; the answer of the server replaces it when it comes.
        showUser(ClickGate.getUser())
    }

    override fun initListener() {
        mBinding.btnSetting.clickNoRepeat(500) {
            AppNavigator.startSetting(requireContext())
        }
        mBinding.btnMessage.clickNoRepeat(500) {
            AppNavigator.startMessage(requireContext())
        }
        // The avatar opens full screen; its download button saves it to the album.
        mBinding.btnAvatar.clickNoRepeat(500) {
            // With no stored user, the tap does nothing.
            val user = ClickGate.getUser() ?: return@clickNoRepeat
            val preview = ImagePreview.getInstance()
            preview.setContext(requireContext())
            // A null or blank avatar falls back to DEFAULT_AVATAR, the same as the header.
            preview.setImage(user.avatar?.takeIf { it.isNotBlank() } ?: DEFAULT_AVATAR)
            preview.setShowDownButton(true)
            preview.setDownloadClickListener(PreviewClickListener(6, this, user))
            preview.start()
        }
    }

    override fun initObserver() {
        super.initObserver()
        getAppViewModel().userLiveData.observe(viewLifecycleOwner) { showUser(it) }
        // A non-null answer is stored first and then posted to userLiveData, whose observer above
        // redraws the header. A null answer leaves the stored user as it was.
        mViewModel.userBeanLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                ClickGate.saveUser(it)
                getAppViewModel().userLiveData.postValue(it)
            }
        }
    }

    override fun lazyLoadData() {
        mViewModel.getUserBean()
    }

    override fun onResume() {
        super.onResume()
        // The white status bar is set only when the host is MainActivity.
        if (activity is MainActivity) (activity as MainActivity).setStatusBarColor(R.color.white)
        // Read on every return, so messages read on the message screens lower the count.
        mViewModel.request({ ApiServiceProvider.getApiService().getUnreadMessageCount() }, { showMessageCount(it) })
    }

    private fun showUser(user: UserBean?) {
        loadCircleImage(mBinding.btnAvatar, user?.avatar?.takeIf { it.isNotBlank() } ?: DEFAULT_AVATAR, 100, false)
        // Missing fields show empty text rather than the word null.
        mBinding.tvNickname.text = user?.nickName ?: ""
        mBinding.tvName.text = user?.wkNo?.let { "工号：$it" } ?: ""
    }

    private fun showMessageCount(count: MessageCountBean?) {
        // A null count is treated as 0 and hides the badge. For example, 150 shows "99+" and 99
        // shows "99".
        val amount = count?.amount ?: 0
        mBinding.tvMessageNum.visibility = if (amount > 0) View.VISIBLE else View.GONE
        // More than 99 unread messages show as 99+.
        mBinding.tvMessageNum.text = if (amount > 99) "99+" else amount.toString()
    }

    companion object {
        /** The avatar of a user who has not set one (the same image the preview saves then). */
        const val DEFAULT_AVATAR = "https://static.example/android/default.jpg"
    }
}
