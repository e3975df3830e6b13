package com.valrevan.gps.module.msg

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.R
import com.valrevan.databinding.ActivityRingSettingBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.bean.request.MsgSettingRequest
import com.valrevan.gps.network.NetworkApi
import kotlinx.coroutines.launch

/**
 * 提示音: ring 0 is the default sound, 1-5 the others; the ticked row is the one in use.
 */
class RingSettingActivity : BaseActivity<ActivityRingSettingBinding>(ActivityRingSettingBinding::inflate) {

    private val rows by lazy {
        with(viewBinding) {
            listOf(musicDefaultRv to musicDefaultIv, musicRv1 to musicIv1, musicRv2 to musicIv2, musicRv3 to musicIv3,
                musicRv4 to musicIv4, musicRv5 to musicIv5)
        }
    }

    override fun getPageName() = "ring_setting"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewNavigation.setOnNaviReturnListener { finish() }
        rows.forEachIndexed { ring, (row, _) ->
            row.setOnClickListener {
                lifecycleScope.launch {
                    NetworkApi.updateRingSetting(MsgSettingRequest(ring = ring))
                        .onSuccess { check(ring) }
                        .onFailure { ToastUtils.showLong(it.message) }
                }
            }
        }
        lifecycleScope.launch { NetworkApi.queryAppPushSettingInfo().getOrNull()?.let { check(it.ring) } }
    }

    private fun check(ring: Int) = rows.forEachIndexed { i, (_, icon) ->
        icon.setImageResource(if (i == ring) R.drawable.svg_selected_circle else R.drawable.svg_normal_circle)
    }
}
