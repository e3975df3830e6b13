/*
 * Reads each HTTP 200 response body as a BaseResponse without consuming it, and reacts to certain
 * server codes. Code -4999 shows the update dialog at most once per interceptor instance. Codes
 * -1004 and -1002 clear stored account data and open LoginActivity in a fresh task. The response
 * from the chain is returned as is. Exceptions raised while parsing or handling are only printed.
 */
package com.valrevan.gps.network.interceptor

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.valrevan.gps.MyApplication
import com.valrevan.gps.module.login.LoginActivity
import com.valrevan.gps.network.base.BaseResponse
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.nio.charset.Charset

/**
 * @Description: 响应拦截器
 */
class CommonResponseInterceptor : Interceptor {

    private var showOnce = true

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val record = System.currentTimeMillis()
        val request: Request = chain.request()
        val response: Response = chain.proceed(request)
        if (response.code() == 200) {
            val responseBody = response.body()
            if (responseBody != null) {
                try {
                    val res = GsonUtils.fromJson(getResponseBody(responseBody), BaseResponse::class.java)
                    Logger.d(
                        "BaseNetworkApi",
                        "url=" + request.url()
                            .toString() + ", requestTime=" + (System.currentTimeMillis() - record) + "ms, code=" + res.code
                    )

                    if (res.code == -4999) {// 有新版本出现
                        // The synchronized block reads the flag and sets it to false in one step,
                        // so even concurrent -4999 responses get a single true and show a single
                        // dialog.
                        if (synchronized(this) { showOnce.also { showOnce = false } }) {
                            ActivityManager.showUpdateDialog()
                        }
                    } else if (res.code == -1004 || res.code == -1002) {// 被踢
                        XKeyValue.clearAccountMMKV()
                        // Skipped when LoginActivity is already on top, so several rejected
                        // responses arriving together do not stack login screens.
                        if (ActivityUtils.getTopActivity() !is LoginActivity) {
                            val intent = Intent(MyApplication.instance, LoginActivity::class.java)
                            // The extra is true for -1004 and false for -1002.
                            intent.putExtra("parameter_key3", res.code == -1004)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            MyApplication.instance.startActivity(intent)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return response
    }

    @Throws(IOException::class)
    fun getResponseBody(responseBody: ResponseBody): String {
        val source = responseBody.source()
        // Requesting Long.MAX_VALUE buffers the whole body. Reading from a clone of that buffer
        // leaves the original bytes in place for whoever consumes the response later.
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer.clone()
        val charset = Charset.forName("UTF-8")
        return buffer.readString(charset)
    }

}
