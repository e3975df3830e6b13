/*
 * Shows a version prompt that cannot be cancelled, 80% of the screen wide, whose label reads "V"
 * followed by the given version. Both buttons call the optional dismiss listener and then close;
 * the update button first opens an app market through MarketTools. The constructor arguments are
 * not saved, so onCreate closes any instance restored from saved state.
 */
package com.valrevan.gps.module.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.valrevan.databinding.DialogUpdateVersionBinding
import com.valrevan.gps.base.BaseDialogFragment
import com.valrevan.gps.util.MarketTools

class UpdateVersionDialog(val version: String = "", val listener: DialogInterface.OnDismissListener? = null
) : BaseDialogFragment<DialogUpdateVersionBinding>(DialogUpdateVersionBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost what its host passed in, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        viewBinding.apply {
            tvVersion.text = "V${version}"
        }
    }

    private fun initListener() {
        viewBinding.apply {
            ivCancel.setOnClickListener {
                // The listener is called here directly rather than attached to the Dialog, and it
                // receives the fragment's dialog, which may be null.
                listener?.onDismiss(dialog)
                dismissAllowingStateLoss()
            }
            btnUpdate.setOnClickListener {
                MarketTools.getTools().startMarket(context)
                listener?.onDismiss(dialog)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun setDialogParams() {
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // Only the width changes, and the height keeps what the window attributes already
            // held; on a 1080-pixel-wide screen the width is 864.
            window?. attributes = window?.attributes?.apply {
                width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
            }
        }
    }
}
