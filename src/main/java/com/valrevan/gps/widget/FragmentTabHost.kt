package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 首页底部标签栏：setup(context, fragmentManager, containerId) 后 addTab(spec, fragmentClass, args)
 */
@Suppress("DEPRECATION")
class FragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.fragment.app.FragmentTabHost(context, attrs)
