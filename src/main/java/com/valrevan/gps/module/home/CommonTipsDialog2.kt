/*
 * A confirm/cancel tips dialog: the constructor values fill the title, content and two buttons
 * once the view exists, and a tap on either button dismisses the dialog and then notifies the
 * listener given to setDialogListener. A null confirm, cancel or title keeps the layout's own text
 * for that view.
 */
package com.valrevan.gps.module.home

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.valrevan.R
import com.valrevan.databinding.DialogTipsBinding
import com.valrevan.gps.base.BaseDialogFragment

class CommonTipsDialog2(var content: String = "", var confirm: String? = "去开通", var cancel: String? = "以后再说", var title: String? = "温馨提示") :
	BaseDialogFragment<DialogTipsBinding>(DialogTipsBinding::inflate), View.OnClickListener {

	private var listener: DialogListener? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Re-created by the system, it has lost what its host passed in, so it closes.
		if (savedInstanceState != null) dismissAllowingStateLoss()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initView()
	}

	fun setDialogListener(listener: DialogListener?) {
		this.listener = listener
	}

	private fun initView() {
		viewBinding.tvCancel.setOnClickListener(this)
		viewBinding.tvConfirm.setOnClickListener(this)
		viewBinding.tvContent.text = content
		// Only non-null strings replace the layout text, while content is always written.
		confirm?.apply { viewBinding.tvConfirm.text = confirm }
		title?.apply { viewBinding.tvTitle.text = title }
		cancel?.apply { viewBinding.tvCancel.text = cancel }
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			// The ids are read from the binding, so a click from any other view matches no branch
			// and does nothing.
			viewBinding.tvCancel.id -> {
				dismissAllowingStateLoss()
				listener?.onCancelClick()
			}
			viewBinding.tvConfirm.id -> {
				dismissAllowingStateLoss()
				listener?.onConfirmClick()
			}
		}
	}

	/**
	 * This reads viewBinding, so it only works once the view has been created.
	 */
	fun setDelColor() {
		viewBinding.tvConfirm.setTextColor(ColorUtils.getColor(R.color.color_EE1319))
	}

	interface DialogListener {
		fun onCancelClick()
		fun onConfirmClick()
	}

}
