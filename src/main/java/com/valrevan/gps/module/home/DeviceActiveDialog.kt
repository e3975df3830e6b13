/*
 * An activation-guide dialog with a single confirm button: onViewCreated builds the styled
 * instruction text and wires the button, and a tap on it dismisses the dialog and then calls the
 * listener given to setDialogListener.
 */
package com.valrevan.gps.module.home

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.valrevan.R
import com.valrevan.databinding.DialogDeviceActiveBinding
import com.valrevan.gps.base.BaseDialogFragment

class DeviceActiveDialog : BaseDialogFragment<DialogDeviceActiveBinding>(DialogDeviceActiveBinding::inflate), View.OnClickListener {

	private var listener: DialogListener? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initView()
	}

	fun setDialogListener(listener: DialogListener?) {
		this.listener = listener
	}

	private fun initView() {
		viewBinding.tvConfirm.setOnClickListener(this)
		// SpanUtils styles the text appended last, so only the middle phrase gets the dark color
		// and bold weight.
		SpanUtils.with(viewBinding.tvContent)
			.append("2:插卡开机之后")
			.append("去室外定位激活设备，激活后进入APP")
			.setForegroundColor(ColorUtils.getColor(R.color.color_333333))
			.setBold()
			.append("可正常使用")
			.create()
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			viewBinding.tvConfirm.id -> {
				// The dialog is dismissed before the listener runs.
				dismissAllowingStateLoss()
				listener?.onConfirmClick()
			}
		}
	}

	// The dialog can only be closed through the confirm button
	override fun setDialogParams() {
		dialog?.setCanceledOnTouchOutside(false)
		dialog?.setCancelable(false)
	}

	interface DialogListener {
		fun onConfirmClick()
	}

}
