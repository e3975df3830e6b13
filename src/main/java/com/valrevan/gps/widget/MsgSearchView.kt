package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import com.valrevan.R

/**
 * 消息搜索栏：输入框（软键盘搜索键回调文本）+ 右侧筛选图标（打开筛选面板）
 */
class MsgSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val editText = ClearEditText(context)
    private val ivRight = ImageView(context)
    private var searchCallBack: ((String) -> Unit)? = null
    private var panelListener: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        editText.hint = "搜索"
        editText.isSingleLine = true
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchCallBack?.invoke(editText.text.toString().trim())
                true
            } else false
        }
        ivRight.setImageResource(R.drawable.icon_msg_setting)
        ivRight.setOnClickListener { panelListener?.invoke() }
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(ivRight, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setSearchCallBack(callBack: (String) -> Unit) {
        searchCallBack = callBack
    }

    fun setPanelListener(listener: () -> Unit) {
        panelListener = listener
    }

    fun setRightIcoVisibility(visibility: Int) {
        ivRight.visibility = visibility
    }
}
