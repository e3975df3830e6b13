package com.valrevan.gps.module.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrevan.R
import com.valrevan.databinding.ActivityLoginBinding
import com.valrevan.gps.MyApplication
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.MessageDialog
import com.valrevan.gps.bean.User
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.module.main.MainActivity
import com.valrevan.gps.module.splash.PermissionActivity
import com.valrevan.gps.module.web.WebActivity
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.util.CommonUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.launch

/** A remembered account; psw is empty unless "remember password" was ticked. */
private data class CachedUser(val name: String, val psw: String)

/**
 * 登录：账号密码登录（INetworkService.login）、记住的账号、协议勾选、注册/忘记密码/服务器选择入口、微信登录。
 * Extra "parameter_key3" true means the account was signed in elsewhere (-1004).
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate), View.OnClickListener {

    companion object {
        /** Remembered accounts, newest first; not an "account_" key, so logging out keeps them. */
        private const val KEY_USER_CACHE = "user_cache"

        /**
         * a fills the account field. BindPhoneDialog's result hands on the linked phone number and
         * its initial password as carId and imei; they fill the account and password fields.
         */
        fun startActivity(context: Context, a: String? = null, carId: String? = null, imei: String? = null) {
            val intent = Intent(context, LoginActivity::class.java)
                .putExtra("parameter_key0", a ?: carId)
                .putExtra("parameter_key1", imei)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val cache: MutableList<CachedUser> by lazy {
        GsonUtils.fromJson<MutableList<CachedUser>>(
            XKeyValue.getString(KEY_USER_CACHE), GsonUtils.getListType(CachedUser::class.java)
        ) ?: mutableListOf()
    }

    private val cacheAdapter = object : BaseQuickAdapter<CachedUser, BaseViewHolder>(R.layout.item_user_cache) {
        override fun convert(holder: BaseViewHolder, item: CachedUser) {
            holder.setText(R.id.tv_name, item.name)
        }
    }

    override fun getPageName() = "login"

    override fun swipeBackEnable() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        XEventBus.observe<String>(this, "wechat_auth_event") { wxLogin(it) }
        if (intent.getBooleanExtra("parameter_key3", false)) {
            MessageDialog(this).setTitle("下线通知")
                .setMessage("您的账号已在其他设备登录，如非本人操作，请及时修改密码")
                .setCancelVisibility(false)
                .addConfirmAction("知道了")
                .show()
        }
    }

    private fun initView() {
        getViewBinding().apply {
            listOf(btnLogin, tvRegister, tvForgetPsw, tvClient, ivWechat).forEach { it.setOnClickListener(this@LoginActivity) }
            viewAccount.setOnArrowClickListener {
                viewRecycler.isVisible = !viewRecycler.isVisible && cache.isNotEmpty()
            }
            viewRecycler.adapter = cacheAdapter
            cacheAdapter.setList(cache)
            cacheAdapter.addChildClickViewIds(R.id.iv_del)
            cacheAdapter.setOnItemClickListener { _, _, position -> fill(cache[position]) }
            cacheAdapter.setOnItemChildClickListener { _, _, position ->
                cache.removeAt(position)
                saveCache()
                cacheAdapter.setList(cache)
            }
            cache.firstOrNull()?.let { fill(it) }
            intent.getStringExtra("parameter_key0")?.let {
                viewAccount.setEdtText(it)
                viewPsw.setEdtText(intent.getStringExtra("parameter_key1") ?: "")
            }
            SpanUtils.with(tvAgreement)
                .append("我已阅读并同意")
                .append(getString(R.string.string_privacy_policy))
                .setClickSpan(ColorUtils.getColor(R.color.main_blue), false) {
                    openWeb(getString(R.string.string_privacy_policy), CommonUtils.getPrivacyUrl())
                }
                .append("和")
                .append(getString(R.string.string_service_agreement))
                .setClickSpan(ColorUtils.getColor(R.color.main_blue), false) {
                    openWeb(getString(R.string.string_service_agreement), CommonUtils.getServiceUrl())
                }
                .create()
        }
    }

    private fun fill(user: CachedUser) {
        getViewBinding().apply {
            viewAccount.setEdtText(user.name)
            viewPsw.setEdtText(user.psw)
            cbSave.isChecked = user.psw.isNotEmpty()
            viewRecycler.isVisible = false
        }
    }

    override fun onClick(v: View?) {
        getViewBinding().apply {
            when (v?.id) {
                btnLogin.id -> login()
                tvRegister.id -> startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
                tvForgetPsw.id -> startActivity(Intent(this@LoginActivity, ForgetPswActivity::class.java))
                tvClient.id -> startActivity(Intent(this@LoginActivity, ClientActivity::class.java))
                ivWechat.id -> if (checkAgree()) sendWxAuth()
            }
        }
    }

    private fun checkAgree(): Boolean {
        if (!getViewBinding().cbAgree.isChecked) {
            ToastUtils.showLong("请先阅读并同意${getString(R.string.string_privacy_policy)}和${getString(R.string.string_service_agreement)}")
        }
        return getViewBinding().cbAgree.isChecked
    }

    private fun login() {
        val account = getViewBinding().viewAccount.edtText
        val psw = getViewBinding().viewPsw.edtText
        when {
            account.isEmpty() -> ToastUtils.showLong("请输入账号")
            psw.isEmpty() -> ToastUtils.showLong("请输入密码")
            checkAgree() -> {
                showProgress()
                lifecycleScope.launch {
                    val result = NetworkApi.login(hashMapOf("userName" to account, "password" to psw))
                    hideProgress()
                    val user = result.getOrNull()
                    if (user?.token.isNullOrEmpty()) {
                        onErrorResponse(result)
                        return@launch
                    }
                    remember(account, if (getViewBinding().cbSave.isChecked) psw else "")
                    saveUser(user!!)
                    toNext()
                }
            }
        }
    }

    private fun remember(account: String, psw: String) {
        cache.removeAll { it.name == account }
        cache.add(0, CachedUser(account, psw))
        saveCache()
    }

    private fun saveCache() = XKeyValue.putString(KEY_USER_CACHE, GsonUtils.toJson(cache))

    private fun saveUser(user: User) {
        XKeyValue.putString("account_token", user.token ?: "")
        XKeyValue.putString("account_user_id", user.userId)
        XKeyValue.putString("account_name", user.name)
        XKeyValue.putInt("account_user_type", user.userType)
        XKeyValue.putString("account_user_imei", user.imei)
        XKeyValue.putParcelable("account_user", user)
        GlobalValue.user = user
    }

    /** Vehicle users (type 5) go straight to the map; others pass the first-run permission guide. */
    private fun toNext() {
        ActivityUtils.finishOtherActivities(LoginActivity::class.java)
        if (GlobalValue.userType == 5) MainActivity.startActivity(this, 0) else PermissionActivity.startActivity(this)
        finish()
    }

    private fun sendWxAuth() {
        val api = MyApplication.instance.getWXpi()
        if (api == null || !api.isWXAppInstalled) {
            ToastUtils.showLong("请先安装微信")
            return
        }
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        })
    }

    /**
     * The code WXEntryActivity forwards. A WeChat account already bound to a phone logs in with
     * the returned token; otherwise the phone is bound first (BindPhoneActivity with the unionid).
     */
    private fun wxLogin(code: String) {
        showProgress()
        lifecycleScope.launch {
            val result = NetworkApi.getWxLoginInfo(hashMapOf("code" to code))
            hideProgress()
            val info = result.getOrNull() ?: return@launch onErrorResponse(result)
            if (info.boundPhone && !info.token.isNullOrEmpty()) {
                XKeyValue.putString("account_token", info.token)
                toNext()
            } else {
                startActivity(Intent(this@LoginActivity, BindPhoneActivity::class.java).putExtra("parameter_key0", info.unionid))
            }
        }
    }

    private fun openWeb(title: String, url: String) {
        startActivity(Intent(this, WebActivity::class.java).putExtra("action_title", title).putExtra("action_url", url))
    }
}
