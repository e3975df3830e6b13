/*
 * Lets the user choose between two replay modes, stored in GlobalValue.replay_mode as 1 for the
 * real-time row and 0 for the normal row, with the two checkboxes kept mutually exclusive.
 * initView shows the stored mode when the screen opens. onClick writes the new mode at once, so
 * ReplaySettingActivity picks it up in onResume without any result being passed back.
 */
package com.valrevan.gps.module.replay

import android.os.Bundle
import android.view.View
import com.valrevan.databinding.ActivityReplayAnimationBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.persistence.GlobalValue

class ReplayAnimationActivity : BaseActivity<ActivityReplayAnimationBinding>(ActivityReplayAnimationBinding::inflate)
    , View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
       viewBinding.viewRealTime.setOnClickListener(this)
        viewBinding.viewNormal.setOnClickListener(this)

        // Any value other than 1 is shown as normal mode, so exactly one checkbox is checked.
        if (GlobalValue.replay_mode == 1) {
            viewBinding.cbRealTime.isChecked = true
            viewBinding.cbNormal.isChecked = false
        } else {
            viewBinding.cbNormal.isChecked = true
            viewBinding.cbRealTime.isChecked = false
        }
    }

    /**
     * Only the two rows are registered in initView; any other id falls to the empty branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.viewRealTime.id -> {
                GlobalValue.replay_mode = 1
                viewBinding.cbRealTime.isChecked = true
                viewBinding.cbNormal.isChecked = false
            }
            viewBinding.viewNormal.id -> {
                GlobalValue.replay_mode = 0
                viewBinding.cbRealTime.isChecked = false
                viewBinding.cbNormal.isChecked = true
            }
            else -> {}
        }
    }

    override fun getPageName(): String = "login"

}
