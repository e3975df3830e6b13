package com.valrevan.gps.constant

/**
 * Command templates whose %s takes the value. The part before "%" (toParamKv) is also the key the
 * last sent value is queried by, so each must differ from the others.
 */
object CommandParamName {
    // 报警开关，%s 为 1 开 / 0 关
    const val ALARM_BAT = "BATALM,%s#"
    const val ALARM_DISASSEMBLE = "REMALM,%s#"
    const val ALARM_LIGHT = "LIGHTALM,%s#"
    const val ALARM_SHOCK = "SENALM,%s#"

    // G510 系列参数设置
    const val COMMON_LBS = "SZCS#LBS_EN=%s"
    const val COMMON_LED = "SZCS#LED_EN=%s"
    const val COMMON_SHOCK = "SZCS#SHOCK_LEVEL=%s"
    const val COMMON_VOICE_CONTROL = "SZCS#VOICE_CTRL_LEVEL=%s"

    // R16L
    const val R16L_CENTER = "CENTER,A,%s#"
    const val R16L_CENTER_DEL = "CENTER,D#"
    const val R16L_LBS = "LBSON,%s#"
    const val R16L_SHOCK = "VIBGVALUE,%s"
    const val R16L_WIFI = "WIFION,%s#"
}
