package com.valrevan.gps.module.record

import android.os.Bundle
import android.view.View
import com.valrevan.databinding.FragmentVoiceSettingBinding
import com.valrevan.gps.base.BaseFragment

/**
 * The recording settings: the manual recording length and the recycle bin of deleted recordings.
 */
class VoiceSettingFragment : BaseFragment<FragmentVoiceSettingBinding>(FragmentVoiceSettingBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireActivity() as VoiceSettingActivity
        viewBinding.apply {
            viewVoiceControl.root.visibility = View.GONE
            viewVoicePersistent.root.visibility = View.GONE
            viewVoicePackageTime.root.visibility = View.GONE
            viewVoiceManual.tvTitle.text = "手动录音时长"
            viewVoiceManual.root.setOnClickListener { host.open(VoiceManualFragment(), "手动录音时长") }
            viewVoicePackageRecycle.tvTitle.text = "回收站"
            viewVoicePackageRecycle.root.setOnClickListener { host.open(VoiceRecycleFragment(), "回收站") }
        }
    }

    override fun getPageName(): String = "login"
}
