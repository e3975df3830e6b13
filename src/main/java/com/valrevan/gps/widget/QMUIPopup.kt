package com.valrevan.gps.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * 固定宽高的弹窗（隐私政策弹窗用）。依 preferredDirection 显示在锚点下方或上方并水平居中于锚点，
 * 两边都放不下时居中于屏幕；离屏幕边缘至少 edgeProtection 像素。
 */
class QMUIPopup(private val context: Context, private val width: Int, private val height: Int) {
    private val window = PopupWindow(context)
    private var direction = DIRECTION_BOTTOM
    private var edgeProtection = 0
    private var dimAmount = 0f
    private var dismissIfOutsideTouch = true

    fun preferredDirection(direction: Int) = apply { this.direction = direction }

    fun view(view: View) = apply { window.contentView = view }

    fun edgeProtection(px: Int) = apply { edgeProtection = px }

    fun dimAmount(amount: Float) = apply { dimAmount = amount }

    fun dismissIfOutsideTouch(dismiss: Boolean) = apply { dismissIfOutsideTouch = dismiss }

    /** Every style uses the platform's default popup animation. */
    fun animStyle(style: Int) = this

    fun show(anchor: View): QMUIPopup {
        window.width = width
        window.height = height
        window.isFocusable = true
        if (!dismissIfOutsideTouch) {
            // Swallows touches outside the content, which would otherwise dismiss the popup.
            window.setTouchInterceptor { v, e -> e.x < 0 || e.y < 0 || e.x >= v.width || e.y >= v.height }
        }
        val metrics = context.resources.displayMetrics
        val loc = IntArray(2).also { anchor.getLocationOnScreen(it) }
        val x = (loc[0] + (anchor.width - width) / 2)
            .coerceAtMost(metrics.widthPixels - edgeProtection - width).coerceAtLeast(edgeProtection)
        val below = loc[1] + anchor.height
        val above = loc[1] - height
        val fitsBelow = below + height <= metrics.heightPixels - edgeProtection
        val fitsAbove = above >= edgeProtection
        val y = when {
            direction == DIRECTION_TOP && fitsAbove -> above
            direction != DIRECTION_CENTER_IN_SCREEN && fitsBelow -> below
            direction != DIRECTION_CENTER_IN_SCREEN && fitsAbove -> above
            else -> (metrics.heightPixels - height) / 2
        }
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
        if (dimAmount > 0) {
            val root = window.contentView.rootView
            val lp = root.layoutParams as WindowManager.LayoutParams
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            lp.dimAmount = dimAmount
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(root, lp)
        }
        return this
    }

    fun dismiss() = window.dismiss()

    companion object {
        const val DIRECTION_TOP = 0
        const val DIRECTION_BOTTOM = 1
        const val DIRECTION_CENTER_IN_SCREEN = 2
    }
}
