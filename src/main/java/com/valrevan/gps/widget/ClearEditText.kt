package com.valrevan.gps.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.valrevan.R

/**
 * 带清除按钮的输入框：有内容时末尾显示清除图标，点击清空并回调
 */
class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    // Nullable: TextView's constructor already calls onTextChanged before this is assigned.
    private var clearIcon: Drawable? = null
    private var clearListener: (() -> Unit)? = null

    init {
        clearIcon = ContextCompat.getDrawable(context, R.drawable.icon_close_16_dp)
        updateClearIcon()
    }

    fun setClearClickListener(listener: () -> Unit) {
        clearListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        updateClearIcon()
    }

    private fun updateClearIcon() {
        val icon = clearIcon ?: return
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], if (text.isNullOrEmpty()) null else icon, d[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.x >= width - paddingEnd - icon.intrinsicWidth) {
            if (event.action == MotionEvent.ACTION_UP) {
                setText("")
                clearListener?.invoke()
            }
            return true
        }
        return super.onTouchEvent(event)
    }
}
