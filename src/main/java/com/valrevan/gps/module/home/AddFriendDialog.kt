/*
 * A full-width bottom dialog offering two ways to add someone: binding a device or adding a phone.
 * On creation it calls getPhoneAvailableFunc on ExtraServiceViewModel. It calls it again whenever
 * "friend_cap_refresh" is posted, which AddFriendCapacityDialog does when its purchase prompt is
 * cancelled. It dismisses itself when "event_notice_bind_device" is posted. Both event observers
 * are bound to this fragment's lifecycle.
 */
package com.valrevan.gps.module.home

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.valrevan.R
import com.valrevan.databinding.DialogAddFriendBinding
import com.valrevan.gps.base.BaseDialogFragment
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.module.device.BindDeviceActivity
import com.valrevan.gps.module.pay.ExtraServiceViewModel
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.getActivity

class AddFriendDialog : BaseDialogFragment<DialogAddFriendBinding>(DialogAddFriendBinding::inflate),
    View.OnClickListener {
    /**
     * Fragment-scoped, so the initial call and each refresh go through the same view model
     * instance.
     */
    private val viewModel by viewModels<ExtraServiceViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
        // Called after initObserve, so the event observers are in place from the first request
        // onward.
        viewModel.getPhoneAvailableFunc()
    }
    private fun initView() {
        viewBinding.ivCancel.setOnClickListener(this)
        viewBinding.viewAddDevice.setOnClickListener(this)
        viewBinding.viewAddPhone.setOnClickListener(this)
    }

    private fun initObserve() {
        //升级套餐弹窗点击以后再说后通知刷新(获取好友付费功能)
        XEventBus.observe(
            this,
            "friend_cap_refresh"
        ) {
            viewModel.getPhoneAvailableFunc()
        }

        // Closes this dialog when a device-bind notice is posted, so it is not left open behind
        // the bind flow.
        XEventBus.observe(this,
            "event_notice_bind_device"){
             dismissAllowingStateLoss()
        }
    }

    override fun setDialogParams() {
        dialog?.window?.let { dialogWindow ->
            val p: WindowManager.LayoutParams = dialogWindow.attributes // 获取对话框当前的参数值
            p.gravity = Gravity.BOTTOM
            p.width =
                WindowManager.LayoutParams.MATCH_PARENT                    //宽度填满全屏
            // Leaves an 86dp gap at the top. For example, on a 2400px-tall screen at 3x density,
            // 86dp is 258px, giving a 2142px dialog height.
            p.height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(86F)
            dialogWindow.attributes = p
            dialogWindow.setWindowAnimations(R.style.dialog_animation_bottom)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.ivCancel.id -> {
                dismissAllowingStateLoss()
            }
            viewBinding.viewAddDevice.id -> {
                //绑定设备
                startActivity(
                    Intent(
                        context,
                        BindDeviceActivity::class.java
                    )
                )

            }
            viewBinding.viewAddPhone.id -> {
                // Passes the hosting activity, resolved from the context, and -13 to
                // startFuncActivity. If the context is null, a null activity is passed.
                ActivityManager.startFuncActivity(context?.getActivity(), -13)
            }
            else -> {
            }
        }
    }
}
