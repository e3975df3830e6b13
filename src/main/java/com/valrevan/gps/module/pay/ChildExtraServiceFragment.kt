/*
 * Shows a row of tab titles above a pager of BaseServiceFragment pages, chosen from the pack type
 * and device passed to newInstance. onCreate reads both arguments into fields, and onViewCreated
 * then runs initViewPager. initViewPager fills three parallel lists in the same order, builds a
 * CommonNavigator whose title views read those lists by index, links it to the ViewPager and opens
 * the starting tab.
 */
package com.valrevan.gps.module.pay

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ColorUtils
import com.valrevan.R
import com.valrevan.databinding.FragmentExtraServiceChildBinding
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.base.list.ViewPageFragmentAdapter
import com.valrevan.gps.bean.Device
import com.valrevan.gps.constant.DeviceConfig
import com.valrevan.gps.widget.MyPagerTitleView
import kotlin.jvm.JvmStatic
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class ChildExtraServiceFragment :
    BaseFragment<FragmentExtraServiceChildBinding>(FragmentExtraServiceChildBinding::inflate) {
    private var packType: String = ""
    private var device: Device? = null

    /**
     * These three lists run in parallel, so index i in each one refers to the same tab; only
     * initViewPager appends to them.
     */
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mTitleList: MutableList<String> = ArrayList()
    private val mBgList: MutableList<Int> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance(packType: String?, device: Device?) =
            ChildExtraServiceFragment().apply {
                // These keys must match the ones onCreate reads, or the fragment starts with empty
                // defaults.
                arguments = Bundle().apply {
                    putString("parameter_key0", packType)
                    putParcelable("parameter_key1", device)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // orEmpty turns a missing string into one that matches no branch of initViewPager,
            // which leaves the pager with no pages.
            packType = it.getString("parameter_key0").orEmpty()
            device = it.getParcelable("parameter_key1")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
    }

    private fun initViewPager() {
        var defaultTabIndex = 0
        // A packType outside these branches adds nothing, so the navigator and the pager both get
        // zero tabs.
        when (packType) {
            "5", "6", "13" -> {
                mTitleList.add("防盗录音")
                mBgList.add(R.drawable.bg_service_navi_1)
                mFragmentList.add(BaseServiceFragment.newInstance("5", device))

                // The middle tab is added only when device and its machineType are non-null and
                // DeviceConfig.supportHighVoiceService accepts the type, so this group has two or
                // three tabs.
                device?.machineType?.let {
                    if (DeviceConfig.supportHighVoiceService(it)) {
                        mTitleList.add("高清录音")
                        mBgList.add(R.drawable.bg_service_navi_2)
                        mFragmentList.add(BaseServiceFragment.newInstance("6", device))
                    }
                }

                mTitleList.add("查询录音")
                mBgList.add(R.drawable.bg_service_navi_3)
                mFragmentList.add(BaseServiceFragment.newInstance("13", device))

                // Picks the starting tab from the requested type. For "6", the index is 1 only
                // when the middle tab exists (size 3) and 0 otherwise. For "13", it is the last
                // tab, index 2 or 1.
                defaultTabIndex = when (packType) {
                    "6" -> if (mFragmentList.size == 3) 1 else 0
                    "13" -> mFragmentList.size - 1
                    else -> 0
                }
            }

            "7" -> {
                mTitleList.add("轨迹查询")
                mBgList.add(R.drawable.bg_service_navi_2)
                mFragmentList.add(BaseServiceFragment.newInstance("7", device))
            }
        }

        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isSkimOver = true
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The count comes from mTitleList, but getTitleView also indexes mBgList with the same
            // index, so both lists must stay the same length.
            override fun getCount(): Int = mTitleList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = MyPagerTitleView(context)
                simplePagerTitleView.text = mTitleList[index]
                simplePagerTitleView.selectedColor = ColorUtils.getColor(R.color.color_1F2C48)
                simplePagerTitleView.normalColor = ColorUtils.getColor(R.color.color_FFFFFF)
                simplePagerTitleView.setSelectedBg(mBgList[index])
                simplePagerTitleView.setNormalBg(ColorUtils.getColor(R.color.color_324876))
                // Tapping a title moves the pager straight to that title's page.
                simplePagerTitleView.setOnClickListener { viewBinding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            // No indicator is drawn, so the selected tab shows only through its selected colour
            // and background.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }

        viewBinding.indicatorTab.navigator = commonNavigator

        // Links the indicator to the pager so that page changes update which title is highlighted.
        ViewPagerHelper.bind(viewBinding.indicatorTab, viewBinding.viewPager)

        val adapter = ViewPageFragmentAdapter(childFragmentManager, mFragmentList)

        viewBinding.viewPager.adapter = adapter
        // This is set after the adapter is assigned, because the index refers to that adapter's
        // pages.
        viewBinding.viewPager.currentItem = defaultTabIndex
        viewBinding.viewPager.setScrollable(false)
    }
}
