/*
 * The path -> handler table of the stand-in tracker server (see TrackerServer.kt). A handler returns
 * the envelope's data (a Reply for a page, a MockResponse for a raw answer) or throws ApiError.
 * Request keys the app's present code does not fix are read under their likely names (aliases).
 */
package com.valrevan.server

import okhttp3.mockwebserver.MockResponse
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64
import java.util.Locale
import kotlin.random.Random

private val START = arrayOf("startTime", "start", "beginTime", "startDate", "startUtc", "begin")
private val END = arrayOf("endTime", "end", "endDate", "endUtc")
private val VOICE_IDS = arrayOf("voiceIds", "voiceId", "ids", "id")
private const val OK = "操作成功"

/** The request's time range; a date-only end covers its whole day. */
fun Req.range(): LongRange {
    val end = v(*END)
    return (time(v(*START)) ?: 0L)..(time(end)?.let { if (text(end)!!.length <= 10) it + DAY - 1 else it } ?: Long.MAX_VALUE)
}

fun <T> page(items: List<T>, r: Req, extra: Map<String, Any?> = emptyMap()): Reply {
    val size = r.i("rowCount", "pageSize", "size") ?: 20
    val index = r.i("pageNO", "pageNo", "pageIndex", "page") ?: 1
    return Reply(items.drop(maxOf(index - 1, 0) * size).take(size), items.size, extra)
}

private fun copy(o: Obj): Obj = LinkedHashMap(o)
private fun fill(o: Obj, r: Req, vararg keys: String) = keys.forEach { k -> r.v(k)?.let { o[k] = it } }

private fun TrackerServer.mine(u: Obj) = list("devices").filter { it["owner"] == u["userId"] }
private fun TrackerServer.friends(u: Obj) = mine(u).filter { it.i("sceneType") == 1 && it.i("listType") == 1 }
private fun TrackerServer.dev(r: Req): Obj {
    val id = r.s("carId", "deviceId", "imei")
    return mine(r.user).firstOrNull { it["deviceId"] == id || it["imei"] == id } ?: fail("设备不存在", -20002)
}

private fun TrackerServer.track(id: String?): List<Pt> =
    ((db["tracks"] as Obj)[id] as? List<*>)?.map { Pt(it as List<*>) }?.sortedBy { it.t } ?: emptyList()

private fun TrackerServer.pts(d: Obj, r: Req) = r.range().let { range -> track(d.s("deviceId")).filter { it.t in range } }

private fun TrackerServer.addr(p: Pt): String? {
    (db["addresses"] as? Map<*, *>)?.get(key(p.lat, p.lon))?.let { return text(it) }
    return list("places").map { it to dist(p, Pt(listOf(0, it["lat"], it["lon"]))) }
        .filter { it.second < 5000 }.minByOrNull { it.second }?.first?.s("address")
}

private fun key(lat: Double, lon: Double) = String.format(Locale.US, "%.4f,%.4f", lat, lon)

private fun TrackerServer.speedLimit(d: Obj) =
    (d["alarmSwitches"] as? List<*>)?.map { it as Obj }?.firstOrNull { it.i("type") == 1 }?.s("value")?.toDoubleOrNull()
        ?: num(d["speedLimit"]).takeIf { it > 0 } ?: 60.0

/** DeviceStatus of a device: its last position up to now, online state and mileage. */
private fun TrackerServer.status(d: Obj): Obj {
    val all = track(d.s("deviceId"))
    val t = now()
    val on = d.i("online") == 1
    val p = all.lastOrNull { it.t <= t } ?: all.firstOrNull()
    val o = obj(
        "carId" to d["deviceId"], "machineType" to d["machineType"], "online" to (if (on) 1 else 0),
        "defenceStatus" to d["defenceStatus"], "remoteOfflineState" to d["remoteOfflineState"],
        "todayMileages" to round1(meters(all.filter { it.t in t / DAY * DAY..t })),
        "totalMileages" to round1(num(d["baseMileage"]) + meters(all)),
        "carMotionStatus" to if (!on) 4 else if (p == null) 3 else if (p.speed > 0) 1 else 2
    )
    if (p == null) return o
    val before = all.filter { it.t <= p.t }
    o.putAll(p.pos())
    o.putAll(obj(
        "speed" to (if (on) p.speed else 0), "accStatus" to p.acc, "accTime" to before.takeLastWhile { it.acc == p.acc }.first().t,
        "heartTime" to (if (on) t else p.t), "pointTime" to p.t, "pointType" to p.type, "exData" to p.ex,
        "staticTime" to (before.takeLastWhile { it.speed == 0 }.firstOrNull()?.t ?: p.t)
    ))
    return o
}

// a vehicle is listed as neither the own phone (listType 0) nor a friend (1)
private fun TrackerServer.view(d: Obj) = copy(d).apply { put("carStatusVo", status(d)); if (d.i("sceneType") != 1) put("listType", 2) }

private fun TrackerServer.mileages(d: Obj): Obj {
    val all = track(d.s("deviceId"))
    val today = now() / DAY * DAY
    return obj(
        "todayMileages" to round1(meters(all.filter { it.t >= today })), "totalMileages" to round1(num(d["baseMileage"]) + meters(all)),
        "mileage" to (6 downTo 0).map { k -> meters(all.filter { it.t in today - k * DAY until today - (k - 1) * DAY }).toInt() }
    )
}

private fun userView(a: Obj) = obj(*listOf("userId", "carId", "name", "imei", "linkPhone", "imageURL", "userType",
    "isAlwaysSelectSelf", "nickName", "email", "wxNickName").map { it to a[it] }.toTypedArray())

private fun TrackerServer.login(a: Obj) = userView(a).apply { put("token", token(a.s("userId")!!)) }

private fun TrackerServer.account(phone: String) = list("accounts").firstOrNull { it["name"] == phone || it["linkPhone"] == phone }

private fun TrackerServer.sendSms(phone: String): String {
    smsCodes[phone] = (100000 + Random.nextInt(900000)).toString()
    println("[tracker-server] SMS to $phone: ${smsCodes[phone]}")
    return "验证码已发送"
}

private fun TrackerServer.checkSms(r: Req, phone: String) {
    if (smsCodes[phone] == null || smsCodes[phone] != r.s("code", "captcha", "smsCode", "verifyCode")) fail("验证码错误", -10015)
    smsCodes.remove(phone)
}

private fun hist(p: Pt) = obj(
    "pointDt" to fmt(p.t), "exData" to p.ex,
    "latLng" to obj("lat" to p.lat, "lon" to p.lon, "latSource" to p.lat, "lonSource" to p.lon)
)

private fun TrackerServer.stopRow(s: Seg) = obj(
    "startTime" to fmt(s.start), "endTime" to fmt(s.end), "stopTime" to s.secs.toString(), "address" to addr(s.p.first())
).apply { putAll(s.p.first().pos()) }

private fun TrackerServer.tripRow(d: Obj, s: Seg) = obj(
    "carId" to d["deviceId"], "startTime" to fmt(s.start), "endTime" to fmt(s.end), "startAddress" to addr(s.p.first()),
    "endAddress" to addr(s.p.last()), "mileage" to Math.round(s.meters), "averageSpeed" to s.kmh,
    "maxSpeed" to s.p.maxOf { it.speed }, "stopTime" to s.secs.toString()
).apply { putAll(s.p.first().pos("start", "C")); putAll(s.p.last().pos("end", "C")); putAll(s.p.first().pos()) }

/** PersonalCarStatistics of a stretch of positions (meters, seconds). */
private fun overview(ps: List<Pt>): Obj {
    val ss = segs(ps)
    val moves = ss.filter { it.moving }
    val m = moves.sumOf { it.meters }
    val sec = moves.sumOf { it.secs }
    val stops = ss.filter { !it.moving && it.secs > 0 }
    return obj(
        "mileage" to round1(m), "driveMeter" to round1(m), "driveCount" to moves.size, "driveSecond" to sec,
        "averageSpeed" to avgSpeed(moves.flatMap { it.p }),
        "stopCount" to stops.size.toString(), "stopDuration" to stops.sumOf { it.secs }
    )
}

private fun TrackerServer.stops(d: Obj, r: Req): List<Seg> {
    val acc = r.i("accStatus") ?: 0
    val min = (r.i("stopInterval") ?: 0) * 60L
    return segs(pts(d, r)).filter { !it.moving && it.secs > 0 && it.secs >= min && (acc == 0 || (it.p.first().acc == 1) == (acc == 1)) }
}

private fun TrackerServer.alarms(r: Req): List<Obj> {
    val cars = mine(r.user).associateBy { it["deviceId"] }
    val car = r.s("carId", "deviceId")
    val range = r.range()
    val types = r.ids("alarmTypeArray", "types", "alarmTypes").map { num(it).toInt() }.filter { it != 0 }
    val q = r.s("searchValue")
    return list("alarms").filter { a ->
        val d = cars[a["carId"]]
        d != null && (car == null || a["carId"] == car) && time(a["alarmTime"])!! in range &&
            (types.isEmpty() || a.i("alarmType") in types) && (q == null || d.s("machineName")!!.contains(q) || d.s("imei")!!.contains(q))
    }.sortedByDescending { it.s("alarmTime") }
}

private fun TrackerServer.alarmView(a: Obj, c: String = "C") = obj(
    "alarmId" to a["alarmId"], "carId" to a["carId"], "alarmTime" to a["alarmTime"], "alarmType" to a["alarmType"],
    "isNew" to (a["read"] != true), "machineName" to find("devices", "deviceId", a.s("carId"))?.get("machineName"),
    "remark" to a["remark"], "speed" to (if (c == "C") a["speed"] else a.s("speed")),
    "address" to addr(Pt(listOf(0, a["lat"], a["lon"])))
).apply { putAll(Pt(listOf(0, a["lat"], a["lon"])).pos("", c)) }

@Suppress("UNCHECKED_CAST")
private fun TrackerServer.switches(d: Obj) =
    d.getOrPut("alarmSwitches") { list("alarmSwitchDefaults").mapTo(mutableListOf()) { copy(it) } } as MutableList<Obj>

@Suppress("UNCHECKED_CAST")
private fun TrackerServer.pushTypes(u: Obj) = u.getOrPut("alarmPush") {
    listOf(1, 2, 3, 4, 5, 7, 10).mapTo(mutableListOf()) { obj("type" to it, "isOpen" to true, "ring" to 1, "disturb" to false) }
} as MutableList<Obj>

@Suppress("UNCHECKED_CAST")
private fun TrackerServer.command(r: Req, d: Obj, name: String): Obj {
    if (d.i("online") != 1) fail("设备离线，指令发送失败", -20010)
    val p = track(d.s("deviceId")).lastOrNull()
    val answer = ((db["replies"] as? Map<String, Any?>)?.entries?.firstOrNull { name.startsWith(it.key) }?.value?.toString() ?: "OK")
        .replace("{imei}", d.s("imei")!!).replace("{lat}", "${p?.lat}").replace("{lon}", "${p?.lon}")
    val c = obj(
        "serNO" to nextId(), "carId" to d["deviceId"], "orderName" to name, "paramKv" to r.s("paramKv"),
        "controlType" to (r.i("controlType") ?: 1), "sendType" to 0, "sendTime" to fmt(now()), "respTime" to fmt(now()),
        "response" to answer, "state" to 3
    )
    list("commands").add(c)
    list("effects").filter { name.startsWith(it.s("prefix")!!) }.forEach { e -> (e["set"] as Map<String, Any?>).forEach { (k, v) -> d[k] = v } }
    return obj("serNO" to c["serNO"])
}

private fun TrackerServer.kv(s: String?): Map<String, String?> =
    runCatching { gson.fromJson<Obj>(s, TrackerServer.OBJ).mapValues { text(it.value) } }.getOrNull() ?: emptyMap()

private fun TrackerServer.voices(r: Req, deleted: Boolean): List<Obj> {
    val cars = mine(r.user).map { it["deviceId"] }
    val car = r.s("carId", "deviceId", "imei")
    val range = r.range()
    return list("voices").filter {
        it["carId"] in cars && (it["deleted"] == true) == deleted && (car == null || it["carId"] == car || it["imei"] == car) &&
            time(it["recTime"])!! in range
    }.sortedBy { it.s("recTime") }.map { v ->
        copy(v).apply {
            put("url", baseUrl + "files/voice-" + v.s("voiceId") + ".wav")
            put("dayTime", v.s("recTime")!!.take(10))
            time(v["deletedTime"])?.let { put("deleteDay", maxOf(0L, 7 - (now() - it) / DAY)) }
        }
    }
}

private fun TrackerServer.myVoices(r: Req) = r.ids(*VOICE_IDS).let { ids ->
    val cars = mine(r.user).map { it["deviceId"] }
    list("voices").filter { it["carId"] in cars && it.s("voiceId") in ids }
}

/** One second of 8 kHz silence: what a recording's url plays here. */
private fun wav(): ByteArray {
    val n = 8000
    return ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + n)
        .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
        .put("data".toByteArray()).putInt(n).put(ByteArray(n) { -128 }).array()
}

private fun TrackerServer.store(r: Req): String? = r.files.values.firstOrNull()?.let { (name, content) ->
    val id = "up" + nextId() + "." + name.substringAfterLast('.', "bin")
    files[id] = content
    baseUrl + "files/" + id
}

private fun TrackerServer.fences(u: Obj) = list("fences").filter { it["owner"] == u["userId"] }
private fun TrackerServer.fence(r: Req, id: String?) = fences(r.user).firstOrNull { it.s("carFenceId") == id } ?: fail("围栏不存在")

@Suppress("UNCHECKED_CAST")
private fun carIds(f: Obj) = f.getOrPut("carIds") { mutableListOf<Any?>() } as MutableList<Any?>

private fun editFence(f: Obj, r: Req) {
    fill(f, r, "name", "type", "radius", "points", "inSwitch", "outSwitch", "fenceType", "pushSubFlag", "adcode", "areaName", "mapType")
    if (f.s("name").isNullOrBlank()) fail("围栏名称不能为空")
    val n = f.s("points")?.split(';')?.count { it.contains(',') } ?: 0
    when (f.i("type")) {
        0 -> if (n < 1 || f.i("radius") <= 0) fail("请设置圆形围栏的中心和半径")
        1 -> if (n < 3) fail("多边形围栏至少需要3个点")
        2 -> if (f.s("adcode") == null) fail("请选择行政区域")
    }
    f["sourcePoints"] = f["points"]
}

private fun TrackerServer.orders(u: Obj) = list("orders").filter { it["owner"] == u["userId"] }.onEach {
    // an unpaid order is cancelled after its 15 minutes
    if (it["orderStatus"] == "2" && now() - time(it["orderCreateTime"])!! > 15 * 60_000) it["orderStatus"] = "3"
}

private fun TrackerServer.notices(u: Obj) = list("friendMsgs").filter { it["owner"] == u["userId"] }

private fun newer(latest: String, cur: String): Boolean {
    val a = latest.split('.').map { it.toIntOrNull() ?: 0 }
    val b = cur.split('.').map { it.toIntOrNull() ?: 0 }
    return (0 until maxOf(a.size, b.size)).map { a.getOrElse(it) { 0 } - b.getOrElse(it) { 0 } }.firstOrNull { it != 0 }?.let { it > 0 } ?: false
}

internal fun TrackerServer.routes(): Map<String, (Req) -> Any?> {
    val m = HashMap<String, (Req) -> Any?>()
    fun on(vararg paths: String, h: (Req) -> Any?) = paths.forEach { m[it] = h }

    // ---- account
    on("toClient/user/login.do") { r ->
        val name = r.s("userName", "account", "name", "phone", "linkPhone") ?: fail("账号不能为空", -10001)
        val a = account(name)
        if (a == null || a["password"] == null || a["password"] != r.s("password", "psw", "pwd")) fail("账户或密码错误", -10003)
        login(a)
    }
    on("toClient/user/sendSmsMsg.do") { r -> sendSms(r.need("phone", "phoneNumber", "linkPhone", "mobile")) }
    on("toClient/jointLogin/verifyPhoneNumber.do") { r ->
        val phone = r.need("phoneNumber", "phone")
        sendSms(phone)
        obj("registered" to (account(phone) != null))
    }
    on("toClient/user/register.do") { r ->
        val phone = r.need("phone", "userName", "linkPhone", "mobile")
        val psw = r.need("password", "psw", "pwd")
        if (account(phone) != null) fail("该用户名已经存在", -10005)
        checkSms(r, phone)
        val a = obj("userId" to nextId(), "name" to phone, "linkPhone" to phone, "nickName" to phone, "password" to psw,
            "userType" to 1, "newUserFlag" to "1", "surplusNumber" to 0)
        list("accounts").add(a)
        login(a)
    }
    on("toClient/user/forgetPwd.do") { r ->
        val phone = r.need("phone", "userName", "linkPhone", "mobile")
        val a = account(phone) ?: fail("账号不存在", -10003)
        checkSms(r, phone)
        a["password"] = r.need("password", "newPassword", "psw", "pwd")
        userView(a)
    }
    on("toClient/user/updatePsw.do") { r ->
        if (r.user["password"] != r.need("oldPassword", "oldPsw", "oldPwd")) fail("旧密码错误", -10012)
        r.user["password"] = r.need("newPassword", "newPsw", "newPwd", "password")
        OK
    }
    on("toClient/jointLogin/setPassword.do") { r -> r.user["password"] = r.need("password", "psw"); obj() }
    on("toClient/jointLogin/getWxLoginInfo.do") { r ->
        val union = "union-" + r.need("code")
        val a = find("accounts", "unionid", union)
        obj("boundPhoneNumberFlag" to if (a != null) "1" else "0", "token" to a?.let { token(it.s("userId")!!) }, "unionid" to union)
    }
    on("toClient/jointLogin/bindPhoneNumber.do") { r ->
        val phone = r.need("phone", "phoneNumber")
        checkSms(r, phone)
        val a = account(phone) ?: obj("userId" to nextId(), "name" to phone, "linkPhone" to phone, "nickName" to phone,
            "userType" to 1, "newUserFlag" to "1").also { list("accounts").add(it) }
        a["unionid"] = r.need("unionid")
        obj("token" to token(a.s("userId")!!), "setPassword" to (a["password"] != null))
    }
    on("toClient/jointLogin/bindWeChatAccount.do") { r ->
        r.user["unionid"] = "union-" + r.need("code")
        r.user["wxNickName"] = "微信用户"
        obj("boundPhoneNumberFlag" to "1", "unionid" to r.user["unionid"])
    }
    on("toClient/jointLogin/unbundExternalAccount.do") { r -> r.user.remove("unionid"); r.user.remove("wxNickName"); obj() }
    on("toClient/userCarBound/relateUser.do") { r ->
        val phone = r.need("phone", "linkPhone")
        checkSms(r, phone)
        r.user["linkPhone"] = phone
        mine(r.user).forEach { it["toClientUserName"] = phone }
        obj("userName" to phone, "password" to "")
    }
    on("toClient/user/getUserInfo.do") { r -> userView(r.user) }
    on("toClient/user/updateUserInfo.do") { r ->
        fill(r.user, r, "nickName", "email")
        store(r)?.let { r.user["imageURL"] = it.substringAfterLast('/') }
        OK
    }
    on("toClient/user/getNewUserFlag.do") { r -> obj("newUserFlag" to (r.user.s("newUserFlag") ?: "0")) }
    on("toClient/user/updateUserFlag.do") { r -> r.user["newUserFlag"] = "0"; obj() }
    on("toClient/user/logout.do") { r ->
        checkSms(r, r.user.s("linkPhone")!!)
        list("accounts").remove(r.user)
        tokens.values.removeIf { it == r.user["userId"] }
        mine(r.user).forEach { it["owner"] = null }
        obj()
    }
    on("toClient/user/exitClearInfo.do") { r -> tokens.remove(r.token); OK }
    on("toClient/user/getParentUserInfo.do") { list("providers") }
    on("toClient/userManage/updateLastLoginTime.do") { r -> r.user["lastLoginTime"] = fmt(now()); OK }
    on("toClient/car/testErrorCode.do", "toClient/function/getAvailableFunc.do", "activity/common/startActivity",
        "common/uploadBuriedPoint", "phone/statistics/routeSta.do") { obj() }
    on("activity/common/noLongerPopup") { r -> r.user["noPopup"] = r.s("popupId"); obj() }
    on("activity/common/getMenuButtonIcon", "activity/common/getListLabel") { emptyList<Any>() }
    on("activity/common/getActivityPopup") { db["popup"] }
    on("common/needUpdateVersion") { r ->
        val latest = db.s("latestVersion") ?: ""
        obj("needUpdateFlag" to if (latest.isNotEmpty() && newer(latest, r.s("version") ?: "")) "1" else "0", "newVersion" to latest)
    }
    on("toClient/message/appPushBound.do") { r -> r.user["pushClientId"] = r.s("registrationId", "clientId", "regId"); OK }
    on("toClient/message/appPushUnBound.do") { r -> r.user.remove("pushClientId"); OK }

    // ---- devices and map
    on("device/monitor/getAll.do") { r -> mine(r.user).map { view(it) } }
    on("device/monitor/getAllCarStatus.do") { r -> mine(r.user).map { status(it) } }
    on("toClient/car/getCarStatusList.do") { r -> mine(r.user).map { status(it) }.let { obj("list" to it, "total" to it.size) } }
    on("device/monitor/getOne.do") { r -> view(dev(r)) }
    on("device/monitor/getMileage.do", "toClient/position/getMileageDetailByWeek.do") { r -> mileages(dev(r)) }
    on("toClient/car/updateCarInfo.do") { r ->
        val d = dev(r)
        if (r.params.containsKey("machineName") && r.s("machineName") == null) fail("设备名称不能为空")
        fill(d, r, "machineName", "carNO", "simNO", "iccid", "iconType", "imageURL", "nickName")
        r.v("mileage", "totalMileage")?.let { d["baseMileage"] = num(it) * 1000 - meters(track(d.s("deviceId"))) } // km as typed
        OK
    }
    on("toClient/userCarBound/boundCar.do") { r ->
        val d = find("devices", "imei", r.need("imei")) ?: fail("设备不存在", -20002)
        if (d["owner"] != null) fail("该设备已经存在,请联系您原来的经销商做异动", -20008)
        d["owner"] = r.user["userId"]
        fill(d, r, "machineName")
        "绑定成功"
    }
    on("toClient/userCarBound/unboundCar.do") { r ->
        val phone = r.need("linkPhone", "phone")
        if (phone != r.user["linkPhone"]) fail("手机号与账号不符")
        checkSms(r, phone)
        dev(r)["owner"] = null
        "解绑成功"
    }
    on("phone/position/getPhoneAvailableFunc.do") { r ->
        val u = r.user
        val related = friends(u).filter { it.i("initiator") == 0 }
        obj("surplusNumber" to u.i("surplusNumber"), "relateFriends" to if ((time(u["expireTime"]) ?: 0L) > now()) 2 else 3,
            "totalRelatedCount" to related.size + u.i("surplusNumber"), "relatedCount" to related.size,
            "enableFriendCount" to related.count { it.i("isInvalidity") != 1 }, "phoneImei" to (u.s("imei") ?: ""))
    }
    on("phone/position/uploadPosition.do") { r ->
        @Suppress("UNCHECKED_CAST")
        val rows = (db["tracks"] as Obj).getOrPut(r.user.s("carId")!!) { mutableListOf<Any?>() } as MutableList<Any?>
        rows.add(listOf(fmt(time(r.v("pointDt", "time")) ?: now()), num(r.v("lat")), num(r.v("lon")), num(r.v("speed")), 0, ""))
        obj()
    }

    // ---- commands
    on("toClient/instruction/sendInstruction.do") { r -> command(r, dev(r), r.need("paramName", "orderValue")) }
    on("toClient/instruction/pollInstructionResult.do") { r ->
        find("commands", "serNO", r.s("serNO"))?.let { obj("state" to it["state"], "response" to it["response"]) }
            ?: obj("state" to 4, "response" to "指令不存在")
    }
    on("toClient/instruction/getLastInstruction.do") { r ->
        val d = dev(r)
        val q = r.need("orderValue")
        val prefixes = runCatching { (gson.fromJson(q, Any::class.java) as List<*>).map { text(it)!! } }.getOrElse { listOf(q) }
        val hits = list("commands").filter { c ->
            c["carId"] == d["deviceId"] && c.i("state") == 3 && prefixes.any { c.s("orderName")!!.startsWith(it) }
        }
        if (hits.isEmpty()) null
        else obj("searchValue" to q, "orderValue" to hits.last()["orderName"], "paramKv" to hits.fold(obj()) { acc, c -> acc.apply { putAll(kv(c.s("paramKv"))) } })
    }
    on("toClient/instruction/getInstructionList.do") { r ->
        val d = dev(r)
        val range = r.range()
        val states = r.ids("stateList")
        val types = r.ids("orderTypeList")
        page(list("commands").filter {
            it["carId"] == d["deviceId"] && time(it["sendTime"])!! in range && (r.s("sendType") == null || it.s("sendType") == r.s("sendType")) &&
                (states.isEmpty() || it.s("state") in states) && (types.isEmpty() || it.s("controlType") in types)
        }.reversed(), r)
    }
    on("toClient/instruction/getCarOnlineState.do", "toClient/instruction/getPoilStatus.do") { r ->
        dev(r).let { obj("onlineState" to it.i("online"), "poilStatus" to it.i("poilStatus")) }
    }
    on("toClient/instruction/getDefenceStatus.do") { r -> obj("defenceStatus" to dev(r).i("defenceStatus")) }
    on("toClient/instruction/getPointDuration.do") { r -> obj("minPointTime" to (dev(r).s("minPointTime") ?: "10")) }

    // ---- alarms, messages, push settings
    on("toClient/carAlarmSwitch/getCarAlarmSwitchInfo.do") { r -> switches(dev(r)) }
    on("toClient/carAlarmSwitch/updateCarAlarmSwitch.do") { r ->
        val type = r.i("type", "alarmType")
        val s = switches(dev(r)).firstOrNull { it.i("type") == type } ?: fail("报警类型不存在")
        r.b("isOpen", "open", "status")?.let { s["isOpen"] = it }
        fill(s, r, "value")
        obj()
    }
    on("toClient/message/getUserReceivingCarAlarmMessage.do") { r -> page(alarms(r).map { alarmView(it) }, r) }
    on("toClient/message/batchDelete.do") { r -> r.ids("ids").let { ids -> list("alarms").removeAll(alarms(r).filter { it.s("alarmId") in ids }) }; "删除成功" }
    on("toClient/message/batchUpdateRead.do") { r -> r.ids("ids").let { ids -> alarms(r).filter { it.s("alarmId") in ids }.forEach { it["read"] = true } }; OK }
    on("toClient/message/updateReadAll.do") { r ->
        val unread = alarms(r).filter { it["read"] != true && (r.i("alarmType") == null || it.i("alarmType") == r.i("alarmType")) }
        unread.forEach { it["read"] = true }
        obj("result" to unread.size)
    }
    on("toClient/message/getAppPushSettingInfo.do") { r -> r.user.getOrPut("push") { obj("type" to 0, "isOpen" to true, "ring" to 1, "disturb" to false) } }
    on("toClient/message/updateAppPushSetting.do", "toClient/message/updateRingSetting.do") { r ->
        @Suppress("UNCHECKED_CAST")
        fill(r.user.getOrPut("push") { obj() } as Obj, r, "isOpen", "alarmNotify", "disturb", "ring", "clientId")
        "设置成功"
    }
    on("toClient/message/getUserReceivingCarAlarmSwitchInfo.do") { r -> pushTypes(r.user) }
    on("toClient/message/updateUserReceivingCarAlarmSwitch.do") { r ->
        val type = r.i("type", "alarmType")
        val s = pushTypes(r.user).firstOrNull { it.i("type") == type } ?: fail("报警类型不存在")
        r.b("isOpen", "open", "status")?.let { s["isOpen"] = it }
        obj()
    }

    // ---- track, trips, geo, areas, fences (PosUrl)
    on("phone/statistics/replayTrack.do") { r ->
        val types = r.ids("pointTypes").map { num(it).toInt() }
        val ps = pts(dev(r), r).filter { types.isEmpty() || it.type in types }
        val min = (r.i("interval") ?: 0) * 60L
        val stops = segs(ps).filter { !it.moving && it.secs > 0 && it.secs >= min }.associateBy { it.p.first() }
        ps.map { p ->
            hist(p).apply { put("exData", listOf(p.ex, "speed=${p.speed}").filter { it.isNotEmpty() }.joinToString(";")); stops[p]?.let { putAll(obj("status" to "5", "startDt" to fmt(it.start), "endDt" to fmt(it.end), "stopTime" to it.secs)) } }
        }
    }
    on("toClient/position/getTripRecord.do", "toClient/position/getDistanceSta.do") { r ->
        val d = dev(r)
        page(segs(pts(d, r)).filter { it.moving }.reversed().map { tripRow(d, it) }, r)
    }
    on("phone/statistics/getTripRecord.do") { r ->
        val ps = pts(dev(r), r)
        val latest = ps.takeLast(1).map { obj("startTime" to fmt(it.t), "endTime" to fmt(it.t), "itemType" to 1).apply { putAll(it.pos("end", "C")) } }
        val routes = segs(ps).filter { it.moving || it.secs > 0 }.reversed().map { s ->
            obj("startTime" to fmt(s.start), "endTime" to fmt(s.end), "duration" to s.secs, "mileage" to round1(s.meters), "itemType" to if (s.moving) 2 else 3)
                .apply { putAll((if (s.moving) s.p.last() else s.p.first()).pos("end", "C")) }
        }
        obj("mileage" to round1(meters(ps)), "stepNumber" to (ps.lastOrNull()?.ex("stepNumber") ?: "0"), "routes" to latest + routes)
    }
    on("toClient/position/getExistTravelDate.do") { r ->
        val month = r.need("month")
        segs(track(dev(r).s("deviceId"))).filter { it.moving }.map { fmt(it.start, "yyyy-MM-dd") }.filter { it.startsWith(month) }.distinct()
    }
    on("toClient/geo/getGeoKeyList.do") { listOf(obj("addressParsePlatform" to 3, "geoKey" to "stand-in", "stop" to false)) }
    on("toClient/geo/getCacheAddress.do") { r ->
        val a = addr(Pt(listOf(0, r.v("lat"), r.v("lon"))))
        json(if (a == null) obj("code" to 404) else obj("code" to 200, "data" to obj("address" to a)))
    }
    on("toClient/geo/saveAddress.do") { r ->
        @Suppress("UNCHECKED_CAST")
        (db.getOrPut("addresses") { obj() } as Obj)[key(num(r.v("lat")), num(r.v("lon")))] = r.s("address")
        OK
    }
    on("toClient/area/getAreaData.do") { r ->
        val parent = r.s("parentCode")
        list("areas").filter { if (parent == null) it.i("level") == (r.i("level") ?: 1) else it.s("parentCode") == parent }
    }
    on("toClient/area/getAreaBoundary.do") { r ->
        val b = find("areas", "adcode", r.s("adcode"))?.get("boundary")
        json(obj("features" to listOfNotNull(b?.let { obj("geometry" to obj("coordinates" to listOf(listOf(it)))) })))
    }
    on("toClient/fence/getFenceList.do") { r ->
        val car = r.s("carId")
        page(fences(r.user).map { f -> copy(f).apply { put("boundCar", car in carIds(f)); put("carNum", carIds(f).size) } }, r)
    }
    on("toClient/fence/addSettingFenceByUser.do", "toClient/fence/addSettingFence.do") { r ->
        val f = obj("carFenceId" to nextId(), "owner" to r.user["userId"], "carIds" to mutableListOf<Any?>())
        editFence(f, r)
        list("fences").add(f)
        obj("carFenceId" to f.s("carFenceId")!!.toInt())
    }
    on("toClient/fence/updateSettingFenceByUser.do") { r -> editFence(fence(r, r.need("carFenceId")), r); "修改成功" }
    on("toClient/fence/delSettingFence.do") { r -> list("fences").removeAll(r.ids("carFenceIds").map { fence(r, it) }); "删除成功" }
    on("toClient/fence/boundBatchFence.do") { r ->
        val car = dev(r)["deviceId"]
        r.ids("carFenceIds").map { fence(r, it) }.forEach { if (car !in carIds(it)) carIds(it).add(car) }
        "绑定成功"
    }
    on("toClient/fence/unBoundBatchFence.do") { r ->
        val car = dev(r)["deviceId"]
        r.ids("carFenceIds").map { fence(r, it) }.forEach { carIds(it).remove(car) }
        "解绑成功"
    }
    on("toClient/fence/boundBatch.do") { r ->
        val f = fence(r, r.need("carFenceId"))
        val mineIds = mine(r.user).map { it["deviceId"] }
        r.ids("carIds").filter { it in mineIds && it !in carIds(f) }.forEach { carIds(f).add(it) }
        "绑定成功"
    }

    // ---- statistics (ConstantUrl URL_*)
    on("toClient/position/getOverSpeedDetail.do") { r ->
        val d = dev(r)
        val limit = speedLimit(d)
        page(pts(d, r).filter { it.speed > limit }.reversed().map { p ->
            obj("pointDt" to fmt(p.t), "speed" to p.speed, "carId" to d["deviceId"], "address" to addr(p)).apply { putAll(p.pos()) }
        }, r)
    }
    on("toClient/position/getStopDetail.do") { r -> page(stops(dev(r), r).reversed().map { stopRow(it) }, r) }
    on("phone/statistics/stopSta.do") { r ->
        val all = stops(dev(r), r).reversed()
        val p = page(all.map { stopRow(it) }, r)
        Reply(obj("duration" to all.sumOf { it.secs }, "route" to p.data), p.total)
    }
    on("accSta/queryDetail.do") { r ->
        val d = dev(r)
        val ps = pts(d, r)
        val runs = ps.indices.filter { it == 0 || ps[it].acc != ps[it - 1].acc }
        val rows = runs.mapIndexed { k, i ->
            val p = ps[i]
            val end = ps[if (k + 1 < runs.size) runs[k + 1] else ps.size - 1]
            obj("pointDt" to fmt(p.t), "time" to ((end.t - p.t) / 1000).toString(), "state" to p.acc, "address" to addr(p)).apply { putAll(p.pos()) }
        }
        val acc = r.i("accStatus") ?: -1
        page(rows.filter { acc == -1 || it["state"] == acc }.reversed(), r, mapOf("accOnCount" to rows.count { it["state"] == 1 }))
    }
    on("toClient/position/getDistanceDetail.do") { r ->
        val d = dev(r)
        (gson.fromJson(r.need("timeSpans"), Any::class.java) as List<*>).map { span ->
            val o = span as Obj
            val range = (time(o["startTime"]) ?: 0L)..(time(o["endTime"]) ?: Long.MAX_VALUE)
            overview(track(d.s("deviceId")).filter { it.t in range }).apply { put("index", o["index"]) }
        }
    }
    on("phone/statistics/dataOverview.do") { r -> overview(pts(dev(r), r)) }
    on("toClient/message/getAlarmAndTypeCount.do") { r ->
        dev(r)
        alarms(r).let { obj("totalCount" to it.size, "alarmTypeCount" to it.map { a -> a["alarmType"] }.distinct().size) }
    }
    on("alarmSta/queryDetail.do") { r -> dev(r); page(alarms(r).map { alarmView(it, "c") }, r) }
    on("toClient/position/getMileageSta.do") { r ->
        val d = dev(r)
        val ps = pts(d, r)
        val km = meters(ps) / 1000
        obj("totalMileage" to String.format(Locale.US, "%.2f", km), "stops" to stops(d, r).size.toString(),
            "overSpeeds" to ps.count { it.speed > speedLimit(d) }.toString(), "fuelConsumptionSum" to String.format(Locale.US, "%.2f", km * 0.08))
    }
    on("toClient/position/getMileageDetail.do", "phone/statistics/moveSta.do") { r ->
        val d = dev(r)
        val range = r.range()
        val all = pts(d, r)
        val rows = days(range.first, range.last).map { day ->
            val ps = all.filter { it.t in day until day + DAY }
            obj("day" to fmt(day, "yyyy-MM-dd"), "startTime" to fmt(day, "yyyy-MM-dd"), "mileage" to round1(meters(ps)),
                "machineName" to d["machineName"], "imei" to d["imei"], "overSpeedCount" to ps.count { it.speed > speedLimit(d) }.toString(),
                "stopCount" to segs(ps).count { !it.moving && it.secs > 0 }.toString())
        }
        if (r.path.startsWith("phone/")) obj("totalMileage" to round1(rows.sumOf { num(it["mileage"]) }), "list" to rows) else rows
    }
    on("position/queryTempByImeiFour.do") { r ->
        pts(dev(r), r).filter { it.ex("t0") != null }.map { p ->
            val t = (0..3).mapNotNull { p.ex("t$it")?.toDoubleOrNull() }
            obj("pointDt" to fmt(p.t), "tempCount" to t.size).apply { t.forEachIndexed { k, v -> put("temperature$k", v) } }
        }
    }
    on("position/queryHistory.do") { r -> pts(dev(r), r).map { p -> hist(p).apply { put("status", if (p.acc == 1) "5" else "0") } } }
    on("position/getStaOil.do") { r ->
        val d = dev(r)
        val ps = pts(d, r).filter { it.ex("oil") != null }
        val oil = ps.map { num(it.ex("oil")) }
        val refuels = ps.indices.drop(1).filter { oil[it] - oil[it - 1] >= 5 }
        val used = ps.indices.drop(1).sumOf { maxOf(0.0, oil[it - 1] - oil[it]) }
        val km = meters(ps) / 1000
        obj("carId" to d.s("deviceId")!!.toLong(), "imei" to d["imei"], "mileage" to round1(km * 1000), "oilConsumption" to used,
            "fuelAvg" to if (km > 0) round1(used / km * 100) else 0.0, "speedAvg" to avgSpeed(ps),
            "haveAcc" to ps.any { it.acc == 1 }, "totalRefuel" to refuels.sumOf { oil[it] - oil[it - 1] }, "totalRefuelTimes" to refuels.size,
            "oilStas" to ps.map { obj("accStatus" to (it.acc == 1), "oil" to num(it.ex("oil")).toInt(), "pointDt" to fmt(it.t), "speed" to it.speed) },
            "stealIntervals" to emptyList<Any>(),
            "refuelIntervals" to refuels.map { i ->
                obj("startTime" to fmt(ps[i - 1].t), "endTime" to fmt(ps[i].t), "refuleTime" to fmt(ps[i].t), "refuleTimeStamp" to ps[i].t,
                    "volume" to (oil[i] - oil[i - 1]).toInt()).apply { putAll(ps[i].pos()) }
            })
    }
    on("barCode/queryDetail.do") { r ->
        val imei = dev(r).s("imei")
        val range = r.range()
        val code = r.s("barCode")
        page(list("barCodes").filter { it.s("imei") == imei && time(it["joinTime"])!! in range && (code == null || it.s("barCode")!!.contains(code)) }, r)
    }

    // ---- voice recording
    on("toClient/voice/getVoiceList.do") { r ->
        val all = voices(r, false).let { if (r.b("asc") == true) it else it.reversed() }
        all.drop(all.indexOfFirst { it.s("voiceId") == r.s("tempId") } + 1).take(20)
    }
    on("toClient/voice/getTimeWithVoice.do") { r -> voices(r, false) }
    on("toClient/voice/getDeletedVoiceList.do") { r -> voices(r, true).reversed() }
    on("toClient/voice/delVoice.do") { r -> myVoices(r).forEach { it["deleted"] = true; it["deletedTime"] = fmt(now()) }; "删除成功" }
    on("toClient/voice/delAll.do") { r -> voices(r, false).forEach { v -> find("voices", "voiceId", v.s("voiceId"))!!.apply { put("deleted", true); put("deletedTime", fmt(now())) } }; obj() }
    on("toClient/voice/updateStateRead.do") { r -> myVoices(r).forEach { it["state"] = 1 }; OK }
    on("toClient/voice/voiceShare") { r -> myVoices(r).map { obj("voiceId" to it["voiceId"], "url" to baseUrl + "files/voice-" + it.s("voiceId") + ".wav") } }
    on("toClient/voice/getVoiceStatus.do") { r -> obj("voiceState" to dev(r).i("voiceState")) }
    on("toClient/voice/voiceControl.do") { r ->
        val d = dev(r)
        val sent = command(r, d, r.s("paramName", "orderValue") ?: "RECORD")
        // a start ("onState" not false) uploads one recording at once; a stop records nothing
        if (r.b("onState") != false) list("voices").add(obj("voiceId" to nextId(), "carId" to d["deviceId"], "imei" to d["imei"],
            "recTime" to fmt(now()), "duration" to (r.i("duration", "recordTime", "paramValue") ?: 30), "state" to 0, "voiceQuality" to (r.i("voiceQuality") ?: 0)))
        sent
    }
    on("toClient/function/getVoiceDurationPackageInfo.do") { r -> obj("voiceUsedDay" to dev(r).i("voiceUsedDay")) }
    on("files/*") { r ->
        val name = r.path.substringAfter("files/")
        bytes(files[name] ?: if (find("voices", "voiceId", Regex("voice-(\\w+)\\.wav").find(name)?.groupValues?.get(1)) != null) wav() else null,
            if (name.endsWith(".wav")) "audio/wav" else "application/octet-stream")
    }
    on("common/upload.do") { r -> obj("viewUrl" to (store(r) ?: fail("请选择文件"))) }
    on("image/getImage.do") { r ->
        val id = r.s("imageId")
        bytes(files[id] ?: (db["images"] as? Map<*, *>)?.get(id)?.let { Base64.getDecoder().decode(text(it)) }, "image/png")
    }

    // ---- packages, orders, payment (billing stand-in: nothing here marks an order paid)
    on("packageList/getPackageListV2.do") { r -> list("packages").filter { it.s("packType") == r.s("packType") } }
    on("toClient/package/getBasePackageNew.do") { list("packages").filter { it.s("packType") == "3" } }
    on("toClient/package/getVoiceBalanceV2.do") { r ->
        val d = dev(r)
        obj(*listOf("hdUnlimited", "hdUnlimitedExpireTime", "hdVoiceBalanceMB", "hdVoiceTotalMB", "hdVoiceUsedMB", "unlimited",
            "unlimitedExpireTime", "voiceBalanceMB", "voiceTotalMB", "voiceUsedMB", "voiceShowType").filter { d[it] != null }.map { it to d[it] }.toTypedArray())
    }
    on("toClient/package/getPosDurationPackageInfo.do") { r -> obj("trackUsedDay" to (dev(r).s("trackUsedDay") ?: "2")) }
    on("toClient/charge/freeExperience") { r ->
        val d = dev(r)
        if (d.i("tryOut") != 1 || !d.s("activeTime").isNullOrEmpty()) fail("该设备没有可领取的体验期")
        d.putAll(obj("activeTime" to fmt(now()), "expired" to 0, "tryOut" to 0, "expireTime" to fmt(now() + d.i("tryOutDay") * DAY)))
        obj()
    }
    on("toClient/charge/generatePayOrders.do") { r ->
        val pack = find("packages", "packId", r.need("packId")) ?: fail("套餐不存在")
        if (r.s("actualPrice") != null && num(r.s("actualPrice")) != num(pack["actualPrice"])) fail("套餐价格已变动，请重新选择")
        val no = "B" + fmt(now(), "yyyyMMdd") + nextId()
        list("orders").add(obj(
            "busTradeNo" to no, "tradeNo" to no, "outTradeNo" to no, "owner" to r.user["userId"], "equipmentNumber" to (r.s("imei") ?: ""),
            "packId" to pack["packId"], "packageName" to pack["packName"], "packageType" to pack["packType"], "packageTypeStr" to pack["packName"],
            "content" to pack["packContent"], "amount" to pack["salePrice"], "salePrice" to pack["actualPrice"], "discount" to pack["discount"],
            "orderCreateTime" to fmt(now()), "orderStatus" to "2", "payUser" to r.user["name"]
        ))
        obj("busTradeNo" to no)
    }
    on("toClient/charge/pay.do") { r ->
        val o = orders(r.user).firstOrNull { it["busTradeNo"] == r.s("busTradeNo") } ?: fail("订单不存在")
        fill(o, r, "payType")
        obj("busTradeNo" to o["busTradeNo"])
    }
    on("toClient/order/getOrderInfoList.do") { r ->
        val status = r.s("orderStatus") ?: "0"
        page(orders(r.user).filter { status == "0" || it["orderStatus"] == status }.sortedByDescending { it.s("orderCreateTime") }, r)
    }
    on("toClient/order/getOrderInfo.do") { r -> orders(r.user).firstOrNull { it["busTradeNo"] == r.s("busTradeNo") } ?: fail("订单不存在") }
    on("packageList/getPurchasedUserIconAndCount.do") { db["friendService"] }
    on("friend/getRelatedInfo.do") { r -> obj("expireTime" to r.user["expireTime"], "surplusNumber" to r.user.i("surplusNumber")) }

    // ---- friends
    on("friend/inviteByWeChar.do") { r ->
        obj("title" to "邀请你成为好友", "url" to baseUrl.replace("client/", "") + "static/invite.html?code=" + r.user.s("invitationCode"))
    }
    on("friend/invite.do") { r ->
        val phone = r.need("phone")
        if (phone == r.user["linkPhone"]) fail("不能邀请自己")
        if (friends(r.user).any { it["toClientUserName"] == phone }) fail("对方已是您的好友")
        account(phone)?.let {
            list("friendMsgs").add(obj("id" to nextId(), "owner" to it["userId"], "itemType" to 0, "inviterName" to r.user["nickName"],
                "initiatorPhone" to r.user["linkPhone"], "initiatorId" to r.user["userId"], "updateTime" to fmt(now()), "inviteStatus" to 0, "readed" to 0))
        }
        "邀请已发送"
    }
    on("friend/confirmInvitation.do") { r ->
        val n = notices(r.user).firstOrNull { it.s("id") == r.s("id") && it.i("inviteStatus") == 0 } ?: fail("邀请不存在或已处理")
        n.putAll(obj("inviteStatus" to 1, "readed" to 1))
        val u = r.user
        val id = nextId()
        // the friend's phone: the account's own phone imei, else one of the seed's form
        list("devices").add(obj("deviceId" to id, "imei" to (u["imei"] ?: "86" + id.padStart(13, '0')), "machineName" to u["nickName"], "machineType" to 0, "sceneType" to 1,
            "listType" to 1, "initiator" to 0, "owner" to r.s("inviteUserId"), "online" to 1, "serviceStatus" to 1, "activeTime" to fmt(now()),
            "userId" to u["userId"], "toClientUserId" to u["userId"], "toClientUserName" to u["linkPhone"], "nickName" to u["nickName"]))
        n
    }
    on("friend/release.do") { r ->
        val f = friends(r.user).firstOrNull { it.s("toClientUserId") == r.s("targetUserId") } ?: fail("好友不存在")
        list("devices").remove(f)
        "解除成功"
    }
    on("friend/updateNickName.do") { r ->
        val f = friends(r.user).firstOrNull { it.s("toClientUserId") == r.s("targetUserId") } ?: fail("好友不存在")
        f["nickName"] = r.s("newName") ?: fail("昵称不能为空")
        "修改成功"
    }
    on("friend/verifyInvitationCode.do") { r ->
        list("accounts").firstOrNull { it != r.user && it.s("invitationCode") == r.s("invitationCode") } ?: fail("邀请码无效")
        "验证成功"
    }
    on("friend/listFailureFriends.do") { r ->
        val q = r.s("search")
        friends(r.user).filter { it.i("initiator") == 0 && (q == null || "${it["nickName"]}${it["toClientUserName"]}".contains(q)) }.map {
            obj("userId" to num(it["toClientUserId"]).toInt(), "nickName" to it["nickName"], "linkPhone" to it["toClientUserName"],
                "imageURL" to it["imageURL"], "selected" to (it.i("isInvalidity") == 0))
        }
    }
    on("friend/retainFriends.do") { r ->
        val keep = r.ids("userIdList")
        friends(r.user).forEach { it["isInvalidity"] = if (it.s("toClientUserId") in keep) 0 else 1 }
        obj()
    }
    on("friend/friendInfo.do") { r ->
        // the account's own phone (listType 0) is the account's own user
        val f = mine(r.user).firstOrNull { it.i("sceneType") == 1 && it.s("toClientUserId") == r.s("targetUserId") } ?: fail("好友不存在")
        val p = track(f.s("deviceId")).lastOrNull()
        val u = if (f.i("listType") == 0) r.user else f
        obj("id" to f["deviceId"], "nickName" to u["nickName"], "linkPhone" to f["toClientUserName"], "imageURL" to f["imageURL"],
            "updateTime" to p?.let { fmt(it.t) }).apply { p?.let { putAll(it.pos()) } }
    }
    on("friend/getFriendMsg.do") { r ->
        val q = r.s("phoneNumber")
        page(notices(r.user).filter { q == null || it.s("initiatorPhone")?.contains(q) == true }.sortedByDescending { it.s("updateTime") }, r)
    }
    on("friend/updateFriendMsgRead.do") { r -> r.ids("ids", "id").let { ids -> notices(r.user).filter { it.s("id") in ids }.forEach { it["readed"] = 1 } }; OK }
    on("friend/updateAllFriendMsgRead.do") { r -> notices(r.user).forEach { it["readed"] = 1 }; OK }
    on("friend/deleteFriendMsgByIds.do") { r -> r.ids("ids", "id").let { ids -> list("friendMsgs").removeAll(notices(r.user).filter { it.s("id") in ids }) }; "删除成功" }

    // ---- pet
    on("pet/selectByImei.do") { r -> dev(r)["pet"] ?: obj() }
    on("pet/saveOrUpdate.do") { r ->
        val d = dev(r)
        r.s("name") ?: fail("宠物名字不能为空")
        @Suppress("UNCHECKED_CAST")
        fill(d.getOrPut("pet") { obj() } as Obj, r, "name", "type", "age", "weight", "phone", "imageUrl")
        "保存成功"
    }
    on("static/pet/index.html") { r ->
        val pet = find("devices", "imei", r.s("imei"))?.get("pet") as? Obj
        MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody(
            "<html><body><h3>${pet?.s("name") ?: "未设置宠物资料"}</h3><p>${pet?.s("type") ?: ""} ${pet?.s("age") ?: ""}</p></body></html>"
        )
    }
    return m
}
