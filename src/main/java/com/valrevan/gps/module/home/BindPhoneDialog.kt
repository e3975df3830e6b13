/*
 * Asks the user to link a phone number through an SMS code before they can continue. Every click
 * is routed through a single onClick that branches on view id. onClick calls sendSmsMsg or
 * relateUser on the view model, and each reply comes back as a Result through an observed
 * LiveData. When linking succeeds, a login hint is built and passed with the user name and
 * password to the listener, and the dialog closes. The dialog cannot be dismissed by tapping
 * outside or pressing back, so the way out besides linking is ivCancel, which goes to
 * LoginActivity.
 */
package com.valrevan.gps.module.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.R
import com.valrevan.databinding.DialogBindPhoneBinding
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.base.BaseDialogFragment
import com.valrevan.gps.listener.OnBindListener
import com.valrevan.gps.module.login.LoginActivity

class BindPhoneDialog : BaseDialogFragment<DialogBindPhoneBinding>(
    DialogBindPhoneBinding::inflate
), View.OnClickListener {

    /**
     * viewModels() scopes the view model to this dialog fragment, so its LiveData lives and dies
     * with the dialog.
     */
    private val viewModel: BaseApiViewModel by viewModels()

    /**
     * Set by the caller through setListener and cleared in onDestroyView; when it is null, a
     * successful link just dismisses the dialog.
     */
    private var listener: OnBindListener? = null
    fun setListener(listener: OnBindListener?) { this.listener = listener }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
    }

    private fun initObserve() {
        viewModel.apply {
            sendSmsMsgData.observe(this@BindPhoneDialog) { result ->
                // 处理发送验证码的结果
                if (result.isSuccess) {
                    ToastUtils.showLong("验证码已发送")
                    viewBinding.tvCaptcha.startCountDown(60)
                } else {
                    // A failure whose exception has no message shows nothing.
                    result.exceptionOrNull()?.message?.let {
                        ToastUtils.showLong(it)
                    }
                }
            }

            relateUserData.observe(this@BindPhoneDialog) { result ->
                // 处理关联手机号的结果
                hideProgress()
                if (result.isFailure) {
                    result.exceptionOrNull()?.message?.let {
                        ToastUtils.showLong(it)
                    }
                } else {
                    // A success that carries a null value does nothing and leaves the dialog open.
                    result.getOrNull()?.let {
                        var text: String
                        // A null or empty password gives a one-line hint; a password "abc" adds a
                        // second line showing it as the default password.
                        if (it.password.isNullOrEmpty()) {
                            text = "可使用手机号“${it.userName}”登录"
                        } else {
                            text = "可使用手机号“${it.userName}”登录\n" +
                                    "默认初始密码：${it.password}"
                        }
                        // userName and password are passed on exactly as received, so password may
                        // be null or empty.
                        listener?.onBind(text, it.userName, it.password)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    private fun initView() {
        val binding = viewBinding
        binding.apply {
            btnBind.setOnClickListener(this@BindPhoneDialog)
            tvCaptcha.setOnClickListener(this@BindPhoneDialog)
            ivCancel.setOnClickListener(this@BindPhoneDialog)

            // 为响应国家政策
            //所有连网设备均需绑定已实名的手机号
            //，绑定后
            //才能
            //正常操作
            //，感谢理解。
            SpanUtils.with(tvMessage)
                .append("为响应国家政策")
                .append("所有连网设备均需绑定已实名的手机号，绑定后")
                .setBold()
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .append("才能")
                .append("正常操作").setBold().setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .append("，感谢理解。")
                .create()
        }
    }

    override fun onClick(v: View?) {
        with(viewBinding) {
            when (v?.id) {
                btnBind.id -> {
                    // 验证手机号和验证码
                    val phone = tvLinkPhone.text.toString()
                    val captcha = edtCaptcha.text.toString()
                    when {
                        // Phone is checked first, so if both fields are empty only the phone
                        // prompt appears.
                        phone.isEmpty() -> {
                            ToastUtils.showLong("请输入手机号")
                        }
                        captcha.isEmpty() -> {
                            ToastUtils.showLong("请输入验证码")
                        }
                        else -> {
                            // 调用关联接口
                            showProgress()
                            viewModel.relateUser(phone, captcha)
                        }
                    }
                }

                tvCaptcha.id -> {
                    val phone = viewBinding.tvLinkPhone.text.toString()
                    // Only emptiness is checked here, and the countdown starts only after the
                    // server reports success.
                    if (phone.isNotEmpty()) {
                        viewModel.sendSmsMsg(phone)
                    } else {
                        ToastUtils.showLong("请输入手机号")
                    }
                }

                ivCancel.id -> {
                    // Dismissing before starting LoginActivity means closing this dialog always
                    // sends the user to login.
                    dismissAllowingStateLoss()
                    LoginActivity.startActivity(requireContext())
                }
            }
        }

    }

    override fun setDialogParams() {
        dialog?.window?.let {
            val lp = it.attributes
            lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76f)
            it.attributes = lp
        }

        dialog?.let {
            // With both flags off, the only ways out are ivCancel or a successful link.
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the caller's reference once the view is gone, so no onBind can reach it after this
        // point.
        listener = null
    }
}
