package com.valrevan.gps.module.replay

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.map.BaiduMap
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.ActivityReplayDetailBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.bean.History
import com.valrevan.gps.bean.request.HistoryRequest
import com.valrevan.gps.map.base.LatLng
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.network.java.PosClient
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.ParseUtils
import com.valrevan.gps.widget.MapZoomView
import com.valrevan.gps.widget.ReplayDetailBottomView
import kotlinx.coroutines.launch

/**
 * Plays the track of GlobalValue.bundle's startTime..endTime (local "yyyy-MM-dd HH:mm:ss"): the
 * whole line, start/end flags and numbered stops first, then a moving point over it.
 */
class ReplayDetailActivity : BaseActivity<ActivityReplayDetailBinding>(ActivityReplayDetailBinding::inflate),
    ReplayDetailBottomView.MapCallBack, MapZoomView.MapCallBack {

    /** Stay-marker thresholds in minutes, by the index ReplaySettingActivity stores. */
    private val stayMinutes = intArrayOf(0, 1, 2, 3, 4, 5, 10, 15, 20, 30, 45, 60, 360, 720)
    private val delays = longArrayOf(800, 400, 200, 100)

    internal var histories: List<History> = emptyList()
        private set
    internal var index = 0
        private set
    private var delay = delays[1]
    private var mileage = 0.0
    private var totalMileage = 0.0
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            if (index < histories.size - 1) {
                showPoint(index + 1)
                handler.postDelayed(this, delay)
            } else {
                viewBinding.viewBottom.setPlayStatus(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewBinding) {
            ivBack.setOnClickListener { finish() }
            viewBottom.setMapCallBack(this@ReplayDetailActivity)
            viewZoom.setMapCallBack(this@ReplayDetailActivity)
            viewSetting.setMapTypeListener {
                viewMap.setMapType(if (it) BaiduMap.MAP_TYPE_SATELLITE else BaiduMap.MAP_TYPE_NORMAL)
            }
            viewSketch.visibility = if (GlobalValue.replay_thumbnail) View.VISIBLE else View.GONE
        }
        loadHistory()
    }

    private fun loadHistory() {
        val bundle = GlobalValue.bundle ?: return
        val stay = XKeyValue.getInt("preference_map_stay", 3)
        val request = HistoryRequest(
            startTime = DateUtils.localToUTC(bundle.getString("startTime")),
            endTime = DateUtils.localToUTC(bundle.getString("endTime")),
            interval = stayMinutes[if (stay in stayMinutes.indices) stay else 0],
            sceneType = GlobalValue.device?.sceneType ?: 0
        )
        showProgress()
        lifecycleScope.launch {
            val result = NetworkApi.queryHistory(request)
            hideProgress()
            result.onSuccess { showTrack(it.orEmpty()) }
                .onFailure { ToastUtils.showShort(it.message ?: "网络错误") }
        }
    }

    private fun showTrack(list: List<History>) {
        histories = list
        if (list.isEmpty()) {
            ToastUtils.showShort("该时间段内没有轨迹")
            return
        }
        val points = list.map { it.latLng }.toMutableList()
        totalMileage = points.zipWithNext { a, b -> distance(a, b) }.sum()
        val stops = list.filter { it.stopTime > 0 }
        val maps = if (GlobalValue.replay_thumbnail) listOf(viewBinding.viewMap, viewBinding.viewSketch) else listOf(viewBinding.viewMap)
        maps.forEach { map ->
            val small = map === viewBinding.viewSketch
            map.addPolyline(points, MutableList(points.size) { 0 }, small)
            map.addStartMarker(points.first(), true, list.first().pointDt, small)
            map.addStartMarker(points.last(), false, list.last().pointDt, small)
            map.addStopMarker(stops, small)
            map.moveTo(points.first(), 16f)
        }
        viewBinding.viewBottom.setMax(list.size - 1)
        showPoint(0)
    }

    private fun showPoint(i: Int) {
        val history = histories[i]
        mileage = histories.take(i + 1).map { it.latLng }.zipWithNext { a, b -> distance(a, b) }.sum()
        index = i
        val speed = ParseUtils.filter(history.exData, "speed").toDoubleOrNull()?.toInt() ?: 0
        with(viewBinding) {
            viewMap.addSpeedMarker(history.latLng, speed)
            if (GlobalValue.replay_mode == 1) viewMap.moveTo(history.latLng) else viewMap.moveToCenter(history.latLng)
            viewBottom.setProgress(i)
            viewBottom.setSpeed(mileage, totalMileage, speed, history.pointDt)
        }
    }

    private fun distance(a: LatLng, b: LatLng): Double {
        val out = FloatArray(1)
        android.location.Location.distanceBetween(a.lat, a.lon, b.lat, b.lon, out)
        return out[0].toDouble()
    }

    override fun onProgressChanged(max: Int, progress: Int, isDrag: Boolean) {
        if (progress in histories.indices) showPoint(progress)
    }

    override fun onPlayClick(isPlay: Boolean) {
        handler.removeCallbacks(tick)
        if (isPlay && histories.isNotEmpty()) {
            if (index >= histories.size - 1) showPoint(0)
            handler.postDelayed(tick, delay)
        } else if (isPlay) {
            viewBinding.viewBottom.setPlayStatus(false)
        }
    }

    override fun onStopTrackingTouch(isDrag: Boolean) {}

    override fun onClickMultipleChoose(speed: Int) {
        delay = delays[speed.coerceIn(0, delays.size - 1)]
    }

    override fun onAddressClick() {
        val latLng = histories.getOrNull(index)?.latLng ?: return
        PosClient.geo(latLng.latSource, latLng.lonSource, latLng.lat, latLng.lon, GlobalValue.carId, 109,
            object : PosClient.OnGEOListener {
                override fun onSuccess(address: String) = viewBinding.viewBottom.setAddress("地址：$address")
                override fun onFail() = viewBinding.viewBottom.setAddress("地址：未知位置")
            })
    }

    override fun onMapZoomOutClick() = viewBinding.viewMap.zoomOut()

    override fun onMapZoomInClick() = viewBinding.viewMap.zoomIn()

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
