/*
 * Shows and edits replay settings: filter and thumbnail switches bound directly to GlobalValue, a
 * stay duration stored as an index under "preference_map_stay" in XKeyValue, a summary of selected
 * location types, and the replay animation mode. The stay index is chosen in a full-screen picker
 * popup. Location types are opened in LocationDialog, and their summary is rebuilt whenever
 * "point_type_event" is observed. The animation mode is changed in ReplayAnimationActivity and
 * re-read here in onResume.
 */
package com.valrevan.gps.module.replay

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.valrevan.databinding.ActivityReplaySettingBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.databinding.LayoutPickerChooseBinding

class ReplaySettingActivity : BaseActivity<ActivityReplaySettingBinding>(ActivityReplaySettingBinding::inflate), View.OnClickListener {

    /**
     * The saved preference is a position in this array, so reordering or inserting labels changes
     * what stored values mean; the default 3 selects 3分钟.
     */
    private val stays = arrayOf("0分钟", "1分钟", "2分钟", "3分钟", "4分钟", "5分钟", "10分钟", "15分钟", "20分钟", "30分钟", "45分钟", "1小时", "6小时", "12小时")
    /**
     * Indexed directly by GlobalValue.replay_mode, so that value must be 0 or 1 wherever it is
     * read here.
     */
    private val modes = arrayOf("轨迹模式", "追踪模式")

    /**
     * Assigned in showPickPop before its buttons can be tapped; each call replaces it with a new
     * popup.
     */
    private lateinit var pop: QMUIFullScreenPopup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        viewBinding.rlLocationType.setOnClickListener(this)
        viewBinding.rlStayLogo.setOnClickListener(this)
        viewBinding.rlReplayAnimation.setOnClickListener(this)

        // Initial states are set before the listeners below are attached, so restoring them does
        // not write back to GlobalValue.
        viewBinding.switchFilter.isChecked = GlobalValue.replay_filter
        viewBinding.switchThumbnail.isChecked = GlobalValue.replay_thumbnail

        val type = XKeyValue.getInt("preference_map_stay", 3)

        viewBinding.tvStayLogo.text = stays[if (type > stays.size) 0 else type]

        viewBinding.tvReplayAnimation.text = modes[GlobalValue.replay_mode]

        // Each toggle is written to GlobalValue immediately; there is no separate save step.
        viewBinding.switchFilter.setOnCheckedChangeListener { _, isChecked ->
            GlobalValue.replay_filter = isChecked
        }

        viewBinding.switchThumbnail.setOnCheckedChangeListener { _, isChecked ->
            GlobalValue.replay_thumbnail = isChecked
        }

        initPointType()

        // Observed with this activity as owner, so the location type summary is rebuilt each time
        // the event is posted.
        XEventBus.observe(this, "point_type_event") {
            initPointType()
        }
    }

    /**
     * Builds a comma-separated summary of GlobalValue.pointTypes: code 1 is satellite, 4 is WIFI,
     * 3 is base station, and any other code is skipped. For example, [1, 3] yields "卫星定位,基站定位"
     * after the trailing comma is removed.
     */
    private fun initPointType() {
        val types = GlobalValue.pointTypes

        val sb = StringBuffer()
        for (item in types) {
            when (item.toInt()) {
                1 -> {
                    sb.append("卫星定位")
                    sb.append(",")
                }
                4 -> {
                    sb.append("WIFI定位")
                    sb.append(",")
                }
                3 -> {
                    sb.append("基站定位")
                    sb.append(",")
                }
            }
        }

        // With no known type, the label keeps its previous text rather than being cleared.
        if (sb.isNotEmpty()) {
            viewBinding.tvLocationType.text = sb.deleteCharAt(sb.length - 1)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Shown synchronously with showNow, then made non-cancelable, so back presses and
            // outside taps do not dismiss it.
            viewBinding.rlLocationType.id -> LocationDialog().let {
                it.showNow(supportFragmentManager, "LocationDialog")
                it.isCancelable = false
            }
            viewBinding.rlStayLogo.id -> {
                showPickPop(stays, viewBinding.tvStayLogo)
            }
            viewBinding.rlReplayAnimation.id -> {
                startActivity(Intent(this, ReplayAnimationActivity::class.java))
            }
            else -> {}
        }
    }

    /**
     * Preselects the saved stay index. On confirm, it writes the chosen label to view and the
     * index back to "preference_map_stay". It always uses the stay key, so it is only meaningful
     * with values equal to stays.
     */
    private fun showPickPop(values: Array<String>, view: TextView) {
        val b = LayoutPickerChooseBinding.inflate(layoutInflater)
        b.viewPicker.apply {
            // Stops scrolling past the last label from wrapping around to the first.
            wrapSelectorWheel = false
            refreshByNewDisplayedValues(values)
            var type = XKeyValue.getInt("preference_map_stay", 3)
            if (type > stays.size) {
                type = 0
            }
            value = type
        }

        b.tvCancel.setOnClickListener {
            pop.dismiss()
        }
        b.tvConfirm.setOnClickListener {
            if (b.viewPicker.displayedValues != null) {
                // Converts the picker value to an array index; for example, minValue 0 and value 6
                // gives index 6, which is 10分钟.
                val index = b.viewPicker.value - b.viewPicker.minValue
                view.text = values[index]
                XKeyValue.putInt("preference_map_stay", index)
            }
            pop.dismiss()
        }
        pop = QMUIPopups.fullScreenPopup(this).addView(b.root, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        pop.show(viewBinding.root)
    }

    /**
     * Runs on return from ReplayAnimationActivity, which changes replay_mode without passing a
     * result back.
     */
    override fun onResume() {
        super.onResume()
        if (!viewBinding.tvReplayAnimation.equals(modes[GlobalValue.replay_mode])) {
            viewBinding.tvReplayAnimation.text = modes[GlobalValue.replay_mode]
        }
    }

    override fun getPageName(): String = "login"

}
