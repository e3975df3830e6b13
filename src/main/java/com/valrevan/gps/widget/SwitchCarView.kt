/*
 * Turns clicks on two arrow buttons into calls to caller-supplied "previous" and "next" handlers.
 * Each handler is stored by its setter, and a new call replaces the older handler. A click on an
 * arrow whose handler was never set does nothing.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.databinding.ViewSwitchCarBinding

/**
 * Desc    : 切换车辆组件
 */
class SwitchCarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    private val viewBinding: ViewSwitchCarBinding =
        ViewSwitchCarBinding.inflate(LayoutInflater.from(context), this, true)
    private var prev: (() -> Unit)? = null
    private var next: (() -> Unit)? = null

    init {
        viewBinding.ivLeft.setOnClickListener(this)
        viewBinding.ivRight.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.ivLeft.id -> {
                checkPrevThen {
                    prev?.invoke()
                }
            }
            viewBinding.ivRight.id -> {
                checkNextThen {
                    next?.invoke()
                }
            }
        }
    }

    fun setNextListener(listener: () -> Unit) {
        next = listener
    }

    fun setPrevListener(listener: () -> Unit) {
        prev = listener
    }

    /**
     * Runs the block only when next is set, so the block's own null-safe invoke repeats that
     * check. checkPrevThen does the same for prev.
     */
    private fun checkNextThen(stuffToDo: () -> Unit) {
        if (next != null) {
            stuffToDo()
        }
    }

    private fun checkPrevThen(stuffToDo: () -> Unit) {
        if (prev != null) {
            stuffToDo()
        }
    }

}
