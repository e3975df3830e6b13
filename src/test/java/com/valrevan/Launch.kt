package com.valrevan

import android.app.Activity
import android.os.BatteryManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.module.home.MainFragment
import com.valrevan.gps.module.login.GuideActivity
import com.valrevan.gps.module.login.LoginActivity
import com.valrevan.gps.module.main.MainActivity
import com.valrevan.gps.module.splash.PermissionActivity
import com.valrevan.gps.module.splash.SplashActivity
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.start.LoginTest
import com.valrevan.gps.start.StartEnv
import com.valrevan.gps.start.posClientOnMain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): `mvn -B -ntp test -Dtest=Launch`. Starts the
 * stand-in tracker server, points the app at it through "key_client", starts the manifest's
 * LAUNCHER activity and follows the app's own navigation (privacy terms, guide, login with the
 * seeded account 13800000001/123456, permission guide, main screen), printing each screen and
 * saving a PNG of it in target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    private var shots = 0

    private fun show(activity: Activity, what: String = "") {
        StartEnv.idle(300)
        val name = "%02d-%s%s".format(++shots, activity.javaClass.simpleName, what)
        StartEnv.screenshot(activity, File("target/screens/$name.png"))
        val texts = StartEnv.windowsOf(activity).flatMap { StartEnv.texts(it, shownOnly = true) }.filter { it.isNotBlank() }.distinct()
        println("[launch] screen $name: ${activity.javaClass.name} ${texts.take(12)}")
    }

    @Test
    fun run() {
        val (server, url) = StartEnv.server()
        println("[launch] stand-in tracker server at $url")
        XKeyValue.putString("key_client", url)
        // on a device Retrofit hands PosClient's answers to the main thread; the host does not
        posClientOnMain()
        val app = StartEnv.app
        // a device always reports its battery level; the host (Robolectric) has none until given one
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        var activity = StartEnv.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        while (true) {
            show(activity)
            when (activity) {
                is SplashActivity -> StartEnv.windows().last().findViewById<View>(R.id.confirmTv).performClick()
                is GuideActivity -> {
                    val pager = activity.findViewById<ViewPager>(R.id.view_pager)
                    for (page in 1 until pager.adapter!!.count) {
                        pager.currentItem = page
                        show(activity, "-page${page + 1}")
                    }
                    StartEnv.guideButton(pager).performClick()
                }
                is LoginActivity -> LoginTest.logIn(activity, "13800000001", "123456")
                is PermissionActivity -> activity.findViewById<View>(R.id.btn5).performClick()
                is MainActivity -> {
                    val home = activity.supportFragmentManager.fragments.first { it is MainFragment }
                    val devices = StartEnv.await("devices") {
                        ViewModelProvider(home)[BaseApiViewModel::class.java].deviceListData.value?.getOrNull()
                    }
                    println("[launch] devices: ${devices.map { it.displayName }}")
                    show(activity, "-devices")
                    break
                }
            }
            activity = StartEnv.follow()
        }
        server.shutdown()
    }
}
