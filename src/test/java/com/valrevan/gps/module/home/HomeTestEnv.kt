package com.valrevan.gps.module.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.valrevan.gps.bean.Device
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.start.StartEnv
import com.valrevan.gps.start.posClientOnMain
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.widget.BottomSheetView
import com.valrevan.server.TrackerServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Shared setup of the home and device tests: the stand-in server with a signed-in account, the
 * selection the home map makes, and opening a function tile's screen.
 */
object HomeTestEnv {
    fun start(userId: String = "1001", userType: Int = 1): TrackerServer {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        XKeyValue.init(app)
        val server = TrackerServer()
        NetworkApi.setBaseUrl(server.start())
        posClientOnMain()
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

    /** The function's screen (funcType) for the device, opened as a function tile does. */
    fun openFunc(deviceId: String, funcType: Int): Activity {
        select(deviceId)
        ActivityManager.startFuncActivity(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), funcType)
        return StartEnv.follow()
    }

    /** The home sheet of the device (BottomSheetView), on a screen of its own. */
    fun sheet(deviceId: String): View {
        val device = select(deviceId)
        val activity = StartEnv.launch(Intent(StartEnv.app, AppCompatActivity::class.java))
        return BottomSheetView(activity).also { activity.setContentView(it); it.setBottomSheet(device) }
    }

    /** Taps the tile labelled [name] under [root] (a sheet, the "more" grid); the screen it opens. */
    fun tapTile(root: View, name: String): Activity {
        var tile = await("tile $name") { views(root).firstOrNull { it is TextView && it.text.toString() == name } }
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        return StartEnv.follow()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun <T> await(what: String = "value", value: () -> T?): T = StartEnv.await(what, value)

    fun texts(view: View): List<String> = StartEnv.texts(view)
}
