package com.valrevan.gps.start

import android.os.Handler
import android.os.Looper
import com.valrevan.gps.network.java.PosClient
import com.valrevan.gps.network.java.PosUrl
import retrofit2.Retrofit
import java.lang.reflect.Proxy

/**
 * On a device Retrofit hands PosClient's enqueue callbacks to the main thread; on the JVM it calls
 * them on OkHttp's threads. This rebuilds PosClient's service (set by NetworkApi.setBaseUrl) with
 * the main looper as callback executor, as on a device.
 */
fun posClientOnMain() {
    val handler = Proxy.getInvocationHandler(PosClient.getPosUrl())
    val retrofit = handler.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(handler) as Retrofit
    val main = Handler(Looper.getMainLooper())
    val service = retrofit.newBuilder().callbackExecutor { main.post(it) }.build().create(PosUrl::class.java)
    PosClient::class.java.getDeclaredField("mPosUrl").apply { isAccessible = true }.set(null, service)
}
