/*
 * Configures an icon command dialog for either cutting or restoring fuel and power, setting the
 * title, message, icon and order string for the current state. Switching flips the state,
 * reconfigures and refreshes the preview, and sending passes the order string to setCommand.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import com.valrevan.R
import com.valrevan.gps.widget.CommandPreView

class OilCommandDialog : IconCommandDialog() {
    private var commandState = 1  // 1: 断开油电，0: 恢复油电

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCommandParams()
    }

    private fun initCommandParams() {
        setSwitch(true)

        if (commandState == 1) {
            setTitle("断开油电")
            setMessage("1：断开油电后，车辆将无法启动。")
            setIcon(R.drawable.icon_gasoline_off)
            setOrderValue("CLOSEOIL,1")
        } else {
            setTitle("恢复油电")
            setMessage("1：恢复油电后，车辆可正常启动。")
            setIcon(R.drawable.icon_gasoline_on)
            setOrderValue("CLOSEOIL,0")
        }
    }

    override fun setSwitchView(view: CommandPreView) {
        super.setSwitchView(view)
        // Flips between 1 and 0 before reconfiguring. The dialog opens on "CLOSEOIL,1", and the
        // first switch yields "CLOSEOIL,0".
        commandState = if (commandState == 1) 0 else 1
        initCommandParams()
        view.setTitle(title).setMessage(message).setIcon(icon).show()
    }

    override fun sendCommand(orderValue: String) {
        setCommand(orderValue)
    }
}
