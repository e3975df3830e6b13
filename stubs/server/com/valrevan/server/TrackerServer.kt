/*
 * Stand-in for the tracker platform server (the server that commands the devices), for the tests
 * and the start command. It is not that server: an HTTP server on a loopback port (MockWebServer
 * with a Dispatcher) answering the paths of network/INetworkService.kt, network/java/PosUrl.java,
 * ConstantUrl's URL_* and the OkGo upload with BaseResponse envelopes {code, ret, msg, data, total}
 * (code 1 and ret 1 on success; ret 0, a negative code and msg on failure). State lives in memory,
 * seeded from tracker-data.json next to this file (its dates move so that "dataDate" is today, UTC).
 * Billing stand-in: no endpoint marks an order paid; only test code may, through markPaid.
 */
package com.valrevan.server

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.util.UUID

typealias Obj = MutableMap<String, Any?>

class ApiError(val code: Int, msg: String) : RuntimeException(msg)

/** A list page: data plus the row count before paging, and extra top-level envelope fields. */
class Reply(val data: Any?, val total: Int, val extra: Map<String, Any?> = emptyMap())

fun fail(msg: String, code: Int = -1): Nothing = throw ApiError(code, msg)

class Req(val path: String, val params: Map<String, Any?>, val files: Map<String, Pair<String, ByteArray>>, val token: String?) {
    var user: Obj = obj()
    fun v(vararg k: String) = k.firstNotNullOfOrNull { key -> params[key]?.takeIf { text(it)!!.isNotBlank() } }
    fun s(vararg k: String) = text(v(*k))
    fun i(vararg k: String) = s(*k)?.toDoubleOrNull()?.toInt()
    fun b(vararg k: String) = s(*k)?.let { it == "true" || it == "1" }
    fun need(vararg k: String) = s(*k) ?: fail("${k[0]}不能为空")

    /** Ids given as a JSON list or as a comma-separated string (",12,15"). */
    fun ids(vararg k: String): List<String> = when (val x = v(*k)) {
        null -> emptyList()
        is List<*> -> x.map { text(it)!! }
        else -> text(x)!!.split(',').map { it.trim() }.filter { it.isNotEmpty() }
    }
}

/** [dataFile] defaults to the seed next to this file, relative to the project root (the tests' working directory). */
class TrackerServer(dataFile: File = File(DATA)) {
    private val web = MockWebServer()
    internal val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

    /** The whole state: the data file's collections, changed by the requests. */
    val db: Obj = gson.fromJson(dataFile.readText(), OBJ)

    /** SMS codes "sent" by sendSmsMsg/verifyPhoneNumber, by phone number. */
    val smsCodes = mutableMapOf<String, String>()
    internal val tokens = mutableMapOf<String, String>()
    private val kicked = mutableSetOf<String>()
    internal val files = mutableMapOf<String, ByteArray>()
    private var seq = 10000
    var baseUrl = ""
        private set
    private val routes = routes()

    init {
        val days = ((now() / DAY) - time(db["dataDate"])!! / DAY).toInt()
        shift(db, days)
    }

    /** Starts on a free loopback port; returns the base URL the app takes ("http://localhost:<port>/client/"). */
    fun start(): String {
        web.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        })
        web.start(InetAddress.getLoopbackAddress(), 0)
        baseUrl = web.url("/client/").toString()
        return baseUrl
    }

    fun shutdown() = web.shutdown()

    fun list(name: String): MutableList<Obj> {
        @Suppress("UNCHECKED_CAST")
        return db.getOrPut(name) { mutableListOf<Obj>() } as MutableList<Obj>
    }

    fun find(name: String, key: String, value: String?): Obj? = list(name).firstOrNull { text(it[key]) == value }

    fun device(idOrImei: String) = list("devices").first { it["deviceId"] == idOrImei || it["imei"] == idOrImei }

    /** Test code only: the order is paid and its package takes effect (no app call reaches this). */
    @Synchronized
    fun markPaid(tradeNo: String) {
        val order = find("orders", "busTradeNo", tradeNo) ?: fail("订单不存在")
        order["orderStatus"] = "1"
        order["payTime"] = fmt(now())
        val pack = find("packages", "packId", text(order["packId"]))!!
        val target = if (pack["target"] == "account") find("accounts", "userId", text(order["owner"]))!!
        else device(text(order["equipmentNumber"])!!)
        (pack["set"] as? Map<*, *>)?.forEach { (k, v) -> target[k.toString()] = v }
        (pack["add"] as? Map<*, *>)?.forEach { (k, v) -> target[k.toString()] = num(target[k.toString()]) + num(v) }
        pack["days"]?.let {
            val from = maxOf(now(), time(target["expireTime"]) ?: 0L)
            target["expireTime"] = fmt(from + num(it).toLong() * DAY)
            order["packExpTime"] = target["expireTime"]
            if (target["deviceId"] != null && text(target["activeTime"]).isNullOrEmpty()) target["activeTime"] = fmt(now())
        }
    }

    /** A fresh login of the seeded (or given) account, as login.do would give; earlier tokens get -1004. */
    @Synchronized
    fun token(userId: String = "1001"): String {
        tokens.entries.removeIf { it.value == userId && kicked.add(it.key) }
        return UUID.randomUUID().toString().also { tokens[it] = userId }
    }

    internal fun nextId() = (++seq).toString()

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        val path = url.encodedPath().removePrefix("/").removePrefix("client/")
        val handler = routes[path] ?: routes[path.substringBefore('/') + "/*"]
            ?: return MockResponse().setResponseCode(404)
        return try {
            synchronized(this) {
                val req = parse(request, url, path)
                if (path !in OPEN && !path.startsWith("files/")) req.user = userOf(req.token)
                reply(handler(req))
            }
        } catch (e: ApiError) {
            json(obj("code" to e.code, "ret" to 0, "msg" to e.message))
        } catch (e: RuntimeException) {
            e.printStackTrace()
            MockResponse().setResponseCode(500)
        }
    }

    private fun userOf(token: String?): Obj {
        tokens[token]?.let { id -> find("accounts", "userId", id)?.let { return it } }
        if (token in kicked) fail("您的账号已在其他设备登录", -1004)
        fail("登录已失效，请重新登录", -1002)
    }

    private fun reply(v: Any?): MockResponse = when (v) {
        is MockResponse -> v
        is Reply -> json(obj("code" to 1, "ret" to 1, "msg" to "操作成功", "data" to v.data, "total" to v.total) + v.extra)
        else -> json(obj("code" to 1, "ret" to 1, "msg" to "操作成功", "data" to v, "total" to ((v as? List<*>)?.size ?: 0)))
    }

    internal fun json(o: Any?): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(gson.toJson(o))

    internal fun bytes(b: ByteArray?, type: String): MockResponse = if (b == null) MockResponse().setResponseCode(404)
    else MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(b))

    /** Query parameters, then the body: a JSON object, url-encoded form fields or multipart parts. */
    private fun parse(r: RecordedRequest, url: HttpUrl, path: String): Req {
        val p = linkedMapOf<String, Any?>()
        val f = mutableMapOf<String, Pair<String, ByteArray>>()
        url.queryParameterNames().forEach { p[it] = url.queryParameter(it) }
        val type = r.getHeader("Content-Type") ?: ""
        val raw = r.body.readByteArray()
        val body = String(raw, Charsets.UTF_8).trim()
        when {
            type.contains("multipart") -> {
                val iso = String(raw, Charsets.ISO_8859_1)
                iso.split("--" + type.substringAfter("boundary=").trim('"')).forEach { part ->
                    val head = part.substringBefore("\r\n\r\n", "")
                    val name = Regex("(?<!file)name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
                    val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                    val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                    if (file != null) f[name] = file to content else p[name] = String(content, Charsets.UTF_8)
                }
            }
            body.startsWith("{") -> p.putAll(gson.fromJson<Obj>(body, OBJ))
            body.contains("=") -> body.split('&').forEach {
                p[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
        }
        return Req(path, p, f, r.getHeader("token"))
    }

    private fun shift(v: Any?, days: Int): Any? {
        @Suppress("UNCHECKED_CAST")
        when (v) {
            is MutableMap<*, *> -> (v as Obj).replaceAll { _, x -> shift(x, days) }
            is MutableList<*> -> (v as MutableList<Any?>).replaceAll { shift(it, days) }
            is String -> if (DATE.matches(v)) return fmt(time(v)!! + days * DAY, PATTERNS.first { it.length == v.length })
        }
        return v
    }

    companion object {
        const val DATA = "stubs/server/com/valrevan/server/tracker-data.json"
        internal val OBJ = object : TypeToken<Obj>() {}.type
        private val DATE = Regex("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}(:\\d{2})?)?")

        /** Paths answered without a token (the app sends none there). */
        private val OPEN = setOf(
            "toClient/user/login.do", "toClient/user/register.do", "toClient/user/forgetPwd.do",
            "toClient/user/sendSmsMsg.do", "toClient/jointLogin/getWxLoginInfo.do",
            "toClient/jointLogin/verifyPhoneNumber.do", "toClient/jointLogin/bindPhoneNumber.do",
            "toClient/geo/getCacheAddress.do", "toClient/geo/saveAddress.do", "toClient/area/getAreaBoundary.do",
            "static/pet/index.html", "image/getImage.do"
        )
    }
}
