package com.valrevan.gps.base.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valrevan.databinding.ViewWRecyclerBinding

/**
 * A plain load-more list without pull-to-refresh or prompt.
 */
class WRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        ViewWRecyclerBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
