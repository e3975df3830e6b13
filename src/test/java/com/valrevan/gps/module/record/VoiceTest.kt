package com.valrevan.gps.module.record

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.Calendar
import com.valrevan.R
import com.valrevan.gps.MyApplication
import com.valrevan.gps.base.list.XRecyclerView
import com.valrevan.gps.item.RecordViewData
import com.valrevan.gps.module.home.HomeTestEnv
import com.valrevan.gps.module.home.HomeTestEnv.await
import com.valrevan.gps.module.more.MoreActivity
import com.valrevan.gps.module.pay.BaseServiceFragment
import com.valrevan.gps.module.pay.ExtraServiceActivity
import com.valrevan.gps.module.replay.SingleDateDialog
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.start.StartEnv
import com.valrevan.gps.util.ActivityManager
import com.valrevan.server.TrackerServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The anti-theft recording screen (funcType 1) of the S16L (device 102) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class VoiceTest {
    private lateinit var server: TrackerServer
    private lateinit var screen: VoiceActivity

    @Before
    fun setUp() {
        server = HomeTestEnv.start()
        HomeTestEnv.select("102")
    }

    @After
    fun tearDown() {
        StartEnv.closeAll()
        server.shutdown()
    }

    /** The "more" grid's recording tile opens the screen; its first page is the common recordings. */
    private fun open(): VoiceFragment {
        val more = Robolectric.buildActivity(MoreActivity::class.java).setup().get()
        ActivityManager.startFuncActivity(more, 1)
        screen = StartEnv.launch(shadowOf(more).nextStartedActivity) as VoiceActivity
        return screen.supportFragmentManager.fragments.filterIsInstance<VoiceFragment>().first()
    }

    private fun list(f: VoiceFragment) = f.requireView().findViewById<XRecyclerView>(R.id.view_recycler)

    private fun ids(f: VoiceFragment) = list(f).viewData.filterIsInstance<RecordViewData>().map { it.value.voiceId }

    /** Taps a view of the recording's row as a user does: a touch at its middle, once it shows with a size. */
    private fun tap(f: VoiceFragment, voiceId: String, id: Int) {
        val pos = await("row $voiceId") { ids(f).indexOf(voiceId).takeIf { it >= 0 } }
        val rows = list(f).findViewById<RecyclerView>(R.id.load_more_recycler_view)
        rows.scrollToPosition(pos)
        val view = await("shown $id") { rows.findViewHolderForAdapterPosition(pos)?.itemView?.findViewById<View>(id)?.takeIf { it.isShown && it.width > 0 } }
        StartEnv.touch(view)
    }

    private fun voice(id: String) = server.find("voices", "voiceId", id)!!

    @Test
    fun listADaysRecordingsAndPlayOne() {
        val f = open()
        await("recent recordings") { ids(f).takeIf { "8001" in it } }
        f.requireView().findViewById<View>(R.id.iv_calendar).performClick()
        val yesterday = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, -1) }
        (ShadowDialog.getLatestDialog() as SingleDateDialog).onCalendarSelect(Calendar().apply {
            year = yesterday.get(java.util.Calendar.YEAR)
            month = yesterday.get(java.util.Calendar.MONTH) + 1
            day = yesterday.get(java.util.Calendar.DAY_OF_MONTH)
        }, true)
        await("yesterday's recordings") { ids(f).takeIf { it == listOf("8002", "8001") } }
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(yesterday.time), f.requireView().findViewById<TextView>(R.id.tv_date).text)

        tap(f, "8001", R.id.view_line)
        val played = list(f).viewData.filterIsInstance<RecordViewData>().first { it.value.voiceId == "8001" }.value
        assertEquals(1, played.playState)
        // the player's clock is the looper's: let it run until the served .wav plays
        await("playing") { StartEnv.idle(50); played.isPlaying.takeIf { it } }
    }

    @Test
    fun deleteARecordingAndFindItInTheRecycleBin() {
        val f = open()
        tap(f, "8002", R.id.iv_more)
        tap(f, "8002", R.id.iv_del)
        await("deleted") { voice("8002")["deleted"].takeIf { it == true } }
        await("list without it") { ids(f).takeIf { "8001" in it && "8002" !in it } }

        screen.viewBinding.tvSetting.performClick()
        val settings = StartEnv.follow() as VoiceSettingActivity
        settings.findViewById<View>(R.id.view_voice_package_recycle).performClick()
        val bin = await("recycle bin") {
            settings.supportFragmentManager.fragments.filterIsInstance<VoiceRecycleFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.view_recycler)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        assertEquals(1, bin.adapter!!.itemCount)
        StartEnv.idle()
        assertTrue(HomeTestEnv.texts(bin).contains("7天后删除"))
    }

    @Test
    fun changeTheManualRecordingLength() {
        XKeyValue.putBoolean("key_voice1", true)
        val f = open()
        screen.viewBinding.tvSetting.performClick()
        val settings = StartEnv.follow() as VoiceSettingActivity
        val manual = settings.findViewById<View>(R.id.view_voice_manual)
        manual.performClick()
        manual.findViewById<View>(R.id.iv_arrow).also { assertTrue(it.isShown && it.width > 0) }.performClick()
        val rows = await("lengths") {
            settings.supportFragmentManager.fragments.filterIsInstance<VoiceManualFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.view_recycler)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        StartEnv.idle()
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        settings.finish()

        // the record button now starts a manual recording of 3 minutes
        f.requireView().findViewById<View>(R.id.iv_voice_status).performClick()
        await("command") { server.list("commands").lastOrNull()?.takeIf { it["orderName"] == "LY,180#" } }
        assertEquals(180, server.list("voices").last()["duration"])
    }

    @Test
    fun startARecordingOnTheDevice() {
        val f = open()
        val before = await("recent recordings") { ids(f).takeIf { "8001" in it } }.size
        f.requireView().findViewById<View>(R.id.iv_voice_status).performClick()
        // the consent tips come first
        StartEnv.tap((f.childFragmentManager.findFragmentByTag("RecordTipsDialog") as RecordTipsDialog).requireView(), "同意")
        await("command") { server.list("commands").lastOrNull()?.takeIf { it["orderName"] == "SODALM,ON,0,3,0,120#" } }
        await("state") { f.requireView().findViewById<TextView>(R.id.tv_voice_status).text.takeIf { it == "声控已开始，有声音上传录音" } }
        // the device's upload shows up at the top on the next poll
        StartEnv.idle(10_000)
        await("new recording") { ids(f).takeIf { it.size == before + 1 && it[0] == server.list("voices").last()["voiceId"] } }
    }

    @Test
    fun playingAnUnreadRecordingMarksItRead() {
        val f = open()
        tap(f, "8002", R.id.view_line)
        await("read") { voice("8002")["state"].takeIf { it == 1 } }
    }

    @Test
    fun shareARecording() {
        val f = open()
        tap(f, "8001", R.id.iv_more)
        tap(f, "8001", R.id.iv_share)
        val chooser = await("chooser") { shadowOf(screen).nextStartedActivity }
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(server.baseUrl + "files/voice-8001.wav", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theRenewalOpensTheRecordingPackages() {
        open().requireView().findViewById<View>(R.id.tv_update).performClick()
        val services = StartEnv.follow() as ExtraServiceActivity
        // the common recording package's page, with its packages
        await("voice packages") {
            all(services.supportFragmentManager.fragments).firstOrNull { it is BaseServiceFragment && it.arguments?.getString("parameter_key0") == "5" && it.view != null }
                ?.requireView()?.findViewById<TextView>(R.id.btn_pay)?.text?.takeIf { it == "确认并支付 ￥20.00" }
        }
    }

    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
}
