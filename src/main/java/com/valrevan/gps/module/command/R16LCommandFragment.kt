/*
 * Builds the full R16L command list, opens a dialog for each command, and keeps the WIFI, LBS and
 * shock rows in step with the device's last stored settings. queryLastCommand sends one query per
 * setting, keyed by a JSON string. notifyCommandList matches each result's searchValue against
 * those same strings and passes its parameters to notifyViewData, which updates the row and
 * redraws it. The three setting dialogs re-issue their query in a callback, so the row refreshes
 * after a change.
 */
package com.valrevan.gps.module.command

import com.valrevan.R
import com.valrevan.gps.bean.Command
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.constant.CommandParamName
import com.valrevan.gps.item.BaseCommandViewData
import com.valrevan.gps.module.command.dialog.CenterNumCommandDialog
import com.valrevan.gps.module.command.dialog.EditShockCommandDialog
import com.valrevan.gps.module.command.dialog.GasoLineCommandDialog
import com.valrevan.gps.module.command.dialog.IconCommandDialog
import com.valrevan.gps.module.command.dialog.LbsCommandDialog
import com.valrevan.gps.module.command.dialog.SosNumCommandDialog
import com.valrevan.gps.module.command.dialog.WifiCommandDialog
import com.valrevan.gps.util.toJSONArrayString
import com.valrevan.gps.util.toOpen
import com.valrevan.gps.util.toParamKv

/**
 * 指令列表
 * R16L专属
 */
class R16LCommandFragment : CommandListFragment() {

    /**
     * Serves as both the query key and the match key for results, so it must stay unchanged
     * between a query and its response.
     */
    var WIFI = toParamKv(CommandParamName.R16L_WIFI).toJSONArrayString()
    var LBS = toParamKv(CommandParamName.R16L_LBS).toJSONArrayString()
    var SHOCK = toParamKv(CommandParamName.R16L_SHOCK).toJSONArrayString()

    override fun queryLastCommand() {
        viewModel.queryLastCommand(WIFI)
        viewModel.queryLastCommand(LBS)
        viewModel.queryLastCommand(SHOCK)
    }

    /**
     * Results with no paramKv or an unknown searchValue are ignored. Each setting maps to the key
     * read from the map and to its row's funcType; for example, a WIFI result {on=1} updates the
     * funcType 24 row.
     */
    override fun notifyCommandList(commandResult: CommandResult) {
        commandResult.paramKv?.let {
            when (commandResult.searchValue) {
                WIFI -> notifyViewData(it, "on", 24)
                LBS -> notifyViewData(it, "on", 17)
                SHOCK -> notifyViewData(it, "level", 19)
                else -> {}
            }
        }
    }

    override fun initCommandList(): MutableList<Command> {
        return mutableListOf(
            Command("中心号码", "", 11),
            Command("SOS号码管理", "", 2),
            Command("油电控制", "", 12),
            Command("WIFI定位", "开启", 24),
            Command("LBS定位", "开启", 17),
            Command("震动灵敏度", "", 19),
            Command("重启", "", 3),
            Command("立即定位", "", 5),
            Command("查询参数配置", "", 7),
            Command("查询状态", "", 8),
            Command("查询版本号", "", 10)
        )
    }

    override fun onItemClick(item: Command) {
        when (item.funcType) {
            11 -> {
                CenterNumCommandDialog().showNow(childFragmentManager, "CenterNumCommandDialog")
            }
            2 -> {
                SosNumCommandDialog.newInstance("SOS,A,%s#", "SOS,D,%s#").showNow(childFragmentManager, "SosNumCommandDialog")
            }
            12 -> {
                GasoLineCommandDialog().showNow(childFragmentManager, "GasoLineCommandDialog")
            }
            // item.value falls back to "1" only when it is null. The two command strings fill the
            // same R16L_WIFI template with 1 and with 0.
            24 -> {
                WifiCommandDialog.newInstance(
                    item.value ?: "1",
                    String.format(CommandParamName.R16L_WIFI, 1),
                    String.format(CommandParamName.R16L_WIFI, 0)
                ) {
                    viewModel.queryLastCommand(WIFI)
                }.showNow(childFragmentManager, "WifiCommandDialog")
            }
            17 -> {
                LbsCommandDialog.newInstance(
                    item.value ?: "1",
                    String.format(CommandParamName.R16L_LBS, 1),
                    String.format(CommandParamName.R16L_LBS, 0)
                ) {
                    viewModel.queryLastCommand(LBS)
                }.showNow(childFragmentManager, "LbsCommandDialog")
            }
            19 -> {
                // The row's current level is passed, or "60" when it has none. After a shock
                // result with level 80, the dialog opens with 80.
                EditShockCommandDialog.newInstance(item.value ?: "60", 20,
                    120,
                    "VIBGVALUE,%s#") {
                    viewModel.queryLastCommand(SHOCK)
                }.showNow(childFragmentManager, "EditShockCommandDialog")
            }
            3 -> {
                IconCommandDialog.newInstance("重启此设备", "1：远程控制设备关机并重新启动。", R.drawable.icon_reboot_on, "RESET#").showNow(childFragmentManager, "IconCommandDialog")
            }
            5 -> {
                IconCommandDialog.newInstance("立即定位", "1：远程控制设备并立即上传最新定位数据。", R.drawable.icon_location_on, "LJDW#").showNow(childFragmentManager, "IconCommandDialog")
            }
            7 -> {
                IconCommandDialog.newInstance("查询参数配置", "1：查询当前设备设置的参数包括设备IMEI、上传间隔、SOS号码、中心号码、时区、GPRS开关、IP域名和端号等。", R.drawable.icon_params_on, "PARAM#").showNow(childFragmentManager, "IconCommandDialog")
            }
            8 -> {
                IconCommandDialog.newInstance("查询状态", "1：查询当前设备状态，包括GPRS接通情况、外电源是否接通以及电压值、GSM信号强度、GPS状态等。", R.drawable.icon_status_on, "STATUS#").showNow(childFragmentManager, "IconCommandDialog")
            }
            10 -> {
                IconCommandDialog.newInstance("查询版本号", "1：查询当前设备的程序版本。", R.drawable.icon_version_on, "VERSION#").showNow(childFragmentManager, "IconCommandDialog")
            }
        }
    }

    /**
     * Does nothing when the key is absent. Otherwise it updates only the first BaseCommandViewData
     * row with the given funcType and then returns, so any later row with the same funcType stays
     * stale.
     */
    private fun notifyViewData(paramKv: Map<String, String>, key: String, funcType: Int) {
        if (paramKv.containsKey(key)) {
            viewBinding.viewRecycler.viewData.forEach {
                (it as? BaseCommandViewData)?.let { viewData ->
                    if (viewData.value.funcType == funcType) {
                        // The shock row keeps only its raw level. The WIFI and LBS rows also store
                        // toOpen of the value as their history.
                        if (funcType != 19) {
                            viewData.value.history = toOpen(paramKv[key].toString())
                        }
                        viewData.value.value = paramKv[key].toString()
                        // Redraws just this row instead of the whole list.
                        viewBinding.viewRecycler.notifyItemChanged(it)
                        return
                    }
                }
            }
        }
    }

    override fun getPageName(): String {
        return "home"
    }
}
