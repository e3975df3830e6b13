package com.valrevan.gps.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 倒计时文本：startCountDown(秒) 每秒显示剩余时间，可监听每次跳动与结束
 */
class CountDownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var timer: CountDownTimer? = null
    private var normalText = ""
    private var countDownClickable = true
    private var showComplete = false
    private var showFormatTime = false
    private var tickListener: ((Long, String, CountDownTextView) -> Unit)? = null
    private var finishListener: (() -> Unit)? = null

    fun setNormalText(text: String): CountDownTextView {
        normalText = text
        setText(text)
        return this
    }

    /** Kept for the callers' chain; the count always runs over the full time given. */
    fun setBeforeIndex(index: Int): CountDownTextView = this

    fun setCountDownClickable(clickable: Boolean): CountDownTextView {
        countDownClickable = clickable
        return this
    }

    /** When true the normal text comes back once the count ends. */
    fun setIsShowComplete(show: Boolean): CountDownTextView {
        showComplete = show
        return this
    }

    /** When true the time reads mm:ss (HH:mm:ss from one hour), otherwise as seconds, e.g. "59s". */
    fun setShowFormatTime(format: Boolean): CountDownTextView {
        showFormatTime = format
        return this
    }

    fun setOnCountDownTickListener(listener: (untilFinished: Long, time: String, view: CountDownTextView) -> Unit): CountDownTextView {
        tickListener = listener
        return this
    }

    fun setOnCountDownFinishListener(listener: () -> Unit): CountDownTextView {
        finishListener = listener
        return this
    }

    fun startCountDown(seconds: Long) {
        cancel()
        isEnabled = countDownClickable
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val left = (millisUntilFinished + 999) / 1000
                val time = formatTime(left)
                text = time
                tickListener?.invoke(left, time, this@CountDownTextView)
            }

            override fun onFinish() {
                timer = null
                isEnabled = true
                if (showComplete) text = normalText
                finishListener?.invoke()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
        isEnabled = true
    }

    private fun formatTime(seconds: Long): String = when {
        !showFormatTime -> "${seconds}s"
        seconds >= 3600 -> String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        else -> String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancel()
    }
}
