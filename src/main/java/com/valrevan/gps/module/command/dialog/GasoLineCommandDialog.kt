/*
 * Offers one relay command that either cuts or restores fuel and power, built on
 * IconCommandDialog. commandState chooses one of two sets of title, message, icon and order value.
 * setSwitchView flips the state and pushes the new texts to the preview, and sendCommand forwards
 * the chosen value to setCommand.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import com.valrevan.R
import com.valrevan.gps.widget.CommandPreView

class GasoLineCommandDialog : IconCommandDialog() {
    /**
     * Starts at 1, so the dialog first offers "RELAY,1#". Each switch toggles the state between 1
     * and 0.
     */
    private var commandState: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCommandParams()
    }

    private fun initCommandParams() {
        setSwitch(true)
        // 是否显示切换
        if (commandState == 1) {
            setTitle("断开油电")
            setMessage("1：断开油电后，车辆将无法启动。")
            setIcon(R.drawable.icon_gasoline_off)
            setOrderValue("RELAY,1#")
        } else {
            setTitle("恢复油电")
            setMessage("1：恢复油电后，车辆可正常启动。")
            setIcon(R.drawable.icon_gasoline_on)
            setOrderValue("RELAY,0#")
        }
    }

    override fun setSwitchView(view: CommandPreView) {
        super.setSwitchView(view)
        commandState = if (commandState == 1) 0 else 1
        initCommandParams()
        // 重新设置标题和参数
        view.setTitle(getTitle()).setMessage(getMessage()).setIcon(getIcon()).show()
    }

    override fun sendCommand(value: String) {
        setCommand(value)
    }
}
