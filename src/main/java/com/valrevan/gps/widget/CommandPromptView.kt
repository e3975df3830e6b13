/*
 * A widget that swaps between three child panels (request/loading, failure and success) and
 * reports button taps to a listener as integer codes. showLoading stores the title, and
 * showSuccess and showFail later reuse it, so calling showLoading first carries one title through
 * the whole exchange. Each show method hides the other two panels and makes the whole view
 * visible, while hide only sets this view gone. All taps go to onClick, which routes them by view
 * id; copying the success content is handled here rather than through the listener.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.valrevan.R
import com.valrevan.databinding.ViewCommandPromptBinding
import com.valrevan.gps.listener.OnCommandListener

class CommandPromptView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Inflated with attachToParent set to true, so the layout's panels become children of this
     * view during construction.
     */
    val viewBinding: ViewCommandPromptBinding = ViewCommandPromptBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnCommandListener? = null
    fun setListener(listener: OnCommandListener?) { this.listener = listener }
    /**
     * Set by showLoading; when it is null, showSuccess and showFail leave their title text as it
     * was.
     */
    var title: String? = ""

    init {
        // One handler, onClick, serves all five buttons and tells them apart by id.
        viewBinding.viewRequest.btnRequestWait.setOnClickListener(this)
        viewBinding.viewFail.btnFailConfirm.setOnClickListener(this)
        viewBinding.viewFail.btnFailRetry.setOnClickListener(this)
        viewBinding.viewSuccess.btnSuccessConfirm.setOnClickListener(this)
        viewBinding.viewSuccess.btnSuccessCopy.setOnClickListener(this)
    }

    /**
     * Passing null for message keeps the tips text from an earlier call.
     */
    fun showSuccess(result: String? = null, message: String? = "执行成功") {
        viewBinding.viewRequest.root.visibility = GONE
        viewBinding.viewFail.root.visibility = GONE
        viewBinding.viewSuccess.root.visibility = VISIBLE
        if (title != null) {
            viewBinding.viewSuccess.tvSuccessTitle.text = title
        }
        if (message != null) viewBinding.viewSuccess.tvSuccessTips.text = message

        // The icon shows and the copy button hides by default; a non-empty result flips them. For
        // example, result "" keeps the icon, while "abc" shows the copy button and writes "abc" to
        // the content text.
        viewBinding.viewSuccess.ivSuccessIcon.visibility = VISIBLE
        viewBinding.viewSuccess.btnSuccessCopy.visibility = View.INVISIBLE

        if (!result.isNullOrEmpty()) {
            viewBinding.viewSuccess.ivSuccessIcon.visibility = GONE
            viewBinding.viewSuccess.btnSuccessCopy.visibility = VISIBLE
            viewBinding.viewSuccess.tvSuccessContent.text = result
            viewBinding.viewSuccess.tvSuccessContent.text = result
        }

        visibility = View.VISIBLE
    }

    /**
     * Only the title and message reach the failure panel; result is not written anywhere.
     */
    fun showFail(result: String? = null, message: String? = "执行失败") {
        viewBinding.viewRequest.root.visibility = GONE
        viewBinding.viewFail.root.visibility = VISIBLE
        viewBinding.viewSuccess.root.visibility = GONE
        if (title != null) {
            viewBinding.viewFail.tvFailTitle.text = title
        }
        if (message != null) {
            viewBinding.viewFail.tvFailContent.text = message
        }
        visibility = View.VISIBLE
    }

    /**
     * 显示 loading 内容
     */
    fun showLoading(millis: Int, title: String?) {
        this.title = title
        viewBinding.viewRequest.root.visibility = VISIBLE
        viewBinding.viewFail.root.visibility = GONE
        viewBinding.viewSuccess.root.visibility = GONE
        if (title != null) viewBinding.viewRequest.tvRequestTitle.text = title
        // For example, millis 30 gives a label ending in "(30秒)", and 0 or a negative value gives
        // the plain label; the number is shown as given and not counted down here.
        viewBinding.viewRequest.btnRequestWait.text = if (millis > 0) {
            "结束等待(${millis}秒)"
        } else {
            "结束等待"
        }
        // Reloads the loading drawable into the icon on every call.
        Glide.with(context)
            .load(R.drawable.icon_command_loading)
            .into(viewBinding.viewRequest.ivRequestIcon)
        visibility = View.VISIBLE
    }

    /**
     * Stays true from any show call until hide, whichever panel is showing.
     */
    val isShowing: Boolean
        get() = visibility == View.VISIBLE

    fun hide() {
        visibility = View.GONE
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        // The wait button and the failure confirm button count as ending, and together with the
        // success confirm they all send code 1.
        val isEnd = viewId == viewBinding.viewRequest.btnRequestWait.id || viewId == viewBinding.viewFail.btnFailConfirm.id
        val isConfirm = isEnd || viewId == viewBinding.viewSuccess.btnSuccessConfirm.id
        if (isConfirm) {
            // 1: close the prompt
            listener?.onCommand(1)
        } else if (viewId == viewBinding.viewFail.btnFailRetry.id) {
            // 3: retry the command
            listener?.onCommand(3)
        } else if (viewId == viewBinding.viewSuccess.btnSuccessCopy.id) {
            // Copies whatever text the content view holds at the moment of the tap.
            val content = viewBinding.viewSuccess.tvSuccessContent.text
            ToastUtils.showLong("已复制到粘贴板：$content")
            ClipboardUtils.copyText(content)
        }
    }
}
