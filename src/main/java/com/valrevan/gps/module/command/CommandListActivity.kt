package com.valrevan.gps.module.command

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.valrevan.R
import com.valrevan.databinding.ActivityCommandListBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.constant.DeviceConfig
import com.valrevan.gps.persistence.GlobalValue

/**
 * 远程控制: hosts the command fragment of the selected device's model (GlobalValue.machineType);
 * the navigation's right title opens the command history.
 */
class CommandListActivity : BaseActivity<ActivityCommandListBinding>(ActivityCommandListBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewNavigation.setTitle("远程控制")
        viewBinding.viewNavigation.setOnNaviReturnListener { finish() }
        viewBinding.viewNavigation.setRightTitle1("指令记录")
        viewBinding.viewNavigation.setOnNaviRight1Listener { startActivity(Intent(this, CommandRecordActivity::class.java)) }
        if (savedInstanceState == null) {
            commandFragment(GlobalValue.machineType)?.let {
                FragmentUtils.add(supportFragmentManager, it, R.id.fragment_container)
            }
        }
    }

    companion object {
        /**
         * The model groups are checked first, then single codes; null for a model without commands.
         */
        fun commandFragment(machineType: Int): CommandListFragment? = when {
            DeviceConfig.belongS16LDevice(machineType) -> S16LCommandFragment()
            DeviceConfig.belongG431Device(machineType) -> G431CommandFragment()
            DeviceConfig.belongG480Device(machineType) -> G480CommandFragment()
            DeviceConfig.belongG510Device(machineType) -> G510CommandFragment()
            DeviceConfig.belongG511Device(machineType) -> G511CommandFragment()
            machineType == 133 -> R16LCommandFragment()
            machineType == 182 -> G612CommandFragment()
            machineType == 188 -> G710CommandFragment()
            machineType == 189 -> G440CommandFragment()
            machineType == 190 -> G430CommandFragment()
            machineType == 204 -> G612ACommandFragment()
            machineType in intArrayOf(205, 206) -> S17LACommandFragment()
            machineType == 247 -> I1CommandFragment()
            machineType == 101 -> R12LCommandFragment()
            else -> null
        }
    }
}
