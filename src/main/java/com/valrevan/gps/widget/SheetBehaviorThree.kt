package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * 首页三段式底部面板：收起（4，露出 peekHeight）、中间（6，露出 middleHeight）、展开（3，整个面板）。
 * 布局里以 app:layout_behavior 挂在 CoordinatorLayout 的子 View 上。
 */
class SheetBehaviorThree<V : View> : BottomSheetBehavior<V> {
    private var middleHeight = 0
    private var sheet: View? = null
    private var callback: BottomSheetBehavior.BottomSheetCallback? = null

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        // Three positions: expanded fits the sheet's content (see onLayoutChild), middle in between.
        setFitToContents(false)
    }

    abstract class BottomSheetCallback {
        abstract fun onStateChanged(bottomSheet: View, newState: Int)
        abstract fun onSlide(bottomSheet: View, slideOffset: Float)
    }

    /** Visible height of the sheet in the middle state (6). */
    fun setMiddleHeight(height: Int) {
        middleHeight = height
        if (state == STATE_HALF_EXPANDED) sheet?.requestLayout()
    }

    /** Replaces the callback set before. */
    fun setBottomSheetCallback(callback: BottomSheetCallback) {
        this.callback?.let { removeBottomSheetCallback(it) }
        this.callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = callback.onStateChanged(bottomSheet, newState)
            override fun onSlide(bottomSheet: View, slideOffset: Float) = callback.onSlide(bottomSheet, slideOffset)
        }.also { addBottomSheetCallback(it) }
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        sheet = child
        val parentHeight = parent.height
        setExpandedOffset(maxOf(0, parentHeight - child.measuredHeight))
        if (middleHeight in 1 until parentHeight) {
            // The super class puts the middle top at (int) (parentHeight * (1 - ratio)); the half
            // pixel keeps float error from landing one pixel above parentHeight - middleHeight.
            setHalfExpandedRatio((middleHeight - 0.5f) / parentHeight)
        }
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    companion object {
        /** The behaviour of a CoordinatorLayout child, or null when it has none of this kind. */
        @JvmStatic
        fun from(view: View): SheetBehaviorThree<*>? =
            (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? SheetBehaviorThree<*>
    }
}
