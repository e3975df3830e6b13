/*
 * Routes the app launch after a short delay. Users who have accepted the privacy terms go to
 * MainActivity, the permission guide, the guide page or login, depending on the stored token,
 * GlobalValue.userType and whether the guide has been shown. Users who have not accepted see a
 * popup that cannot be dismissed by touching outside it, with a WebView showing the bundled
 * privacy text. Links in that text open WebActivity, and its two buttons either quit, or record
 * consent, start the SDK and continue toward login.
 */
package com.valrevan.gps.module.splash

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.valrevan.R
import com.valrevan.databinding.ActivitySplashBinding
import com.valrevan.databinding.PrivacyAuthorizationDialogBinding
import com.valrevan.gps.MyApplication
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.module.login.GuideActivity
import com.valrevan.gps.module.login.LoginActivity
import com.valrevan.gps.module.main.MainActivity
import com.valrevan.gps.module.web.WebActivity
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.util.CommonUtils
import com.valrevan.gps.widget.QMUIPopup

/**
 * 启动页面
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initActivity()
    }

    private fun initActivity() {
        // The check runs 200 ms after onCreate, through the root view. finish() is called only on
        // the accepted path; otherwise the activity stays open as the anchor for the popup.
        getViewBinding().root.postDelayed({
            if (XKeyValue.getBoolean("user_agree")) {
                val token = XKeyValue.getString("account_token")
                if (token.isNullOrEmpty().not()) {
                    // userType 5 skips the permission guide and goes straight to MainActivity once
                    // the guide has been shown. Other user types go through
                    // PermissionActivity.startActivity with page 0, which may itself forward to
                    // MainActivity.
                    if (GlobalValue.userType == 5) {
                        if (XKeyValue.getBoolean("guide_page_show")){
                            startActivity(Intent(this, MainActivity::class.java))
                        }else{
                            startActivity(Intent(this, GuideActivity::class.java))
                        }
                    } else {
                        if (XKeyValue.getBoolean("guide_page_show"))
                            PermissionActivity.startActivity(this)
                        else
                            startActivity(Intent(this, GuideActivity::class.java))
                    }
                } else {
                    jumpToLogin()
                }
                finish()
            } else {
                showPop()
            }
        }, 200)
    }

    private fun jumpToLogin() {
        // When no token is stored, the guide page comes first until guide_page_show is set.
        if (XKeyValue.getBoolean("guide_page_show"))
            LoginActivity.startActivity(this)
        else
            startActivity(Intent(this, GuideActivity::class.java))
    }

    override fun getPageName(): String {
        return "splash"
    }

    override fun swipeBackEnable(): Boolean {
        return false
    }

    /**
     * Assigned at the end of showPop. The button listeners read it only when clicked, which
     * happens after the assignment.
     */
    private lateinit var mPopup: QMUIPopup
    private fun showPop() {
        val binding = PrivacyAuthorizationDialogBinding.inflate(layoutInflater)
        binding.wvWebPageWeb.webViewClient = MyWebViewClient()
        binding.wvWebPageWeb.loadUrl("file:///android_asset/privacydialog.html")
        binding.cancelTv.setOnClickListener {
            mPopup.dismiss()
            finish()
        }
        // Consent is stored before initSDK is called. The flow then goes to login or the guide
        // without checking for a token.
        binding.confirmTv.setOnClickListener {
            XKeyValue.putBoolean("user_agree", true)
            mPopup.dismiss()
            jumpToLogin()
            (application as MyApplication).initSDK()
            finish()
        }
        // The popup is 80% of the screen width and 60% of its height. Outside touches do not
        // dismiss it, so one of the two buttons must be used.
        mPopup = QMUIPopup(
            this,
            (QMUIDisplayHelper.getScreenWidth(this) * 0.8).toInt(),
            (QMUIDisplayHelper.getScreenHeight(this) * 0.6).toInt()
        )
            .preferredDirection(1)
            .view(binding.root)
            .edgeProtection(QMUIDisplayHelper.dp2px(this, 20))
            .dimAmount(0.6f)
            .dismissIfOutsideTouch(false)
            .animStyle(3)
            .show(getViewBinding().root)

    }

    /**
     * A nested class without an activity reference, so it starts activities from the application
     * instance, which requires FLAG_ACTIVITY_NEW_TASK.
     */
    private class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.contains("file:///android_asset/privacyPolicy.html")) {
                val intent = Intent(MyApplication.instance, WebActivity::class.java)
                intent.putExtra(
                    "action_title",
                    MyApplication.instance.resources.getString(R.string.string_privacy_policy)
                )
                intent.putExtra("action_url", CommonUtils.getPrivacyUrl())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                MyApplication.instance.startActivity(intent)
            } else if (url.contains("file:///android_asset/server.html")) {
                val intent = Intent(MyApplication.instance, WebActivity::class.java)
                intent.putExtra(
                    "action_title",
                    MyApplication.instance.resources
                        .getString(R.string.string_service_agreement)
                )
                intent.putExtra("action_url", CommonUtils.getServiceUrl())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                MyApplication.instance.startActivity(intent)
            }
            // Returning true for every URL keeps the WebView on the dialog page. Links other than
            // the two matched ones do nothing.
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            url.contains("file:///android_asset/privacydialog.html")
        }
    }
}
