/*
 * Adds headers to every outgoing OkHttp request before it continues down the chain. A token header
 * is added for any URL that does not contain one of the listed login, SMS, registration, password
 * or joint-login paths. The clientType and appType headers are added to every request. The token
 * comes from GlobalValue, which reads it from XKeyValue on each access.
 */
package com.valrevan.gps.network.interceptor

import android.text.TextUtils
import com.apkfuns.logutils.LogUtils
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.CommonUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * @Description: 请求拦截器，为非登录类请求附加 token，并添加公共Header
 */
class CommonRequestInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val builder = originRequest.newBuilder()
        val url = originRequest.url().toString()
        // Matching is a substring test on the full URL string, so a listed path exempts the
        // request wherever it appears in the URL, query string included.
        if (!(url.contains("user/login.do") || url.contains("user/sendSmsMsg.do")
                    || url.contains("user/register.do") || url.contains("user/forgetPwd.do")
                    || url.contains("jointLogin/getWxLoginInfo.do") || url.contains("jointLogin/verifyPhoneNumber.do")
                    || url.contains("jointLogin/bindPhoneNumber.do"))) {
            if (TextUtils.isEmpty(GlobalValue.token)) {
                LogUtils.d("token为空...")
                chain.call().cancel()
            }
            builder.addHeader("token", GlobalValue.token)
        }
        builder.addHeader("clientType", "android")
        val type = CommonUtils.getAppType()
        builder.addHeader("appType", type)
        return chain.proceed(builder.build())
    }
}
