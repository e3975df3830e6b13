/*
 * Inflates the tab indicator layout into itself and exposes the binding publicly, so callers fill
 * and style the tabs directly through viewBinding.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.databinding.ViewTabIndicatorBinding

/**
 * Desc    : 页面顶部Tab布局
 */
class TabIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val viewBinding = ViewTabIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

}
