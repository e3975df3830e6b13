/*
 * Shows a loading dialog with an optional message. setMessage only stores the text, which onCreate
 * copies into the layout, so it takes effect only if called before the first show. onStart makes
 * the window transparent and full width. With backgroundDimEnabled false, it also removes the dim,
 * and onCreate stops outside taps from cancelling.
 */
package com.valrevan.gps.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.view.Window
import com.valrevan.databinding.DialogLoadingBinding

class LoadingDialog(context: Context, val backgroundDimEnabled: Boolean = false) : Dialog(context) {
    private lateinit var viewBinding: DialogLoadingBinding
    private var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (!backgroundDimEnabled) {
            // Only outside taps are blocked; setCancelable is not changed, so the back key can
            // still dismiss.
            setCanceledOnTouchOutside(false)
        }
        viewBinding = DialogLoadingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // This is the only place the message reaches the view, so setMessage after creation does
        // not change the displayed text.
        if (!TextUtils.isEmpty(message)) {
            viewBinding.tvContent.text = message
        }
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Assigning attributes back is what makes the window apply the changed width and
            // height.
            attributes = attributes.also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            if (!backgroundDimEnabled) {
                setDimAmount(0f)
            }
        }
    }

    fun setMessage(message: String): LoadingDialog {
        this.message = message
        return this
    }
}
