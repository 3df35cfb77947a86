/*
 * Builds a two-tab screen for hair style and hair colour, each tab a child fragment inside a
 * ViewPager2 with a MagicIndicator tab strip above it. initView reads the fragment's arguments and
 * passes them on to the children. "isMore" controls whether the back button shows, and
 * "selectTagArray" goes to exactly one child, chosen by "isStyle". initListener wires the back,
 * search and follow-heart buttons. onResume sets the status bar colour when the host is
 * MainActivity.
 */
package com.garvelix.hairstylist.ui.fragment.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.garvelix.hairstylist.R
import com.garvelix.hairstylist.app.base.BaseFragment
import com.garvelix.hairstylist.app.ext.BindViewPager2Callback
import com.garvelix.hairstylist.app.ext.LayoutExtKt.initViewPager
import com.garvelix.hairstylist.app.view.dialog.FollowHeartDialog
import com.garvelix.hairstylist.databinding.FragmentHairBinding
import com.garvelix.hairstylist.ui.activity.ActivityResultDispatcher
import com.garvelix.hairstylist.ui.activity.MainActivity
import com.garvelix.hairstylist.ui.activity.SmartSearchActivity
import com.garvelix.hairstylist.ui.fragment.hair.HairColorFragment
import com.garvelix.hairstylist.ui.fragment.hair.HairStyleFragment
import com.garvelix.hairstylist.viewmodel.HairStyleViewModel
import com.teltator.jetpackmvvm.base.AppContextHolder
import com.teltator.jetpackmvvm.ext.util.clickNoRepeat
import navigation.AppNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import sdk.bridge.textOf

class HairFragment : BaseFragment<HairStyleViewModel, FragmentHairBinding>() {
    /**
     * Both child fragments are lateinit and assigned only in initView, so reading them before
     * initView runs throws.
     */
    lateinit var hairStyleFragment: HairStyleFragment
    lateinit var hairColorFragment: HairColorFragment
    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, before it starts, as the Activity Result API requires; results are handed to
     * ActivityResultDispatcher with this fragment and 4.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 4))

    override fun initListener() {
        val binding = mBinding!!
        binding.btnBack.clickNoRepeat(500) {
            // Back finishes the whole hosting activity rather than popping this fragment.
            requireActivity().finish()
        }

        binding.btnSearch.clickNoRepeat(500) {
            val intent = Intent(requireContext(), SmartSearchActivity::class.java)
            // The text currently shown in tvSearch is sent under "search", with "isP" fixed to
            // false.
            intent.putExtra("search", binding.tvSearch.textOf())
            intent.putExtra("isP", false)
            searchLauncher.launch(intent)
        }

        binding.btnFollowHeart.clickNoRepeat(500) {
            // The dialog receives a lambda that opens the follow-heart screen through AppNavigator
            // when the dialog invokes it.
            FollowHeartDialog {
                AppNavigator.startFollowHeart(requireContext())
            }.show(childFragmentManager, "tag")
        }
    }

    override fun initView() {
        // If "isMore" is missing, the default is true and the button is visible, so only an
        // explicit false hides it.
        mBinding!!.btnBack.visibility = if (arguments?.getBoolean("isMore") ?: true) View.VISIBLE else View.GONE

        val binding = mBinding!!
        val list = arrayListOf("发型", "发色")

        val styleIsMore = arguments?.getBoolean("isMore") ?: true
        // Example: with no "isStyle", the style tab gets the tag array and the colour tab gets
        // null, while "isStyle"=false reverses this.
        val styleTagArray = if (arguments?.getBoolean("isStyle") ?: true) arguments?.getLongArray("selectTagArray")
        else null
        hairStyleFragment = HairStyleFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isMore", styleIsMore)
                putLongArray("selectTagArray", styleTagArray)
            }
        }

        val colorIsMore = arguments?.getBoolean("isMore") ?: true
        val colorTagArray = if (arguments?.getBoolean("isStyle") == false) arguments?.getLongArray("selectTagArray")
        else null
        hairColorFragment = HairColorFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isMore", colorIsMore)
                putLongArray("selectTagArray", colorTagArray)
            }
        }

        binding.viewPager.apply {
            initViewPager(this, requireActivity(), arrayListOf(hairStyleFragment, hairColorFragment))
            // Equals 2, so both tab pages stay alive offscreen.
            offscreenPageLimit = list.size
        }

        binding.magicIndicator.apply {
            navigator = CommonNavigator(AppContextHolder.getAppContext()).apply {
                setAdjustMode(true)
                setSmoothScroll(false)
                adapter = TabIndicatorAdapter(list, binding, 0)
            }
            // Registered before setCurrentItem so that the jump to page 1 also reaches the
            // indicator callback.
            binding.viewPager.registerOnPageChangeCallback(BindViewPager2Callback(this))
            if (arguments?.getBoolean("isStyle") == false)
                binding.viewPager.setCurrentItem(1)
            (navigator as CommonNavigator).adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        private const val defaultIndex = 0
    }

    override fun onResume() {
        super.onResume()
        // The status bar turns white only when the host is MainActivity and stays unchanged in
        // other hosts.
        if (activity is MainActivity) {
            (activity as MainActivity).setStatusBarColor(R.color.white)
        }
    }
}
