package com.valrevan.gps.module.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.valrevan.gps.bean.Device
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.server.TrackerServer
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Shared setup of the home and device tests: the stand-in server with a signed-in account, the
 * selection the home map makes, and waiting on the main looper.
 */
object HomeTestEnv {
    fun start(userId: String = "1001", userType: Int = 1): TrackerServer {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        XKeyValue.init(app)
        val server = TrackerServer()
        NetworkApi.setBaseUrl(server.start())
        XKeyValue.putString("account_token", server.token(userId))
        XKeyValue.putString("account_user_id", userId)
        XKeyValue.putInt("account_user_type", userType)
        XKeyValue.putString("preference_device_id1", "")
        XKeyValue.putString("preference_device_imei", "")
        GlobalValue.user = runBlocking { NetworkApi.queryUserInfo() }.getOrNull()
        return server
    }

    /** Makes the server's device the selected one, as MainFragment.setDeviceData does. */
    fun select(deviceId: String): Device {
        val device = runBlocking { NetworkApi.getAll() }.getOrThrow().first { it.deviceId == deviceId }
        GlobalValue.device = device
        GlobalValue.carId = device.deviceId
        GlobalValue.imei = device.imei
        GlobalValue.machineName = device.displayName
        GlobalValue.machineType = device.machineType
        GlobalValue.linkPhone = device.toClientUserName ?: ""
        GlobalValue.deviceStatus = device.carStatusVo
        return device
    }

    /** Runs the main looper until value() is non-null (requests answer on OkHttp's threads). */
    fun <T> await(what: String = "value", value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what")
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
