package com.valrevan.gps.util

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ExceptionUtils {
    /**
     * Message to show for a failed request; a server refusal (NetworkException) keeps its msg.
     */
    fun resolveException(e: Throwable): String = when (e) {
        is SocketTimeoutException -> "网络连接超时"
        is ConnectException, is UnknownHostException -> "网络连接失败"
        is HttpException -> "服务器异常(${e.code()})"
        is JsonParseException, is JSONException -> "数据解析错误"
        else -> e.message ?: e.toString()
    }
}
