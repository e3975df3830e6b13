/*
 * A preview panel built up by chained setters that store a title, message, icon, switch visibility
 * and three click callbacks, which show then applies to the layout. The setters only record
 * values, so they must be called before show for their content to appear. Clicks on the cancel,
 * switch and send buttons go to the matching OnViewListener.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.databinding.ViewCommandPreview1Binding
import com.valrevan.gps.listener.OnViewListener
import com.valrevan.gps.util.toVisibility

class CommandPreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private val viewBinding =
        ViewCommandPreview1Binding.inflate(LayoutInflater.from(context), this, true)

    private var sendAction: OnViewListener? = null
    private var cancelAction: OnViewListener? = null
    private var switchAction: OnViewListener? = null

    /**
     * Each stays null until its setter is called. show skips null values and leaves the layout's
     * current content in place.
     */
    private var title: String? = null
    private var message: String? = null
    private var icon: Int? = null
    private var switch: Boolean? = null

    init {
        viewBinding.btnPreviewCancel.setOnClickListener(this)
        viewBinding.btnPreviewSwitch.setOnClickListener(this)
        viewBinding.btnPreviewSend.setOnClickListener(this)
    }

    /**
     * Checks only the outer view's visibility, which show itself never changes.
     */
    fun isShowing(): Boolean = this.visibility == VISIBLE

    fun hide() {
        this.visibility = GONE
    }

    /**
     * Cancel and switch pass 0 as the second argument and send passes 1. A click whose action is
     * null does nothing.
     */
    override fun onClick(v: View?) {
        val clickIntId = v?.id
        val isPreviewViewClick = clickIntId == viewBinding.btnPreviewCancel.id

        if (isPreviewViewClick) {
            cancelAction?.onClick(this, 0)
        } else {
            val previewSendClick = clickIntId == viewBinding.btnPreviewSwitch.id
            if (previewSendClick) {
                switchAction?.onClick(this, 0)

            } else {
                if (clickIntId == viewBinding.btnPreviewSend.id) {
                    sendAction?.onClick(this, 1)
                }
            }
        }

    }

    fun setMessage(message: String?): CommandPreView {
        this.message = message
        return this
    }

    fun setTitle(title: String?): CommandPreView {
        this.title = title
        return this
    }

    fun setIcon(@DrawableRes icon: Int?): CommandPreView {
        this.icon = icon
        return this
    }

    /**
     * The Boolean sets the switch button's visibility when show runs, and null leaves it as the
     * layout has it.
     */
    fun addSwitchAction(switch: Boolean?, action: OnViewListener? = null): CommandPreView {
        this.switch = switch
        this.switchAction = action
        return this
    }

    fun addCancelAction(action: OnViewListener? = null): CommandPreView {
        this.cancelAction = action
        return this
    }

    fun addSendAction(action: OnViewListener? = null): CommandPreView {
        this.sendAction = action
        return this
    }

    /**
     * Calling show again after more setter calls updates only the fields that are now non-null.
     */
    fun show() {
        title?.let { viewBinding.tvPreviewTitle.text = it }
        message?.let { viewBinding.tvPreviewDescribeContent.text = it }
        icon?.let { viewBinding.ivPreviewIcon.setImageResource(it) }
        switch?.let { viewBinding.btnPreviewSwitch.visibility = it.toVisibility() }
    }
}
