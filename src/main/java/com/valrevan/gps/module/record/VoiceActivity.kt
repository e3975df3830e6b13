package com.valrevan.gps.module.record

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.valrevan.databinding.ActivityVoiceBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.list.ViewPageFragmentAdapter
import com.valrevan.gps.constant.DeviceConfig
import com.valrevan.gps.persistence.GlobalValue

/**
 * 防盗录音: the selected device's recordings, common quality (page 0) and, where the model records
 * it, HD (page 1); the settings open from tvSetting.
 */
class VoiceActivity : BaseActivity<ActivityVoiceBinding>(ActivityVoiceBinding::inflate), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.apply {
            tvTitle.text = GlobalValue.machineName
            val hd = DeviceConfig.supportHighVoiceService(GlobalValue.machineType)
            viewGroup.visibility = if (hd) View.VISIBLE else View.GONE
            val list = listOfNotNull(VoiceFragment.newInstance(0), if (hd) VoiceFragment.newInstance(1) else null)
            viewPager.adapter = ViewPageFragmentAdapter(supportFragmentManager, list)
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    radioCommonVoiceLine.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
                    radioHighVoiceLine.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
                }
            })
            radioHighVoiceLine.visibility = View.INVISIBLE
            ivBack.setOnClickListener(this@VoiceActivity)
            radioCommonVoice.setOnClickListener(this@VoiceActivity)
            radioHighVoice.setOnClickListener(this@VoiceActivity)
            tvSetting.setOnClickListener(this@VoiceActivity)
        }
    }

    override fun onClick(v: View?) {
        viewBinding.apply {
            when (v?.id) {
                ivBack.id -> finish()
                radioCommonVoice.id -> viewPager.currentItem = 0
                radioHighVoice.id -> viewPager.currentItem = 1
                tvSetting.id -> startActivity(Intent(this@VoiceActivity, VoiceSettingActivity::class.java))
            }
        }
    }

    override fun getPageName(): String = "login"
}
