package com.valrevan.gps.module.statistic.viewmodel

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.valrevan.gps.constant.Constant
import com.valrevan.gps.network.base.BaseResponse
import com.valrevan.gps.persistence.GlobalValue
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * The steps every statistic view model shares: post the form with the token header, parse the
 * envelope, and answer the attached navigation on the main thread (success, the server's code and
 * message, or loadNetError when no answer could be had). [fail] maps a failure onto the view's callback.
 */
abstract class StatisticRequest<N : StatisticRequest.Nav>(private val fail: (N, Int, String) -> Unit) {
    interface Nav {
        fun loadNetError()
    }

    /** Null detaches the view; answers arriving afterwards are dropped. */
    var navigation: N? = null

    internal inline fun <reified T> post(url: String, vararg params: Pair<String, Any?>, crossinline ok: N.(BaseResponse<T>, JsonObject) -> Unit) =
        send(url, params.toMap(), object : TypeToken<BaseResponse<T>>() {}.type) { res, json -> navigation?.ok(res as BaseResponse<T>, json) }

    @PublishedApi
    internal fun send(url: String, params: Map<String, Any?>, type: Type, ok: (BaseResponse<*>, JsonObject) -> Unit) {
        val form = FormBody.Builder()
        params.forEach { (k, v) -> if (v != null) form.add(k, v.toString()) }
        val request = Request.Builder().url(url).header("token", GlobalValue.token).post(form.build()).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { navigation?.loadNetError() }
            }

            override fun onResponse(call: Call, response: Response) {
                val json = runCatching { gson.fromJson(response.body()!!.string(), JsonObject::class.java) }.getOrNull()
                val res = json?.let { runCatching { gson.fromJson<BaseResponse<*>>(it, type) }.getOrNull() }
                main.post {
                    val nav = navigation ?: return@post
                    when {
                        res == null -> nav.loadNetError()
                        res.code == Constant.NetworkProtocol.SUCCEED -> ok(res, json!!)
                        else -> fail(nav, res.code, res.msg ?: "")
                    }
                }
            }
        })
    }

    companion object {
        private val client = OkHttpClient()
        private val gson = Gson()
        private val main = Handler(Looper.getMainLooper())
    }
}
