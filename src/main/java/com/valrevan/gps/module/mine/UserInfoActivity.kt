/*
 * Shows a profile page inside a navigation bar. The bar's title and back arrow track a small
 * fragment stack. UserInfoFragment is the base and is not put on the back stack. Its callback
 * retitles the bar and stacks LogoutFragment on top. back() either pops the stack and restores the
 * title, or finishes the activity when nothing is stacked. LogoutFragment's own callback goes
 * through the same back().
 */
package com.valrevan.gps.module.mine

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.valrevan.R
import com.valrevan.databinding.ActivityContainerFragmentBinding
import com.valrevan.gps.base.BaseActivity

class UserInfoActivity : BaseActivity<ActivityContainerFragmentBinding>(ActivityContainerFragmentBinding::inflate) {
    override fun getPageName(): String {
        return "login"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fragments take their callbacks from this activity and cannot be re-created without
        // them, so a re-created activity starts its fragments afresh instead of restoring them.
        super.onCreate(null)
        initView()
        initFragment()
    }

    private fun initView() {
        viewBinding.viewNavigation.setTitle("个人信息")
        viewBinding.viewNavigation.setOnNaviReturnListener {
            back()
        }
    }

    private fun back() {
        // Only fragments added with the back-stack flag are counted, so the base UserInfoFragment
        // alone leaves this empty and back finishes.
        val fragments = FragmentUtils.getFragmentsInStack(supportFragmentManager)
        if (fragments.isNotEmpty()) {
            viewBinding.viewNavigation.setTitle("个人信息")
            FragmentUtils.popAll(supportFragmentManager)
        } else finish()
    }

    private fun initFragment() {
        FragmentUtils.add(
            supportFragmentManager,
            UserInfoFragment {
                viewBinding.viewNavigation.setTitle("注销账号")
                // The final true puts LogoutFragment on the back stack, which is what back()
                // checks; false keeps the base fragment visible underneath.
                FragmentUtils.add(
                    supportFragmentManager,
                    LogoutFragment { back() },
                    R.id.fragment_container, false, true
                )
            },
            R.id.fragment_container
        )
    }
}
