/*
 * Holds process-wide state in a companion object that the app reads and assigns directly: the
 * current user and device, relation counters, replay settings and statistics lists, all kept in
 * memory. Account values such as userId, token, userType and userImei instead have getters that go
 * to XKeyValue on every read. Two helpers build localized label lists for alarm types and for day
 * ranges.
 */
package com.valrevan.gps.persistence

import android.content.res.Resources
import android.os.Bundle
import com.baidu.mapapi.model.LatLng
import com.valrevan.R
import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.Device
import com.valrevan.gps.bean.DeviceStatus
import com.valrevan.gps.bean.History
import com.valrevan.gps.bean.PushInfo
import com.valrevan.gps.bean.User
import com.valrevan.gps.bean.statistics.AlarmTypeBean
import com.valrevan.gps.bean.statistics.CarTemperature
import com.valrevan.gps.bean.statistics.MileageDayData
import com.valrevan.gps.bean.statistics.RefuelDayData

/**
 * @Description: 全局变量
 */
class GlobalValue {
    companion object {
        /**
         * Kept only in memory, unlike the account getters below, which are reloaded from XKeyValue
         * on each read.
         */
        var user: User? = null
        var device: Device? = null
        var phoneDevice: Device? = null //手机设备
        var serviceState = 2
        var machineName: String = ""
        var machineType = 0//终端类型
        var enableFriendCount = 0//启用好友数量
        var relatedCount = 0//关联设备数量
        var relateFriends = 0//允许关联好友数量
        var totalRelatedCount = 0//关联总数量
        var imei = ""
        var phoneImei = ""//手机设备imei
        var linkPhone = ""
        /**
         * Read from XKeyValue only when the companion object is first initialized. A later change
         * to account_car_id in storage is not seen here unless this field is assigned.
         */
        var carId = XKeyValue.getString("account_car_id").let { if (it.isEmpty()) "" else it }//车辆id
        var firstShowDialog = true
        var myLocation: LatLng? = null
        var todayMileageValue: Double = 0.0//今天里程
        var totalMileageValue: Double = 0.0//总里程
        var viewData: BaseViewData<*>? = null
        var replay_mode = 0
        var replay_location_type = 0
        var replay_stay_logo: Int = 3
        var replay_filter: Boolean = true//过滤飘点
        var replay_thumbnail: Boolean = true
        /**
         * JvmStatic exposes the accessors as static methods, so Java callers can use them without
         * going through Companion.
         */
        @JvmStatic
        var bundle: Bundle? = null
        /**
         * These statistics lists are vars, so code may either replace a list or mutate the
         * instance that other readers share.
         */
        var mileageList = ArrayList<MileageDayData>()
        var refuelList: MutableList<RefuelDayData> = ArrayList()
        var temperatureList = ArrayList<CarTemperature>()
        var voltageList = ArrayList<History>()
        var receivingTypeList = ArrayList<PushInfo>()
        /**
         * LinkedHashSet keeps car ids unique while preserving the order in which they were added.
         */
        var recordBindCarIds: MutableSet<String> = LinkedHashSet()
        var pointTypes: MutableList<Int> = mutableListOf(1, 3, 4)

        var deviceStatus: DeviceStatus? = null

        var msg_edit = false
        var record_edit = false
        var carType: Int = 0
        var extraIntervalDuration: String = "10"

        /**
         * There is no backing field, so each read fetches the current stored value instead of a
         * cached copy.
         */
        @JvmStatic
        val userId: String
            get() = XKeyValue.getString("account_user_id")

        /**
         * The request interceptor reads this for every non-exempt request. A token saved or
         * cleared in XKeyValue therefore takes effect on the next call.
         */
        @JvmStatic
        val token: String
            get() = XKeyValue.getString("account_token")

        /**
         * Read through XKeyValue.getInt on each access, in the same way as the string values.
         */
        @JvmStatic
        val userType: Int
            get() = XKeyValue.getInt("account_user_type")

        /**
         * @Description: 账号imei
         */
        @JvmStatic
        val userImei: String
            get() = XKeyValue.getString("account_user_imei")

        /**
         * @Description: 地图样式
         */
        @JvmStatic
        val mapType: Int
            get() = 1

        /**
         * Returns a new list on each call, pairing each alarm type code with its localized string
         * in display order. The codes are not sorted, and 0 is paired with the "all" label.
         */
        fun initLabelViewData(resources: Resources): List<AlarmTypeBean> {
            val labelViewData = java.util.ArrayList<AlarmTypeBean>()
            labelViewData.add(AlarmTypeBean(0, resources.getString(R.string.all)))
            labelViewData.add(AlarmTypeBean(1, resources.getString(R.string.vibration_alarm)))
            labelViewData.add(AlarmTypeBean(3, resources.getString(R.string.low_power_alarm)))
            labelViewData.add(AlarmTypeBean(4, resources.getString(R.string.sos_alarm)))
            labelViewData.add(AlarmTypeBean(10, resources.getString(R.string.disassemble_alarm)))
            labelViewData.add(AlarmTypeBean(2, resources.getString(R.string.power_failure_alarm)))
            labelViewData.add(AlarmTypeBean(5, resources.getString(R.string.over_speed_alarm)))
            labelViewData.add(AlarmTypeBean(60, resources.getString(R.string.alarm_type1)))
            labelViewData.add(AlarmTypeBean(55, resources.getString(R.string.pop_string_alarm_collection_undervoltage_alarm)))
            labelViewData.add(AlarmTypeBean(50, resources.getString(R.string.pop_string_alarm_collection_overpressure_alarm)))
            labelViewData.add(AlarmTypeBean(33, resources.getString(R.string.alarm_type2)))
            labelViewData.add(AlarmTypeBean(7, resources.getString(R.string.move_alarm)))
            labelViewData.add(AlarmTypeBean(25, resources.getString(R.string.alarm_type3)))
            labelViewData.add(AlarmTypeBean(30, resources.getString(R.string.alarm_type4)))
            labelViewData.add(AlarmTypeBean(26, resources.getString(R.string.alarm_type5)))
            labelViewData.add(AlarmTypeBean(27, resources.getString(R.string.alarm_type6)))
            labelViewData.add(AlarmTypeBean(45, resources.getString(R.string.low_temperature_alarm)))
            labelViewData.add(AlarmTypeBean(40, resources.getString(R.string.high_temperature_alarm)))
            labelViewData.add(AlarmTypeBean(21, resources.getString(R.string.alarm_type7)))
            labelViewData.add(AlarmTypeBean(31, resources.getString(R.string.alarm_type8)))
            labelViewData.add(AlarmTypeBean(32, resources.getString(R.string.alarm_type9)))
            labelViewData.add(AlarmTypeBean(73, resources.getString(R.string.line_deviation_alarm)))
            labelViewData.add(AlarmTypeBean(74, resources.getString(R.string.line_over_speed_alarm)))
            labelViewData.add(AlarmTypeBean(76, resources.getString(R.string.voice_alarm)))
            return labelViewData
        }

        /**
         * Returns four localized period labels in a fixed order: today, then nearly 3, 7 and 30
         * days.
         */
        fun initLabelViewDayData(resources: Resources): List<String> {
            val labelViewData = ArrayList<String>()
            labelViewData.add(resources.getString(R.string.today))
            labelViewData.add(resources.getString(R.string.nearly_3_days))
            labelViewData.add(resources.getString(R.string.nearly_7_days))
            labelViewData.add(resources.getString(R.string.nearly_30_days))
            return labelViewData
        }

        /**
         * Returns null when no device is set, and otherwise that device's sceneType.
         */
        @JvmStatic
        val sceneType: Int?
            get() = if (null == device) null else device!!.sceneType
    }
}
