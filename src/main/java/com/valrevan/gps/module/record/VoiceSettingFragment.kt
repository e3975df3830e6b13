package com.valrevan.gps.module.record

import android.os.Bundle
import android.view.View
import com.valrevan.R
import com.valrevan.databinding.FragmentVoiceSettingBinding
import com.valrevan.databinding.ViewVoiceSettingBinding
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.module.command.CommandConfig
import com.valrevan.gps.module.command.dialog.VoiceControlDialog
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue

/**
 * The recording settings: the mode the record button starts ("preference_setting_voice_state": 1
 * voice-activated, 2 continuous, 3 manual; only the modes the model has commands for), the
 * sensitivity of voice activation, the manual recording length and the recycle bin.
 */
class VoiceSettingFragment : BaseFragment<FragmentVoiceSettingBinding>(FragmentVoiceSettingBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireActivity() as VoiceSettingActivity
        val commands = CommandConfig.voiceCommands(GlobalValue.machineType).orEmpty()
        viewBinding.apply {
            val modes = mapOf(1 to viewVoiceControl, 2 to viewVoicePersistent, 3 to viewVoiceManual)
            listOf("声控录音", "持续录音", "手动录音").forEachIndexed { i, title -> modes.getValue(i + 1).tvTitle.text = title }
            modes.forEach { (mode, row) ->
                row.root.visibility = if (commands.containsKey(mode)) View.VISIBLE else View.GONE
                row.root.setOnClickListener {
                    XKeyValue.putInt("preference_setting_voice_state", mode)
                    check(modes)
                }
            }
            check(modes)
            viewVoiceControl.ivArrow.visibility = if (commands.containsKey(-2)) View.VISIBLE else View.GONE
            viewVoiceControl.ivArrow.setOnClickListener {
                VoiceControlDialog.newInstance(0, 0).showNow(childFragmentManager, "VoiceControlDialog")
            }
            viewVoiceManual.ivArrow.setOnClickListener { host.open(VoiceManualFragment(), "手动录音时长") }
            viewVoicePackageTime.root.visibility = View.GONE
            viewVoicePackageRecycle.tvTitle.text = "回收站"
            viewVoicePackageRecycle.root.setOnClickListener { host.open(VoiceRecycleFragment(), "回收站") }
        }
    }

    private fun check(modes: Map<Int, ViewVoiceSettingBinding>) {
        val mode = XKeyValue.getInt("preference_setting_voice_state", 1)
        modes.forEach { (key, row) -> row.viewSetting.setImageResource(if (key == mode) R.drawable.icon_voice_select else 0) }
    }

    override fun getPageName(): String = "login"
}
