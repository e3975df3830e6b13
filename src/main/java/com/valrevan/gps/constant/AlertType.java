/*
 * Maps numeric alarm type codes to what the app shows for them: an icon from the alarm_icon or
 * alarm_logo typed array, and a label from string resources or the alarm_type string array. Two
 * ascending code arrays list the received types and the configurable types. The isContain methods
 * test membership in them by binary search, and getAlarmTypeArrays turns the settings list into a
 * comma-separated string. The lookups fold each in-fence and out-fence variant into one shared
 * entry, and every code is tied to a fixed index, so the resource arrays must keep their
 * positions.
 */
package com.valrevan.gps.constant;

import android.content.Context;
import android.content.res.TypedArray;

import com.valrevan.R;

import java.util.Arrays;

public class AlertType {
    /**
     * 报警类型
     */
    public static final int ACC_OFF = 32;  // ACC关
    public static final int ACC_OPEN = 31;  // ACC开
    public static final int ALL_IN_FENCE = 28;  // 进围栏
    public static final int ALL_OUT_FENCE = 29;  // 出围栏
    public static final int BLUETOOTH = 14;  // 蓝牙
    public static final int COLLISION_WARNING = 33;  // 碰撞报警
    public static final int DISASSEMBLE = 10;  // 拆除
    public static final int DISPLACE = 7;  // 异动
    public static final int DOOR_OPEN = 20;  // 门打开
    public static final int FATIGUE = 21;  // 疲劳
    /**
     * Code 17 is in neither lookup array, so both isContain checks return false for it, yet the
     * three icon and name lookups still map it together with the other entering-fence codes.
     */
    public static final int IN_FENCE_PLAT = 17;
    public static final int IN_FENCE_TAMPER = 18;  // 进电子围栏激活防拆平台
    public static final int LIGHT_SENSE = 11;  // 光感
    public static final int MAGNETIC = 12;  // 磁感
    public static final int OFFLINE = 25;  // 离线
    public static final int OIL_QUANTITY_ALARM = 30;  // 油量报警
    public static final int OUT_AREA = 9;  // 出区域
    /**
     * Like 18 and 19, code 6 is missing from both lookup arrays but is grouped with the
     * leaving-fence codes in every icon and name lookup.
     */
    public static final int OUT_FENCE_PLAT = 6;  // 出电子围栏激活平台
    public static final int OUT_FENCE_TAMPER = 19;  // 出电子围栏激活防拆平台
    public static final int EXT_POW_LOW = 8;  // 外电低压
    public static final int POW_LOW = 3;  // 电池低电
    public static final int POW_OFF = 2;  // 主电源断电
    public static final int PSEDUDO_BASE_STATION = 16;  // 伪基站
    public static final int SIGNAL_SHIELDING = 15;  // 信号屏蔽
    public static final int TAMPER = 13;  // 防拆,与拆除不一样
    public static final int SOS = 4;  // SOS
    public static final int OVERSPEED = 5;  // 超速
    public static final int VIB = 1;  // 震动
    public static final int OUT_FENCE_WIN = 27;  // 出电子围栏激活车窗
    public static final int IN_FENCE_WIN = 26;  // 进电子围栏激活车窗
    public static final int IN_MORTGAGE = 22;  // 驻车
    public static final int OUT_MORTGAGE = 23;  // 移动
    public static final int STAY_MORTGAGE = 24;  // 停留

    /**
     * Codes from 40 to 60 step by five, and no constant here covers the values in between or those
     * from 34 to 39; a code with no branch in a lookup gets that method's fallback.
     */
    public static final int HIGH_TEMPERATURE_WARNING = 40;  // 高温报警
    public static final int LOW_TEMPERATURE_WARNING = 45;  // 低温报警
    public static final int OVERPRESSURE_WARNING = 50;  // 压力过大报警
    public static final int UNDER_VOLTAGE_WARNING = 55;  // 电压过低报警
    public static final int PARKING_WARNING = 60;  // 停车时间过长报警

    /**
     * Code 75 has no constant, so getIconId and getName send it to their index-25 fallbacks and
     * getAlarmSettingIconId returns 0.
     */
    public static final int SPEED_UP_ALARM = 70;  // 上车前速度报警
    public static final int SPEED_DOWN_ALARM = 71;  // 上车后速度报警
    public static final int TURN_AROUND_ALARM = 72;  // 调头后才能上电报警
    public static final int LINE__DEVIATION_ALARM = 73;  // 线路偏离报警 Line Deviation
    public static final int LINE_OVERSPEED_ALARM = 74;  // 线路超速报警
    public static final int VOICE_CONTROL_ALARM = 76;  // 语音控制报警


    /**
     * 报警接收类型，服务端返回报警的类型（需保持升序，供二分查找）
     */
    public static final int[] mAlarmReceiveTypeArrays = new int[]{VIB, POW_OFF, POW_LOW, SOS, OVERSPEED,
            DISPLACE, EXT_POW_LOW, OUT_AREA, DISASSEMBLE, LIGHT_SENSE, MAGNETIC, TAMPER, BLUETOOTH,
            SIGNAL_SHIELDING, PSEDUDO_BASE_STATION, DOOR_OPEN,
            FATIGUE, IN_MORTGAGE, OUT_MORTGAGE, STAY_MORTGAGE, OFFLINE, IN_FENCE_WIN, OUT_FENCE_WIN,
            ALL_IN_FENCE, ALL_OUT_FENCE, OIL_QUANTITY_ALARM, ACC_OPEN, ACC_OFF, COLLISION_WARNING, HIGH_TEMPERATURE_WARNING,
            LOW_TEMPERATURE_WARNING, OVERPRESSURE_WARNING, UNDER_VOLTAGE_WARNING, PARKING_WARNING,
            SPEED_UP_ALARM, SPEED_DOWN_ALARM, TURN_AROUND_ALARM, LINE__DEVIATION_ALARM, LINE_OVERSPEED_ALARM, VOICE_CONTROL_ALARM
    };

    /**
     * 报警设置类型（需保持升序，供二分查找）
     */
    public static final int[] mAlarmSettingTypeArrays = new int[]{
            VIB, // 震动报警
            POW_OFF, // 主电源断电
            POW_LOW, // 电池低电
            SOS, // SOS 报警
            OVERSPEED, // 超速
            DISPLACE, // 异动
            DISASSEMBLE, // 拆除
            FATIGUE, // 驾驶行为（疲劳驾驶）
            OFFLINE, // 离线
            ALL_IN_FENCE, // 进所有围栏
            ALL_OUT_FENCE, // 出所有围栏
            OIL_QUANTITY_ALARM, // 油量报警
            ACC_OPEN, // ACC开
            ACC_OFF, // ACC关
            COLLISION_WARNING, // 碰撞报警
            HIGH_TEMPERATURE_WARNING,  // 高温报警
            LOW_TEMPERATURE_WARNING, // 低温报警
            OVERPRESSURE_WARNING, // 压力过大报警
            UNDER_VOLTAGE_WARNING, // 电压过低报警
            PARKING_WARNING, // 停车时间过长报警
            SPEED_UP_ALARM, // 上车前速度报警
            SPEED_DOWN_ALARM, // 上车后速度报警
            TURN_AROUND_ALARM, // 调头后才能上电报警
            LINE__DEVIATION_ALARM, // 线路偏离报警
            LINE_OVERSPEED_ALARM, // 线路超速报警
            VOICE_CONTROL_ALARM // 语音控制报警
    };

    /**
     * binarySearch returns the match index, or a negative insertion point when the code is absent,
     * so >= 0 means found. For example, 25 (OFFLINE) gives true, while 26 (IN_FENCE_WIN) is not
     * among the 26 settings codes and gives false. The result is defined only while the array
     * stays ascending.
     */
    public static boolean isContainSettingAlarmType(int alertId) {
        return Arrays.binarySearch(mAlarmSettingTypeArrays, alertId) >= 0;
    }

    /**
     * The receive array has 40 entries and includes the door, mortgage and window-fence codes that
     * the settings array lacks, so 22 (IN_MORTGAGE) is true here but false in the settings check;
     * codes 6, 17, 18 and 19 are false in both.
     */
    public static boolean isContainReceiveAlarmType(int alertId) {
        return Arrays.binarySearch(mAlarmReceiveTypeArrays, alertId) >= 0;
    }

    /**
     * Copies every resource id out of R.array.alarm_icon, recycles the TypedArray, then picks one
     * position by code. ALL_OUT_FENCE (29), for example, lands on index 13 together with the other
     * three leaving-fence codes. Codes with no branch, such as IN_MORTGAGE, OUT_MORTGAGE and
     * STAY_MORTGAGE, return 0, which is not a valid resource id. The highest position read is 34,
     * so alarm_icon needs at least 35 entries or the VOICE_CONTROL_ALARM branch throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int getAlarmSettingIconId(Context context, int alertId) {
        int iconId = 0;
        final TypedArray ta = context.getResources().obtainTypedArray(R.array.alarm_icon);
        int[] jsArray = new int[ta.length()];
        for (int i = 0; i < jsArray.length; i++) {
            // getResourceId returns the default 0 for an entry that is not a resource reference,
            // so such a position yields 0, the same as an unmatched code.
            jsArray[i] = ta.getResourceId(i, 0);
        }
        // Recycling after the copy releases the TypedArray while the ids stay in jsArray; each
        // call loads the resource array afresh, and nothing is cached between calls.
        ta.recycle();
        if (alertId == VIB) {
            iconId = jsArray[20];
        } else if (alertId == OUT_FENCE_PLAT || alertId == OUT_FENCE_TAMPER || alertId == OUT_FENCE_WIN || alertId == ALL_OUT_FENCE) {
            iconId = jsArray[13];
        } else if (alertId == POW_OFF) {
            iconId = jsArray[15];
        } else if (alertId == POW_LOW) {
            iconId = jsArray[10];
        } else if (alertId == SOS) {
            iconId = jsArray[18];
        } else if (alertId == OVERSPEED) {
            iconId = jsArray[19];
        } else if (alertId == DOOR_OPEN) {
            iconId = jsArray[4];
        } else if (alertId == DISPLACE) {
            iconId = jsArray[6];
        } else if (alertId == DISASSEMBLE) {
            iconId = jsArray[5];
        } else if (alertId == BLUETOOTH) {
            iconId = jsArray[3];
        } else if (alertId == IN_FENCE_PLAT || alertId == IN_FENCE_TAMPER || alertId == IN_FENCE_WIN || alertId == ALL_IN_FENCE) {
            iconId = jsArray[7];
        } else if (alertId == FATIGUE) {
            iconId = jsArray[8];
        } else if (alertId == LIGHT_SENSE) {
            iconId = jsArray[9];
        } else if (alertId == TAMPER) {
            iconId = jsArray[2];
        } else if (alertId == EXT_POW_LOW) {
            iconId = jsArray[11];
        } else if (alertId == MAGNETIC) {
            iconId = jsArray[12];
        } else if (alertId == PSEDUDO_BASE_STATION) {
            iconId = jsArray[16];
        } else if (alertId == SIGNAL_SHIELDING) {
            iconId = jsArray[17];
        } else if (alertId == OUT_AREA) {
            iconId = jsArray[14];
        } else if (alertId == ACC_OPEN) {
            iconId = jsArray[1];
        } else if (alertId == ACC_OFF) {
            iconId = jsArray[0];
        } else if (alertId == COLLISION_WARNING) {
            iconId = jsArray[21];
        } else if (alertId == HIGH_TEMPERATURE_WARNING) {
            iconId = jsArray[22];
        } else if (alertId == LOW_TEMPERATURE_WARNING) {
            iconId = jsArray[23];
        } else if (alertId == OVERPRESSURE_WARNING) {
            iconId = jsArray[24];
        } else if (alertId == UNDER_VOLTAGE_WARNING) {
            iconId = jsArray[25];
        } else if (alertId == PARKING_WARNING) {
            iconId = jsArray[26];
        } else if (alertId == OIL_QUANTITY_ALARM) {
            iconId = jsArray[27];
        } else if (alertId == OFFLINE) {
            iconId = jsArray[28];
        } else if (alertId == SPEED_UP_ALARM) {
            iconId = jsArray[29];
        } else if (alertId == SPEED_DOWN_ALARM) {
            iconId = jsArray[30];
        } else if (alertId == TURN_AROUND_ALARM) {
            iconId = jsArray[31];
        } else if (alertId == LINE__DEVIATION_ALARM) {
            iconId = jsArray[32];
        } else if (alertId == LINE_OVERSPEED_ALARM) {
            iconId = jsArray[33];
        } else if (alertId == VOICE_CONTROL_ALARM) {
            iconId = jsArray[34];
        }
        return iconId;
    }

    /**
     * Uses the same copy-then-select pattern over R.array.alarm_logo, but with its own index
     * layout, and any unmatched code returns jsArray[25] instead of 0, so code 0 or 75 gets that
     * fallback. The four entering-fence codes share index 21. Index 38 is the highest read, so
     * alarm_logo needs at least 39 entries.
     */
    public static int getIconId(Context context, int type) {
        final TypedArray ta = context.getResources().obtainTypedArray(R.array.alarm_logo);
        int jsArray[] = new int[ta.length()];
        for (int i = 0; i < jsArray.length; i++) {
            jsArray[i] = ta.getResourceId(i, 0);
        }
        ta.recycle();
        if (type == VIB) {
            return jsArray[0];
        } else if (type == POW_OFF) {
            return jsArray[1];
        } else if (type == POW_LOW) {
            return jsArray[2];
        } else if (type == SOS) {
            return jsArray[3];
        } else if (type == OVERSPEED) {
            return jsArray[4];
        } else if (type == OUT_FENCE_PLAT || type == OUT_FENCE_TAMPER || type == OUT_FENCE_WIN || type == ALL_OUT_FENCE) {
            return jsArray[22];
        } else if (type == DISPLACE) {
            return jsArray[5];
        } else if (type == EXT_POW_LOW) {
            return jsArray[6];
        } else if (type == OUT_AREA) {
            return jsArray[7];
        } else if (type == DISASSEMBLE || type == LIGHT_SENSE) {
            return jsArray[8];
        } else if (type == MAGNETIC) {
            return jsArray[10];
        } else if (type == TAMPER) {
            return jsArray[11];
        } else if (type == BLUETOOTH) {
            return jsArray[12];
        } else if (type == SIGNAL_SHIELDING) {
            return jsArray[13];
        } else if (type == PSEDUDO_BASE_STATION) {
            return jsArray[14];
        } else if (type == IN_FENCE_PLAT || type == IN_FENCE_TAMPER || type == IN_FENCE_WIN || type == ALL_IN_FENCE) {
            return jsArray[21];
        } else if (type == DOOR_OPEN) {
            return jsArray[15];
        } else if (type == FATIGUE) {
            return jsArray[16];
        } else if (type == IN_MORTGAGE) {
            return jsArray[17];
        } else if (type == OUT_MORTGAGE) {
            return jsArray[18];
        } else if (type == STAY_MORTGAGE) {
            return jsArray[19];
        } else if (type == OFFLINE) {
            return jsArray[20];
        } else if (type == ACC_OPEN) {
            return jsArray[23];
        } else if (type == ACC_OFF) {
            return jsArray[24];
        } else if (type == COLLISION_WARNING) {
            return jsArray[26];
        } else if (type == HIGH_TEMPERATURE_WARNING) {
            return jsArray[27];
        } else if (type == LOW_TEMPERATURE_WARNING) {
            return jsArray[28];
        } else if (type == OVERPRESSURE_WARNING) {
            return jsArray[29];
        } else if (type == UNDER_VOLTAGE_WARNING) {
            return jsArray[30];
        } else if (type == PARKING_WARNING) {
            return jsArray[31];
        } else if (type == OIL_QUANTITY_ALARM) {  // 油量报警
            return jsArray[32];
        } else if (type == SPEED_UP_ALARM) {  // 上车前速度报警
            return jsArray[33];
        } else if (type == SPEED_DOWN_ALARM) {  // 上车后速度报警
            return jsArray[34];
        } else if (type == TURN_AROUND_ALARM) {  // 调头后才能上电报警
            return jsArray[35];
        } else if (type == LINE__DEVIATION_ALARM) {  // 线路偏离报警
            return jsArray[36];
        } else if (type == LINE_OVERSPEED_ALARM) {  // 线路超速报警
            return jsArray[37];
        } else if (type == VOICE_CONTROL_ALARM) {  // 语音控制报警
            return jsArray[38];
        }
        // Index 25 is the fallback for every code not matched above, and getName uses the same
        // position in alarm_type, so the default logo and the default label stay paired.
        return jsArray[25];
    }

    /**
     * Joins the values with commas and no trailing comma: {1, 2, 3} gives "1,2,3", a one-element
     * array gives just that number, and an empty array appends nothing. A null array throws
     * NullPointerException at arr.length.
     */
    public static String arrayToString2(int[] arr) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < arr.length; i++) {
            if (i == arr.length - 1) {
                sb.append(arr[i]);
            } else {
                sb.append(arr[i]);
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Runs the same comma join over the settings array, giving
     * "1,2,3,4,5,7,10,21,25,28,29,30,31,32,33,40,45,50,55,60,70,71,72,73,74,76"; adding or
     * removing a settings code changes this string.
     */
    public static String getAlarmTypeArrays() {
        int[] array = mAlarmSettingTypeArrays;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < array.length; i++) {
            if (i == array.length - 1) {
                sb.append(array[i]);
            } else {
                sb.append(array[i]);
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * VIB through OVERSPEED, LINE__DEVIATION_ALARM, LINE_OVERSPEED_ALARM and VOICE_CONTROL_ALARM
     * read dedicated string resources. Every other matched code indexes R.array.alarm_type at the
     * same position getIconId uses in alarm_logo, so the label and logo arrays must stay aligned
     * entry by entry. The highest index read is 35, so alarm_type needs at least 36 entries, and
     * unmatched codes fall back to types[25].
     */
    public static String getName(Context context, int type) {
        // The string array is loaded on every call, even when the branch taken returns a single
        // string resource instead.
        final String[] types = context.getResources().getStringArray(R.array.alarm_type);
        if (type == VIB) {
            return context.getString(R.string.vib_alarm);
        } else if (type == POW_OFF) {
            return context.getString(R.string.power_removed_alarm);
        } else if (type == POW_LOW) {
            return context.getString(R.string.low_power_alarm);
        } else if (type == SOS) {
            return context.getString(R.string.sos_alarm);
        } else if (type == OVERSPEED) {
            return context.getString(R.string.over_speed_alarm);
        } else if (type == OUT_FENCE_PLAT || type == OUT_FENCE_TAMPER || type == OUT_FENCE_WIN || type == ALL_OUT_FENCE) {
            return types[22];
        } else if (type == DISPLACE) {
            return types[5];
        } else if (type == EXT_POW_LOW) {
            return types[6];
        } else if (type == OUT_AREA) {
            return types[7];
        } else if (type == DISASSEMBLE || type == LIGHT_SENSE) {
            return types[8];
        } else if (type == MAGNETIC) {
            return types[10];
        } else if (type == TAMPER) {
            return types[11];
        } else if (type == BLUETOOTH) {
            return types[12];
        } else if (type == SIGNAL_SHIELDING) {
            return types[13];
        } else if (type == PSEDUDO_BASE_STATION) {
            return types[14];
        } else if (type == IN_FENCE_PLAT || type == IN_FENCE_TAMPER || type == IN_FENCE_WIN || type == ALL_IN_FENCE) {
            return types[21];
        } else if (type == DOOR_OPEN) {
            return types[15];
        } else if (type == FATIGUE) {
            return types[16];
        } else if (type == IN_MORTGAGE) {
            return types[17];
        } else if (type == OUT_MORTGAGE) {
            return types[18];
        } else if (type == STAY_MORTGAGE) {
            return types[19];
        } else if (type == OFFLINE) {  // 离线
            return types[20];
        } else if (type == ACC_OPEN) {
            return types[23];
        } else if (type == ACC_OFF) {
            return types[24];
        } else if (type == COLLISION_WARNING) {
            return types[26];
        } else if (type == HIGH_TEMPERATURE_WARNING) {
            return types[27];
        } else if (type == LOW_TEMPERATURE_WARNING) {
            return types[28];
        } else if (type == OVERPRESSURE_WARNING) {
            return types[29];
        } else if (type == UNDER_VOLTAGE_WARNING) {
            return types[30];
        } else if (type == PARKING_WARNING) {
            return types[31];
        } else if (type == OIL_QUANTITY_ALARM) {  // 油量报警
            return types[32];
        } else if (type == SPEED_UP_ALARM) {  // 上车前速度报警
            return types[33];
        } else if (type == SPEED_DOWN_ALARM) {  // 上车后速度报警
            return types[34];
        } else if (type == TURN_AROUND_ALARM) {  // 调头后才能上电报警
            return types[35];
        } else if (type == LINE__DEVIATION_ALARM) {  // 线路偏离报警
            return context.getString(R.string.line_deviation_alarm);
        } else if (type == LINE_OVERSPEED_ALARM) {  // 线路超速报警
            return context.getString(R.string.line_over_speed_alarm);
        } else if (type == VOICE_CONTROL_ALARM) {  // 语音控制报警
            return context.getString(R.string.voice_alarm);
        }
        return types[25];
    }
}
