/*
 * Shows a help screen whose only content is one styled text block. The text lists possible causes
 * and solutions for a resend problem. The causes are a poor network or an offline device. The
 * solution is automatic resending once conditions improve.
 */
package com.valrevan.gps.module.record

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.valrevan.databinding.ActivityVoiceHelpBinding
import com.valrevan.gps.base.BaseActivity

class VoiceHelpActivity : BaseActivity<ActivityVoiceHelpBinding>(ActivityVoiceHelpBinding::inflate), View.OnClickListener  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    override fun onClick(v: View?) {
        viewBinding.apply {
            when (v?.id) {

            }
        }
    }

    private fun initView(){
        // setBold styles only the heading appended just before it, and create() puts the built
        // spannable text into tvHelp.
        SpanUtils.with(viewBinding.tvHelp)
            .append("可能的原因").setBold()
            .append("\n1:设备未处于网络良好环境。")
            .append("\n2:设备处于离线状态。")
            .append("\n\n解决方案").setBold()
            .append("\n1:寻找到好的网络环境，自动重新发送。")
            .append("\n2:设备在线时会重新自动发送。")
            .create()
    }

    override fun getPageName(): String = "login"
}
