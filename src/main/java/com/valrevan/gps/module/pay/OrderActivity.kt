/*
 * Shows four order lists (all, waiting, done and cancelled) in a ViewPager, with a radio group of
 * tabs kept in step in both directions. Swiping to a page checks the matching radio button, and
 * checking a button moves the pager to the matching page. Both mappings use indexes 0 to 3 in the
 * order the fragments are listed in initViewPager.
 */
package com.valrevan.gps.module.pay

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.valrevan.databinding.ActivityOrderBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.list.ViewPageFragmentAdapter

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class OrderActivity : BaseActivity<ActivityOrderBinding>(ActivityOrderBinding::inflate) {

    override fun getPageName(): String {
        return "login"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewPager()

        initListener()
    }

    private fun initListener() {
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Pages 1 to 3 map to wait, done and cancel. Page 0, and any other value, falls
                // back to the "all" tab.
                val checkId = when (position) {
                    1 -> {
                        viewBinding.radioWait.id
                    }
                    2 -> {
                        viewBinding.radioDone.id
                    }
                    3 -> {
                        viewBinding.radioCancel.id
                    }
                    else -> {
                        viewBinding.radioAll.id
                    }
                }
                // When the page change comes from a radio tap, this id is already checked.
                // RadioGroup.check returns early for the current id, so the two listeners do not
                // call each other in a loop.
                viewBinding.viewGroup.check(checkId)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // An unknown id falls back to page 0. Setting the page that is already current does not
        // select it again.
        viewBinding.viewGroup.setOnCheckedChangeListener { group, checkedId ->
            val pos = when (checkedId) {
                viewBinding.radioAll.id -> {
                    0
                }
                viewBinding.radioWait.id -> {
                    1
                }
                viewBinding.radioDone.id -> {
                    2
                }
                viewBinding.radioCancel.id -> {
                    3
                }
                else -> {
                    0
                }
            }
            viewBinding.viewPager.currentItem = pos
        }
    }

    private fun initViewPager() {
        // List order fixes page indexes, and it must match both when blocks in initListener.
        val list = mutableListOf(
            OrderAllFragment(),
            OrderPayFragment(),
            OrderFinishFragment(),
            OrderCancelFragment()
        )
        val pageAdapter = ViewPageFragmentAdapter(supportFragmentManager, list)
        viewBinding.viewPager.adapter = pageAdapter
        viewBinding.viewPager.currentItem = 0
        // Runs before initListener attaches the check listener, so this first check does not move
        // the pager.
        viewBinding.viewGroup.check(viewBinding.radioAll.id)
    }

}
