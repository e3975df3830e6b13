/*
 * Lets the user set a password by typing it twice, then sends it through BaseApiViewModel and
 * reacts to the result. The boolean extra "parameter_key0", read into backPressed at the start of
 * initView, decides whether the page can be left. When it is true, the back arrow, swipe-back and
 * the back key work. When it is false, those are blocked, a skip button is shown instead, and
 * PermissionActivity follows. onCreate calls initView before initObserve, so the flag is already
 * set when a result arrives.
 */
package com.valrevan.gps.module.mine

import android.text.TextUtils
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.R
import com.valrevan.databinding.ActivitySettingPswBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.module.splash.PermissionActivity
import com.valrevan.gps.util.toVisibility

class SettingPswActivity : BaseActivity<ActivitySettingPswBinding>(ActivitySettingPswBinding::inflate) {

    private val viewModel by viewModels<BaseApiViewModel>()

    // Set from the intent: when true the page may be left with back, otherwise the user must set a password or skip
    private var backPressed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObserve()
    }

    /**
     * The swipe-back gesture follows the same flag as onBackPressed, so a mandatory setup cannot
     * be swiped away.
     */
    override fun swipeBackEnable(): Boolean {
        return backPressed
    }

    private fun initObserve() {
        viewModel.passwordData.observe(this, {
            // Runs for success and failure alike, closing the progress shown when the request was
            // sent.
            hideProgress()
            it.onSuccess {
                ToastUtils.showLong("密码设置成功")
                XEventBus.post("event_notice_psw")
                // In the mandatory flow the next screen is PermissionActivity; otherwise finishing
                // returns to whoever opened this page.
                if (!backPressed) {
                    PermissionActivity.startActivity(this)
                }
                finish()
            }.onFailure {
                ToastUtils.showLong(it.message)
            }
        })
    }

    private fun initView() {
        backPressed = intent.getBooleanExtra("parameter_key0", false)
        // Visible only when back is not allowed, e.g. a flag of false shows the skip button.
        viewBinding.btnJump.visibility = (!backPressed).toVisibility()
        viewBinding.viewNavigation.setShowBack(backPressed)
        // setBold and setForegroundColor style the text appended just before them, so only the
        // second and fourth segments are bold and dark.
        SpanUtils.with(viewBinding.tvMessage)
            .append("为响应国家政策")
            .append("所有连网设备均需绑定已实名的手机号，绑定后")
            .setBold()
            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .append("才能")
            .append("正常操作")
            .setBold()
            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .append("，感谢理解。").create()
        // Skip leaves the same way as a successful save, but without setting a password.
        viewBinding.btnJump.setOnClickListener {
            finish()
            PermissionActivity.startActivity(this)
        }
        viewBinding.btnPsw.setOnClickListener {
            val pswValue = viewBinding.viewOldPsw.edtText
            val confirmValue = viewBinding.viewConfirmPsw.edtText
            // Both fields must be non-empty, and then they must match exactly; a mismatch clears
            // both fields so the user re-enters them.
            if (!TextUtils.isEmpty(pswValue) && !TextUtils.isEmpty(confirmValue)) {
                if (pswValue == confirmValue) {
                    showProgress()
                    viewModel.setPassword(pswValue)
                } else {
                    ToastUtils.showLong("两次输入的密码不一致，请重新输入")
                    viewBinding.viewOldPsw.setEdtText("")
                    viewBinding.viewConfirmPsw.setEdtText("")
                }
            } else {
                ToastUtils.showLong("请输入密码")
            }
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the flag is false, so the user must save a password or skip.
        if (!backPressed) {
            return
        }
        super.onBackPressed()
    }
}
