/*
 * Lets the user set either of two SOS phone numbers on a device. After the view is created it
 * wires the form's buttons and asks the view model for the last command with the SZCS#SOS_CODE
 * prefix, and notifyLastCommand copies any returned numbers into numberArray and paramKv. The
 * arrows move nextSos between slots 1 and 2, changing the title and refilling the edit text. Send
 * formats a command for the current slot and passes it with the JSON of all known numbers. The
 * base class's tick and finish callbacks then hide the form and drive the prompt view through
 * loading, failure or success.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.valrevan.databinding.DialogSosCommandG510Binding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.bean.CommandResult

class G510SosCommandDialog :
    BaseCommandDialog<DialogSosCommandG510Binding>(DialogSosCommandG510Binding::inflate),
    View.OnClickListener {

    /**
     * Filled with the slot index and the typed number; for example, slot 2 and "123" give
     * "SZCS#SOS_CODE2=123".
     */
    private var SOSNAME = "SZCS#SOS_CODE%d=%s"
    private var SOSKV = "SOSnumber%d"
    var commandStatus: Int = 1
    var title: String = "SOS电话号码1"
    var nextSos: Int = 1
    /**
     * Holds the numbers for both slots so that each send reports the full set, not only the slot
     * being edited.
     */
    private var paramKv: MutableMap<String, Any> = mutableMapOf(
        "SOSnumber1" to "",
        "SOSnumber2" to "",
    )

    /**
     * Holds the numbers from the last command, SOSnumber1 first and then SOSnumber2, for whichever
     * keys are present. It is used to refill the field when the slot changes.
     */
    var numberArray = mutableListOf<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        viewBinding?.run {
            viewSos.run {
                tvCancel.setOnClickListener(this@G510SosCommandDialog)
                btnSend.setOnClickListener(this@G510SosCommandDialog)
                ivNext.setOnClickListener(this@G510SosCommandDialog)
                ivPrev.setOnClickListener(this@G510SosCommandDialog)
            }
            // Prompt position 3 resends through the send button's click path, reusing the current
            // slot and text. Any other position closes the dialog.
            viewPrompt.setListener { position ->
                if (position == 3) {
                    viewSos.btnSend.performClick()
                } else {
                    dismiss()
                }
            }
        }
        viewModel.queryLastCommand(getJSONArrayString("SZCS#SOS_CODE"))
    }

    override fun onClick(v: View?) {
        val viewBinding = viewBinding!!
        when (v?.id) {
            viewBinding.viewSos.tvCancel.id -> {
                dismissAllowingStateLoss()
            }

            viewBinding.viewSos.btnSend.id -> {
                val number = viewBinding.viewSos.edtSos.text.toString()
                val commandKv = String.format(SOSNAME, nextSos, number)
                // 自定义参数key-value
                val key = String.format(SOSKV, nextSos)
                // The other slot keeps its cached value, so the JSON sent always carries both
                // keys.
                paramKv[key] = number
                viewModel.setCommand(commandKv, Gson().toJson(paramKv))
            }

            viewBinding.viewSos.ivNext.id, viewBinding.viewSos.ivPrev.id -> {
                if (v?.id == viewBinding.viewSos.ivNext.id) {
                    nextSos++
                } else {
                    nextSos--
                }
                // With two slots, slot 1 shows only the next arrow and slot 2 shows only the
                // previous arrow, which keeps nextSos within 1..2.
                viewBinding.viewSos.ivNext.visibility =
                    if (nextSos < 2) View.VISIBLE else View.INVISIBLE
                viewBinding.viewSos.ivPrev.visibility =
                    if (nextSos > 1) View.VISIBLE else View.INVISIBLE
                title = String.format("SOS电话号码%d", nextSos)

                // sos 指令为 1 2
                viewBinding.viewSos.tvRemoteTitle.text = String.format(title, nextSos)
                viewBinding.viewSos.edtSos.setText("")
                // The field is refilled only when both numbers are known. Otherwise it stays empty
                // after a switch.
                if (numberArray.isNotEmpty() && numberArray.size > 1) {
                    val number =
                        when (nextSos) {
                            1 -> numberArray[0]
                            2 -> numberArray[1]
                            else -> ""
                        }
                    viewBinding.viewSos.edtSos.setText(number)
                }
            }
        }
    }

    override fun onCommandTick(millis: Int) {
        super.onCommandTick(millis)
        viewBinding!!.run {
            viewSos.root.visibility = View.GONE
            // title already names the current slot, so the loading text shows which number is
            // being set.
            viewPrompt.showLoading(millis, title)
        }
    }

    override fun onCommandFinish(commandType: Int, result: String?, tips: String, reply: Boolean) {
        super.onCommandFinish(commandType, result, tips, reply)
        viewBinding?.run {
            // Command types other than 3 and 4 leave the prompt as it is.
            when (commandType) {
                3 -> {
                    viewPrompt.showFail(result, tips)
                }

                4 -> {
                    viewPrompt.showSuccess(result, tips)
                }
            }
        }
    }

    override fun notifyLastCommand(commandResult: CommandResult) {
        super.notifyLastCommand(commandResult)
        val param = commandResult.paramKv
        if (param != null) {
            // Only a result that carries at least one SOS key replaces the cached list. A missing
            // key leaves that slot's earlier paramKv value unchanged.
            if (param.containsKey("SOSnumber1") || param.containsKey("SOSnumber2")) {
                val phone1 = param["SOSnumber1"]
                val phone2 = param["SOSnumber2"]
                numberArray.clear()
                phone1?.let { numberArray.add(it); paramKv["SOSnumber1"] = it }
                phone2?.let { numberArray.add(it); paramKv["SOSnumber2"] = it }
                // The field always shows the first cached number, whatever slot nextSos points to.
                if (numberArray.isNotEmpty()) {
                    viewBinding!!.run {
                        viewSos.edtSos.setText(numberArray[0])
                    }
                }
            }
        }
    }
}
