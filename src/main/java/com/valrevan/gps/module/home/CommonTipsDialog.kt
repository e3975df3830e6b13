/*
 * Shows a tips dialog with a title, content and confirm and cancel buttons. newInstance passes the
 * texts as fragment arguments, onCreate reads them, and onViewCreated applies them to the views.
 * Confirm dismisses the dialog and then calls the DialogListener registered with
 * setDialogListener, while cancel only dismisses it.
 */
package com.valrevan.gps.module.home

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.valrevan.R
import com.valrevan.databinding.DialogTipsBinding
import com.valrevan.gps.base.BaseDialogFragment

class CommonTipsDialog : BaseDialogFragment<DialogTipsBinding>(DialogTipsBinding::inflate),
    View.OnClickListener {
    private var confirm: String? = null
    private var title: String? = null
    private var content: String = ""
    private var cancel: String? = null
    private var listener: DialogListener? = null

    interface DialogListener {
        fun onConfirmClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Content falls back to an empty string. The other texts stay null when missing, which
            // leaves the layout's own text on those views.
            content = it.getString("parameter_key0") ?: ""
            confirm = it.getString("parameter_key1")
            title = it.getString("parameter_key2")
            cancel = it.getString("parameter_key3")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun setDialogListener(listener: DialogListener?) {
        this.listener = listener
    }

    private fun initView() {
        viewBinding.run {
            tvCancel.setOnClickListener(this@CommonTipsDialog)
            tvConfirm.setOnClickListener(this@CommonTipsDialog)
            tvContent.text = content
            confirm?.let { tvConfirm.text = it }
            title?.let { tvTitle.text = it }
            cancel?.let { tvCancel.text = it }
        }
    }

    /**
     * Recolors only the confirm text, through the view binding.
     */
    fun setDelColor() {
        viewBinding.run { tvConfirm.setTextColor(ColorUtils.getColor(R.color.color_EE1319)) }
    }

    override fun onClick(v: View?) {
        viewBinding.run {
            when (v?.id) {
                // dismissAllowingStateLoss lets the dismissal go through even after the host's
                // state has been saved.
                tvCancel.id -> dismissAllowingStateLoss()
                tvConfirm.id -> {
                    // Dismisses first and then notifies the listener; with no listener set,
                    // confirm just closes the dialog.
                    dismissAllowingStateLoss()
                    listener?.onConfirmClick()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(content: String, confirm: String? = "去开通", cancel: String? = "以后再说", title: String? = "温馨提示") =
            CommonTipsDialog().apply {
                arguments = Bundle().apply {
                    putString("parameter_key0", content)
                    putString("parameter_key1", confirm)
                    putString("parameter_key2", title)
                    putString("parameter_key3", cancel)
                }
            }
    }
}
