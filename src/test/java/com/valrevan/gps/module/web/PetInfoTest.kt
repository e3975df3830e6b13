package com.valrevan.gps.module.web

import android.content.Intent
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.valrevan.R
import com.valrevan.gps.MyApplication
import com.valrevan.gps.module.home.HomeTestEnv
import com.valrevan.gps.start.StartEnv
import com.valrevan.gps.start.StartEnv.app
import com.valrevan.gps.start.StartEnv.await
import com.valrevan.gps.start.StartEnv.shown
import com.valrevan.gps.widget.EditItemView
import com.valrevan.server.TrackerServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pet profile of the pet tracker G431 (device 104), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PetInfoTest {
    private val server: TrackerServer = HomeTestEnv.start()

    @After
    fun tearDown() {
        StartEnv.closeAll()
        server.shutdown()
    }

    private fun pet() = server.device("104")["pet"] as Map<*, *>

    @Test
    fun editsAndSavesThePetButNotWithAnEmptyName() {
        HomeTestEnv.select("104")
        val screen = StartEnv.launch(Intent(app, PetInfoActivity::class.java))
        val name = screen.findViewById<EditItemView>(R.id.view_nick_name)
        await("pet loaded") { name.rightText.takeIf { it == "豆豆" } }

        name.setRightText("")
        screen.findViewById<View>(R.id.tv_right_title1).performClick()
        shown("宠物名字不能为空")
        assertFalse(screen.isFinishing)
        assertEquals("豆豆", pet()["name"])

        name.setRightText("旺财")
        screen.findViewById<EditItemView>(R.id.view_age).setRightText("4")
        // back from the photo picker: the page resumes and keeps the edits
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(screen); callActivityOnResume(screen) }
        repeat(50) { Thread.sleep(20); StartEnv.idle() }
        assertEquals("旺财", name.rightText)
        screen.findViewById<View>(R.id.tv_right_title1).performClick()
        await("saved") { screen.isFinishing.takeIf { it } }
        assertEquals("旺财", pet()["name"])
        assertEquals("4", pet()["age"])
        assertEquals("狗", pet()["type"])
    }
}
