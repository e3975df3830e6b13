/*
 * Drives the bottom panel of a replay screen: a play toggle, a seek bar, a speed spinner, and text
 * for name, address, mileage, time and speed. User actions go to a single MapCallBack, while the
 * host pushes state back through setMax, setProgress, setPlayStatus, setSpeed and setAddress. The
 * listener is lateinit and is called from the seek bar, play button, address span and spinner
 * handlers. So setMapCallBack must run before any of these fire, including a spinner selection
 * that Spinner may report for the initial item.
 */
package com.valrevan.gps.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.valrevan.R
import com.valrevan.databinding.ViewBottomReplayDetailBinding
import com.valrevan.gps.adapter.NormalSpinerAdapter
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.TextUtil

class ReplayDetailBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    private val viewBinding =
        ViewBottomReplayDetailBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch, so the callback can tell which
     * progress changes happen while the thumb is held.
     */
    private var isDrag = false
    private lateinit var listener: MapCallBack

    /**
     * Four speed labels; onClickMultipleChoose receives the spinner position, 0 to 3, and position
     * 1 is selected at start.
     */
    private val timeSpeedChinaList = listOf("慢", "正常", "快", "很快")
    private var isPlayStatus = false

    init {
        viewBinding.ivPlay.setOnClickListener(this)
        viewBinding.sbReplay.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user changes are forwarded; setProgress from the host reports fromUser as
                // false and so does not echo back.
                if (fromUser) {
                    listener.onProgressChanged(seekBar.max, progress, isDrag)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.d("Logs", "onStartTrackingTouch:")
                isDrag = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.d("Logs", "onStopTrackingTouch:")
                // The flag is cleared before the call, so onStopTrackingTouch always receives
                // false.
                isDrag = false
                listener.onStopTrackingTouch(isDrag)
            }
        })
        viewBinding.tvName.text = GlobalValue.machineName
        // The "click to show address" text is a click span that calls onAddressClick; setAddress
        // later replaces the whole text with plain text.
        SpanUtils.with(viewBinding.tvAddress)
            .append("地址：")
            .append("点击显示地址")
            .setForegroundColor(ColorUtils.getColor(R.color.color_3370FF))
            .setClickSpan(ColorUtils.getColor(R.color.color_3370FF), true) {
                listener.onAddressClick()
            }
            .create()

        val timeSpeedAdapter = NormalSpinerAdapter(context)
        timeSpeedAdapter.refreshData(timeSpeedChinaList, 1)
        //加载适配器
        viewBinding.spinnerSpeed.adapter = timeSpeedAdapter
        viewBinding.spinnerSpeed.setSelection(1)
        viewBinding.spinnerSpeed.onItemSelectedListener = object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                listener.onClickMultipleChoose(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.ivPlay.id -> {
                // The stored state is flipped first so the callback receives the new value, e.g.
                // false becomes true and onPlayClick(true) follows.
                setPlayStatus(!isPlayStatus)
                listener.onPlayClick(isPlayStatus)
            }
        }
    }

    fun setMax(max: Int) {
        viewBinding.sbReplay.max = max
    }

    fun setProgress(progress: Int) {
        viewBinding.sbReplay.progress = progress
    }

    fun setMapCallBack(listener: MapCallBack) {
        this.listener = listener
    }

    /**
     * Only updates the flag and the icon, using icon_play for true and icon_stop for false; it
     * does not notify the listener.
     */
    fun setPlayStatus(isPlay: Boolean) {
        isPlayStatus = isPlay
        viewBinding.ivPlay.setImageResource(
            if (isPlay) {
                R.drawable.icon_play
            } else {
                R.drawable.icon_stop
            }
        )
    }

    /**
     * Metres are divided by 1000, so 1500.0 becomes 1.5 before TextUtil.decimalFormat. The current
     * distance is blue at 18 dp, followed by "/total km".
     */
    fun setMileage(mileage: Double, totalMileage: Double, speed: Int, pointDt: String) {
        SpanUtils.with(viewBinding.tvMileage)
            .append(TextUtil.decimalFormat(mileage / 1000.0))
            .setForegroundColor(ColorUtils.getColor(R.color.color_3370FF))
            .setFontSize(18, true)
            .append("/" + TextUtil.decimalFormat(totalMileage / 1000.0) + " km")
            .create()
    }

    @SuppressLint("SetTextI18n")
    fun setSpeed(mileage: Double, totalMileage: Double, speed: Int, pointDt: String) {
        SpanUtils.with(viewBinding.tvMileage)
            .append(TextUtil.decimalFormat(mileage / 1000.0))
            .setForegroundColor(ColorUtils.getColor(R.color.color_3370FF))
            .setFontSize(18, true)
            .append("/" + TextUtil.decimalFormat(totalMileage / 1000.0) + " km")
            .create()
        // pointDt is passed through DateUtils.fromUtc before it is shown.
        viewBinding.tvTime.text = "时间：" + DateUtils.fromUtc(pointDt)
        viewBinding.tvSpeed.text =
            when (GlobalValue.device?.sceneType) {
                1 -> {
                    ""
                }
                else -> {
                    "速度：${speed}km/h"
                }
            }
    }

    fun setAddress(address: String) {
        viewBinding.tvAddress.text = address
    }

    /**
     * Goes through onClick, so it toggles the state and notifies the listener just as a tap does.
     */
    fun playPerformClick() {
        viewBinding.ivPlay.performClick()
    }

    /**
     * The host implements this to receive the panel's user actions; speed is the spinner position.
     */
    interface MapCallBack {
        fun onProgressChanged(max: Int, progress: Int, isDrag: Boolean)

        fun onPlayClick(isPlay: Boolean)

        fun onStopTrackingTouch(isDrag: Boolean)

        fun onClickMultipleChoose(speed: Int)

        fun onAddressClick()
    }
}
