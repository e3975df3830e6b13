/*
 * Builds the marker icons a map draws. Each builder either inflates a layout, fills its text views
 * and passes the view to MapFactory.createBitmapDescriptor, or picks a drawable resource ID or
 * asset name and passes that instead. Device markers go from createDeviceBitmapDescriptor into
 * getBitmapDescriptor, which chooses either a small per-type drawable or a state-specific entry
 * from a CarIcon array via getBitmapResID. getCarStatus reduces a DeviceStatus to a numeric code,
 * and getCarStatusText and getCarStatusColor map that code to a label and a color. The object
 * keeps no state of its own; it reads MyApplication.instance and GlobalValue.machineName.
 */
package com.valrevan.gps.map.baidu

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.valrevan.R
import com.valrevan.databinding.ViewMapBinding
import com.valrevan.gps.MyApplication
import com.valrevan.gps.bean.DeviceStatus
import com.valrevan.gps.bean.History
import com.valrevan.gps.constant.CarIcon
import com.valrevan.gps.map.MapFactory
import com.valrevan.gps.map.base.IBitmapDescriptor
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.DateUtils

object BMarkerUtils {
    /**
     * 停留点的标注
     *
     * @param index 停靠点的排序号
     * @param stopPoint 停靠点对象
     */
    fun createStopBitmapDescriptor(
        index: Int,
        stopPoint: History,
        address: String?
    ): IBitmapDescriptor {
        // Uses the application instance as the context, so the caller supplies no context; the
        // layout is inflated without a parent and the view is handed to MapFactory as a
        // descriptor.
        val context = MyApplication.instance
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_stay_point, null)
        val stayTimeTv = inflate.findViewById<TextView>(R.id.stayTimeTv)
        val startTv = inflate.findViewById<TextView>(R.id.startTv)
        val endTv = inflate.findViewById<TextView>(R.id.endTv)
        val addressTv = inflate.findViewById<TextView>(R.id.addressTv)
        val titleTv = inflate.findViewById<TextView>(R.id.titleTv)
        // index is printed exactly as given, so the caller decides whether numbering starts at 0
        // or 1.
        titleTv.text = "停留点$index"
        stayTimeTv.text = "停留：" + DateUtils.getSecondToAllStr(context, stopPoint.stopTime)
        startTv.text = "开始：" + DateUtils.fromUtc(stopPoint.startDt)
        endTv.text = "结束：" + DateUtils.fromUtc(stopPoint.endDt)
        // A null address goes through the Kotlin string template as the text "null".
        addressTv.text = "位置：$address"
        return MapFactory.createBitmapDescriptor(inflate)
    }

    /**
     * 起始点与结束点的标注
     *
     * @param type 1为起始点；其他为结束点
     * @param time 时间
     * @param address 地址
     */
    fun createPointBitmapDescriptor(
        type: Int,
        time: String?,
        address: String
    ): IBitmapDescriptor {
        val context = MyApplication.instance
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.history_progress_stop_point_baidu, null)
        val stayTimeTv = inflate.findViewById<TextView>(R.id.stayTimeTv)
        val startTv = inflate.findViewById<TextView>(R.id.startTv)
        // This layout has an end field, which is hidden because start and end markers show only
        // one time.
        inflate.findViewById<View>(R.id.endTv).visibility = View.GONE
        val addressTv = inflate.findViewById<TextView>(R.id.addressTv)
        // Only type 1 gives the start label; any other value, for example 0 or 2, gives the end
        // label.
        if (type == 1) {
            stayTimeTv.text = context.getString(R.string.point_start)
        } else {
            stayTimeTv.text = context.getString(R.string.point_end)
        }
        startTv.text = "开始：" + DateUtils.fromUtc(time)
        addressTv.text = context.getString(R.string.position) + address
        return MapFactory.createBitmapDescriptor(inflate)
    }

    fun createDeviceBitmapDescriptor(
        carType: Int,
        deviceStatus: DeviceStatus,
        showReplay: Boolean = false,
        showSmall: Boolean = false,
    ): IBitmapDescriptor {
        // Replay always uses state 2, the moving icon, whatever the status. Otherwise online 1
        // with speed > 0 gives state 2, online 1 with speed 0 or less gives state 1, and any other
        // online value gives state 0. For example, online=1 and speed=0 gives state 1.
        return if (showReplay) {
            getBitmapDescriptor(carType, 2, showSmall)
        } else if (deviceStatus.online == 1) {
            if (deviceStatus.speed > 0) {
                getBitmapDescriptor(carType, 2, showSmall)
            } else {
                getBitmapDescriptor(carType, 1, showSmall)
            }
        } else {
            getBitmapDescriptor(carType, 0, showSmall)
        }
    }

    fun createDeviceResID(carType: Int): Int {
        // Always passes state 2, so the result is the moving-state entry (index 1) for the type.
        return getBitmapResID(carType, 2)
    }

    fun createTextureListBitmapDescriptor(): List<IBitmapDescriptor> {
        // The list order is green, yellow, red, and each texture is loaded by asset file name.
        return listOf(
            MapFactory.createBitmapDescriptor("icon_road_green_arrow.png"),
            MapFactory.createBitmapDescriptor("icon_road_yellow_arrow.png"),
            MapFactory.createBitmapDescriptor("icon_road_red_arrow.png")
        )
    }

    private fun getBitmapDescriptor(
        deviceType: Int,
        state: Int,
        isShowSmallIcon: Boolean
    ): IBitmapDescriptor {
        val bitmap: IBitmapDescriptor
        // The small icon depends only on the device type, so state is ignored in this branch and
        // every small icon is the green variant.
        if (isShowSmallIcon) {
            val smallResID = getSmallBitmapResID(deviceType)
            // 获取图片Bitmap
            bitmap = MapFactory.createBitmapDescriptor(smallResID)
        } else {
            val bitmapResID = getBitmapResID(deviceType, state)
            bitmap = MapFactory.createBitmapDescriptor(bitmapResID)
        }
        return bitmap
    }

    /**
     * 获取定位点标注图标
     */
    fun createLocationBitmapDescriptor(context: Context): IBitmapDescriptor {
        // The layout is inflated through view binding with no parent, and the binding's root view
        // becomes the descriptor.
        val dataBinding = ViewMapBinding.inflate(LayoutInflater.from(context), null, false)
        return MapFactory.createBitmapDescriptor(dataBinding.root)
    }

    /**
     * 停留点
     */
    fun createStopPointBitmapDescriptor(
        ctx: Context,
        info: String?,
        showSmall: Boolean = false,
    ): IBitmapDescriptor {
        val inflate = LayoutInflater.from(ctx).inflate(R.layout.layout_stop, null)
        val tv = inflate.findViewById<TextView>(R.id.numTv)
        tv.text = info
        // Shrinks the number label for small markers to a 16 by 21 dp box with 4 dp top padding
        // and 6 sp text. The changed layout params are assigned back so the view applies the new
        // size.
        if (showSmall) {
            val layoutParams = tv.layoutParams
            layoutParams.width = ctx.resources.getDimensionPixelSize(R.dimen.dp_16)
            layoutParams.height = ctx.resources.getDimensionPixelSize(R.dimen.dp_21)
            tv.setPadding(0, ctx.resources.getDimensionPixelSize(R.dimen.dp_4), 0, 0)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6f)
            tv.layoutParams = layoutParams
        }
        return MapFactory.createBitmapDescriptor(inflate)
    }

    /**
     * 报警点
     */
    fun createAlarmBitmapDescriptor(
        ctx: Context,
        speed: String?,
        time: String?,
        address: String?
    ): IBitmapDescriptor {
        val inflate = LayoutInflater.from(ctx).inflate(R.layout.layout_alarm_info, null)
        val textCarNo = inflate.findViewById<TextView>(R.id.text_car_no)
        // The name comes from the global GlobalValue.machineName, not from a parameter, so the
        // marker shows whatever that global holds when it is built.
        textCarNo.text = GlobalValue.machineName
        val textSpeed = inflate.findViewById<TextView>(R.id.text_speed)
        // A null speed goes into the concatenation as the text "null", which gives "nullkm/h".
        textSpeed.text = speed + "km/h"
        val textTime = inflate.findViewById<TextView>(R.id.text_time)
        textTime.text = time
        val textPosition = inflate.findViewById<TextView>(R.id.text_position)
        textPosition.text = address
        return MapFactory.createBitmapDescriptor(inflate)
    }

    /**
     * 速度
     */
    fun createSpeedBitmapDescriptor(ctx: Context, speed: Int): IBitmapDescriptor {
        val inflate = LayoutInflater.from(ctx).inflate(R.layout.layout_speed, null)
        val tv = inflate.findViewById<TextView>(R.id.tv_speed)
        tv.text = "" + speed
        // Speeds of 120 and above use color_FF6565 and lower speeds use white. For example, 119 is
        // white and 120 is not.
        if (speed >= 120) {
            tv.setTextColor(ctx.resources.getColor(R.color.color_FF6565))
        } else {
            tv.setTextColor(ctx.resources.getColor(R.color.white))
        }
        return MapFactory.createBitmapDescriptor(inflate)
    }

    private fun getBitmapResID(deviceType: Int, state: Int): Int {
        // Each device type selects a CarIcon array indexed as stationary, moving, offline.
        // Unlisted types, such as 2 to 4, 16, 18 and 19, fall back to carIds, the same array that
        // type 17 uses.
        val iconIds = when (deviceType) {
            1 -> CarIcon.waterIds
            5 -> CarIcon.smallTruckIds
            6 -> CarIcon.trackIds
            7 -> CarIcon.busIds
            8 -> CarIcon.mixerIds
            9 -> CarIcon.taxiIds
            10 -> CarIcon.police
            11 -> CarIcon.agriIds
            12 -> CarIcon.boatIds
            13 -> CarIcon.trainIds
            14 -> CarIcon.loader
            15 -> CarIcon.excavator
            17 -> CarIcon.carIds
            20 -> CarIcon.motorIds
            21 -> CarIcon.persons
            else -> CarIcon.carIds
        }
        // Maps state to an index: 1 to 0, 2 to 1 and 0 to 2. For example, type 7 with state 2
        // gives busIds[1]. Any other state returns carIds[0] whatever the type.
        return when (state) {
            1 -> iconIds[0] //静止中
            2 -> iconIds[1] //运动中
            0 -> iconIds[2] //离线
            else -> CarIcon.carIds[0]
        }
    }

    fun createDeviceNameBitmapDescriptor(deviceName: String): IBitmapDescriptor {
        val inflate = LayoutInflater.from(MyApplication.instance)
            .inflate(R.layout.view_car_name, null)
        val carNameTv = inflate.findViewById<TextView>(R.id.tv_car_name)
        carNameTv.text = deviceName
        return MapFactory.createBitmapDescriptor(inflate)
    }

    /**
     * 车辆状态
     * @return
     * 0: 离线
     * 2: 运动中
     * 3: 静止中
     * 6: 未定位
     */
    fun getCarStatus(deviceStatus: DeviceStatus): Int {
        // The checks run in order. A position of exactly 0.0, 0.0 gives 6 before online is read,
        // so an online device at that position still gets 6. Otherwise online 1 gives 3 at speed 0
        // and 2 at any other speed, including a negative one, unlike createDeviceBitmapDescriptor.
        // Anything else stays 0.
        var state = 0
        if (deviceStatus.lat == 0.0 && deviceStatus.lon == 0.0) {
            state = 6 //未定位
        } else if (deviceStatus.online == 1) {//在线
            state = if (deviceStatus.speed == 0) 3 else 2 //静止中或运动中
        }
        return state
    }

    fun getCarStatusText(deviceStatus: DeviceStatus): String {
        // Each label keeps a leading space. Codes not listed, including 0, get the offline label.
        return when (getCarStatus(deviceStatus)) {
            6 -> " 未定位"//未定位
            2 -> " 运动中"//运动中
            3 -> " 静止中"//静止中
            -2 -> " 已过期"//已过期
            else -> " 离线"//离线
        }
    }

    fun getCarStatusColor(deviceStatus: DeviceStatus): Int {
        // Uses the same code mapping as getCarStatusText, with colors resolved through ColorUtils.
        return when (getCarStatus(deviceStatus)) {
            6 -> ColorUtils.getColor(R.color.color_FFB602)//未定位
            2 -> ColorUtils.getColor(R.color.color_058F6F)//运动中
            3 -> ColorUtils.getColor(R.color.color_1A66FF)//静止中
            -2 -> ColorUtils.getColor(R.color.color_FF676E)//已过期
            else -> ColorUtils.getColor(R.color.color_999999)//离线
        }
    }

    private fun getSmallBitmapResID(deviceType: Int): Int {
        // Covers the same type codes as getBitmapResID except 17, which reaches the car default
        // through else anyway.
        return when (deviceType) {
            // 水车
            1 -> R.drawable.small_ic_water_green

            // 小货车
            5 -> R.drawable.small_ic_smalltruck_green

            // 大货车
            6 -> R.drawable.small_ic_truck_green

            // 公交车
            7 -> R.drawable.small_ic_bus_green

            // 工程搅拌车
            8 -> R.drawable.small_ic_mixer_green

            // 出租车
            9 -> R.drawable.small_ic_taxi_green

            // 警车
            10 -> R.drawable.small_ic_police_green

            // 农机
            11 -> R.drawable.small_ic_agri_green

            // 渔政
            12 -> R.drawable.small_ic_boat_green

            // 火车
            13 -> R.drawable.small_ic_train_green

            // 装载机
            14 -> R.drawable.small_ic_loader_green

            // 挖掘机
            15 -> R.drawable.small_ic_excavator_green

            // 摩托车
            20 -> R.drawable.small_ic_motor_green

            // 人
            21 -> R.drawable.small_ic_person_green

            // 小轿车
            else -> R.drawable.small_ic_car_green
        }
    }
}
