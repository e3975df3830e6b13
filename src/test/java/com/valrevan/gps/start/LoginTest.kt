package com.valrevan.gps.start

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.valrevan.R
import com.valrevan.gps.module.login.BindPhoneActivity
import com.valrevan.gps.module.login.ClientActivity
import com.valrevan.gps.module.login.LoginActivity
import com.valrevan.gps.module.splash.PermissionActivity
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.start.StartEnv.app
import com.valrevan.gps.start.StartEnv.follow
import com.valrevan.gps.start.StartEnv.idle
import com.valrevan.gps.start.StartEnv.launch
import com.valrevan.gps.start.StartEnv.nextIntent
import com.valrevan.gps.start.StartEnv.shown
import com.valrevan.life.wxapi.WXEntryActivity
import com.valrevan.server.TrackerServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login screen against the stand-in server: password login, server choice, kick-out, WeChat. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: TrackerServer
    private lateinit var url: String

    companion object {
        /** Types the account and password, ticks the agreement and taps login. */
        fun logIn(login: LoginActivity, account: String, psw: String) {
            login.findViewById<View>(R.id.view_account).findViewById<EditText>(R.id.edt_content).setText(account)
            login.findViewById<View>(R.id.view_psw).findViewById<EditText>(R.id.edt_content).setText(psw)
            login.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
            login.findViewById<View>(R.id.btn_login).performClick()
        }
    }

    @Before
    fun setUp() {
        server = StartEnv.server().also { url = it.second }.first
        NetworkApi.setBaseUrl(url)
    }

    @After
    fun tearDown() {
        StartEnv.closeAll()
        server.shutdown()
    }

    private fun openLogin(extras: Intent.() -> Unit = {}) =
        launch(Intent(app, LoginActivity::class.java).apply(extras)) as LoginActivity

    @Test
    fun passwordLoginStoresTokenAndUserAndRemembersTheAccount() {
        val login = openLogin()
        logIn(login, "13800000001", "")
        shown("请输入密码")
        assertNull(shadowOf(app).nextStartedActivity)

        logIn(login, "13800000001", "123456")
        assertTrue(follow() is PermissionActivity)
        assertEquals("1001", server.tokens[XKeyValue.getString("account_token")])
        assertEquals("1001", XKeyValue.getString("account_user_id"))
        assertEquals(1, XKeyValue.getInt("account_user_type"))

        // the next visit offers the remembered account
        val again = openLogin()
        assertEquals("13800000001", again.findViewById<View>(R.id.view_account).findViewById<EditText>(R.id.edt_content).text.toString())
        again.findViewById<View>(R.id.iv_arrow).performClick()
        val list = again.findViewById<RecyclerView>(R.id.view_recycler)
        idle()
        assertEquals(1, list.childCount)
        list.getChildAt(0).findViewById<View>(R.id.iv_del).performClick()
        assertEquals("[]", XKeyValue.getString("user_cache"))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        logIn(openLogin(), "13800000001", "000000")
        shown("账户或密码错误")
        assertEquals("", XKeyValue.getString("account_token"))
    }

    @Test
    fun aCustomServerChosenInClientActivityGetsTheNextRequest() {
        NetworkApi.setBaseUrl("http://localhost:9/client/")   // nothing listens there
        val login = openLogin()
        login.findViewById<View>(R.id.tv_client).performClick()
        val client = follow() as ClientActivity
        client.findViewById<View>(R.id.radio_custom).performClick()
        client.findViewById<EditText>(R.id.edt_client).setText(url)
        client.findViewById<View>(R.id.tv_right_title1).performClick()
        assertTrue(client.isFinishing)
        assertEquals(url, XKeyValue.getString("key_client"))
        // reopened and confirmed without a change, it keeps the saved address
        login.findViewById<View>(R.id.tv_client).performClick()
        follow().findViewById<View>(R.id.tv_right_title1).performClick()
        assertEquals(url, XKeyValue.getString("key_client"))

        logIn(login, "13800000002", "654321")
        assertTrue(follow() is PermissionActivity)
        assertEquals("1002", server.tokens[XKeyValue.getString("account_token")])
    }

    @Test
    fun aKickedOutReplyClearsTheAccountAndReturnsToLogin() {
        // -1004 last: the login screen it opens stays on top, and a login screen on top is not opened again
        for ((code, token) in listOf(-1002 to "unknown", -1004 to server.token())) {
            if (code == -1004) server.token()   // signing in again elsewhere kicks the first token
            XKeyValue.putString("account_token", token)
            XKeyValue.putString("account_user_id", "1001")
            runBlocking { NetworkApi.queryUserInfo() }
            val intent = nextIntent()
            assertEquals(LoginActivity::class.java.name, intent.component!!.className)
            assertEquals(code == -1004, intent.getBooleanExtra("parameter_key3", false))
            assertEquals("", XKeyValue.getString("account_token"))
            assertEquals("", XKeyValue.getString("account_user_id"))
            if (code == -1004) {
                launch(intent)
                shown("其他设备登录")
            }
        }
    }

    @Test
    fun theWechatCodeReachesTheLoginScreen() {
        val login = openLogin()
        // a WeChat account not bound to a phone: bind one first
        wechatReturns("code-a")
        val bind = nextIntent()
        assertEquals(BindPhoneActivity::class.java.name, bind.component!!.className)
        assertEquals("union-code-a", bind.getStringExtra("parameter_key0"))

        // one bound to the account logs straight in
        server.find("accounts", "userId", "1001")!!["unionid"] = "union-code-b"
        wechatReturns("code-b")
        assertTrue(follow() is PermissionActivity)
        assertEquals("1001", server.tokens[XKeyValue.getString("account_token")])
        assertTrue(login.isFinishing)
    }

    /** What WeChat does after the user agrees: it opens WXEntryActivity with the auth code. */
    private fun wechatReturns(code: String) {
        val entry = launch(Intent(app, WXEntryActivity::class.java)) as WXEntryActivity
        entry.onResp(SendAuth.Resp().apply { errCode = 0; this.code = code })
        assertTrue(entry.isFinishing)
        idle()
    }
}
