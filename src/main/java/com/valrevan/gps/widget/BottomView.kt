/*
 * A bottom menu bar whose buttons open screens or dialogs, with targets that depend on a stored
 * scene type and on whether the current device is the user's own. setBottomMenu stores the scene
 * type and reshapes the bar, and onClick reads that stored value, so one button can lead to
 * different places. Until setBottomMenu is called, the scene type stays at -1, so clicks take the
 * branches for scenes other than 1. The visibility of the record button depends on the machine
 * type in GlobalValue and is worked out both in init and in setBottomMenu.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.valrevan.R
import com.valrevan.databinding.ViewBottomBinding
import com.valrevan.gps.base.NavigationDialog
import com.valrevan.gps.constant.DeviceConfig
import com.valrevan.gps.module.detail.DetailActivity
import com.valrevan.gps.module.device.FriendInviteActivity
import com.valrevan.gps.module.replay.PhoneTripRecordActivity
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.CommonUtils
import com.valrevan.gps.util.getActivity

class BottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), View.OnClickListener {
    /**
     * Passing true attaches the inflated layout to this ConstraintLayout, so its children become
     * the bar's content.
     */
    private val viewBinding = ViewBottomBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Only the value 1 is ever tested, so -1 and every other value behave the same in both
     * setBottomMenu and onClick.
     */
    private var sceneType = -1

    init {
        viewBinding.apply {
            tvNavigation.setOnClickListener(this@BottomView)
            tvMore.setOnClickListener(this@BottomView)
            tvDetail.setOnClickListener(this@BottomView)
            tvReplay.setOnClickListener(this@BottomView)
            tvRecord.setOnClickListener(this@BottomView)
            tvRecord.visibility = if (DeviceConfig.supportVoiceService(GlobalValue.machineType))
                View.VISIBLE
            else
                View.GONE
        }
    }

    /**
     * Scene 1 hides the record and more buttons and gives the replay button its "行程" label and
     * icon. Any other value restores the replay look and shows the more button again.
     */
    fun setBottomMenu(sceneType: Int) {
        this.sceneType = sceneType
        viewBinding.apply {
            if (sceneType == 1) {
                tvRecord.visibility = View.GONE
                tvMore.visibility = View.GONE

                tvReplay.text = "行程"
                val drawable = ContextCompat.getDrawable(context, R.drawable.icon_bottom_trip)
                if (drawable != null) {
                    // setCompoundDrawables uses the bounds already set on the drawable, so without
                    // this call the icon would not be drawn. The bounds here use the drawable's
                    // minimum size.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tvReplay.setCompoundDrawables(drawable, null, null, null)
                }
            } else {
                tvRecord.visibility = View.VISIBLE
                tvMore.visibility = View.VISIBLE

                // This overrides the VISIBLE set just above, so the record button's visibility
                // ends up depending only on whether the machine type supports voice.
                tvRecord.visibility = if (DeviceConfig.supportVoiceService(GlobalValue.machineType))
                    View.VISIBLE
                else
                    View.GONE

                tvReplay.text = "回放"
                val drawable = ContextCompat.getDrawable(context, R.drawable.icon_replay_white)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tvReplay.setCompoundDrawables(drawable, null, null, null)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        viewBinding.apply {
            when (v?.id) {
                tvNavigation.id -> {
                    // On the user's own device a NavigationDialog opens. On any other device,
                    // function code -1 is started instead.
                    if (CommonUtils.isMySelf(GlobalValue.device)) {
                        val manager = context.getActivity()?.supportFragmentManager
                        // If no fragment manager can be reached from the context, the click does
                        // nothing.
                        if (manager != null)
                            NavigationDialog()
                                .showNow(manager, "NavigationDialog")
                    } else
                        ActivityManager.startFuncActivity(context.getActivity(), -1)
                }
                tvMore.id -> ActivityManager.startFuncActivity(context.getActivity(), -9)
                tvDetail.id -> {
                    // In scene 1 the invite screen opens through the plain context with a title
                    // extra. Other scenes open DetailActivity through ActivityUtils.
                    if (sceneType == 1) {
                        val intent = Intent(context, FriendInviteActivity::class.java)
                        intent.putExtra("title", "详情")
                        context.startActivity(intent)
                    } else
                        ActivityUtils.startActivity(DetailActivity::class.java)
                }
                tvReplay.id -> {
                    // In scene 1 the user's own device opens the phone trip records and other
                    // devices use function code -6. Every other scene uses code 2.
                    if (sceneType == 1) {
                        if (CommonUtils.isMySelf(GlobalValue.device))
                            ActivityUtils.startActivity(PhoneTripRecordActivity::class.java)
                        else
                            ActivityManager.startFuncActivity(context.getActivity(), -6)
                    } else
                        ActivityManager.startFuncActivity(context.getActivity(), 2)
                }
                tvRecord.id ->
                    ActivityManager.startFuncActivity(context.getActivity(), 1)
            }
        }
    }
}
