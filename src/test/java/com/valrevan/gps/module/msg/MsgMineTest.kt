package com.valrevan.gps.module.msg

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.TextureMapView
import com.valrevan.R
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.base.list.XRecyclerView
import com.valrevan.gps.item.MsgViewData
import com.valrevan.gps.module.device.BindFriendActivity
import com.valrevan.gps.module.home.ChooseFriendActivity
import com.valrevan.gps.module.login.ForgetPswActivity
import com.valrevan.gps.module.login.LoginActivity
import com.valrevan.gps.module.login.RegisterActivity
import com.valrevan.gps.module.mine.LogoutFragment
import com.valrevan.gps.module.mine.MineFragment
import com.valrevan.gps.module.mine.ModifyInfoActivity
import com.valrevan.gps.module.mine.PswActivity
import com.valrevan.gps.module.mine.UserInfoActivity
import com.valrevan.gps.module.mine.UserInfoFragment
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.start.StartEnv
import com.valrevan.gps.start.StartEnv.app
import com.valrevan.gps.start.StartEnv.await
import com.valrevan.gps.start.StartEnv.idle
import com.valrevan.gps.start.StartEnv.launch
import com.valrevan.gps.start.StartEnv.shown
import com.valrevan.gps.start.posClientOnMain
import com.valrevan.gps.widget.MsgSearchView
import com.valrevan.server.TrackerServer
import com.valrevan.server.fmt
import com.valrevan.server.now
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import org.robolectric.annotation.Config

/** Messages, friend notices, push settings, the Mine tab's account screens and friends, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MsgMineTest {
    private lateinit var server: TrackerServer

    @Before
    fun setUp() {
        server = TrackerServer()
        NetworkApi.setBaseUrl(server.start())
        posClientOnMain()
        XKeyValue.putString("account_token", server.token())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun alarm(id: String) = server.find("alarms", "alarmId", id)
    private fun user(id: String = "1001") = server.find("accounts", "userId", id)!!

    private fun edit(root: View, id: Int, text: String) =
        root.findViewById<View>(id).findViewById<EditText>(R.id.edt_content).setText(text)

    private fun rows(vm: MsgViewModel): List<String> {
        return await("alarm rows") { vm.recyclerData.value?.viewData }.map { (it as MsgViewData).value.alarmId }
    }

    @Test
    fun alarmsListFilterReadAllDelete() {
        val vm = MsgViewModel()
        vm.reloadData()
        assertEquals(listOf("9006", "9005", "9003", "9002", "9001", "9004"), rows(vm))
        // the server moves the seed's alarms of 2024-05-09 to yesterday
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date(System.currentTimeMillis() - 86_400_000))
        vm.reloadData("$day 00:00:00", "$day 23:59:59", arrayListOf(5, 3))
        assertEquals(listOf("9003", "9001"), rows(vm))

        // opening a row marks it read
        vm.batchUpdateRead("9003")
        await("9003 read") { alarm("9003")!!["read"].takeIf { it == true } }

        vm.updateReadAll()
        assertTrue(await("read all") { vm.readAllData.value }.isSuccess)
        assertTrue(server.list("alarms").all { it["read"] == true })

        vm.batchDelete(",9001,9002")
        assertTrue(await("delete") { vm.batchDeleteData.value }.isSuccess)
        assertEquals(null, alarm("9001"))
        assertEquals(null, alarm("9002"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun openingAnAlarmMarksItReadAndShowsItOnTheMap() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MsgFragment()).commitNow()
        val list = host.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.load_more_recycler_view)
        await("rows") { list.getChildAt(0) }.performClick()
        val intent = StartEnv.nextIntent()
        assertEquals(MapDetailActivity::class.java.name, intent.component!!.className)
        await("9006 read") { alarm("9006")!!["read"].takeIf { it == true } }
        // the map fills the screen below the title, all of it shown; 卫星 over it switches it to satellite
        val point = launch(intent)
        val map = point.findViewById<ViewGroup>(R.id.cl_map).getChildAt(0) as TextureMapView
        assertTrue(map.height > point.window.decorView.height / 2 && android.graphics.Rect().also { map.getGlobalVisibleRect(it) }.height() == map.height)
        StartEnv.tap(point.window.decorView, "卫星")
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.map.mapType)
    }

    @Test
    fun alarmFilterOpensFromTheHeaderAndKeepsToToday() {
        server.list("alarms").add(LinkedHashMap(alarm("9006")!!).apply { put("alarmId", "9100"); put("alarmTime", fmt(now())) })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MessageFragment()).commitNow()
        host.findViewById<View>(R.id.ll_alarm).performClick()
        val drawer = await("alarm page") { host.findViewById<DrawerLayout>(R.id.view_drawer) }
        val list = drawer.findViewById<XRecyclerView>(R.id.view_recycler)
        fun ids() = list.viewData.filterIsInstance<MsgViewData>().map { it.value.alarmId }
        await("alarms") { ids().takeIf { "9004" in it } }
        host.findViewById<View>(R.id.iv_setting).performClick()
        // the drawer slides in frame by frame
        await("filter drawer") { StartEnv.idle(50); drawer.computeScroll(); drawer.isDrawerOpen(Gravity.END).takeIf { it } }
        drawer.findViewById<ViewGroup>(R.id.lb_alarm_time).getChildAt(0).performClick()
        drawer.findViewById<View>(R.id.btn_sure).performClick()
        await("today's alarms") { ids().takeIf { "9100" in it && "9004" !in it } }
    }

    /** The search bar (userType 9) leaves room for four of the six alarms: the list asks for more as it lays out. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aSearchOfTheAlarmsIsShownInTheList() {
        XKeyValue.putInt("account_user_type", 9)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MessageFragment()).commitNow()
        host.findViewById<View>(R.id.ll_alarm).performClick()
        val list = await("alarm list") { host.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.load_more_recycler_view) }
        fun shown() = (0 until list.childCount).flatMap { StartEnv.texts(list.getChildAt(it)) }.joinToString()
        await("alarms") { shown().takeIf { "汽车S16L" in it } }
        host.findViewById<MsgSearchView>(R.id.view_search).editText.run { setText("G430"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        await("found alarms") { StartEnv.idle(500); shown().takeIf { "电动车G430" in it && "汽车S16L" !in it } }
    }

    @Test
    fun pushSettingsAndRing() {
        val screen = launch(Intent(app, MsgSettingActivity::class.java))
        val push = screen.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.sw_push)
        await("push setting shown") { push.isChecked.takeIf { it } }
        push.performClick()
        await("push off") { (user()["push"] as Map<*, *>)["isOpen"].takeIf { it == false } }

        val ring = launch(Intent(app, RingSettingActivity::class.java))
        ring.findViewById<View>(R.id.musicRv3).performClick()
        await("ring 3") { (user()["push"] as Map<*, *>)["ring"]?.toString()?.takeIf { it.startsWith("3") } }
    }

    @Test
    fun friendNoticesAcceptReadDelete() {
        val vm = BaseApiViewModel()
        vm.getFriendMsg(1, 20)
        assertEquals(listOf("7001", "7002"), await("notices") { vm.friendNoticeData.value }.map { it.id })
        vm.confirmInvitation("7001", "1003")
        assertTrue(await("accept") { vm.friendInviteData.value }.isSuccess)
        assertEquals(1L, server.find("friendMsgs", "id", "7001")!!["inviteStatus"].toString().toLong())
        vm.readFriendMsg(listOf("7001"))
        await("read") { vm.readFriendMsgData.value }
        vm.deleteFriendMsg(listOf("7002"))
        assertTrue(await("delete") { vm.msgDeleteData.value }.isSuccess)
        assertEquals(null, server.find("friendMsgs", "id", "7002"))
    }

    @Test
    fun registerWithSmsCode() {
        val screen = launch(Intent(app, RegisterActivity::class.java))
        // the fields stand in the order they are filled in, the button last
        val tops = listOf(R.id.view_phone, R.id.view_captcha, R.id.view_new_password, R.id.view_confirm_password, R.id.btn_psw)
            .map { IntArray(2).also { xy -> screen.findViewById<View>(it).getLocationOnScreen(xy) }[1] }
        assertEquals(tops.sorted().distinct(), tops)
        edit(screen.findViewById(R.id.view_phone), R.id.view_phone, "13800000009")
        screen.findViewById<View>(R.id.view_captcha).findViewById<View>(R.id.tv_captcha).performClick()
        val code = await("sms code") { server.smsCodes["13800000009"] }
        edit(screen.window.decorView, R.id.view_captcha, "000000".takeIf { it != code } ?: "111111")
        edit(screen.window.decorView, R.id.view_new_password, "abc123")
        edit(screen.window.decorView, R.id.view_confirm_password, "abc123")
        StartEnv.tap(screen.window.decorView, "注册")
        shown("验证码错误")
        edit(screen.window.decorView, R.id.view_captcha, code)
        StartEnv.tap(screen.window.decorView, "注册")
        await("registered") { server.find("accounts", "linkPhone", "13800000009") }
        assertEquals("abc123", server.find("accounts", "linkPhone", "13800000009")!!["password"])
        await("back to login") { screen.isFinishing.takeIf { it } }
    }

    @Test
    fun forgotPasswordReset() {
        val screen = launch(Intent(app, ForgetPswActivity::class.java))
        val root = screen.window.decorView
        edit(root, R.id.view_phone, "13800000002")
        screen.findViewById<View>(R.id.view_captcha).findViewById<View>(R.id.tv_captcha).performClick()
        edit(root, R.id.view_captcha, await("sms code") { server.smsCodes["13800000002"] })
        edit(root, R.id.view_new_password, "new654")
        edit(root, R.id.view_confirm_password, "new654")
        screen.findViewById<View>(R.id.btn_psw).performClick()
        await("reset") { user("1002")["password"].takeIf { it == "new654" } }
    }

    @Test
    fun changePasswordAndNickname() {
        val screen = launch(Intent(app, PswActivity::class.java))
        val root = screen.window.decorView
        edit(root, R.id.view_old_psw, "123456")
        edit(root, R.id.view_new_psw, "pass111")
        edit(root, R.id.view_confirm_psw, "pass222")
        screen.findViewById<View>(R.id.btn_psw).performClick()
        shown("两次输入的密码不一致")
        assertEquals("123456", user()["password"])
        edit(root, R.id.view_confirm_psw, "pass111")
        screen.findViewById<View>(R.id.btn_psw).performClick()
        await("password changed") { user()["password"].takeIf { it == "pass111" } }

        val modify = launch(Intent(app, ModifyInfoActivity::class.java).putExtra("parameter_key0", "nickName").putExtra("parameter_key1", ""))
        modify.findViewById<EditText>(R.id.et_content).setText("老张")
        modify.findViewById<View>(R.id.tv_submit).performClick()
        await("nickname") { user()["nickName"].takeIf { it == "老张" } }
    }

    @Test
    fun mineTabRowsShowTheirWordsAndOpenTheirScreens() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        val root = host.window.decorView
        for ((word, screen) in listOf("添加设备" to "device.BindDeviceActivity", "关联好友" to "pay.FriendListActivity",
            "我的订单" to "pay.OrderActivity", "服务商" to "mine.ProviderListActivity", "权限设置" to "splash.PermissionActivity",
            "修改密码" to "mine.PswActivity", "在线客服" to "web.WebActivity", "关于我们" to "web.WebActivity")) {
            StartEnv.tap(root, word)
            assertEquals("com.valrevan.gps.module.$screen", StartEnv.nextIntent().component!!.className)
        }
    }

    @Test
    fun signOutClearsAccountAndOpensLogin() {
        val token = XKeyValue.getString("account_token")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        StartEnv.tap(host.window.decorView, "退出登录")
        StartEnv.idle()
        // a white panel: title, message, then the two buttons side by side
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(dialog.findViewById<View>(R.id.tv_title).parent.let { it is View && it.background != null })
        assertEquals(listOf(R.id.tv_title, R.id.tv_content, R.id.tv_confirm), listOf(R.id.tv_confirm, R.id.tv_title, R.id.tv_content).sortedBy { top(dialog.findViewById(it)) })
        assertTrue(dialog.findViewById<View>(R.id.tv_cancel).width > dialog.width / 3)
        StartEnv.tap(dialog, "确定")
        assertEquals(LoginActivity::class.java.name, StartEnv.nextIntent().component!!.className)
        assertEquals("", XKeyValue.getString("account_token"))
        assertTrue(token !in server.tokens)
    }

    private fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]

    @Test
    fun deleteAccountWithTheSmsCode() {
        GlobalValue.user = runBlocking { NetworkApi.queryUserInfo() }.getOrNull()
        var screen = launch(Intent(app, UserInfoActivity::class.java)) as FragmentActivity
        // re-created on the delete page (a rotation), it starts again from the personal info
        StartEnv.tap(screen.window.decorView, "注销账号")
        screen = StartEnv.recreate(screen) as FragmentActivity
        idle()
        assertEquals(listOf(UserInfoFragment::class.java), screen.supportFragmentManager.fragments.filter { it is UserInfoFragment || it is LogoutFragment }.map { it.javaClass })
        val wx = screen.findViewById<View>(R.id.wx_nickName)
        assertTrue(top(screen.findViewById(R.id.btn_logoff)) >= top(wx) + wx.height)
        StartEnv.tap(screen.window.decorView, "注销账号")
        // the delete page covers the rows and says what deleting does
        val page = await("delete page") { screen.supportFragmentManager.fragments.firstOrNull { it is LogoutFragment } }.requireView()
        assertTrue(page.background != null && page.isClickable && page.findViewById<TextView>(R.id.tv_explain).text.isNotBlank())
        StartEnv.tap(page, "注销账号")
        val dialog = await("code dialog") { ShadowDialog.getLatestDialog()?.window?.decorView }
        StartEnv.tap(dialog, "获取验证码")
        val field = dialog.findViewById<EditText>(R.id.edt_captcha)
        assertTrue(field.width > dialog.width / 3)
        field.setText(await("sms code") { server.smsCodes["13800000001"] })
        StartEnv.tap(dialog, "确定")
        await("account deleted") { (server.find("accounts", "userId", "1001") == null).takeIf { it } }
        assertEquals(LoginActivity::class.java.name, StartEnv.nextIntent().component!!.className)
    }

    @Test
    fun choosingTheFriendsToKeepEndsWithTheButtonBelowTheList() {
        Utils.init(app) // blankj's start-up provider does this on a device; the screen closes through its activity list
        val screen = launch(Intent(app, ChooseFriendActivity::class.java))
        val list = screen.findViewById<View>(R.id.view_recycler)
        assertTrue(top(screen.findViewById(R.id.btn_finish)) >= top(list) + list.height)
        // 小李 comes ticked, and the tick shows: untick him, then 完成 and confirm
        await("tick") { screen.findViewById<android.widget.ImageView>(R.id.iv_checked)?.takeIf { it.isSelected && it.drawable.current.intrinsicWidth > 0 } }
        StartEnv.tap(screen.window.decorView, "小李")
        StartEnv.tap(screen.window.decorView, "完成")
        StartEnv.tap(await("confirm") { ShadowDialog.getLatestDialog()?.window?.decorView }, "确认")
        await("kept none") { server.device("202")!!["isInvalidity"].takeIf { it == 1 } }
        await("closed") { screen.isFinishing.takeIf { it } }
    }

    @Test
    fun inviteRenameReleaseFriend() {
        val screen = launch(Intent(app, BindFriendActivity::class.java))
        screen.findViewById<EditText>(R.id.edt_device).setText("13800000003")
        screen.findViewById<View>(R.id.btn_bind).performClick()
        await("invitation") { server.list("friendMsgs").firstOrNull { it["owner"] == "1003" && it["initiatorId"] == "1001" } }

        val vm = BaseApiViewModel()
        vm.updateNickName("老李", "1002")
        assertTrue(await("rename") { vm.updatePswData.value }.isSuccess)
        assertEquals("老李", server.device("202")!!["nickName"])
        vm.release("1002")
        assertTrue(await("release") { vm.releaseData.value }.isSuccess)
        assertEquals(null, server.find("devices", "deviceId", "202"))
    }
}
