package com.valrevan.gps.module.command

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.fastjson.JSONArray
import com.valrevan.databinding.ActivityTimingSwitchBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.module.command.dialog.CommandPromptDialog
import com.valrevan.gps.module.command.dialog.TimingOnCommandDialog

/**
 * 定时开关机: turns the timed on/off schedule on (TimingOnCommandDialog, TSWITCH,ON,…) or off
 * (TSWITCH,OFF#); the last TSWITCH command tells which one is set and its times.
 */
class TimingSwitchActivity : BaseActivity<ActivityTimingSwitchBinding>(ActivityTimingSwitchBinding::inflate) {

    private val viewModel: BaseApiViewModel by viewModels()
    private val kvTiming = JSONArray.toJSONString(mutableListOf("TSWITCH"))
    private var startTime = "00:00"
    private var endTime = "06:00"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewNavigation.setTitle("定时开关机")
        viewBinding.viewNavigation.setOnNaviReturnListener { finish() }
        viewBinding.viewOn.setOnClickListener {
            TimingOnCommandDialog(startTime, endTime).showNow(supportFragmentManager, "TimingOnCommandDialog")
        }
        viewBinding.viewOff.setOnClickListener {
            CommandPromptDialog.newInstance("TSWITCH,OFF#", "关闭定时开关机", "{\"on\":0}") { if (it == 4) query() }
                .showNow(supportFragmentManager, "CommandPromptDialog")
        }
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment) {
                if (f is TimingOnCommandDialog) query()
            }
        }, false)
        viewModel.lastCommandData.observe(this) { result ->
            val kv = result.getOrNull()?.paramKv
            val on = kv?.get("on") == "1"
            kv?.get("startTime")?.let { startTime = it }
            kv?.get("endTime")?.let { endTime = it }
            viewBinding.cbOn.isChecked = on
            viewBinding.cbOff.isChecked = !on
            viewBinding.tvOnTime.text = if (on) "$startTime-$endTime" else ""
        }
        query()
    }

    private fun query() {
        viewModel.queryLastCommand(kvTiming)
    }
}
