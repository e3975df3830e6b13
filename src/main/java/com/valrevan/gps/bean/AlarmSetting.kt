package com.valrevan.gps.bean

/**
 * One alarm switch row: type is the alarm code, value the threshold shown for types 1, 8 and 10.
 * isOpenShow marks switches held on the device itself, which are turned on through a prompt.
 */
data class AlarmSetting(
    var type: Int,
    var isOpen: Boolean,
    var value: String,
    var name: String,
    var tips: String? = null,
    var isOpenShow: Boolean = false
)
