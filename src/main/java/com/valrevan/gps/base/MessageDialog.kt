/*
 * Full-width confirmation dialog with a title, a message and up to two buttons, set up through
 * chained setters before it is first shown. The setters only store fields. onCreate inflates the
 * layout, and setView copies those fields into the views and wires both click handlers.
 * setConfirmAction and setCancelAction instead write straight to the inflated views, so they need
 * onCreate to have run.
 */
package com.valrevan.gps.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.valrevan.databinding.DialogTipsBinding
import com.valrevan.gps.listener.OnDialogListener
import com.valrevan.gps.util.toVisibility

class MessageDialog(context: Context) : Dialog(context) {
    private lateinit var viewBinding: DialogTipsBinding
    private var title: String = ""
    private var message: String = ""
    private var cancel: String = ""
    private var confirm: String = ""
    private var cancelAction: OnDialogListener? = null
    private var confirmAction: OnDialogListener? = null
    /**
     * Drives both back-button cancel and touch-outside cancel in setView.
     */
    private var canceled: Boolean = true
    private var cancelVisibility: Boolean = true
    /**
     * Index passed to the confirm listener; the cancel listener always receives 0.
     */
    private var index: Int = 1
    /**
     * When true, tapping the matching button dismisses the dialog before its listener is called.
     */
    private var confirmDis: Boolean = true
    private var cancelDis: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        viewBinding = DialogTipsBinding.inflate(layoutInflater)
        this.setContentView(viewBinding.root)
        setView()
    }

    override fun onStart() {
        super.onStart()
        val window = this.window
        if (window != null) {
            //周围背景透明
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //宽度match_parent
            val params = window.attributes
            // Makes the window full width and as tall as its content; onStart runs on every show,
            // after the window exists.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            //高度包裹内容
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
    }

    private fun setView() {
        setCanceledOnTouchOutside(canceled)
        setCancelable(canceled)
        // An empty value keeps the layout's default text, so only a non-empty title or button
        // label overrides it.
        if (!TextUtils.isEmpty(title)) {
            viewBinding.tvTitle.text = title
        }
        // An empty message hides the content view entirely instead of leaving a blank line.
        if (TextUtils.isEmpty(message)) {
            viewBinding.tvContent.visibility = View.GONE
        }
        viewBinding.tvContent.text = message
        if (!TextUtils.isEmpty(cancel)) {
            viewBinding.tvCancel.text = cancel
        }

        viewBinding.tvCancel.setOnClickListener {
            if (cancelDis) {
                dismiss()
            }
            cancelAction?.onClick(this, 0)
        }
        if (!TextUtils.isEmpty(confirm)) {
            viewBinding.tvConfirm.text = confirm
        }
        viewBinding.tvConfirm.setOnClickListener {
            // Both handlers read their fields at click time, so an index or confirmDis changed
            // later by setConfirmAction applies to the next click.
            if (confirmDis) {
                dismiss()
            }
            confirmAction?.onClick(this, index)
        }
        // viewLine2 is always hidden and shown together with the cancel button.
        viewBinding.tvCancel.setVisibility(cancelVisibility.toVisibility())
        viewBinding.viewLine2.setVisibility(cancelVisibility.toVisibility())
    }

    /**
     * Takes a String, so it is a separate overload from Dialog.setTitle(CharSequence); it only
     * stores the value for setView.
     */
    fun setTitle(title: String): MessageDialog {
        this.title = title
        return this
    }

    fun setMessage(message: String): MessageDialog {
        this.message = message
        return this
    }

    fun addCancelAction(cancel: String, listener: OnDialogListener? = null): MessageDialog {
        this.cancel = cancel
        this.cancelAction = listener
        return this
    }

    /**
     * Works like the two-argument form, and also sets whether tapping cancel dismisses the dialog.
     */
    fun addCancelAction(
        cancel: String,
        cancelDis: Boolean,
        listener: OnDialogListener? = null
    ): MessageDialog {
        this.cancel = cancel
        this.cancelDis = cancelDis
        this.cancelAction = listener
        return this
    }

    fun addConfirmAction(confirm: String, listener: OnDialogListener? = null): MessageDialog {
        this.confirm = confirm
        this.confirmAction = listener
        return this
    }

    /**
     * For example, index 2 with confirmDis false keeps the dialog open on a confirm tap and calls
     * the listener with 2.
     */
    fun addConfirmAction(
        confirm: String, index: Int, confirmDis: Boolean,
        listener: OnDialogListener? = null
    ): MessageDialog {
        this.confirm = confirm
        this.confirmAction = listener
        this.index = index
        this.confirmDis = confirmDis
        return this
    }

    fun setCanceled(canceled: Boolean): MessageDialog {
        this.canceled = canceled
        return this
    }

    fun setCancelVisibility(visibility: Boolean): MessageDialog {
        this.cancelVisibility = visibility
        return this
    }

    /**
     * Changes the live view, so calling it before onCreate throws because viewBinding is lateinit;
     * the confirm listener stays as it was.
     */
    fun setConfirmAction(confirm: String, index: Int, confirmDis: Boolean) {
        viewBinding.tvConfirm.text = confirm
        this.index = index
        this.confirmDis = confirmDis
    }

    /**
     * Updates the live views directly and leaves the cancel and cancelVisibility fields unchanged.
     */
    fun setCancelAction(cancel: String, visibility: Boolean) {
        viewBinding.tvCancel.text = cancel
        viewBinding.tvCancel.setVisibility(visibility.toVisibility())
        viewBinding.viewLine2.setVisibility(visibility.toVisibility())
    }
}
