/*
 * Hosts one WorkModeFragment inside the layout's fragment container.
 */
package com.valrevan.gps.module.command

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.valrevan.R
import com.valrevan.databinding.ActivityWorkModeBinding
import com.valrevan.gps.base.BaseActivity

class WorkModeActivity : BaseActivity<ActivityWorkModeBinding>(ActivityWorkModeBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) initFragment()
    }

    private fun initFragment() {
        FragmentUtils.add(supportFragmentManager, WorkModeFragment(), R.id.fragment_container)
    }
}
