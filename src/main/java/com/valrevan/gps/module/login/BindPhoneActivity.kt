/*
 * Lets the user bind a phone number to the account whose id arrives in the launching intent, then
 * routes them into the app. Tapping the captcha control asks the view model to send a code, and
 * confirming sends phone, code and id together. Both results come back through observed view-model
 * data rather than return values, so the observers in initObserve decide what happens next. A
 * successful bind saves the returned token, clears the activity stack and opens either password
 * setup or the main screen.
 */
package com.valrevan.gps.module.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.R
import com.valrevan.databinding.ActivityBindPhoneBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.bean.BindPhoneRes
import com.valrevan.gps.module.main.MainActivity
import com.valrevan.gps.module.mine.SettingPswActivity
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.util.CommonUtils

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>(ActivityBindPhoneBinding::inflate) {

    /**
     * One view model serves both requests, so both observers watch the same instance.
     */
    private val viewModel by viewModels<BaseApiViewModel>()
    private var unionid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObserve()
        initListener()
    }

    private fun initListener() {
        getViewBinding().apply {
            tvCaptcha.setOnClickListener {
                val phone = edtPhone.text.toString()
                // Only an empty field is rejected here; any other format checks are left to the
                // request.
                if (!TextUtils.isEmpty(phone)) {
                    viewModel.verifyPhoneNumber(phone)
                } else {
                    CommonUtils.showIconToast(
                        this@BindPhoneActivity,
                        "请输入手机号",
                        R.drawable.icon_toast_tips
                    )
                }
            }

            btnConfirm.setOnClickListener {
                val phone = edtPhone.text.toString()
                val smsCode = edtCaptcha.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    CommonUtils.showIconToast(
                        this@BindPhoneActivity,
                        "请输入手机号",
                        R.drawable.icon_toast_tips
                    )
                } else if (TextUtils.isEmpty(smsCode)) {
                    CommonUtils.showIconToast(
                        this@BindPhoneActivity,
                        "请输入验证码",
                        R.drawable.icon_toast_tips
                    )
                } else {
                    // With no id from the intent, confirming does nothing at all: no request and
                    // no progress indicator.
                    unionid?.let { id ->
                        showProgress()
                        viewModel.bindPhoneNumber(phone, smsCode, id)
                    }
                }
            }

        }
    }

    private fun initView() {
        // In SpanUtils, setBold and setForegroundColor style the segment appended just before
        // them, so only the second and fourth segments are bold and colored.
        var color = ColorUtils.getColor(R.color.color_333333)
        SpanUtils.with(getViewBinding().tvMessage)
            .append("为响应国家政策")
            .append("所有连网设备均需绑定已实名的手机号，绑定后")
            .setBold()
            .setForegroundColor(color)
            .append("才能")
            .append("正常操作")
            .setBold()
            .setForegroundColor(color)
            .append("，感谢理解。")
            .create()

        // The id used for binding comes from the intent under this key and stays null if the
        // caller did not put it there.
        unionid = intent.getStringExtra("parameter_key0")
    }

    private fun initObserve() {
        with(viewModel) {
            sendSmsMsgData.observe(this@BindPhoneActivity) {
                if (it.isSuccess) {
                    CommonUtils.showCenterToast("验证码已发送")
                    // On success the same text appears twice, once as a centered toast and once as
                    // a long toast.
                    ToastUtils.showLong("验证码已发送")
                    // The countdown on the captcha view is started only after the server confirms
                    // the send, not when the button is tapped.
                    getViewBinding().tvCaptcha.startCountDown(60)
                } else {
                    // A failure without a message shows nothing.
                    it.exceptionOrNull()?.message?.let {
                        CommonUtils.showIconToast(
                            this@BindPhoneActivity,
                            it,
                            R.drawable.icon_toast_fail
                        )
                    }
                }
            }

            bindPhoneData.observe(this@BindPhoneActivity) {
                hideProgress()
                val bindPhoneRes = it.getOrNull()
                if (bindPhoneRes != null) {
                    // The token is stored only when the response carries one; a null token leaves
                    // any earlier saved value in place.
                    bindPhoneRes.token?.let { token -> XKeyValue.putString("account_token", token) }

                    // Every open activity, this one included, is finished before the next screen
                    // starts, so back cannot return to the login flow.
                    ActivityUtils.finishAllActivities()
                    // A response with setPassword false sends the user to set a password first;
                    // otherwise they go straight to the main screen.
                    if (!bindPhoneRes.setPassword) {
                        startActivity(Intent(this@BindPhoneActivity, SettingPswActivity::class.java))
                    } else {
                        startActivity(Intent(this@BindPhoneActivity, MainActivity::class.java))
                    }
                } else {
                    it.exceptionOrNull()?.message?.let { msg -> CommonUtils.showCenterToast(msg) }
                }
            }
        }
    }
}
