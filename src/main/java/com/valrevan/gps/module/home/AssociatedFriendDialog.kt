/*
 * Shows a promotional dialog that logs a "home_service" analytics event when its view is created
 * and renders tvMessage with a green middle span. Tapping ivCancel just closes the dialog. Tapping
 * btnBind opens ExtraServiceActivity with action_pack_type "9", then dismisses the dialog and logs
 * "home_service_open". setDialogParams, a base-class hook, narrows the window width.
 */
package com.valrevan.gps.module.home

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.valrevan.R
import com.valrevan.databinding.DialogAssociatedFriendBinding
import com.valrevan.gps.base.BaseDialogFragment
import com.valrevan.gps.module.pay.ExtraServiceActivity
import com.umeng.analytics.MobclickAgent

class AssociatedFriendDialog : BaseDialogFragment<DialogAssociatedFriendBinding>(
    DialogAssociatedFriendBinding::inflate
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MobclickAgent.onEvent(context, "home_service")
        initView()
    }

    private fun initView() {
        val viewBind = viewBinding
        viewBind.apply {
            // 开通后可以输入好友手机号码、微信邀请好友进行关联
            SpanUtils.with(tvMessage)
                .append("开通后")
                .append("可以输入好友手机号码、微信邀请好友").setForegroundColor(
                    ColorUtils.getColor(
                        R.color.color_21AF20
                    )
                )
                .append("进行关联")
                .create()

            ivCancel.setOnClickListener { dismissAllowingStateLoss() }
            btnBind.setOnClickListener {
                ActivityUtils.startActivity(Bundle().apply {
                    this.putString("action_pack_type", "9")
                }, ExtraServiceActivity::class.java).also {
                    // Dismissal runs only after the startActivity call has returned, so the dialog
                    // stays up until the launch is requested.
                    dismissAllowingStateLoss()
                    MobclickAgent.onEvent(context, "home_service_open")
                }
            }
        }
    }

    override fun setDialogParams() {
        dialog?.window?.let {
            val lp = it.attributes
            // Leaves 76dp of horizontal space in total; for example, a 1080px screen at density 3
            // gives 1080 - 228 = 852px.
            lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76f)
            it.attributes = lp
        }
    }
}
