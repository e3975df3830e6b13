package com.valrevan.gps.module.mine

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.ActivityPswBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.network.NetworkApi
import kotlinx.coroutines.launch

/**
 * 修改密码: old password, new password twice.
 */
class PswActivity : BaseActivity<ActivityPswBinding>(ActivityPswBinding::inflate) {

    override fun getPageName() = "psw"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewNavigation.setOnNaviReturnListener { finish() }
        viewBinding.btnPsw.setOnClickListener {
            val old = viewBinding.viewOldPsw.edtText
            val psw = viewBinding.viewNewPsw.edtText
            val confirm = viewBinding.viewConfirmPsw.edtText
            when {
                old.isEmpty() || psw.isEmpty() || confirm.isEmpty() -> ToastUtils.showLong("请输入密码")
                psw != confirm -> ToastUtils.showLong("两次输入的密码不一致，请重新输入")
                else -> {
                    showProgress()
                    lifecycleScope.launch {
                        val result = NetworkApi.updatePsw(hashMapOf("oldPassword" to old, "newPassword" to psw))
                        hideProgress()
                        result.onSuccess {
                            ToastUtils.showLong("密码修改成功")
                            finish()
                        }.onFailure { ToastUtils.showLong(it.message) }
                    }
                }
            }
        }
    }
}
