package com.valrevan.gps.module.mine

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.DialogLogoutBinding
import com.valrevan.databinding.FragmentLogoutBinding
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.module.login.LoginActivity
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import kotlinx.coroutines.launch

/**
 * 注销账号: the account is deleted after an SMS code sent to its phone is confirmed.
 */
class LogoutFragment(private val onBack: () -> Unit) : BaseFragment<FragmentLogoutBinding>(FragmentLogoutBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.btnCancel.setOnClickListener { onBack() }
        viewBinding.btnLogout.setOnClickListener { showCaptchaDialog() }
    }

    private fun showCaptchaDialog() {
        val phone = GlobalValue.user?.linkPhone ?: ""
        val dialog = Dialog(requireContext())
        val binding = DialogLogoutBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvLinkPhone.text = phone
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvCaptcha.setOnClickListener {
            lifecycleScope.launch {
                NetworkApi.sendSmsMsg(hashMapOf("phone" to phone))
                    .onSuccess { binding.tvCaptcha.startCountDown(60) }
                    .onFailure { ToastUtils.showLong(it.message) }
            }
        }
        binding.tvConfirm.setOnClickListener {
            val captcha = binding.edtCaptcha.text.toString().trim()
            if (captcha.isEmpty()) {
                ToastUtils.showLong("请输入验证码")
                return@setOnClickListener
            }
            lifecycleScope.launch {
                NetworkApi.logout(hashMapOf("captcha" to captcha)).onSuccess {
                    dialog.dismiss()
                    XKeyValue.clearAccountMMKV()
                    GlobalValue.user = null
                    LoginActivity.startActivity(requireContext())
                    requireActivity().finish()
                }.onFailure { ToastUtils.showLong(it.message) }
            }
        }
        dialog.show()
    }
}
