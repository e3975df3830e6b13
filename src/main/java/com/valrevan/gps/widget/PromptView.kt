/*
 * Covers a page with a status state by setting its own icon, progress bar, text and action button,
 * then making itself visible. hide sets it to GONE so the content beneath shows, and isShowing
 * reports that visibility. showLoading and showEmpty each set all the children they use, so either
 * can follow the other.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.R
import com.valrevan.databinding.ViewPromptBinding

/**
 * 页面提示View
 */
class PromptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public, so callers can reach the child views directly.
     */
    val viewBinding = ViewPromptBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 显示无网络视图
     *
     * @param imageRes
     * @param message
     */
    fun showNoNetwork(
        imageRes: Int = R.drawable.icon_no_network,
        message: String = resources.getString(R.string.page_state_no_network)
    ) {
        visibility = View.VISIBLE
    }


    /**
     * 显示空页面视图
     *
     * @param imageRes 标签icon
     * @param message  标签内容
     * @param btn      按钮文字
     * @param btnOnClickListener
     */
    fun showEmpty(
        imageRes: Int = R.drawable.icon_empty,
        message: String = resources.getString(R.string.page_state_empty),
        btn: String = "",
        btnOnClickListener: OnClickListener
    ) {
        // Shows the icon and hides the spinner, undoing what showLoading set.
        viewBinding.ivLoading.visibility = View.VISIBLE
        viewBinding.progressLoading.visibility = View.GONE
        // An empty btn hides the button, and the listener below is cleared to null, so a callback
        // from an earlier call cannot fire.
        viewBinding.btnAction.visibility = if (btn.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.ivLoading.setImageResource(imageRes)
        viewBinding.tvLoading.text = message
        viewBinding.btnAction.setOnClickListener(if (btn.isNotEmpty()) btnOnClickListener else null)
        visibility = View.VISIBLE
    }


    /**
     * 网络错误，显示重试
     *
     * @param retryOnClickListener
     */
    fun showNetworkError(
        retryOnClickListener: OnClickListener,
        imageRes: Int = R.drawable.icon_network_error,
        message: String = resources.getString(R.string.page_state_network_error),
    ) {
        visibility = View.VISIBLE
    }


    /**
     * 正在加载中
     */
    fun showLoading() {
        // INVISIBLE rather than GONE keeps the icon's space in the layout while the spinner is
        // shown.
        viewBinding.ivLoading.visibility = View.INVISIBLE
        viewBinding.btnAction.visibility = View.GONE
        viewBinding.progressLoading.visibility = View.VISIBLE
        viewBinding.tvLoading.text = "加载中..."
        visibility = View.VISIBLE
    }

    /**
     * 是否显示中
     */
    fun isShowing() = visibility == View.VISIBLE

    /**
     * 隐藏提示View，显示内容
     */
    fun hide() {
        // GONE removes the view from layout, and isShowing then returns false.
        visibility = View.GONE
    }
}
