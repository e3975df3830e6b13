package com.valrevan.gps.module.command

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.R
import com.valrevan.gps.MyApplication
import com.valrevan.gps.item.CommandRecordViewData
import com.valrevan.gps.module.home.HomeTestEnv
import com.valrevan.gps.module.home.MainFragment
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.start.StartEnv
import com.valrevan.gps.start.StartEnv.await
import com.valrevan.gps.start.StartEnv.idle
import com.valrevan.gps.start.StartEnv.texts
import com.valrevan.gps.widget.BottomWireLessView
import com.valrevan.server.TrackerServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** 远程控制, arm/disarm, work modes and the command history against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class CommandScreensTest {
    private lateinit var server: TrackerServer

    @Before
    fun setUp() {
        server = HomeTestEnv.start()
    }

    @After
    fun tearDown() {
        StartEnv.closeAll()
        server.shutdown()
    }

    /** Opens the function's screen for the device as the "more" grid does. */
    private fun open(deviceId: String, funcType: Int = -2) = HomeTestEnv.openFunc(deviceId, funcType)

    private fun list(screen: Activity): RecyclerView =
        await("rows") { recycler(screen.window.decorView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }

    /** Each row's texts joined, e.g. "3 震动灵敏度" (value, name). */
    private fun rows(screen: Activity): List<String> = list(screen).let { l ->
        (0 until l.adapter!!.itemCount).mapNotNull {
            l.scrollToPosition(it)
            idle()
            l.findViewHolderForAdapterPosition(it)?.itemView?.let { v -> texts(v).filter { t -> t.isNotEmpty() }.joinToString(" ") }
        }
    }

    private fun tap(screen: Activity, name: String) {
        val l = list(screen)
        val i = rows(screen).indexOfFirst { name in it.split(" ") }
        l.scrollToPosition(i)
        idle()
        l.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idle()
    }

    /** A view of the newest window that has it (the dialog above the screen). */
    private fun <T : View> view(id: Int): T = await("view $id") {
        StartEnv.windows().reversed().firstNotNullOfOrNull { w -> w.findViewById<T>(id)?.takeIf { it.isShown } }
    }

    /** Runs the clock (the dialog polls every 3 s) until [part] is shown. */
    private fun result(part: String): String = StartEnv.until("\"$part\" on screen") {
        idle(500)
        StartEnv.windows().flatMap { texts(it, shownOnly = true) }.firstOrNull { it.contains(part) }
    }

    private fun sent() = server.list("commands").last()["orderName"]

    @Test
    fun commandListOfEachModelShowsItsRowsWithLastValues() {
        val g430 = open("101")
        await("G430 shock level") { rows(g430).firstOrNull { it == "3 震动灵敏度" } }
        assertTrue(rows(g430).containsAll(listOf("立即定位", "TTS文字播报", "重启")))
        server.list("commands") += mutableMapOf<String, Any?>("carId" to "102", "orderName" to "WIFION,0#", "paramKv" to "{\"on\":\"0\"}", "state" to 3)
        val s16l = open("102")
        await("S16L wifi off") { rows(s16l).firstOrNull { it == "关闭 WIFI定位" } }
        assertTrue(rows(s16l).contains("SOS号码管理"))
        assertTrue(rows(open("103")).containsAll(listOf("中心号码", "油电控制")))
        server.list("commands") += mutableMapOf<String, Any?>("carId" to "104", "orderName" to "nmdw,0", "paramKv" to "{\"type\":\"0\"}", "state" to 3)
        val g431 = open("104")
        await("G431 wifi first") { rows(g431).firstOrNull { it == "优先WIFI 定位方式" } }
    }

    @Test
    fun oneTapCommandsSucceedAndAnOfflineDeviceFails() {
        val g430 = open("101")
        tap(g430, "立即定位")
        view<View>(R.id.btn_preview_send).performClick()
        assertTrue(result("已定位").startsWith("已定位 "))
        assertEquals("LJDW#", sent())
        view<View>(R.id.btn_success_confirm).performClick()
        tap(g430, "重启")
        view<View>(R.id.btn_preview_send).performClick()
        result("执行成功")
        assertEquals("RESET#", sent())

        val count = server.list("commands").size
        val r16l = open("103")
        tap(r16l, "重启")
        view<View>(R.id.btn_preview_send).performClick()
        result("设备离线")
        assertEquals(count, server.list("commands").size)
    }

    /** Types [text] into the dialog's field and sends; the dialog shows the device's success. */
    private fun send(field: Int, text: String) {
        view<EditText>(field).setText(text)
        view<View>(R.id.btn_send).performClick()
        result("执行成功")
        view<View>(R.id.btn_success_confirm).performClick()
        idle()
    }

    @Test
    fun numbersSetThroughDialogsAndAnEmptySosNumberRefused() {
        val g430 = open("101")
        tap(g430, "SOS号码设置")
        val count = server.list("commands").size
        view<View>(R.id.btn_send).performClick()
        StartEnv.shown("请输入SOS号码")
        assertEquals(count, server.list("commands").size)
        send(R.id.edt_sos, "13900000001")
        assertEquals("SOS,A,13900000001#", sent())

        tap(open("102"), "SOS号码管理")
        send(R.id.edt_sos, "13900000002")
        assertEquals("SOS,A,13900000002#", sent())

        server.device("103")["online"] = 1
        tap(open("103"), "中心号码")
        // title, field, then the buttons
        val (title, field) = view<TextView>(R.id.tv_title) to view<EditText>(R.id.edt_number)
        assertTrue(title.text.toString() == "中心号码" && field.hint == "请输入中心号码")
        assertTrue(title.bottom <= field.top && field.bottom <= view<View>(R.id.btn_send).top)
        send(R.id.edt_number, "13900000003")
        assertEquals("CENTER,A,13900000003#", sent())
        // the dialog shows the number last set
        tap(open("103"), "中心号码")
        await("centre number") { view<EditText>(R.id.edt_number).text.toString().takeIf { it == "13900000003" } }

        // the G510's second number is reached by its arrow
        server.device("105").apply { this["activeTime"] = "2024-01-01 00:00:00"; this["expired"] = 0; this["tryOut"] = 0 }
        server.list("commands") += mutableMapOf<String, Any?>("carId" to "105", "orderName" to "SZCS#SOS_CODE3=13900000005",
            "paramKv" to "{\"SOSnumber1\":\"13900000004\",\"SOSnumber2\":\"13900000005\"}", "state" to 3)
        tap(open("105"), "SOS号码管理")
        await("first number") { view<EditText>(R.id.edt_sos).text.toString().takeIf { it == "13900000004" } }
        val next = view<View>(R.id.iv_next)
        assertTrue(next.width > 0 && next.height > 0)
        next.performClick()
        StartEnv.shown("SOS电话号码2")
        assertEquals("13900000005", view<EditText>(R.id.edt_sos).text.toString())
        // the number goes to the slot on show
        send(R.id.edt_sos, "13900000006")
        assertEquals("SZCS#SOS_CODE2=13900000006", sent())
    }

    @Test
    fun shockLevelTtsAndTimedSwitchSetThroughDialogs() {
        var g430 = open("101")
        tap(g430, "震动灵敏度")
        send(R.id.edt_shock, "60")
        assertEquals("VIBGVALUE,60#", sent())
        await("new level") { rows(g430).firstOrNull { it == "60 震动灵敏度" } }

        tap(g430, "TTS文字播报")
        send(R.id.edt_tts, "请注意")
        assertEquals("txtAudioMsg,1,请注意", sent())
        // re-created with the dialog open (a rotation), the dialog closes: its template is gone
        tap(g430, "TTS文字播报")
        g430 = StartEnv.recreate(g430)
        idle()
        assertTrue(StartEnv.windows().none { it.findViewById<View>(R.id.edt_tts)?.isShown == true })

        tap(g430, "定时开关机模式")
        val timing = StartEnv.follow()
        timing.findViewById<View>(R.id.view_on).performClick()
        assertEquals(listOf("开始时间", "00:00", "结束时间", "06:00"), texts(view<View>(R.id.tv_start).parent as View))
        view<View>(R.id.btn_send).performClick()
        result("执行成功")
        assertEquals("TSWITCH,ON,0000,0600#", sent())
        view<View>(R.id.btn_success_confirm).performClick()
        await("on from 00:00 to 06:00") { timing.findViewById<TextView>(R.id.tv_on_time).text.toString().takeIf { it == "00:00-06:00" } }
        timing.findViewById<View>(R.id.view_off).performClick()
        result("执行成功")
        assertEquals("TSWITCH,OFF#", sent())
        view<View>(R.id.btn_success_confirm).performClick()
        await("off") { timing.findViewById<CompoundButton>(R.id.cb_off).isChecked.takeIf { it } }
    }

    @Test
    fun armAndDisarmFromTheHomeBottomView() {
        server.device("103")["online"] = 1
        // 103 is the home's stored selection, as after the user picked it last time
        XKeyValue.putString("preference_device_id1", "103")
        val activity = StartEnv.launch(Intent(StartEnv.app, AppCompatActivity::class.java)) as AppCompatActivity
        val home = MainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        await("103 selected") { GlobalValue.device?.takeIf { it.deviceId == "103" } }
        val defence = { await("defence tile") { home.requireView().findViewById<View>(R.id.view3)?.takeIf { it.isShown } } }
        await("armed") { texts(defence()).firstOrNull { it == "已设防" } }

        defence().performClick()
        StartEnv.shown("撤防")
        view<View>(R.id.btn_preview_send).performClick()
        result("执行成功")
        assertEquals("DEFMODE,2#", sent())
        assertEquals(0L, server.device("103")["defenceStatus"].toString().toLong())
        view<View>(R.id.btn_success_confirm).performClick()
        await("disarmed") { texts(defence()).firstOrNull { it == "已撤防" } }

        defence().performClick()
        view<View>(R.id.btn_preview_send).performClick()
        result("执行成功")
        assertEquals("DEFMODE,0#", sent())
        assertEquals(1L, server.device("103")["defenceStatus"].toString().toLong())
    }

    @Test
    fun remotePowerOffFromTheHomeWirelessSheet() {
        XKeyValue.putString("preference_device_id1", "108")
        val activity = StartEnv.launch(Intent(StartEnv.app, AppCompatActivity::class.java)) as AppCompatActivity
        val home = MainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val sheet = await("wireless sheet") { wireless(home.requireView()) }
        val state = { sheet.findViewById<TextView>(R.id.tv3).text.toString() }
        await("on") { state().takeIf { it == "开机中" } }

        sheet.findViewById<View>(R.id.view3).performClick()
        StartEnv.shown("远程关机")
        view<View>(R.id.btn_preview_send).performClick()
        result("执行成功")
        assertEquals("OFFLINE,ON#", sent())
        view<View>(R.id.btn_success_confirm).performClick()
        idle(10_000)
        await("off") { state().takeIf { it == "关机中" } }
    }

    private fun wireless(v: View): BottomWireLessView? = v as? BottomWireLessView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { wireless(g.getChildAt(it)) } }

    @Test
    fun fuelCutOnAndOff() {
        server.device("103")["online"] = 1
        val r16l = open("103")
        tap(r16l, "油电控制")
        view<View>(R.id.btn_preview_send).performClick()
        result("执行成功")
        assertEquals("RELAY,1#", sent())
        assertEquals(1L, server.device("103")["poilStatus"].toString().toLong())
        view<View>(R.id.btn_success_confirm).performClick()

        tap(r16l, "油电控制")
        view<View>(R.id.btn_preview_switch).performClick()
        StartEnv.shown("恢复油电")
        view<View>(R.id.btn_preview_send).performClick()
        result("执行成功")
        assertEquals("RELAY,0#", sent())
        assertEquals(0L, server.device("103")["poilStatus"].toString().toLong())
    }

    /** The work mode row whose box is ticked. */
    private fun checkedMode(screen: Activity): String? = list(screen).let { l ->
        (0 until l.adapter!!.itemCount).firstNotNullOfOrNull {
            l.scrollToPosition(it)
            idle()
            l.findViewHolderForAdapterPosition(it)?.itemView?.takeIf { v -> v.findViewById<CompoundButton>(R.id.cb_mode).isChecked }
                ?.let { v -> texts(v).joinToString(" ") }
        }
    }

    @Test
    fun chooseAWorkMode() {
        val modes = open("102", -10)
        // no mode command yet: the default mode 3
        await("default mode") { checkedMode(modes)?.takeIf { "性能模式" in it } }
        tap(modes, "正常模式")
        result("执行成功")
        assertEquals("MODE,2,120,1,1,1,1#", sent())
        view<View>(R.id.btn_success_confirm).performClick()
        await("chosen mode") { checkedMode(modes)?.takeIf { "正常模式" in it } }
        // the screen opened again reads the mode back from the last command
        val again = open("102", -10)
        await("mode read back") { checkedMode(again)?.takeIf { "正常模式" in it } }
    }

    @Test
    fun g480TurnsPositioningOffByTheModesBox() {
        val modes = open("108", -10)
        val l = list(modes)
        val box = l.findViewHolderForAdapterPosition(rows(modes).indexOfFirst { "关闭定位模式" in it })!!.itemView.findViewById<View>(R.id.cb_mode)
        StartEnv.touch(box)
        result("执行成功")
        assertEquals("MODE,2,86400,1,1,1,1#", sent())
        view<View>(R.id.btn_success_confirm).performClick()
        await("mode off alone ticked") { (0 until l.childCount).map { l.getChildAt(it) }.filter { it.findViewById<CompoundButton>(R.id.cb_mode).isChecked }
            .map { texts(it).joinToString(" ") }.singleOrNull()?.takeIf { "关闭定位模式" in it } }
    }

    /** Sends G430's one-tap [command], then opens the command history from its screen. */
    private fun sentThenHistory(command: String, answer: String): CommandRecordActivity {
        val g430 = open("101")
        tap(g430, command)
        view<View>(R.id.btn_preview_send).performClick()
        result(answer)
        g430.findViewById<View>(R.id.tv_right_title1).performClick()
        return StartEnv.follow() as CommandRecordActivity
    }

    @Test
    fun commandHistoryFilteredByDate() {
        val history = sentThenHistory("重启", "执行成功")
        val orders = { list(history).let { rows(history) }.filter { '#' in it } }
        await("both commands") { orders().takeIf { r -> r.size == 2 } }
        assertTrue(orders()[0].contains("RESET#") && orders()[1].contains("VIBGVALUE,3#"))

        // an end picked up to yesterday (as the panel's time picker hands it over): only the seed's command of two days ago
        history.viewBinding.viewPanel.updateFilterChooseTime(Date(System.currentTimeMillis() - 86_400_000), 2)
        history.findViewById<View>(R.id.btn_sure).performClick()
        await("filtered") { orders().takeIf { r -> r.size == 1 && r[0].contains("VIBGVALUE,3#") } }
    }

    @Test
    fun commandHistoryFilteredByQuery() {
        val history = sentThenHistory("立即定位", "已定位")
        history.findViewById<View>(R.id.cb_command_query).performClick()
        history.findViewById<View>(R.id.btn_sure).performClick()
        // the list's data, not its rows: rows not laid out yet would drop out
        val orders = { history.viewBinding.viewRecycler.viewData.filterIsInstance<CommandRecordViewData>().map { it.value.orderName } }
        await("queries only") { orders().takeIf { it == listOf("LJDW#") } }
    }

    @Test
    fun voiceBroadcastRecordsAndCloses() {
        shadowOf(StartEnv.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tap(open("101"), "语音播报")
        view<View>(R.id.btn_send).performClick()
        assertEquals("停止录音", view<TextView>(R.id.btn_send).text.toString())
        // three seconds of recording: the chronometer's ticks, which Robolectric does not reliably run in a dialog
        view<Chronometer>(R.id.chronometer).run { repeat(3) { onChronometerTickListener.onChronometerTick(this) } }
        view<View>(R.id.btn_send).performClick()
        // the kept recording can be played back: its row has a size and a word
        val playing = view<View>(R.id.rl_playing)
        assertTrue(playing.height > 0 && "播放录音" in texts(playing, shownOnly = true))
        view<View>(R.id.btn_cancel).performClick()
        idle()
    }

    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }
}
