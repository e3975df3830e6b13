package com.valrevan.gps.base

import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.start.StartEnv
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A request of BaseApiViewModel reaches its LiveData as success and as failure. */
@RunWith(RobolectricTestRunner::class)
class BaseApiViewModelTest {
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

    @Test
    fun requestPostsSuccessAndFailure() {
        val model = BaseApiViewModel()
        server.enqueue(MockResponse().setBody("""{"code":1,"ret":1,"data":{"needUpdateFlag":"1","newVersion":"2.0"}}"""))
        model.needUpdateVersion("1.0")
        val ok = await { model.versionData.value }
        assertEquals("2.0", ok.getOrThrow()?.newVersion)
        assertEquals("/client/common/needUpdateVersion?version=1.0", server.takeRequest().path)

        server.enqueue(MockResponse().setBody("""{"code":-1,"ret":0,"msg":"版本检查失败"}"""))
        model.needUpdateVersion("1.0")
        val failed = await { model.versionData.value?.takeIf { it.isFailure } }
        assertEquals("版本检查失败", failed.exceptionOrNull()?.message)
    }

    @Test
    fun requestBodyCarriesTheArguments() {
        val model = BaseApiViewModel()
        server.enqueue(MockResponse().setBody("""{"code":1,"ret":1,"data":{"token":"t2","setPassword":true}}"""))
        model.bindPhoneNumber("13800000000", "1234", "u1")
        assertEquals("t2", await { model.bindPhoneData.value }.getOrThrow()?.token)
        val body = server.takeRequest().body.readUtf8()
        assertEquals(true, body.contains("\"phone\":\"13800000000\"") && body.contains("\"code\":\"1234\""))
    }

    private fun <T> await(value: () -> T?): T = StartEnv.await("value posted", value)
}
