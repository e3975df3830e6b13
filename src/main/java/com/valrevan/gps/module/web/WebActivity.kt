package com.valrevan.gps.module.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.valrevan.databinding.ActivityWebBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.eventbus.XEventBus

/**
 * 网页：标题 "action_title"，地址 "action_url"（隐私政策、服务协议、客服等）
 */
class WebActivity : BaseActivity<ActivityWebBinding>(ActivityWebBinding::inflate) {
    private lateinit var webView: WebView

    override fun getPageName() = "web"

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewBinding().viewNavigation.setTitle(intent.getStringExtra("action_title") ?: "")
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links open inside this screen instead of an outside browser.
        webView.webViewClient = WebViewClient()
        getViewBinding().viewWeb.addView(
            webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView.loadUrl(intent.getStringExtra("action_url") ?: "")
        // PetInfoActivity posts this after a save, so the pet page shows the new profile.
        XEventBus.observe(this, "event_web_reload") { webView.reload() }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        getViewBinding().viewWeb.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }
}
