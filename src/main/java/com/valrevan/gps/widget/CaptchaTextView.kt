package com.valrevan.gps.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 获取验证码按钮：startCountDown 后不可点，每秒显示剩余秒数，结束后恢复
 */
class CaptchaTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var timer: CountDownTimer? = null

    init {
        gravity = Gravity.CENTER
        if (text.isNullOrEmpty()) text = "获取验证码"
    }

    fun startCountDown(seconds: Int) {
        timer?.cancel()
        isEnabled = false
        text = "${seconds}s"
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounded up, so 60 000..59 001 ms left shows 60s.
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() = reset()
        }.start()
    }

    private fun reset() {
        timer?.cancel()
        timer = null
        isEnabled = true
        text = "重新获取"
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (timer != null) reset()
    }
}
