package com.valrevan.gps.module.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.ActivityModifyInfoBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.network.NetworkApi
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * Edits one profile field (extra parameter_key0: "nickName" or "email", parameter_key1: its value).
 */
class ModifyInfoActivity : BaseActivity<ActivityModifyInfoBinding>(ActivityModifyInfoBinding::inflate) {

    override fun getPageName() = "modify_info"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val key = intent.getStringExtra("parameter_key0") ?: "nickName"
        val name = if (key == "email") "邮箱" else "昵称"
        viewBinding.viewNavigation.setTitle("修改$name")
        viewBinding.viewNavigation.setOnNaviReturnListener { finish() }
        viewBinding.tvInfo.text = "请输入$name"
        viewBinding.etContent.setText(intent.getStringExtra("parameter_key1"))
        viewBinding.tvSubmit.setOnClickListener {
            val value = viewBinding.etContent.text.toString().trim()
            if (value.isEmpty()) {
                ToastUtils.showLong("请输入$name")
                return@setOnClickListener
            }
            showProgress()
            lifecycleScope.launch {
                val result = NetworkApi.updateUserInfo(
                    MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(key, value).build()
                )
                hideProgress()
                result.onSuccess {
                    ToastUtils.showLong("修改成功")
                    finish()
                }.onFailure { ToastUtils.showLong(it.message) }
            }
        }
    }

    companion object {
        fun startActivity(context: Context, key: String, value: String) {
            context.startActivity(Intent(context, ModifyInfoActivity::class.java)
                .putExtra("parameter_key0", key).putExtra("parameter_key1", value))
        }
    }
}
