/*
 * Builds a tabbed statistics screen for the device stored in GlobalValue. initView first sets up a
 * MagicIndicator strip with ten titles, then a ViewPager holding ten fragments in the same order.
 * ViewPagerHelper.bind keeps the strip following the pager's page changes and scrolling. Tapping a
 * title sets the pager's current item to that title's index, so the two lists must stay the same
 * length and order.
 */
package com.valrevan.gps.module.statistic

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valrevan.R
import com.valrevan.databinding.ActivityStatisticBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.list.ViewPageFragmentAdapter
import com.valrevan.gps.module.statistic.fragment.AccStatisticFragment
import com.valrevan.gps.module.statistic.fragment.AlarmDetailFragment
import com.valrevan.gps.module.statistic.fragment.BarcodeStatisticFragment
import com.valrevan.gps.module.statistic.fragment.DataOverviewFragment
import com.valrevan.gps.module.statistic.fragment.MilesStatisticFragment
import com.valrevan.gps.module.statistic.fragment.OilStatisticFragment
import com.valrevan.gps.module.statistic.fragment.OverspeedDetailFragment
import com.valrevan.gps.module.statistic.fragment.StayingDetailFragment
import com.valrevan.gps.module.statistic.fragment.TemperatureStatisticFragment
import com.valrevan.gps.module.statistic.fragment.VoltageAnalysisFragment
import com.valrevan.gps.persistence.GlobalValue
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class StatisticActivity : BaseActivity<ActivityStatisticBinding>(ActivityStatisticBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun getPageName(): String {
        return "login"
    }

    private fun initView() {
        initIndicator()
        initViewPager()
    }

    private fun initIndicator() {
        // Each title's position is the index of the fragment it opens; adding a tab needs an entry
        // here and one at the same place in the fragment list.
        val titles = mutableListOf(
            getString(R.string.data_overview),
            getString(R.string.refined_words_mileage),
            getString(R.string.alarm_list),
            getString(R.string.refined_words_speeding),
            getString(R.string.refined_words_parkings),
            getString(R.string.refined_words_acc),
            getString(R.string.refined_words_fuel),
            getString(R.string.refined_words_temperature),
            getString(R.string.voltage_analysis),
            getString(R.string.refined_words_barcode)
        )
        val mCommonNavigator = CommonNavigator(this).apply {
            isSkimOver = true
            adapter = object : CommonNavigatorAdapter() {
                // The tab count is read from titles alone, so the fragment list needs the same
                // size.
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = ClipPagerTitleView(context)
                    titleView.text = titles[index]
                    titleView.setTextColor(Color.parseColor("#666666"))
                    // ClipPagerTitleView draws the text in grey and clips in the blue color as its
                    // page comes into view, which is how the selected tab is marked.
                    titleView.clipColor = Color.parseColor("#3884ff")
                    // index is captured per title view, so each tap jumps straight to its own
                    // page.
                    titleView.setOnClickListener {
                        viewBinding.viewPager.currentItem = index
                    }
                    return titleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    // Returning null draws no indicator bar under the titles; only the title color
                    // change shows the selection.
                    return null
                }
            }
        }
        viewBinding.magicIndicator.navigator = mCommonNavigator
        // Without this bind, swiping pages would not update the title strip; only tap-to-page
        // would work.
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewPager)
    }

    private fun initViewPager() {
        // This order must match titles: index 0 is the data overview and index 1 the mileage
        // statistics. The pages are for the selected device, as in StatisticPagerActivity.
        val carId = GlobalValue.carId
        // The device values are read once here and passed as arguments to each newInstance call.
        val machineName = GlobalValue.machineName
        // Only the stay and ACC fragments also take the machine type, and only the barcode
        // fragment takes the IMEI.
        val fragments = listOf<Fragment>(
            DataOverviewFragment.newInstance(carId),
            MilesStatisticFragment.newInstance(carId),
            AlarmDetailFragment.newInstance(carId, machineName),
            OverspeedDetailFragment.newInstance(carId, machineName),
            StayingDetailFragment.newInstance(carId, machineName, GlobalValue.machineType),
            AccStatisticFragment.newInstance(carId, machineName, GlobalValue.machineType),
            OilStatisticFragment.newInstance(carId, machineName),
            TemperatureStatisticFragment.newInstance(carId, machineName),
            VoltageAnalysisFragment.newInstance(carId, machineName),
            BarcodeStatisticFragment.newInstance(carId, machineName, GlobalValue.imei)
        )
        val pagerAdapter = ViewPageFragmentAdapter(supportFragmentManager, fragments)
        viewBinding.viewPager.adapter = pagerAdapter
        // Opens on the data overview page at index 0.
        viewBinding.viewPager.currentItem = 0
    }
}
