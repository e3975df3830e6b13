package com.valrevan.gps.base

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.valrevan.gps.module.command.dialog.CommandPromptDialog
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.start.StartEnv
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A command dialog sends its command, then polls until the device answers. */
@RunWith(RobolectricTestRunner::class)
class BaseCommandDialogTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        XKeyValue.init(RuntimeEnvironment.getApplication())
        XKeyValue.putString("account_token", "tk")
        server.start()
        NetworkApi.setBaseUrl(server.url("/client/").toString())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun reply(json: String) = server.enqueue(MockResponse().setBody(json))

    /** Shows the dialog as the command screens do and runs the clock until it has an answer. */
    private fun run(states: MutableList<Int>): CommandPromptDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CommandPromptDialog.newInstance("RELAY,1#", "断油电", null) { states += it }
        dialog.showNow(activity.supportFragmentManager, "command")
        val prompt = dialog.viewBinding.viewPrompt.viewBinding
        return StartEnv.until("an answer") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            dialog.takeIf { prompt.viewSuccess.root.visibility == View.VISIBLE || prompt.viewFail.root.visibility == View.VISIBLE }
        }
    }

    @Test
    fun pollEndsInSuccess() {
        reply("""{"code":1,"ret":1,"data":{"serNO":"77"}}""")
        reply("""{"code":1,"ret":1,"data":{"state":2}}""")
        reply("""{"code":1,"ret":1,"data":{"state":3,"response":"RELAY:OK"}}""")
        val states = mutableListOf<Int>()
        val prompt = run(states).viewBinding.viewPrompt.viewBinding

        assertEquals(View.VISIBLE, prompt.viewSuccess.root.visibility)
        assertEquals("RELAY:OK", prompt.viewSuccess.tvSuccessContent.text.toString())
        assertEquals(listOf(4), states)
        val sent = server.takeRequest()
        assertEquals("/client/toClient/instruction/sendInstruction.do", sent.path)
        assertTrue(sent.body.readUtf8().contains("\"paramName\":\"RELAY,1#\""))
        assertEquals("/client/toClient/instruction/pollInstructionResult.do?serNO=77&controlType=1", server.takeRequest().path)
    }

    @Test
    fun pollEndsInFailure() {
        reply("""{"code":1,"ret":1,"data":{"serNO":"78"}}""")
        reply("""{"code":1,"ret":1,"data":{"state":4,"response":"RELAY:ERR"}}""")
        val states = mutableListOf<Int>()
        val prompt = run(states).viewBinding.viewPrompt.viewBinding

        assertEquals(View.VISIBLE, prompt.viewFail.root.visibility)
        assertEquals("执行失败", prompt.viewFail.tvFailContent.text.toString())
        assertEquals(emptyList<Int>(), states)
    }

    @Test
    fun sendRefusedEndsInFailure() {
        reply("""{"code":-20008,"ret":0,"msg":"设备离线"}""")
        val prompt = run(mutableListOf()).viewBinding.viewPrompt.viewBinding

        assertEquals(View.VISIBLE, prompt.viewFail.root.visibility)
        assertEquals("设备离线", prompt.viewFail.tvFailContent.text.toString())
        assertEquals(1, server.requestCount)
    }
}
