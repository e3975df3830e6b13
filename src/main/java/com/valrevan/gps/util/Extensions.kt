/*
 * Kotlin extension helpers for an Android app: lifecycle checks on an Activity or Context, Glide
 * image loading into an ImageView, and mapping of string codes into Chinese display labels,
 * visibility flags, numbers and small JSON strings. The functions are independent and share no
 * state. Each String? mapper treats null and empty alike and returns a fixed fallback. The last
 * group exposes several extensions as plain top-level functions so callers can pass the receiver
 * as an argument.
 */
package com.valrevan.gps.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * A null receiver counts as not alive, as does an activity that is destroyed or finishing.
 */
fun Activity?.isAlive(): Boolean {
    this?.let {
        if (it.isDestroyed || it.isFinishing) {
            return false
        }
        return true
    }
    return false
}

/**
 * Unwraps ContextWrapper layers through baseContext recursively until a FragmentActivity appears;
 * a chain that ends without one returns null.
 */
fun Context.getActivity(): FragmentActivity? {
    return when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
}

fun ImageView.setImageUrl(url: String) {
    // Empty RequestOptions means Glide's defaults apply, and Glide.with(context) binds the request
    // to the view's context.
    val options = RequestOptions()
    Glide.with(context)
            .applyDefaultRequestOptions(options)
            .load(url)
            .into(this)
}

/**
 * Loads a drawable resource id exactly as the Int overload of setImageUrl does.
 */
fun ImageView.setGifUrl(resourceId: Int) {
    val options = RequestOptions()
    Glide.with(context)
        .applyDefaultRequestOptions(options)
        .load(resourceId)
        .into(this)
}

fun ImageView.setImageUrl(resourceId: Int) {
    val options = RequestOptions()
    Glide.with(context)
            .applyDefaultRequestOptions(options)
            .load(resourceId)
            .into(this)
}

/**
 * Throws NumberFormatException for empty or non-numeric text.
 */
fun String.toIntEx() = Integer.parseInt(this)

fun String.toIntDefaultValueEx(): Int {
    // Only the empty string gets the fallback 10; other non-numeric text still throws.
    if (isEmpty()) return 10
    return Integer.parseInt(this)
}

fun String.toJsonString(key: String): String {
    val hashMap = HashMap<String, String>()
    hashMap[key] = this
    // Produces a one-entry object, e.g. "abc".toJsonString("id") gives {"id":"abc"}.
    val jsonObject = JSONObject(hashMap as Map<*, *>?)
    return jsonObject.toString()
}

//把字符串变为JSONArray
fun String.toJSONArrayString(): String {
    val arrayList: ArrayList<String> = ArrayList()
    arrayList.add(this)
    // Wraps the string as the single element of a JSON array, e.g. "abc" gives ["abc"].
    return JSONArray(arrayList as Collection<*>).toString()
}

fun String.toParamKv(): String {
    if (isEmpty()) {
        return ""
    }
    if (contains("%")) {
        // Keeps text before the first percent sign, e.g. "12%" gives "12" and "%" gives "".
        return substring(0, indexOf("%"))
    }
    return this
}

fun String?.toPackContent(): String {
    if (this == null || isEmpty()) {
        return "暂无说明"
    }
    return this
}

//判断套餐折扣是否显示 空/100不显示
fun String.toDiscountVisible(): Boolean {
    if (isEmpty()) {
        return false
    }
    // Only the exact text "100" hides the discount; "100.0" would still show.
    return this != "100"
}

//double保留1位小数
fun Double.decimalOneFormat(): String {
    // "0.#" drops a zero fraction, so 8.0 gives "8" and 8.5 gives "8.5".
    return DecimalFormat("0.#").format(this)
}

//套餐折扣显示文本
fun String.toDiscount(): String {
    if (isEmpty()) {
        return "0折"
    }
    // Divides the integer by 10, e.g. "85" becomes 8.5 and "8.5折", "80" becomes "8折"; non-integer
    // text throws.
    return (Integer.parseInt(this) / 10.0).decimalOneFormat() + "折"
}

/**
 * 状态  开启/关闭
 */
fun String?.toOpen(): String {
    if (this == null || this.isEmpty()) {
        return "关闭"
    }
    // Only "1" means on; any other value shows as off.
    return when (this) {
        "1" -> "开启"
        else -> "关闭"
    }
}

fun String?.toCallSetting(): String {
    if (this == null || this.isEmpty()) {
        return "单向"
    }
    // Only "3" maps to two-way; every other value maps to one-way.
    return when (this) {
        "3" -> "双向"
        else -> "单向"
    }
}

/**
 * 为空则展示文本
 */
fun String?.toEmpty(): String {
    if (this == null || this.isEmpty()) {
        return "-"
    }
    return this
}

/**
 * 为空则展示文本 并加上分隔符
 */
fun String?.toEmptySplit(index:Int = 0, split: String): String {
    return if (this == null || this.isEmpty()) {
        "-"
    } else {
        // A positive index appends the separator, otherwise it is prepended: "a".toEmptySplit(1,
        // "/") gives "a/", the default index gives "/a"; an empty value gets "-" with no
        // separator.
        if (index > 0) {
            "${this}$split"
        } else {
            "${split}${this}"
        }
    }
}

//支付类型 1:微信 2:支付宝 3:stripe国际支付
fun String?.toPayType(): String {
    if (this == null || this.isEmpty()) {
        return "-"
    }
    // Unknown codes fall back to "-" just like empty input.
    return when (this) {
        "1" -> "微信"
        "2" -> "支付宝"
        "3" -> "stripe国际支付"
        else -> "-"
    }
}

//震动等级，为空则为1级
fun String?.toShock(): String {
    if (this == null || this.isEmpty()) {
        return "1级"
    } else {
        // The value is used verbatim before the suffix, e.g. "3" gives "3级".
        return "${this}级"
    }
}

//声音 高 中 低
fun String?.toVoice(): String {
    if (this == null || this.isEmpty()) {
        return "中"
    }
    // Only the exact codes "70" and "76" change the label; anything else shows medium.
    return when (this) {
        "70" -> "高"
        "76" -> "低"
        else -> "中"
    }
}

//开关状态 "1"为开
fun String?.toSwitch(): Boolean {
    if (this == null || this.isEmpty()) {
        return false
    }
    return when (this) {
        "1" -> true
        else -> false
    }
}

//button设置背景
fun Button.toBackground(bgColor:Int, strokeColor:Int){
    val qmuiRoundButtonDrawable = QMUIRoundButtonDrawable()
    // Adjusting the radius to the bounds gives fully rounded ends; the stroke is 1 wide in the
    // given color.
    qmuiRoundButtonDrawable.setIsRadiusAdjustBounds(true)
    qmuiRoundButtonDrawable.setColor(bgColor)
    qmuiRoundButtonDrawable.setStroke(1, strokeColor)
    background = qmuiRoundButtonDrawable
}

//当param为空则隐藏 否则显示布局
fun String?.toVisibility(): Int {
    if (this == null || this.isEmpty()) {
        return View.GONE
    }
    return View.VISIBLE
}

//判断是否为空，空则为“”
fun String?.getNullSafeValue(): String {
    return this ?: ""
}

//Boolean转换为ON/OFF字符串显示
fun Boolean.toOn(): String {
    return if (this) "ON" else "OFF"
}

//Boolean转换为数字
fun Boolean.toValue(): Int {
    return if (this) 1 else 0
}

//Boolean转换为控件是否显示
fun Boolean.toVisibility(): Int {
    return if (this) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

// Plain forms of the extensions above, for screens that pass the receiver as the first argument.
@JvmName("toDiscountOf") fun toDiscount(discount: String): String = discount.toDiscount()
@JvmName("toDiscountVisibleOf") fun toDiscountVisible(discount: String): Boolean = discount.toDiscountVisible()
@JvmName("toPackContentOf") fun toPackContent(content: String?): String = content.toPackContent()
@JvmName("toValueOf") fun toValue(value: Boolean): Int = value.toValue()
@JvmName("toJsonStringOf") fun toJsonString(value: String, key: String): String = value.toJsonString(key)
@JvmName("toOpenOf") fun toOpen(value: String?): String = value.toOpen()
@JvmName("toCallSettingOf") fun toCallSetting(value: String?): String = value.toCallSetting()
@JvmName("toParamKvOf") fun toParamKv(value: String): String = value.toParamKv()
@JvmName("getActivityOf") fun getActivity(context: Context): FragmentActivity? = context.getActivity()
