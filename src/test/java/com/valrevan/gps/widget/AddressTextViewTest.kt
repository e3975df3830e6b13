package com.valrevan.gps.widget

import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.start.StartEnv
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The address of a point comes through PosClient's chain, here from the server's address cache. */
@RunWith(RobolectricTestRunner::class)
class AddressTextViewTest {

    @Test
    fun showsTheAddressTheGeocodingChainReturns() {
        val (server, url) = StartEnv.server()
        NetworkApi.setBaseUrl(url)
        XKeyValue.putString("account_token", server.token())
        val view = AddressTextView(StartEnv.app)
        view.setAddressPoint(22.5301, 113.9301, 22.5301, 113.9301, 1)
        assertEquals("广东省深圳市南山区桃园路1号", StartEnv.await("address") { view.text.toString().takeIf { it != "定位中..." } })
        server.shutdown()
    }
}
