/*
 * Holds three controls: a satellite toggle that saves its state and reports it to a Boolean
 * listener, a settings button that opens ReplaySettingActivity, and a robot shortcut. Because the
 * listener is lateinit, setMapTypeListener must run before the toggle first changes.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.databinding.ViewMapSettingBinding
import com.valrevan.gps.module.replay.ReplaySettingActivity
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.util.JumpUtil

class MapSettingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private lateinit var viewBinding: ViewMapSettingBinding
    private lateinit var listener: ((Boolean) -> Unit)

    init {
        viewBinding = ViewMapSettingBinding.inflate(LayoutInflater.from(context), this, true)


        viewBinding.cbSatellite.setOnCheckedChangeListener { _, isChecked ->
            XKeyValue.putBoolean("account_satellite", isChecked)
            listener.invoke(isChecked)
        }

        viewBinding.ivSetting.setOnClickListener {
            context.startActivity(Intent(context, ReplaySettingActivity::class.java))
        }

        viewBinding.ivRobot.setOnClickListener {
            JumpUtil.jumpToRobot(context)
        }
    }

    fun setMapTypeListener(listener: ((Boolean) -> Unit)) {
        this.listener = listener
    }
}
