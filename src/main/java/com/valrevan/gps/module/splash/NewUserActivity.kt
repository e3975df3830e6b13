/*
 * Shows a welcome screen that the user can leave only by one of its two choices, because back
 * presses and swipe-back are both disabled. `view2` calls `updateUserFlag` on the shared view
 * model and closes at once. `view1` opens device binding and keeps this screen underneath.
 */
package com.valrevan.gps.module.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.valrevan.R
import com.valrevan.databinding.ActivityNewUserBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.module.device.BindDeviceActivity

class NewUserActivity: BaseActivity<ActivityNewUserBinding>(ActivityNewUserBinding::inflate) {
    private val viewModel by viewModels<BaseApiViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
    }

    private fun initListener() {
        viewBinding.view2.setOnClickListener {
            viewModel.updateUserFlag()
            // The screen closes right after the call without waiting for any result.
            finish()
        }
        viewBinding.view1.setOnClickListener {
            // This screen is not finished here, so returning from binding lands back on it.
            startActivity(Intent(this, BindDeviceActivity::class.java))
        }
        SpanUtils.with(viewBinding.tvInfo)
            .append("欢迎使用")
            .append(getString(R.string.app_name))
            .create()
    }

    override fun swipeBackEnable(): Boolean {
        return false
    }

    /**
     * Without a `super` call the press is swallowed, so the back key never closes this screen.
     */
    override fun onBackPressed() {
        //禁用返回键
    }
}
