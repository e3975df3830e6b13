package com.valrevan.gps.module.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.valrevan.databinding.FragmentMineBinding
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.base.MessageDialog
import com.valrevan.gps.module.device.BindDeviceActivity
import com.valrevan.gps.module.login.LoginActivity
import com.valrevan.gps.module.splash.PermissionActivity
import com.valrevan.gps.module.web.WebActivity
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.util.CommonUtils
import com.valrevan.gps.util.JumpUtil
import kotlinx.coroutines.launch

/**
 * 我的
 */
class MineFragment : BaseFragment<FragmentMineBinding>(FragmentMineBinding::inflate), View.OnClickListener {

    private val viewModel: BaseApiViewModel by viewModels()

    override fun getPageName() = "mine"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            tvVersion.text = "V" + AppUtils.getAppVersionName()
            listOf(viewName, correlationFriend, viewDevice, viewOrder, viewPermission, viewProvider, viewPsw, viewAbout,
                viewLoginOut, tvRobot).forEach { it.setOnClickListener(this@MineFragment) }
        }
        viewModel.userInfoData.observe(viewLifecycleOwner) { result ->
            result.getOrNull()?.let {
                GlobalValue.user = it
                viewBinding.tvUserName.text = it.nickName ?: it.name
                viewBinding.tvName.text = it.linkPhone
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.tvUserName.text = XKeyValue.getString("account_name")
        viewModel.queryUserInfo()
    }

    override fun onClick(v: View?) {
        val context = requireContext()
        when (v?.id) {
            viewBinding.viewName.id -> startActivity(Intent(context, UserInfoActivity::class.java))
            // by name: these two screens come with the payment work
            viewBinding.correlationFriend.id -> startActivity(Intent().setClassName(context, "com.valrevan.gps.module.pay.FriendListActivity"))
            viewBinding.viewDevice.id -> startActivity(Intent(context, BindDeviceActivity::class.java))
            viewBinding.viewOrder.id -> startActivity(Intent().setClassName(context, "com.valrevan.gps.module.pay.OrderActivity"))
            viewBinding.viewPermission.id -> PermissionActivity.startActivity(context, 1)
            viewBinding.viewProvider.id -> startActivity(Intent(context, ProviderListActivity::class.java))
            viewBinding.viewPsw.id -> startActivity(Intent(context, PswActivity::class.java))
            viewBinding.viewAbout.id -> startActivity(Intent(context, WebActivity::class.java)
                .putExtra("action_title", "关于我们").putExtra("action_url", CommonUtils.getServiceUrl()))
            viewBinding.tvRobot.id -> JumpUtil.jumpToRobot(context)
            viewBinding.viewLoginOut.id -> MessageDialog(context).setTitle("退出登录").setMessage("确定退出当前账号吗？")
                .addCancelAction("取消")
                .addConfirmAction("确定") { dialog, _ ->
                    dialog.dismiss()
                    signOut()
                }.show()
        }
    }

    /**
     * The server forgets the token, the account store is cleared and the login screen replaces all.
     */
    private fun signOut() {
        showProgress()
        lifecycleScope.launch {
            NetworkApi.exitClearInfo()
            hideProgress()
            XKeyValue.clearAccountMMKV()
            GlobalValue.user = null
            LoginActivity.startActivity(requireContext())
            requireActivity().finish()
        }
    }
}
