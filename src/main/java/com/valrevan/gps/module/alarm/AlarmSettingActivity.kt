package com.valrevan.gps.module.alarm

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.valrevan.R
import com.valrevan.databinding.ActivityContainerBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.constant.DeviceConfig
import com.valrevan.gps.persistence.GlobalValue

/**
 * 报警设置: hosts the alarm fragment of the selected device's model (GlobalValue.machineType).
 */
class AlarmSettingActivity : BaseActivity<ActivityContainerBinding>(ActivityContainerBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewNavigation.setTitle("报警设置")
        viewBinding.viewNavigation.setOnNaviReturnListener { finish() }
        if (savedInstanceState == null) {
            FragmentUtils.add(supportFragmentManager, alarmFragment(GlobalValue.machineType), R.id.fragment_container)
        }
    }

    companion object {
        /**
         * Models with device-side switches get their fragment; the others only the server's.
         */
        fun alarmFragment(machineType: Int): AlarmListFragment = when {
            DeviceConfig.belongS16LDevice(machineType) -> S16LAlarmFragment()
            DeviceConfig.belongG431Device(machineType) -> G431AlarmFragment()
            DeviceConfig.belongG511Device(machineType) -> G511AlarmFragment()
            DeviceConfig.belongS18LDevice(machineType) -> S18LAlarmFragment()
            machineType == 133 -> R16LAlarmFragment()
            machineType in intArrayOf(245, 246) -> C7AlarmFragment()
            machineType == 247 -> I1AlarmFragment()
            machineType == 101 -> R12LAlarmFragment()
            else -> AlarmListFragment()
        }
    }
}
