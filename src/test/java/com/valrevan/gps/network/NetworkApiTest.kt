package com.valrevan.gps.network

import com.blankj.utilcode.util.Utils
import com.valrevan.gps.network.java.PosClient
import com.valrevan.gps.persistence.XKeyValue
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** How a server reply becomes a Result, and how the saved server address is followed. */
@RunWith(RobolectricTestRunner::class)
class NetworkApiTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // blankj's start-up provider does this in the app, on the main thread
        Utils.init(RuntimeEnvironment.getApplication())
        XKeyValue.init(RuntimeEnvironment.getApplication())
        XKeyValue.putString("account_token", "tk")
        server.start()
        NetworkApi.setBaseUrl(server.url("/client/").toString())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun reply(json: String) = server.enqueue(MockResponse().setBody(json))

    @Test
    fun onlyCodeOneIsSuccessOtherRepliesFailWithTheServerMessage() = runBlocking {
        reply("""{"code":1,"ret":1,"msg":"ok","data":{"flag":"1"}}""")
        assertEquals("1", NetworkApi.getNewUserFlag().getOrThrow()["flag"])
        val sent = server.takeRequest()
        assertEquals("/client/toClient/user/getNewUserFlag.do", sent.path)
        assertEquals("tk", sent.getHeader("token"))

        reply("""{"code":-10003,"ret":0,"msg":"账户或密码错误"}""")
        assertEquals("账户或密码错误", NetworkApi.login(hashMapOf("userName" to "a")).exceptionOrNull()?.message)
        reply("""{"code":0,"ret":1,"msg":"失败"}""")
        assertEquals("失败", NetworkApi.updateLastLoginTime().exceptionOrNull()?.message)
        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(NetworkApi.queryUserInfo().isFailure)
    }

    @Test
    fun kickedOutCodesClearTheAccount() = runBlocking {
        for (code in listOf(-1002, -1004)) {
            XKeyValue.putString("account_token", "tk")
            XKeyValue.putString("account_user_id", "7")
            reply("""{"code":$code,"ret":0,"msg":"账号已在别处登录"}""")
            assertEquals("账号已在别处登录", NetworkApi.queryUserInfo().exceptionOrNull()?.message)
            assertEquals("", XKeyValue.getString("account_token"))
            assertEquals("", XKeyValue.getString("account_user_id"))
        }
        assertEquals(server.url("/client/").toString(), XKeyValue.getString("key_client"))
    }

    @Test
    fun theSavedServerAddressMovesBothClients() {
        val other = MockWebServer()
        val url = other.url("/client/").toString()
        NetworkApi.setBaseUrl(url)
        assertEquals(url, ConstantUrl.getServiceUrl())
        assertEquals(url + "common/upload.do", ConstantUrl.URL_PET_UPLOAD())

        other.enqueue(MockResponse().setBody("""{"code":1,"ret":1,"data":["2024-05-01"]}"""))
        other.enqueue(MockResponse().setBody("""{"code":1,"ret":1,"data":{"flag":"0"}}"""))
        val dates = PosClient.getPosUrl().getExistTravelDate("tk", "9", "2024-05").execute().body()!!
        assertEquals(listOf("2024-05-01"), dates.data)
        assertTrue(runBlocking { NetworkApi.getNewUserFlag() }.isSuccess)
        assertEquals(2, other.requestCount)
        assertEquals(0, server.requestCount)
        other.shutdown()

        XKeyValue.putString("key_client", "")
        assertEquals(ConstantUrl.REASE_URL, ConstantUrl.getServiceUrl())
    }
}
