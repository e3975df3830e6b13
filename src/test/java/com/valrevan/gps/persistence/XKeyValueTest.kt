package com.valrevan.gps.persistence

import com.valrevan.gps.map.base.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Logging out (or being kicked out) forgets the account but keeps the app's own settings. */
@RunWith(RobolectricTestRunner::class)
class XKeyValueTest {

    @Test
    fun clearingTheAccountKeepsTheSettings() {
        XKeyValue.init(RuntimeEnvironment.getApplication())
        XKeyValue.putString("account_token", "tk")
        XKeyValue.putInt("account_user_type", 5)
        XKeyValue.putParcelable("account_user", LatLng(22.5, 113.9))
        XKeyValue.putString("key_client", "http://localhost:8080/client/")
        XKeyValue.putBoolean("user_agree", true)
        XKeyValue.putInt("preference_map_stay", 5)
        assertTrue(XKeyValue.getString("account_user").isNotEmpty())

        XKeyValue.clearAccountMMKV()

        assertEquals("", XKeyValue.getString("account_token"))
        assertEquals(0, XKeyValue.getInt("account_user_type"))
        assertEquals("", XKeyValue.getString("account_user"))
        assertEquals("http://localhost:8080/client/", XKeyValue.getString("key_client"))
        assertTrue(XKeyValue.getBoolean("user_agree"))
        assertEquals(5, XKeyValue.getInt("preference_map_stay", 3))
    }
}
