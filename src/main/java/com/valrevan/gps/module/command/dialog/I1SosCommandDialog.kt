/*
 * Sets up to three SOS numbers, using the same layout as the G510 dialog but with a different
 * command syntax. The first query lists both the add and delete forms for all three slots, and
 * notifyLastCommand copies any returned SOSnumber values into paramKv and shows the current slot's
 * number. Send issues an add command when the field has text and a delete command when it is
 * empty. It hides the keyboard and passes the JSON of all three numbers. Switching slots reloads
 * the field from paramKv, and the tick and finish callbacks drive the prompt view.
 */
package com.valrevan.gps.module.command.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSONArray
import com.blankj.utilcode.util.KeyboardUtils
import com.valrevan.databinding.DialogSosCommandG510Binding
import com.valrevan.gps.base.BaseCommandDialog
import com.valrevan.gps.bean.CommandResult

class I1SosCommandDialog :
    BaseCommandDialog<DialogSosCommandG510Binding>(DialogSosCommandG510Binding::inflate),
    View.OnClickListener {

    /**
     * Add form; for example, slot 3 with "555" gives "103#555#".
     */
    private var SOSA = "10%d#%s#"
    /**
     * Delete form; for example, slot 2 gives "D102#".
     */
    private var SOSD = "D10%d#"
    private var SOSKV = "SOSnumber%d"
    private var title: String = "SOS电话号码1"
    private var nextSos: Int = 1
    /**
     * Caches all three slots. Sending and notifyLastCommand both update it, so switching slots
     * shows the last known number for each slot.
     */
    private var paramKv: MutableMap<String, String> = mutableMapOf(
        "SOSnumber1" to "",
        "SOSnumber2" to "",
        "SOSnumber3" to ""
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        viewBinding!!.run {
            viewSos.run {
                tvCancel.setOnClickListener(this@I1SosCommandDialog)
                btnSend.setOnClickListener(this@I1SosCommandDialog)
                ivNext.setOnClickListener(this@I1SosCommandDialog)
                ivPrev.setOnClickListener(this@I1SosCommandDialog)
            }
            viewPrompt.setListener { position ->
                if (position == 3) {
                    viewSos.btnSend.performClick()
                } else {
                    dismiss()
                }
            }
        }
        val sosArray =
            JSONArray.toJSONString(mutableListOf("101#", "102#", "103#", "D101", "D102", "D103"))
        viewModel.queryLastCommand(sosArray)
    }

    override fun onClick(v: View?) {
        val viewBinding = viewBinding!!
        when (v?.id) {
            viewBinding.viewSos.tvCancel.id -> {
                dismissAllowingStateLoss()
            }

            viewBinding.viewSos.btnSend.id -> {
                val number = viewBinding.viewSos.edtSos.text.toString()
                val commandKv = if (!TextUtils.isEmpty(number)) {
                    String.format(SOSA, nextSos, number)
                } else {
                    String.format(SOSD, nextSos)
                }

                val key = String.format(SOSKV, nextSos)
                // An empty field stores "", so a delete also clears that slot in the cached map.
                paramKv[key] = number
                KeyboardUtils.hideSoftInput(v)
                // fastjson writes the map as a JSON object keyed SOSnumber1 to SOSnumber3.
                viewModel.setCommand(commandKv, JSONArray.toJSONString(paramKv))
            }

            viewBinding.viewSos.ivNext.id, viewBinding.viewSos.ivPrev.id -> {
                if (v?.id == viewBinding.viewSos.ivNext.id) {
                    nextSos++
                } else {
                    nextSos--
                }
                // The arrows hide at the ends, which keeps nextSos within 1..3.
                viewBinding.viewSos.ivNext.visibility =
                    if (nextSos < 3) View.VISIBLE else View.INVISIBLE
                viewBinding.viewSos.ivPrev.visibility =
                    if (nextSos > 1) View.VISIBLE else View.INVISIBLE
                title = String.format("SOS电话号码%d", nextSos)
                // sos 指令为 1 2 3
                viewBinding.viewSos.tvRemoteTitle.text = title
                // paramKv is seeded with all three keys, so the field is always overwritten,
                // possibly with an empty string.
                paramKv[String.format(SOSKV, nextSos)]?.let {
                    viewBinding.viewSos.edtSos.setText(it)
                }
            }
        }
    }

    override fun onCommandTick(millis: Int) {
        super.onCommandTick(millis)
        viewBinding!!.run {
            viewSos.root.visibility = View.GONE
            viewPrompt.showLoading(millis, title)
        }
    }

    override fun onCommandFinish(commandType: Int, result: String?, tips: String, reply: Boolean) {
        super.onCommandFinish(commandType, result, tips, reply)
        viewBinding!!.run {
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
        // Returned keys overwrite the cache, and absent keys keep their earlier values.
        param?.let {
            it["SOSnumber1"]?.let {
                paramKv[String.format(SOSKV, 1)] = it
            }
            it["SOSnumber2"]?.let {
                paramKv[String.format(SOSKV, 2)] = it
            }
            it["SOSnumber3"]?.let {
                paramKv[String.format(SOSKV, 3)] = it
            }
            // Shows the number for whichever slot is current when the result arrives.
            paramKv[String.format(SOSKV, nextSos)]?.let {
                viewBinding.viewSos.edtSos.setText(it)
            }
        }
    }
}
