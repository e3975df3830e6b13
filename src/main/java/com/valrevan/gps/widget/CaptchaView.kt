/*
 * Wraps a captcha layout made of a clickable captcha text view and an input field. A click on that
 * text view calls the listener set through setCaptchaListener. startCountDown passes a count of 60
 * to the text view, and getEdtText reads the typed entry.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.databinding.ViewCaptchaBinding

class CaptchaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs), View.OnClickListener {
    private val viewBinding = ViewCaptchaBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setCaptchaListener is called, so clicks before that do nothing.
     */
    private var listener: (() -> Unit)? = null

    init {
        viewBinding.tvCaptcha.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val clickView = v?.id
        val isMineView = clickView == viewBinding.tvCaptcha.id

        if (clickView != null) {
            if (isMineView) {
                checkListenerThen {
                    listener?.invoke()
                }
            }
        }
    }

    fun setCaptchaListener(listener: () -> Unit) {
        this.listener = listener
    }

    private fun checkListenerThen(stuffToDo: () -> Unit) {
        if (listener != null) stuffToDo()
    }

    fun startCountDown() {
        viewBinding.tvCaptcha.startCountDown(60)
    }

    /**
     * Trims leading and trailing whitespace, so an entry of only spaces returns an empty string.
     */
    fun getEdtText(): String = viewBinding.edtContent.text.toString().trim()
}
