package com.valrevan.gps.module.record

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valrevan.databinding.ActivityVoiceSettingBinding
import com.valrevan.gps.base.BaseActivity

/**
 * 录音设置: hosts VoiceSettingFragment and the pages it opens (manual length, recycle bin).
 */
class VoiceSettingActivity : BaseActivity<ActivityVoiceSettingBinding>(ActivityVoiceSettingBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewNavigation.setTitle("录音设置")
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(viewBinding.fragmentContainer.id, VoiceSettingFragment()).commit()
        }
    }

    fun open(fragment: Fragment, title: String) {
        viewBinding.viewNavigation.setTitle(title)
        supportFragmentManager.beginTransaction().replace(viewBinding.fragmentContainer.id, fragment).addToBackStack(null).commit()
    }

    override fun getPageName(): String = "login"
}
