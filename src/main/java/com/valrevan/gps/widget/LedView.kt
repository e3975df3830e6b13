/*
 * A panel with an open/close radio pair plus cancel and action buttons, configured through chained
 * setters and applied by show. The radio listener keeps index in step with the checked button, 0
 * for open and 1 for close. The action button passes that index to the send listener, while cancel
 * always passes 0. The setters only store values, and nothing reaches the views until show is
 * called.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.valrevan.databinding.ViewLedBinding
import com.valrevan.gps.listener.OnViewListener

class LedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val viewBinding = ViewLedBinding.inflate(LayoutInflater.from(context), this, true)
    private var cancelAction: OnViewListener? = null
    private var sendAction: OnViewListener? = null

    private var title: String? = null
    private var btnText1: String? = null
    private var btnText2: String? = null
    private var index = 0

    init {
        viewBinding.btnCancel.setOnClickListener(this)
        viewBinding.btnAction.setOnClickListener(this)
        // The listener is registered before the default check below, so that check already goes
        // through it and sets index.
        viewBinding.groupSwitch.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                viewBinding.radioOpen.id -> {
                    index = 0
                }
                viewBinding.radioClose.id -> {
                    index = 1
                }
            }
        }

        // 默认选择开启
        viewBinding.groupSwitch.check(viewBinding.radioOpen.id)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            viewBinding.btnCancel.id -> {
                cancelAction?.onClick(this, 0)
            }
            viewBinding.btnAction.id -> {
                sendAction?.onClick(this, index)
            }
        }
    }

    fun setTitle(title: String): LedView {
        this.title = title
        return this
    }

    fun setBtnText1(btnText1: String): LedView {
        this.btnText1 = btnText1
        return this
    }

    fun setBtnText2(btnText2: String): LedView {
        this.btnText2 = btnText2
        return this
    }

    /**
     * The value is only stored here. The radio buttons follow it when show runs, and a later user
     * selection overwrites it.
     */
    fun setIndex(index: Int): LedView {
        this.index = index
        return this
    }

    fun addCancelAction(action: OnViewListener? = null): LedView {
        this.cancelAction = action
        return this
    }

    fun addSendAction(action: OnViewListener? = null): LedView {
        this.sendAction = action
        return this
    }

    fun show() {
        title?.let {
            viewBinding.tvTitle.text = it
        }
        btnText1?.let { viewBinding.radioOpen.text = it }
        btnText2?.let { viewBinding.radioClose.text = it }
        // Index 1 checks the close button and any other value checks the open one. When this
        // changes the selection, the change listener rewrites index to match, so for example 3
        // becomes 0 if close was checked before.
        viewBinding.groupSwitch
            .check(if (index == 1) viewBinding.radioClose.id else viewBinding.radioOpen.id)
    }
}
