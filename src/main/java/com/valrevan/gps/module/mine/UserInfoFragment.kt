package com.valrevan.gps.module.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.squareup.picasso.Picasso
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.valrevan.R
import com.valrevan.databinding.ActivityUserInfoBinding
import com.valrevan.gps.MyApplication
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.base.MessageDialog
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.network.ConstantUrl
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.network.picasso.CircleTransformation
import com.valrevan.gps.util.BitmapUtil
import com.valrevan.gps.widget.PhotoChoice
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * 个人信息: avatar, nickname and e-mail (through updateUserInfo), WeChat binding, account deletion.
 */
class UserInfoFragment(private val onLogout: () -> Unit) :
    BaseFragment<ActivityUserInfoBinding>(ActivityUserInfoBinding::inflate), View.OnClickListener {

    private val viewModel: BaseApiViewModel by viewModels()
    private var mPhotoChoice: PhotoChoice? = null
    private var wxBound = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            listOf(viewHeader, viewNickName, viewEmail, wxNickName, btnLogoff).forEach { it.setOnClickListener(this@UserInfoFragment) }
        }
        viewModel.userInfoData.observe(viewLifecycleOwner) { result ->
            result.getOrNull()?.let {
                viewBinding.viewNickName.setRightText(it.nickName ?: "")
                viewBinding.viewEmail.setRightText(it.email ?: "")
                wxBound = !it.wxNickName.isNullOrEmpty()
                viewBinding.wxNickName.setRightText(it.wxNickName ?: "未绑定")
                if (!it.imageURL.isNullOrEmpty()) {
                    // imageURL is the avatar's image id, as FriendServiceFragment loads it
                    Picasso.with(requireContext()).load(ConstantUrl.getServiceUrl() + "image/getImage.do?imageId=" + it.imageURL).placeholder(R.drawable.icon_default_header)
                        .transform(CircleTransformation(1)).into(viewBinding.viewHeader.imageView)
                }
            }
        }
        XEventBus.observe<String>(viewLifecycleOwner, "wechat_auth_event") { code ->
            request { NetworkApi.bindWeChatAccount(hashMapOf("code" to code)) }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.queryUserInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.viewHeader.id -> mPhotoChoice = PhotoChoice(this) { path ->
                val file = File(BitmapUtil.compressImage(path))
                request {
                    NetworkApi.updateUserInfo(MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("image/*"), file)).build())
                }
            }
            viewBinding.viewNickName.id -> ModifyInfoActivity.startActivity(requireContext(), "nickName", viewBinding.viewNickName.getRightText())
            viewBinding.viewEmail.id -> ModifyInfoActivity.startActivity(requireContext(), "email", viewBinding.viewEmail.getRightText())
            viewBinding.wxNickName.id -> if (wxBound) {
                MessageDialog(requireContext()).setTitle("解除绑定").setMessage("确定解除微信绑定吗？").addCancelAction("取消")
                    .addConfirmAction("确定") { dialog, _ ->
                        dialog.dismiss()
                        request { NetworkApi.unBundExternalAccount(hashMapOf("type" to 1)) }
                    }.show()
            } else {
                val api = MyApplication.instance.getWXpi()
                if (api == null || !api.isWXAppInstalled) ToastUtils.showLong("请先安装微信")
                else api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "bind" })
            }
            viewBinding.btnLogoff.id -> onLogout()
        }
    }

    /** Runs an update, shows its error if any, then reloads the profile. */
    private fun request(block: suspend () -> Result<*>) {
        showProgress()
        lifecycleScope.launch {
            block().onFailure { ToastUtils.showLong(it.message) }
            hideProgress()
            viewModel.queryUserInfo()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPhotoChoice?.onActivityResult(requestCode, resultCode, data)
    }
}
