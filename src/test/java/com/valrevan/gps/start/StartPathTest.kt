package com.valrevan.gps.start

import android.Manifest
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.api.JPushInterface
import com.valrevan.R
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.module.home.MainFragment
import com.valrevan.gps.module.login.GuideActivity
import com.valrevan.gps.module.login.LoginActivity
import com.valrevan.gps.module.main.MainActivity
import com.valrevan.gps.module.splash.BootPermissionActivity
import com.valrevan.gps.module.splash.LocationPermissionActivity
import com.valrevan.gps.module.splash.PermissionActivity
import com.valrevan.gps.module.splash.SplashActivity
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.start.StartEnv.app
import com.valrevan.gps.start.StartEnv.follow
import com.valrevan.gps.start.StartEnv.idle
import com.valrevan.gps.start.StartEnv.launch
import com.valrevan.gps.start.StartEnv.texts
import com.valrevan.gps.start.StartEnv.windows
import com.valrevan.server.TrackerServer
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

/** First launch (privacy terms), the guide, the main screen after a login, and the permission guide's pages. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    private lateinit var server: TrackerServer

    @Before
    fun setUp() {
        server = StartEnv.server().also { NetworkApi.setBaseUrl(it.second) }.first
        posClientOnMain()
        GlobalValue.device = null
        JPushInterface::class.java.getDeclaredField("initialised").apply { isAccessible = true }.set(null, false)
    }

    @After
    fun tearDown() {
        StartEnv.closeAll()
        server.shutdown()
    }

    private fun pushStarted() = JPushInterface::class.java.getDeclaredField("initialised")
        .apply { isAccessible = true }.get(null) as Boolean

    private fun launcher() = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Shows the privacy popup of the first launch and taps one of its buttons. */
    private fun answerPrivacy(button: Int): SplashActivity {
        val splash = launcher() as SplashActivity
        idle(300)
        windows().last().findViewById<View>(button).performClick()
        return splash
    }

    @Test
    fun acceptingThePrivacyTermsStoresConsentStartsTheSdksAndOpensTheGuide() {
        val splash = answerPrivacy(R.id.confirmTv)
        assertTrue(XKeyValue.getBoolean("user_agree"))
        assertTrue(pushStarted())
        assertTrue(splash.isFinishing)
        assertTrue(follow() is GuideActivity)
    }

    @Test
    fun decliningThePrivacyTermsClosesTheAppAndAsksAgainNextTime() {
        val splash = answerPrivacy(R.id.cancelTv)
        assertTrue(splash.isFinishing)
        assertFalse(XKeyValue.getBoolean("user_agree"))
        assertFalse(pushStarted())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theGuideHasFourPagesAndItsLastButtonLeadsToLoginOnce() {
        XKeyValue.putBoolean("user_agree", true)
        launcher()
        idle(300)
        val guide = follow() as GuideActivity
        val pager = guide.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(4, pager.adapter!!.count)
        pager.currentItem = 3
        idle()
        StartEnv.guideButton(pager).performClick()
        assertTrue(guide.isFinishing)
        assertTrue(XKeyValue.getBoolean("guide_page_show"))
        assertTrue(follow() is LoginActivity)

        // the guide is shown once: the next start goes straight to the login screen
        launcher()
        idle(300)
        assertTrue(follow() is LoginActivity)
    }

    @Test
    fun afterLoginTheMainScreenShowsTheAccountsDevices() {
        XKeyValue.putBoolean("guide_page_show", true)
        val login = launch(android.content.Intent(app, LoginActivity::class.java)) as LoginActivity
        LoginTest.logIn(login, "13800000001", "123456")
        val permission = follow() as PermissionActivity
        permission.findViewById<View>(R.id.btn5).performClick()
        val main = follow() as MainActivity
        val home = main.supportFragmentManager.fragments.first { it is MainFragment }
        val devices = StartEnv.await("devices") {
            ViewModelProvider(home)[BaseApiViewModel::class.java].deviceListData.value?.getOrNull()
        }
        assertEquals(server.list("devices").filter { it["owner"] == "1001" }.map { it["deviceId"] }, devices.map { it.deviceId })
        // the account's own phone is selected and named on the map's top bar
        StartEnv.await("selected device") { GlobalValue.device }
        assertTrue(texts(main.window.decorView).contains(GlobalValue.device!!.displayName))
        // the address answer reaches the sheet on the main thread and the sheet lays out its tiles
        StartEnv.await("the sheet's tiles") {
            ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "行程", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown && it.width > 0 }
        }
    }

    @Test
    fun thePermissionGuidesLocationAndAutoStartPagesOpenTheSettingsAndCloseWhenDone() {
        val guide = launch(android.content.Intent(app, PermissionActivity::class.java))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StartEnv.tap(guide.window.decorView, "点击获取始终允许位置权限")
        val location = Robolectric.buildActivity(LocationPermissionActivity::class.java, StartEnv.nextIntent()).setup()
        StartEnv.tap(location.get().window.decorView, "去设置")
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION, shadowOf(location.get()).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        location.pause().resume()
        StartEnv.tap(location.get().window.decorView, "设置完成")
        assertTrue(location.get().isFinishing)

        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        StartEnv.tap(guide.window.decorView, "点击获取电池优化")
        val boot = follow() as BootPermissionActivity
        StartEnv.tap(boot.window.decorView, "去设置")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, StartEnv.nextIntent().action)
        StartEnv.tap(boot.window.decorView, "设置完成")
        assertTrue(boot.isFinishing)
    }
}
