package com.valrevan.gps.module.device

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.TextureMapView
import com.valrevan.R
import com.valrevan.gps.MyApplication
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.databinding.DialogUnbindDeviceBinding
import com.valrevan.gps.module.detail.DetailActivity
import com.valrevan.gps.module.detail.DetailEditActivity
import com.valrevan.gps.module.home.HomeTestEnv
import com.valrevan.gps.module.home.HomeTestEnv.await
import com.valrevan.gps.module.monitor.MonitorActivity
import com.valrevan.gps.module.more.MoreActivity
import com.valrevan.gps.module.replay.ReplayActivity
import com.valrevan.gps.module.pay.FriendListActivity
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.start.StartEnv
import com.valrevan.gps.start.StartEnv.touch
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.TextUtil
import com.valrevan.gps.widget.DeviceMessageView
import com.valrevan.server.TrackerServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The device screens against the stand-in server: detail, edit, monitor, bind, unbind, the "more" grid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class DeviceScreensTest {
    private lateinit var server: TrackerServer

    @Before
    fun setUp() {
        server = HomeTestEnv.start()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun detailShowsTheDeviceAndEditRenamesItButNotToEmpty() {
        HomeTestEnv.select("101")
        val detail = Robolectric.buildActivity(DetailActivity::class.java).setup().get()
        val texts = { HomeTestEnv.texts(detail.window.decorView) }
        assertTrue(texts().containsAll(listOf("电动车G430", "860000000000101", "G430", "粤B12345", "14400000101")))
        val km = runBlocking { NetworkApi.queryTotalMileage("101", 4) }.getOrThrow().totalMileages / 1000
        await("total mileage") { texts().firstOrNull { it == TextUtil.decimalFormat(km) + "km" } }

        detail.findViewById<View>(R.id.tv_right_title1).performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(DetailEditActivity::class.java.name, intent.component?.className)
        val edit = Robolectric.buildActivity(DetailEditActivity::class.java, intent).setup().get()
        edit.viewBinding.edtName.setText(" ")
        edit.viewBinding.btOk.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(edit.isFinishing)
        assertEquals("电动车G430", server.device("101")["machineName"])

        edit.viewBinding.edtName.setText("我的电动车")
        edit.viewBinding.btOk.performClick()
        await("saved") { edit.isFinishing.takeIf { it } }
        assertEquals("我的电动车", server.device("101")["machineName"])
    }

    @Test
    fun aFriendsDetailShowsTheFriend() {
        HomeTestEnv.select("202")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityManager.startFuncActivity(host, -7)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals("详情", intent.getStringExtra("title"))
        val detail = Robolectric.buildActivity(FriendInviteActivity::class.java, intent).setup().get()
        await("friend") { HomeTestEnv.texts(detail.window.decorView).takeIf { it.containsAll(listOf("小李", "13800000002")) } }
    }

    @Test
    fun theOwnPhonesDetailShowsTheAccountsUser() {
        HomeTestEnv.select("201")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityManager.startFuncActivity(host, -7)
        val detail = Robolectric.buildActivity(FriendInviteActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        await("own user") { HomeTestEnv.texts(detail.window.decorView).takeIf { it.containsAll(listOf("演示用户", "13800000001")) } }
    }

    @Test
    fun aNewlyAcceptedFriendIsRenamedFromTheFriendList() {
        // this account accepts the invitation of 王五 (1003), who then renames it in his friend list
        val accept = BaseApiViewModel()
        accept.confirmInvitation("7001", "1003")
        await("accepted") { accept.friendInviteData.value?.takeIf { it.isSuccess } }
        XKeyValue.putString("account_token", server.token("1003"))
        val friends = Robolectric.buildActivity(FriendListActivity::class.java).setup().visible().get()
        val rows = friends.findViewById<RecyclerView>(R.id.view_recycler)
        await("new friend") { rows.findViewHolderForAdapterPosition(0)?.itemView }.findViewById<View>(R.id.iv_arrow).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_edit).performClick()
        val edit = Robolectric.buildActivity(FriendEditActivity::class.java, shadowOf(friends).nextStartedActivity).setup().get()
        edit.viewBinding.etName.setText("小张")
        edit.viewBinding.btOk.performClick()
        await("renamed") { edit.isFinishing.takeIf { it } }
        assertEquals("小张", server.list("devices").first { it["owner"] == "1003" }["nickName"])
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun monitorPollsOneDeviceAndStepsToTheNext() {
        HomeTestEnv.select("101")
        val monitor = Robolectric.buildActivity(MonitorActivity::class.java).setup().get()
        val model = ViewModelProvider(monitor)[DeviceViewModel::class.java]
        await("device list") { model.deviceListData.value }
        assertEquals("101", GlobalValue.device?.deviceId)

        // an earlier poll of the first device may answer after the next device's status
        val statuses = mutableListOf<String?>()
        model.carStatusData.observeForever { statuses += it.getOrNull()?.deviceId }
        touch(monitor.viewBinding.viewSwitch.ivRight)
        assertEquals("102", GlobalValue.carId)
        assertTrue(HomeTestEnv.texts(monitor.window.decorView).contains("汽车S16L"))
        await("status of the next device") { "102".takeIf { it in statuses } }
        val km = runBlocking { NetworkApi.queryTotalMileage("102", 5) }.getOrThrow().totalMileages / 1000
        await("bubble mileage of the next device") {
            HomeTestEnv.texts(DeviceMessageView(monitor, GlobalValue.device!!)).firstOrNull { it == "总里程:${TextUtil.decimalFormat(km)}km" }
        }

        // the next poll, 10 s later, asks again
        var polls = 0
        model.carStatusData.observeForever { polls++ }
        val before = polls
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        await("polled status") { (polls > before).takeIf { it } }
        touch(monitor.viewBinding.viewSwitch.ivLeft)
        assertEquals("101", GlobalValue.carId)
    }

    /** The monitor's map controls lie over the map and the bottom bar below it, each at the place of its word. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun monitorMapControlsAndBottomBarActWhereTheyShow() {
        HomeTestEnv.select("101")
        val monitor = Robolectric.buildActivity(MonitorActivity::class.java).setup().get()
        val root = monitor.window.decorView
        val word = { w: String -> await(w) { first(root) { v -> v.takeIf { it is TextView && it.isShown && it.text.toString() == w } } } }
        // the device's bubble, centred on the map, keeps its address clear of the panel
        val status = await("status") { GlobalValue.device?.takeIf { it.carStatusVo != null } }
        val bubble = DeviceMessageView(monitor, status, "广东省深圳市南山区南山大道商场").apply { measure(0, 0) }
        assertTrue(monitor.viewBinding.viewMap.width / 2 + bubble.measuredWidth / 2 <= monitor.viewBinding.viewPanel.left)
        touch(word("卫星"))
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, first(root) { (it as? TextureMapView)?.map }!!.mapType)
        touch(word("街景"))
        assertTrue(monitor.viewBinding.viewStreet.isShown)
        mapOf("详情" to DetailActivity::class.java, "回放" to ReplayActivity::class.java, "更多" to MoreActivity::class.java).forEach { (w, screen) ->
            touch(word(w))
            assertEquals(screen.name, StartEnv.nextIntent().component?.className)
        }
    }

    @Test
    fun bindADeviceByImei() {
        val bind = Robolectric.buildActivity(BindDeviceActivity::class.java).setup().get()
        bind.viewBinding.edtDevice.setText("860000000000101")
        bind.viewBinding.btnBind.performClick()
        await("refusal") { model(bind).boundCarData.value?.takeIf { it.isFailure } }
        assertFalse(bind.isFinishing)

        bind.viewBinding.edtDevice.setText("860000000000106")
        bind.viewBinding.btnBind.performClick()
        await("bound") { bind.isFinishing.takeIf { it } }
        assertEquals("1001", server.device("106")["owner"])
        assertEquals("860000000000106", XKeyValue.getString("preference_device_imei"))
    }

    @Test
    fun unbindADeviceWithTheSmsCode() {
        HomeTestEnv.select("104")
        val host = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        ActivityManager.startFuncActivity(host, 0)
        val dialog = host.supportFragmentManager.findFragmentByTag("UnBindDeviceDialog") as DialogFragment
        val views = DialogUnbindDeviceBinding.bind(dialog.requireView())
        assertEquals("860000000000104", views.tvImei.text.toString())
        StartEnv.tap(views.root, "获取验证码")
        val code = await("sms code") { server.smsCodes["13800000001"] }
        // the code field has room to type in, on a white panel with the buttons below it
        assertTrue(views.edtCaptcha.width > views.root.width / 2 && views.root.background != null)
        views.edtCaptcha.setText(code)
        StartEnv.tap(views.root, "确定")
        await("unbound") { server.device("104").takeIf { it["owner"] == null } }
    }

    @Test
    fun moreGridOpensEachFunction() {
        HomeTestEnv.select("101")
        val more = Robolectric.buildActivity(MoreActivity::class.java).setup().visible().get()
        val grid = await("tiles") { recycler(more.viewBinding.recyclerMore)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // what each tile opens: a screen, or a dialog by its tag
        val opens = mapOf(
            "轨迹回放" to "com.valrevan.gps.module.replay.ReplayActivity",
            "远程控制" to "com.valrevan.gps.module.command.CommandListActivity",
            "报警设置" to "com.valrevan.gps.module.alarm.AlarmSettingActivity",
            "导航寻车" to "NavigationDialog", "围栏管理" to "com.valrevan.gps.module.fence.FenceManagerActivity",
            "数据统计" to "com.valrevan.gps.module.statistic.StatisticPagerActivity",
            "上传间隔" to "UploadIntervalCommandDialog", "解绑设备" to "UnBindDeviceDialog"
        )
        var checked = 0
        for (i in 0 until grid.adapter!!.itemCount) {
            grid.scrollToPosition(i)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val tile = grid.findViewHolderForAdapterPosition(i)!!.itemView
            val expected = opens.entries.firstOrNull { HomeTestEnv.texts(tile).contains(it.key) }?.value ?: continue
            tile.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            if (expected.contains('.')) {
                assertEquals(expected, shadowOf(more).nextStartedActivity?.component?.className)
            } else {
                val dialog = more.supportFragmentManager.findFragmentByTag(expected) as DialogFragment
                dialog.dismiss()
            }
            checked++
        }
        assertTrue(checked >= 7)
        assertNull(shadowOf(more).nextStartedActivity)
    }

    @Test
    fun aPaidFunctionOnAnInactiveDeviceOffersTheTrialElseTheActivationHint() {
        HomeTestEnv.select("105")
        val host = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        ActivityManager.startFuncActivity(host, 4)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(host).nextStartedActivity)
        assertTrue("平台体验期" in HomeTestEnv.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // without a trial the activation hint shows; its one button closes it
        server.device("105")["tryOut"] = 0
        HomeTestEnv.select("105")
        ActivityManager.startFuncActivity(host, 4)
        StartEnv.tap((host.supportFragmentManager.findFragmentByTag("DeviceActiveDialog") as DialogFragment).requireView(), "知道了")
        await("hint closed") { (host.supportFragmentManager.findFragmentByTag("DeviceActiveDialog") == null).takeIf { it } }
    }

    private fun <T> first(v: View, pick: (View) -> T?): T? =
        pick(v) ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it), pick) } }

    private fun model(activity: FragmentActivity) = ViewModelProvider(activity)[DeviceViewModel::class.java]

    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }
}
