package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * 录音播放进度条（max 为时长，progress 为当前位置）
 */
class ProgressBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
