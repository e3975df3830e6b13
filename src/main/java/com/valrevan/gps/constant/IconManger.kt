/*
 * Maps numeric device type and status codes to Android drawable resource IDs, so callers choose an
 * icon with plain map lookups. Flat maps take one code. Nested maps such as carIcon take a type
 * code first and a status code second. carIcons and markBgIcons add a leading Boolean that picks
 * the large set or the normal set. Every map is a public mutable var on a singleton object, so a
 * change made by one caller is seen by all others. A code with no entry gives null from get, so
 * callers must handle a missing icon.
 */
package com.valrevan.gps.constant

import com.valrevan.R

/**
 * @desc 对于icon的一些管理
 */
object IconManger {
    /**
     * The type codes 17 to 21 key the outer level of carIcon, bigCarIcon and editIcon. They also
     * key the single level of deviceIcon and traceIcon.
     */
    private const val CAR = 17
    private const val PET = 18
    private const val VEHICLE = 19
    /**
     * editIcon is looked up by type code and then by a Boolean: true gives the selected drawable
     * and false the unselected one. Only CAR, PERSON, PET, VEHICLE and MOTOR have entries, so any
     * other type returns null.
     */
    private const val MOTOR = 20
    private const val PERSON = 21
    /**
     * TRUCK has the value 6, the same as EXPIRE. They never meet in one map. TRUCK only keys the
     * outer type level of the car icon maps. EXPIRE only keys their inner status level or flat
     * status maps such as circleIcon.
     */
    private const val TRUCK = 6
    /**
     * OFFLINE (4) keys the status maps. In workModeIcon, OFFLINE, the bare literal 5 and
     * NO_LOCATION all map to icon_mode_capability.
     */
    private const val OFFLINE = 4
    /**
     * EXPIRE (6) keys every inner set of carIcon and bigCarIcon. circleIcon also uses the bare
     * literals 7 and 8 as keys, and no named constant here covers them.
     */
    private const val EXPIRE = 6
    /**
     * powerIcon and voltageIcon reuse status codes 1 to 3 as plain levels: 1 is high, 2 is middle
     * and 3 is low. voltageIcon has only 1 and 3, so voltageIcon[STATIC] is null.
     */
    private const val STATIC = 2
    /**
     * MOVING (1) also acts as the on state in defenceIcon and switchIcon. Worked lookup:
     * carIcons[true]?.get(CAR)?.get(MOVING) picks bigCarIcon, then 17, then 1, and gives
     * icon_car_moving_big.
     */
    private const val MOVING = 1
    /**
     * workModeIcon has the only negative key, -2. A code it does not list, for example 6, returns
     * null.
     */
    private const val NO_LOCATION = 3
    /**
     * OFF (0) works as both a status and a type. In defenceIcon and switchIcon it gives the off
     * drawable, set against MOVING's on. As the outer key in carIcon and bigCarIcon it selects the
     * friend icon set.
     */
    private const val OFF = 0
    /**
     * INVALIDATION (9) appears only in the OFF type's inner maps and in circleIcon, markBgIcon and
     * markBgIconBig. Looking it up under any other type, for example carIcon[CAR]?.get(9), returns
     * null.
     */
    private const val INVALIDATION = 9
    //电量icon
    var powerIcon = mutableMapOf(
        MOVING to R.drawable.icon_high_power,
        STATIC to R.drawable.icon_middle_power,
        NO_LOCATION to R.drawable.icon_low_power
    )

    //工作模式icon
    var workModeIcon = mutableMapOf(
        OFF to R.drawable.icon_mode_close,
        MOVING to R.drawable.icon_mode_power,
        STATIC to R.drawable.icon_mode_normal,
        NO_LOCATION to R.drawable.icon_mode_capability,
        OFFLINE to R.drawable.icon_mode_capability,
        5 to R.drawable.icon_mode_capability,
        -2 to R.drawable.icon_mode_other
    )

    //车辆icon
    var carIcon = mutableMapOf(
        CAR to mutableMapOf(
            MOVING to R.drawable.icon_car_moving,
            STATIC to R.drawable.icon_car_static,
            OFFLINE to R.drawable.icon_car_offline,
            NO_LOCATION to R.drawable.icon_car_no_location,
            EXPIRE to R.drawable.icon_car_expire
        ),
        MOTOR to mutableMapOf(
            MOVING to R.drawable.icon_motor_moving,
            STATIC to R.drawable.icon_motor_static,
            OFFLINE to R.drawable.icon_motor_offline,
            NO_LOCATION to R.drawable.icon_motor_no_location,
            EXPIRE to R.drawable.icon_motor_expire
        ),
        TRUCK to mutableMapOf(
            MOVING to R.drawable.icon_truck_moving,
            STATIC to R.drawable.icon_truck_static,
            OFFLINE to R.drawable.icon_truck_offline,
            NO_LOCATION to R.drawable.icon_truck_no_location,
            EXPIRE to R.drawable.icon_truck_expire
        ),
        VEHICLE to mutableMapOf(
            MOVING to R.drawable.icon_vehicle_moving,
            STATIC to R.drawable.icon_vehicle_static,
            OFFLINE to R.drawable.icon_vehicle_offline,
            NO_LOCATION to R.drawable.icon_vehicle_no_location,
            EXPIRE to R.drawable.icon_vehicle_expire
        ),
        PET to mutableMapOf(
            MOVING to R.drawable.icon_pet_moving,
            STATIC to R.drawable.icon_pet_static,
            OFFLINE to R.drawable.icon_pet_offline,
            NO_LOCATION to R.drawable.icon_pet_no_location,
            EXPIRE to R.drawable.icon_pet_expire
        ),
        PERSON to mutableMapOf(
            MOVING to R.drawable.icon_person_moving,
            STATIC to R.drawable.icon_person_static,
            OFFLINE to R.drawable.icon_person_offline,
            NO_LOCATION to R.drawable.icon_person_no_location,
            EXPIRE to R.drawable.icon_person_expire
        ),
        OFF to mutableMapOf(
            MOVING to R.drawable.icon_friend_moving,
            STATIC to R.drawable.icon_friend_static,
            OFFLINE to R.drawable.icon_friend_offline,
            NO_LOCATION to R.drawable.icon_friend_no_location,
            EXPIRE to R.drawable.icon_friend_expire,
            INVALIDATION to R.drawable.icon_friend_invalidation
        )

    )
    //车辆icon(大)
    var bigCarIcon = mutableMapOf(
        CAR to mutableMapOf(
            MOVING to R.drawable.icon_car_moving_big,
            STATIC to R.drawable.icon_car_static_big,
            OFFLINE to R.drawable.icon_car_offline_big,
            NO_LOCATION to R.drawable.icon_car_no_location_big,
            EXPIRE to R.drawable.icon_car_expire_big
        ),
        MOTOR to mutableMapOf(
            MOVING to R.drawable.icon_motor_moving_big,
            STATIC to R.drawable.icon_motor_static_big,
            OFFLINE to R.drawable.icon_motor_offline_big,
            NO_LOCATION to R.drawable.icon_motor_no_location_big,
            EXPIRE to R.drawable.icon_motor_expire_big
        ),
        TRUCK to mutableMapOf(
            MOVING to R.drawable.icon_truck_moving,
            STATIC to R.drawable.icon_truck_static,
            OFFLINE to R.drawable.icon_truck_offline,
            NO_LOCATION to R.drawable.icon_truck_no_location,
            EXPIRE to R.drawable.icon_truck_expire
        ),
        VEHICLE to mutableMapOf(
            MOVING to R.drawable.icon_vehicle_moving_big,
            STATIC to R.drawable.icon_vehicle_static_big,
            OFFLINE to R.drawable.icon_vehicle_offline_big,
            NO_LOCATION to R.drawable.icon_vehicle_no_location_big,
            EXPIRE to R.drawable.icon_vehicle_expire_big
        ),
        PET to mutableMapOf(
            MOVING to R.drawable.icon_pet_moving_big,
            STATIC to R.drawable.icon_pet_static_big,
            OFFLINE to R.drawable.icon_pet_offline_big,
            NO_LOCATION to R.drawable.icon_pet_no_location_big,
            EXPIRE to R.drawable.icon_pet_expire_big
        ),
        PERSON to mutableMapOf(
            MOVING to R.drawable.icon_friend_moving_big,
            STATIC to R.drawable.icon_friend_static_big,
            OFFLINE to R.drawable.icon_friend_offline_big,
            NO_LOCATION to R.drawable.icon_friend_no_location_big,
            EXPIRE to R.drawable.icon_friend_expire_big
        ),
        OFF to mutableMapOf(
            MOVING to R.drawable.icon_friend_moving_big,
            STATIC to R.drawable.icon_friend_static_big,
            OFFLINE to R.drawable.icon_friend_offline_big,
            NO_LOCATION to R.drawable.icon_friend_no_location_big,
            EXPIRE to R.drawable.icon_friend_expire_big,
            INVALIDATION to R.drawable.icon_friend_invalidation_big
        )

    )

    //报警开关icon
    var defenceIcon = mutableMapOf(
        MOVING to R.drawable.icon_alarm_switch_on,
        OFF to R.drawable.icon_alarm_switch_off
    )

    //远程开关icon
    var switchIcon = mutableMapOf(
        MOVING to R.drawable.icon_remote_switch_on,
        OFF to R.drawable.icon_remote_switch_off
    )

    //电压icon
    var voltageIcon = mutableMapOf(
        MOVING to R.drawable.icon_high_voltage,
        NO_LOCATION to R.drawable.icon_low_voltage
    )
    //圆圈背景色
    var circleIcon = mutableMapOf(
        MOVING to R.drawable.circle_device_online,
        STATIC to R.drawable.circle_device_static,
        NO_LOCATION to R.drawable.circle_device_no_location,
        OFFLINE to R.drawable.circle_device_offline,
        EXPIRE to R.drawable.circle_device_expire,
        7 to R.drawable.circle_device_no_active,
        8 to R.drawable.circle_device_no_buy,
        INVALIDATION to R.drawable.circle_device_invalidation,
    )
    //地图上的标志背景
    var markBgIcon = mutableMapOf(
        MOVING to R.drawable.bg_marker_moving,
        STATIC to R.drawable.bg_marker_static,
        OFFLINE to R.drawable.bg_marker_offline,
        NO_LOCATION to R.drawable.bg_marker_no_location,
        EXPIRE to R.drawable.bg_marker_expire,
        INVALIDATION to R.drawable.bg_marker_invalidation,
    )
    //地图上的标志背景(大)
    var markBgIconBig = mutableMapOf(
        MOVING to R.drawable.bg_marker_moving_big,
        STATIC to R.drawable.bg_marker_static_big,
        OFFLINE to R.drawable.bg_marker_offline_big,
        NO_LOCATION to R.drawable.bg_marker_no_location_big,
        EXPIRE to R.drawable.bg_marker_expire_big,
        INVALIDATION to R.drawable.bg_marker_invalidation_big,
    )

    //设备类型icon
    var deviceIcon = mutableMapOf(
        CAR to R.drawable.icon_device_car,
        PERSON to R.drawable.icon_device_person,
        PET to R.drawable.icon_device_pet,
        VEHICLE to R.drawable.icon_device_vehicle,
        MOTOR to R.drawable.icon_device_motor
    )

    //修改图标icon
    var editIcon = mutableMapOf(
        CAR to mutableMapOf(
            true to R.drawable.edit_car_selected,
            false to R.drawable.edit_car_un
        ),
        PERSON to mutableMapOf(
            true to R.drawable.edit_person_selected,
            false to R.drawable.edit_person_un
        ),
        PET to mutableMapOf(
            true to R.drawable.edit_pet_selected,
            false to R.drawable.edit_pet_un
        ),
        VEHICLE to mutableMapOf(
            true to R.drawable.edit_vehicle_selected,
            false to R.drawable.edit_vehicle_un
        ),
        MOTOR to mutableMapOf(
            true to R.drawable.edit_motor_selected,
            false to R.drawable.edit_motor_un
        )
    )

    /**
     * traceIcon holds trace drawables for the same five type codes as deviceIcon; TRUCK has no
     * entry, so traceIcon[6] is null. The markBgIcons and carIcons below are declared after the
     * maps they hold, because object properties initialize top to bottom. They keep the map
     * objects captured at that moment, so reassigning bigCarIcon later does not change
     * carIcons[true]. Editing its entries in place does show through.
     */
    var traceIcon = mutableMapOf(
        CAR to R.drawable.icon_trace_car,
        PERSON to R.drawable.icon_trace_person,
        PET to R.drawable.icon_trace_pet,
        VEHICLE to R.drawable.icon_trace_vehicle,
        MOTOR to R.drawable.icon_trace_motor
    )

    //地图上的标志背景(true为大图)
    var markBgIcons = mutableMapOf(
        true to markBgIconBig,
        false to markBgIcon,
    )

    //车辆icon(true为大图)
    var carIcons = mutableMapOf(
        true to bigCarIcon,
        false to carIcon,
    )
}
