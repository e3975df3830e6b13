package com.valrevan.gps.persistence

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

/**
 * @Description: 本地键值存储（SharedPreferences）。init 必须在任何读写之前调用。
 * Keys starting with "account_" belong to the logged-in account; clearAccountMMKV removes only
 * those, so settings such as "key_client" or "user_agree" survive a logout.
 */
object XKeyValue {
    private const val ACCOUNT_PREFIX = "account_"
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("x_key_value", Context.MODE_PRIVATE)
    }

    fun getString(key: String): String = prefs.getString(key, null) ?: ""

    @JvmOverloads
    fun getInt(key: String, default: Int = 0): Int = prefs.getInt(key, default)

    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * Stored as the Base64 of the parcelled object.
     */
    fun putParcelable(key: String, value: Parcelable?) {
        if (value == null) return prefs.edit().remove(key).apply()
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
        parcel.recycle()
    }

    fun clearAccountMMKV() {
        val editor = prefs.edit()
        prefs.all.keys.filter { it.startsWith(ACCOUNT_PREFIX) }.forEach { editor.remove(it) }
        editor.apply()
    }
}
