package com.valrevan.gps.module.device

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.valrevan.databinding.ActivityBindFriendBinding
import com.valrevan.gps.MyApplication
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.network.NetworkApi
import kotlinx.coroutines.launch

/**
 * 添加好友: invite by phone number (typed or picked from the contacts) or by a WeChat share.
 */
class BindFriendActivity : BaseActivity<ActivityBindFriendBinding>(ActivityBindFriendBinding::inflate) {

    override fun getPageName() = "bind_friend"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewBinding) {
            viewNavigation.setTitle("添加好友")
            viewNavigation.setOnNaviReturnListener { finish() }
            llOk.visibility = View.GONE
            ivContacts.setOnClickListener { requiresContactsPermission() }
            btnBind.setOnClickListener { invite(edtDevice.text.toString().trim()) }
            btnWechat.setOnClickListener { shareWeChat() }
        }
    }

    private fun invite(phone: String) {
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showLong("请输入正确的手机号")
            return
        }
        showProgress()
        lifecycleScope.launch {
            val result = NetworkApi.friendInvite(phone)
            hideProgress()
            result.onSuccess {
                viewBinding.tvPhone.text = phone
                viewBinding.llOk.visibility = View.VISIBLE
                viewBinding.viewBind.visibility = View.GONE
                ToastUtils.showLong(it ?: "邀请已发送")
            }.onFailure { ToastUtils.showLong(it.message) }
        }
    }

    private fun shareWeChat() {
        val api = MyApplication.instance.getWXpi()
        if (api == null || !api.isWXAppInstalled) {
            ToastUtils.showLong("请先安装微信")
            return
        }
        lifecycleScope.launch {
            NetworkApi.inviteByWeChar().onSuccess {
                val message = WXMediaMessage(WXWebpageObject().apply { webpageUrl = it.url }).apply { title = it.title }
                api.sendReq(SendMessageToWX.Req().apply {
                    this.message = message
                    scene = SendMessageToWX.Req.WXSceneSession
                })
            }.onFailure { ToastUtils.showLong(it.message) }
        }
    }

    override fun hasPermissions(permission: Int) {
        if (permission == permissionContacts) {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), permissionContacts)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data ?: return
        if (requestCode != permissionContacts) return
        contentResolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use {
            if (it.moveToFirst()) viewBinding.edtDevice.setText(it.getString(0).filter { c -> c.isDigit() }.takeLast(11))
        }
    }
}
