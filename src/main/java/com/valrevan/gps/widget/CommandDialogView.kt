/*
 * Hosts four panels (preview, request, fail and success) in one layout and shows at most one of
 * them at a time. Each show method sets one panel VISIBLE and the other three GONE, fills that
 * panel's texts, and makes the whole view visible, while hide only hides the outer view. The title
 * saved by showPreview is reused by the later loading, fail and success panels, so showPreview
 * normally comes first in a flow. Button clicks are reported to the OnCommandListener as number
 * codes through onClick.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.valrevan.R
import com.valrevan.databinding.ViewCommandDialogBinding
import com.valrevan.gps.listener.OnCommandListener
import com.valrevan.gps.util.toVisibility

class CommandDialogView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    val viewBinding =
        ViewCommandDialogBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts as an empty string and is overwritten by showPreview. A null title leaves the panel
     * titles unchanged when the other show methods run.
     */
    var title: String? = ""
    private var listener: OnCommandListener? = null
    fun setListener(listener: OnCommandListener?) { this.listener = listener }

    init {
        viewBinding.viewPreview.tvPreviewSwitch.setOnClickListener(this)
        viewBinding.viewPreview.btnPreviewCancel.setOnClickListener(this)
        viewBinding.viewPreview.btnPreviewSend.setOnClickListener(this)

        viewBinding.viewRequest.btnRequestWait.setOnClickListener(this)

        viewBinding.viewFail.btnFailConfirm.setOnClickListener(this)
        viewBinding.viewFail.btnFailRetry.setOnClickListener(this)

        viewBinding.viewSuccess.btnSuccessConfirm.setOnClickListener(this)
    }

    fun showSuccess(result: String? = null, message: String? = "执行成功") {
        viewBinding.viewPreview.root.visibility = GONE
        viewBinding.viewRequest.root.visibility = GONE
        viewBinding.viewFail.root.visibility = GONE
        viewBinding.viewSuccess.root.visibility = VISIBLE

        title?.let { viewBinding.viewSuccess.tvSuccessTitle.text = it }
        // The message is applied only when it is non-null, so passing null keeps the text from an
        // earlier success.
        message?.let {
            viewBinding.viewSuccess.tvSuccessDescribe.text = it
        }
        visibility = VISIBLE
    }

    fun showFail(result: String? = null, message: String? = "执行失败") {
        viewBinding.viewPreview.root.visibility = GONE
        viewBinding.viewRequest.root.visibility = GONE
        viewBinding.viewFail.root.visibility = VISIBLE
        viewBinding.viewSuccess.root.visibility = GONE

        // Only the title is written here, so the fail panel's describe text keeps whatever it
        // already held.
        title?.let {
            viewBinding.viewFail.tvFailTitle.text = it
        }

        visibility = VISIBLE
    }

    fun showLoading(millis: Int) {
        viewBinding.viewPreview.root.visibility = GONE
        viewBinding.viewRequest.root.visibility = VISIBLE
        viewBinding.viewFail.root.visibility = GONE
        viewBinding.viewSuccess.root.visibility = GONE

        title?.let { viewBinding.viewRequest.tvRequestTitle.text = it }
        // A positive value is shown in parentheses in the wait button label. For example, 30 gives
        // the base label followed by (30 and the unit, while 0 or a negative value shows the base
        // label alone.
        val text = if (millis > 0) "结束等待($millis" + "秒)" else "结束等待"
        viewBinding.viewRequest.btnRequestWait.text = text
        // The loading drawable is loaded into the icon through Glide on every call.
        Glide.with(context).load(R.drawable.icon_command_loading).into(viewBinding.viewRequest.ivRequestIcon)

        visibility = VISIBLE
    }

    fun showPreview(switchShow: Boolean, resId: Int, title: String, message: String) {
        this.title = title

        viewBinding.viewPreview.root.visibility = VISIBLE
        viewBinding.viewRequest.root.visibility = GONE
        viewBinding.viewFail.root.visibility = GONE
        viewBinding.viewSuccess.root.visibility = GONE

        viewBinding.viewPreview.tvPreviewSwitch.visibility = switchShow.toVisibility()
        viewBinding.viewPreview.ivPreviewIcon.setImageResource(resId)
        viewBinding.viewPreview.tvPreviewTitle.text = title
        viewBinding.viewPreview.tvPreviewDescribe.text = message

        visibility = VISIBLE
    }

    /**
     * True only when the outer view is VISIBLE, so INVISIBLE counts as not showing.
     */
    fun isShowing(): Boolean = this.visibility == VISIBLE

    fun hide() {
        this.visibility = GONE
    }

    fun previewDescribeView(): TextView = viewBinding.viewPreview.tvPreviewDescribe

    /**
     * Each flag below ORs in the one before it, so isPreviewViewClick is true for the wait, fail
     * confirm, success confirm and preview cancel buttons, and all four report code 1.
     */
    override fun onClick(v: View?) {
        val clickIntId = v?.id
        val isWaitViewClick = clickIntId == viewBinding.viewRequest.btnRequestWait.id

        val isSuccessViewClick = isWaitViewClick || (clickIntId == viewBinding.viewFail.btnFailConfirm.id)

        val isFailViewClick = isSuccessViewClick || (clickIntId == viewBinding.viewSuccess.btnSuccessConfirm.id)

        val isPreviewViewClick = isFailViewClick || (clickIntId == viewBinding.viewPreview.btnPreviewCancel.id)

        if (isPreviewViewClick) {
            listener?.onCommand(1)

        } else {
            // Preview send and fail retry both report code 2, and the preview switch reports 5.
            // Clicks on any other view report nothing.
            val previewSendClick = clickIntId == viewBinding.viewPreview.btnPreviewSend.id
                    || (clickIntId == viewBinding.viewFail.btnFailRetry.id)
            if (previewSendClick) {
                listener?.onCommand(2)

            } else {
                if (clickIntId == viewBinding.viewPreview.tvPreviewSwitch.id) {
                    listener?.onCommand(5)
                }
            }
        }

    }
}
