package com.valrevan.gps.module.home

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.TabHost
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.valrevan.R
import com.valrevan.gps.MyApplication
import com.valrevan.databinding.DialogBindPhoneBinding
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.bean.request.CommandRequest
import com.valrevan.gps.module.command.WorkModeActivity
import com.valrevan.gps.module.device.BindDeviceActivity
import com.valrevan.gps.module.device.BindFriendActivity
import com.valrevan.gps.module.home.HomeTestEnv.await
import com.valrevan.gps.module.main.MainActivity
import com.valrevan.gps.module.monitor.MonitorActivity
import com.valrevan.gps.module.splash.NewUserActivity
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.start.StartEnv
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.TextUtil
import com.valrevan.gps.widget.DeviceMessageView
import com.valrevan.gps.widget.DeviceNameView
import com.valrevan.server.TrackerServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The home map (MainFragment) against the stand-in server, and the dialogs it leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class HomeMapTest {
    private lateinit var server: TrackerServer
    private val homes = mutableListOf<org.robolectric.android.controller.ActivityController<out AppCompatActivity>>()

    /** The event bus is process-wide: a home left alive would take the next test's events. */
    @After
    fun tearDown() {
        homes.forEach { it.pause().stop().destroy() }
        server.shutdown()
    }

    private fun openHome(userId: String = "1001", userType: Int = 1, prepare: () -> Unit = {}): Pair<AppCompatActivity, MainFragment> {
        server = HomeTestEnv.start(userId, userType)
        prepare()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { homes.add(it) }.get()
        val fragment = MainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    private fun model(fragment: MainFragment) = ViewModelProvider(fragment)[BaseApiViewModel::class.java]

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Taps the device name and the row; a tap within 0.5 s of the last one (of any test: the clock restarts) is dropped. */
    private fun pickDevice(activity: AppCompatActivity, home: MainFragment, position: Int) {
        val dialog = await("device list") {
            idleFor(1)
            home.requireView().findViewById<View>(R.id.tv_name).performClick()
            activity.supportFragmentManager.findFragmentByTag("DeviceListDialog") as? DialogFragment
        }
        idleFor(1)
        dialog.requireView().findViewById<RecyclerView>(R.id.view_recycler).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun loadsTheDevicesOnTheMapAndPollsTheirStatus() {
        val (activity, home) = openHome {
            // 王五 (1003) has just accepted this account's invitation
            runBlocking { NetworkApi.friendInvite("13800000003") }.getOrThrow()
            XKeyValue.putString("account_token", server.token("1003"))
            runBlocking { NetworkApi.confirmInvitation(server.list("friendMsgs").last()["id"].toString(), "1001") }.getOrThrow()
            XKeyValue.putString("account_token", server.token("1001"))
        }
        val devices = await("devices") { model(home).deviceListData.value?.getOrNull() }
        assertEquals(listOf("201", "202", "101", "102", "103", "104", "105", "108"), devices.map { it.deviceId }.dropLast(1))
        // the account's own device (user carId 201) is selected first (not the friend just accepted)
        assertEquals("201", GlobalValue.carId)
        // the map's labels: 我 for the own phone alone
        assertEquals(listOf("我", "小李", "电动车G430", "汽车S16L", "货车R16L", "宠物G431", "G510", "无线G480", "王五"),
            devices.map { HomeTestEnv.texts(DeviceNameView(activity, it, false))[0].substringBefore(' ') })

        var polls = 0
        model(home).deviceStatusListData.observeForever { polls++ }
        val before = polls
        idleFor(10)
        await("a status poll") { (polls > before).takeIf { it } }
        assertEquals(devices.size, model(home).deviceStatusListData.value!!.getOrThrow().size)
    }

    @Test
    fun homeKeepsPollingAfterAVisitToTheMessagesTab() {
        server = HomeTestEnv.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { homes.add(it) }.get()
        val home = main.supportFragmentManager.findFragmentByTag("home") as MainFragment
        await("devices") { model(home).deviceListData.value?.getOrNull() }
        // what a tap on a tab does (Robolectric's TabHost keeps the tabs out of its TabWidget)
        val tabs = main.findViewById<TabHost>(R.id.fragment_tab_host)
        tabs.currentTab = 1
        tabs.currentTab = 0
        var polls = 0
        model(home).deviceStatusListData.observeForever { polls++ }
        val before = polls
        idleFor(10)
        await("a status poll") { (polls > before).takeIf { it } }
    }

    @Test
    fun switchingTheDeviceShowsItsMileagePointDurationAndWorkMode() {
        val (activity, home) = openHome()
        await("devices") { model(home).deviceListData.value?.getOrNull() }
        runBlocking { NetworkApi.sendCommand(CommandRequest(1, paramName = "MODE,2,120,1,1,1,1#", carId = "102")) }.getOrThrow()
        idleFor(1)
        pickDevice(activity, home, 3)

        assertEquals("102", GlobalValue.carId)
        val model = model(home)
        await("mileage") { model.mileageData.value?.getOrNull() }
        assertEquals("10", await("point duration") { model.pointTimeData.value?.getOrNull() }.minPointTime)
        await("work mode") { HomeTestEnv.texts(home.requireView()).firstOrNull { it == "正常模式" } }
    }

    @Test
    fun aHomeReCreatedWithTheDeviceListOpenClosesTheList() {
        val (activity, home) = openHome()
        await("device list") { idleFor(1); home.requireView().findViewById<View>(R.id.tv_name).performClick(); activity.supportFragmentManager.findFragmentByTag("DeviceListDialog") }
        // re-created (a rotation), the list has lost its devices and listener, so it closes
        val again = homes.last().recreate().get()
        idleFor(1)
        assertEquals(null, again.supportFragmentManager.findFragmentByTag("DeviceListDialog"))
    }

    @Test
    fun addFriendOpensTheInviteWhileTheAccountHasFreePlaces() {
        val (activity, home) = openHome()
        await("friend places") { model(home).relateFriendsData.value?.getOrNull() }
        StartEnv.tap(home.requireView(), "加好友")
        assertEquals(BindFriendActivity::class.java.name, await("invite") { shadowOf(activity).nextStartedActivity }.component?.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theTopBarsMonitorOpensTheMonitorAndTheMapControlsLieAboveTheSheet() {
        val (activity, home) = openHome()
        val top = { id: Int -> IntArray(2).also(home.requireView().findViewById<View>(id)::getLocationOnScreen)[1] }
        val location = home.requireView().findViewById<View>(R.id.tv_location)
        await("定位 above the sheet") { (top(R.id.tv_location) > 0 && top(R.id.tv_location) + location.height <= top(R.id.bottom_sheet)).takeIf { it } }
        // a finger on the middle of 监控 reaches it only if it has a size and nothing lies over it
        val device = await("监控 laid out") { home.requireView().findViewById<TextView>(R.id.tv_device).takeIf { it.text.toString() == "监控" && it.width > 0 } }
        StartEnv.touch(device)
        assertEquals(MonitorActivity::class.java.name, await("monitor") { shadowOf(activity).nextStartedActivity }.component?.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aWirelessSheetsWorkModeAndPowerTilesActWhereTheyShow() {
        val (activity, home) = openHome { XKeyValue.putString("preference_device_id1", "108") }
        val sheet = home.requireView()
        StartEnv.touch(await("work mode") { sheet.findViewById<TextView>(R.id.tv1)?.takeIf { it.text.toString() == "性能模式" } })
        assertEquals(WorkModeActivity::class.java.name, await("work modes") { shadowOf(activity).nextStartedActivity }.component?.className)
        StartEnv.touch(await("switch") { sheet.findViewById<TextView>(R.id.tv3).takeIf { it.text.toString() == "开机中" } })
        await("power switch") { activity.supportFragmentManager.findFragmentByTag("RemoteCommandDialog") }
    }

    @Test
    fun theDeviceBubbleShowsItsMileages() {
        val (activity, home) = openHome { XKeyValue.putString("preference_device_id1", "101") }
        await("101 selected") { GlobalValue.device?.takeIf { it.deviceId == "101" } }
        val mileages = await("mileage") { model(home).mileageData.value?.getOrNull() }
        val bubble = HomeTestEnv.texts(DeviceMessageView(activity, GlobalValue.device!!))
        assertTrue(bubble.toString(), "总里程:${TextUtil.decimalFormat(mileages.totalMileages / 1000)}km" in bubble)
    }

    @Test
    fun thePhoneSheetShowsTheBatteryOfThePhoneSwitchedTo() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BatteryManager::class.java))
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 77)
        val (activity, home) = openHome()
        await("devices") { model(home).deviceListData.value?.getOrNull() }
        val battery = home.requireView().findViewById<TextView>(R.id.tv1)
        await("own battery") { battery.text.toString().takeIf { it == "77%" } }
        pickDevice(activity, home, 1)
        // the friend's phone reports no power
        assertEquals("202", GlobalValue.carId)
        assertEquals("-", battery.text.toString())
    }

    @Test
    fun theOwnPhoneShowsItsSteps() {
        val (_, home) = openHome()
        await("steps") { HomeTestEnv.texts(home.requireView()).firstOrNull { Regex("\\d+步").matches(it) } }
    }

    @Test
    fun showsMyOwnLocation() {
        val (_, home) = openHome()
        await("devices") { model(home).deviceListData.value?.getOrNull() }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        System.setProperty("baidu.location", "22.61,114.02")
        try {
            StartEnv.tap(home.requireView(), "定位")
            val my = await("my location") { GlobalValue.myLocation?.takeIf { it.latitude == 22.61 } }
            assertEquals(114.02, my.longitude, 1e-9)
        } finally {
            System.clearProperty("baidu.location")
        }
    }

    @Test
    fun invitationCodeFromTheClipboardIsVerifiedOnce() {
        val (_, home) = openHome { ClipboardUtils.copyText("cappcode^LI1002$") }
        val result = await("code checked") { model(home).invitationCodeData.value }
        assertTrue(result.isSuccess)
        assertEquals("", ClipboardUtils.getText().toString())
    }

    @Test
    fun newUserSeesTheWelcomeAndSkips() {
        val (activity, _) = openHome("1002") { server.find("accounts", "userId", "1002")!!["newUserFlag"] = "1" }
        val intent = await("welcome") { shadowOf(activity).nextStartedActivity }
        assertEquals(NewUserActivity::class.java.name, intent.component?.className)
        val welcome = Robolectric.buildActivity(NewUserActivity::class.java, intent).setup().get()
        StartEnv.tap(welcome.window.decorView, "绑定设备")
        assertEquals(BindDeviceActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
        StartEnv.tap(welcome.window.decorView, "跳过")
        assertTrue(welcome.isFinishing)
        // the request runs on OkHttp's thread; the screen is only torn down when the looper runs
        StartEnv.until("flag cleared") { (server.find("accounts", "userId", "1002")!!["newUserFlag"] == "0").takeIf { it } }
    }

    @Test
    fun vehicleUserLinksARealNamePhone() {
        val (_, home) = openHome("1005", 5)
        await("devices") { model(home).deviceListData.value?.getOrNull() }
        val dialog = await("bind dialog") { home.childFragmentManager.findFragmentByTag("BindPhoneDialog") as? DialogFragment }
        val views = DialogBindPhoneBinding.bind(dialog.requireView())
        views.tvLinkPhone.setText("13900000005")
        assertTrue(views.root.background != null)
        StartEnv.tap(views.root, "获取验证码")
        views.edtCaptcha.setText(await("sms code") { server.smsCodes["13900000005"] })
        StartEnv.tap(views.root, "绑定")
        await("linked") { server.device("107")["toClientUserName"] }
        assertEquals("13900000005", server.find("accounts", "userId", "1005")!!["linkPhone"])
        await("result message") { ShadowDialog.getLatestDialog()?.takeIf { "绑定成功" in HomeTestEnv.texts(it.window!!.decorView) } }
    }

    @Test
    fun navigatesToTheDeviceInTheBaiduMapAppOrSaysItIsMissing() {
        server = HomeTestEnv.start()
        HomeTestEnv.select("101")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fun tapBaiduMap() {
            ActivityManager.startFuncActivity(activity, -1)
            val dialog = activity.supportFragmentManager.findFragmentByTag("NavigationDialog") as DialogFragment
            StartEnv.tap(dialog.requireView(), "百度地图")
            shadowOf(Looper.getMainLooper()).idle()
        }
        tapBaiduMap()
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.baidu.BaiduMap"
            applicationInfo = ApplicationInfo().apply { packageName = "com.baidu.BaiduMap" }
        })
        tapBaiduMap()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(intent.dataString!!.startsWith("baidumap://map/navi?location="))
    }
}
