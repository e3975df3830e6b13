/*
 * Shows a recording notice with an agree button and a cancel icon and reports the choice through
 * an OnCommandFinishListener. The btnClicked flag, read from the arguments in onCreate, decides
 * which button notifies. Agree reports 1 only when the flag is true, and cancel reports 0 only
 * when it is false. Agreeing also stores key_voice1 as true. The dialog can be closed only through
 * these two buttons.
 */
package com.valrevan.gps.module.record

import android.os.Bundle
import android.view.View
import com.valrevan.databinding.DialogTipsRecordBinding
import com.valrevan.gps.base.BaseDialogFragment
import com.valrevan.gps.listener.OnCommandFinishListener
import com.valrevan.gps.persistence.XKeyValue

class RecordTipsDialog :
    BaseDialogFragment<DialogTipsRecordBinding>(DialogTipsRecordBinding::inflate),
    View.OnClickListener {

    /**
     * Not saved in the arguments, so a dialog recreated by the system has a null listener and its
     * buttons notify no one.
     */
    var listener: OnCommandFinishListener? = null
    var btnClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key reads as false.
            btnClicked = it.getBoolean("parameter_key0")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    private fun initView() {
        viewBinding.apply {
            tvAgree.setOnClickListener(this@RecordTipsDialog)
            ivCancel.setOnClickListener(this@RecordTipsDialog)
        }
    }

    override fun onClick(v: View?) {
        viewBinding.apply {
            when (v?.id) {
                tvAgree.id -> {
                    // 不再提醒
                    XKeyValue.putBoolean("key_voice1", true)
                    // Dismisses before notifying; allowing state loss keeps the dismiss from
                    // failing after the host has saved its state.
                    dismissAllowingStateLoss()
                    if (btnClicked)
                        listener?.onCommandFinish(1)
                }

                ivCancel.id -> {
                    dismissAllowingStateLoss()
                    if (!btnClicked)
                        listener?.onCommandFinish(0)
                }
            }
        }
    }

    override fun setDialogParams() {
        // Blocks outside taps and back presses so that the choice must be made through the
        // buttons.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }


    companion object {
        @JvmStatic
        fun newInstance(
            btnClicked: Boolean,
            listener: OnCommandFinishListener? = null
        ): RecordTipsDialog {
            return RecordTipsDialog().apply {
                this.listener = listener
                val args = Bundle()
                // Kept in the arguments so that onCreate restores it after the fragment is
                // recreated.
                args.putBoolean("parameter_key0", btnClicked)
                arguments = args
            }
        }
    }


}
