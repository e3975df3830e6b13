/*
 * Maps a numeric device type to the text commands sent to that device, grouped as voice settings,
 * high voice settings, work modes and other device switches. Each lookup is a when over the type.
 * DeviceConfig family checks come before explicit type numbers, so the first matching branch wins
 * and a type that matches no branch yields null. Voice and device strings are built on each call
 * from the on/off and duration arguments. Work mode strings are fixed, which lets workModes turn a
 * stored command back into its key by exact string match. workModeLogs returns, as a JSON array
 * string, the prefixes that the same type's work mode commands begin with.
 */
package com.valrevan.gps.module.command

import com.alibaba.fastjson.JSONArray
import com.valrevan.gps.constant.DeviceConfig
import com.valrevan.gps.util.toValue

/**
 * Holds no state, and each call builds a new map, so a caller that casts and changes a result does
 * not affect later calls.
 */
object CommandConfig {

    /**
     * Keys 1 to 3 hold finished commands built from onState and duration; not every family has key
     * 2. Negative keys hold strings left unformatted, still containing %s. When onState is true, a
     * duration outside the branch's allowed list falls back to 30: for example, a G431 type with
     * duration 90 gives SOUND,30#. When onState is false, duration is ignored.
     */
    fun voiceCommands(deviceType: Int, onState: Boolean = true, duration: Int = 0): Map<Int, String>? = when {
        DeviceConfig.belongG431Device(deviceType) -> mutableMapOf(
            1 to String.format("DB,%s", onState.toValue()),
            3 to String.format("SOUND,%s#", if (!onState) 0 else if (duration != 30 && duration != 60 && duration != 120 && duration != 180) 30 else duration)
        )
        DeviceConfig.belongG511Device(deviceType) -> mutableMapOf(
            1 to String.format("SODALM,%s#", if (!onState) "OFF" else "ON,0,3,0,120"),
            2 to String.format("CXLY,%s#", if (!onState) "OFF" else "ON,30"),
            3 to String.format("LY,%s#", if (!onState) 0 else if (duration != 30 && duration != 60 && duration != 180 && duration != 300 && duration != 600 && duration != 1200 && duration != 1800) 30 else duration),
            -1 to "RECORDM,5,%s#",
            -2 to "SALMSENS,%s#"
        )
        // This family uses SZCS#name=value strings, and key 3 is built by string concatenation
        // rather than String.format.
        DeviceConfig.belongG510Device(deviceType) -> mutableMapOf(
            1 to String.format("SZCS#VOICE_CTRL_EN=%s", onState.toValue()),
            2 to String.format("SZCS#REC_TIMING=%s", if (!onState) "0" else "19999"),
            3 to "SZCS#REC_TIMING=" + if (!onState) {
                "10000"
            } else {
                // An allowed duration in seconds becomes 100 followed by its minutes: 600 gives
                // 10010, 1200 gives 10020 and 3600 gives 10060. Any other duration falls back to
                // the number 10010, the same text as 600, so both branch types concatenate into
                // REC_TIMING alike.
                if (duration != 600 && duration != 1200 && duration != 1800 && duration != 3600) 10010 else "100${duration / 60}"
            }
        )
        DeviceConfig.belongG480Device(deviceType) -> mutableMapOf(
            1 to String.format("SODALM,%s#", if (onState) "ON" else "OFF"),
            2 to String.format("CXLY,%s#", if (onState) "ON" else "OFF"),
            3 to String.format("LY,%s#", if (!onState) 0 else if (duration != 30 && duration != 60 && duration != 180 && duration != 300 && duration != 600 && duration != 1200 && duration != 1800) 30 else duration)
        )
        DeviceConfig.belongS18LDevice(deviceType) -> mutableMapOf(
            1 to String.format("SODALM,%s#", if (!onState) "OFF" else "ON,0,3,2,120"),
            2 to String.format("CXLY,%s#", if (!onState) "OFF" else "ON"),
            3 to String.format("LY,%s#", if (!onState) 0 else if (duration != 30 && duration != 60 && duration != 180 && duration != 300) 30 else duration),
            -2 to "MICTHRESHOLD,%s#"
        )
        // Unlike every other branch, this one sends LY,15# when onState is false rather than
        // LY,0#; when on, it uses the seven-value duration list.
        deviceType == 143 || deviceType == 144 || deviceType == 145 || deviceType == 147 || deviceType == 148 || deviceType == 96 || deviceType == 97 || deviceType == 98 || deviceType == 226 || deviceType == 227 -> mutableMapOf(
            1 to String.format("SODALM,%s#", if (!onState) "OFF" else "ON,0,3,0,120"),
            2 to String.format("CXLY,%s#", if (!onState) "OFF" else "ON,30"),
            3 to String.format("LY,%s#", if (!onState) 15 else if (duration != 30 && duration != 60 && duration != 180 && duration != 300 && duration != 600 && duration != 1200 && duration != 1800) 30 else duration),
            -1 to "RECORDM,5,%s#",
            -2 to "SALMSENS,%s#"
        )
        // Type 182 builds the same two commands as the G431 branch, and reaches this branch only
        // if belongG431Device rejects it.
        deviceType == 182 -> {
            mutableMapOf(
                1 to String.format("DB,%s", onState.toValue()),
                3 to String.format("SOUND,%s#", if (!onState) 0 else if (duration != 30 && duration != 60 && duration != 120 && duration != 180) 30 else duration)
            )
        }
        // Shares the key 1 and key 2 strings with the S18L branch, but accepts the seven-value
        // duration list and has no negative template keys.
        deviceType == 204 -> {
            mutableMapOf(
                1 to String.format("SODALM,%s#", if (!onState) "OFF" else "ON,0,3,2,120"),
                2 to String.format("CXLY,%s#", if (!onState) "OFF" else "ON"),
                3 to String.format("LY,%s#", if (!onState) 0 else if (duration != 30 && duration != 60 && duration != 180 && duration != 300 && duration != 600 && duration != 1200 && duration != 1800) 30 else duration)
            )
        }
        // Matches the explicit type list branch above except that off sends LY,0# and only the -1
        // template is present.
        deviceType in intArrayOf(189, 190) -> {
            mutableMapOf(
                1 to String.format("SODALM,%s#", if (!onState) "OFF" else "ON,0,3,0,120"),
                2 to String.format("CXLY,%s#", if (!onState) "OFF" else "ON,30"),
                3 to String.format("LY,%s#", if (!onState) 0 else if (duration != 30 && duration != 60 && duration != 180 && duration != 300 && duration != 600 && duration != 1200 && duration != 1800) 30 else duration),
                -1 to "RECORDM,5,%s#"
            )
        }
        else -> null
    }

    /**
     * Only types 143, 144 and 145 have high voice commands. All three are unformatted %s templates
     * under keys 1 to 3, like voiceCommands.
     */
    fun voiceHighCommands(deviceType: Int): Map<Int, String>? = when (deviceType) {
        143, 144, 145 -> {
            mutableMapOf(
                1 to "GQSKLY,%s#",
                2 to "GQCXLY,%s#",
                3 to "GQLY,%s#"
            )
        }
        else -> null
    }

    /**
     * Maps a work mode number to a fixed command. A branch need not define every key: G510 has no
     * key 0, type 133 starts at 2, and types 188 to 190 add key 5. Because the strings take no
     * arguments, workModes can compare a stored command against them literally.
     */
    fun workModeCommands(deviceType: Int): Map<Int, String>? = when {
        DeviceConfig.belongS16LDevice(deviceType) -> {
            mutableMapOf(
                1 to "MODE,2,300,1,1,1,1#",
                2 to "MODE,2,120,1,1,1,1#",
                3 to "MODE,2,30,1,1,1,1#",
                4 to "MODE,2,3,1,1,1,1#",
                0 to "MODE,1,86400,1,1,1#"
            )
        }
        DeviceConfig.belongG431Device(deviceType) -> mutableMapOf(
            1 to "nmset,0,300",
            2 to "nmset,0,120",
            3 to "nmset,0,30",
            0 to "nmset,1,86400"
        )
        DeviceConfig.belongG511Device(deviceType) -> mutableMapOf(
            1 to "MODE,2,300,1,1,1,1#",
            2 to "MODE,2,120,1,1,1,1#",
            3 to "MODE,2,30,1,1,1,1#",
            4 to "MODE,2,3,1,1,1,1#"
        )
        DeviceConfig.belongG510Device(deviceType) -> mutableMapOf(
            1 to "SZCS#FREQ=120",
            2 to "SZCS#FREQ=60",
            3 to "SZCS#FREQ=30",
            4 to "SZCS#FREQ=5"
        )
        DeviceConfig.belongG480Device(deviceType) -> mutableMapOf(
            1 to "MODE,2,300,1,1,1,1#",
            2 to "MODE,2,120,1,1,1,1#",
            3 to "MODE,2,30,1,1,1,1#",
            0 to "MODE,2,86400,1,1,1,1#"
        )
        DeviceConfig.belongS18LDevice(deviceType) -> mutableMapOf(
            1 to "MODE,2,300,1,0,0,1#",
            2 to "MODE,2,120,1,0,0,1#",
            3 to "MODE,2,30,1,0,0,1#",
            4 to "MODE,2,3,1,0,0,1#",
            0 to "MODE,1,86400,1,0,0#"
        )
        deviceType == 133 -> mutableMapOf(
            2 to "<SPBY*P:BYGPS*C:180,180>",
            3 to "<SPBY*P:BYGPS*C:60,180>",
            4 to "<SPBY*P:BYGPS*C:3,180>"
        )
        deviceType == 204 -> mutableMapOf(
            1 to "FREQ,300,180#",
            2 to "FREQ,120,180#",
            3 to "FREQ,30,180#",
            4 to "FREQ,3,180#"
        )
        // The insertion order is 4, 2, 3. workModes returns the first key whose string matches,
        // but since the strings all differ, the order does not change its result.
        deviceType in intArrayOf(245, 246) -> mutableMapOf(
            4 to "TIMER,5#",
            2 to "TIMER,30#",
            3 to "TIMER,10#"
        )
        deviceType in intArrayOf(188, 189, 190) -> mutableMapOf(
            1 to "MODE,2,1800,1,1,1,1#",
            2 to "MODE,2,600,1,1,1,1#",
            3 to "MODE,2,30,1,1,1,1#",
            5 to "MODE,4,0,1,1,1,1#"
        )
        // All three commands carry the same 123456 argument. A change to it must be made in each
        // string; the prefixes in workModeLogs do not include it.
        deviceType == 247 -> mutableMapOf(
            1 to "tmod,123456,60",
            2 to "SMOD,123456",
            3 to "NMOD,123456"
        )
        deviceType == 182 -> {
            mutableMapOf(
                1 to "nmset,0,300",
                2 to "nmset,0,120",
                3 to "nmset,0,30",
                0 to "nmset,1,86400"
            )
        }
        deviceType in intArrayOf(205, 206) -> {
            mutableMapOf(
                1 to "TIMER,300",
                2 to "TIMER,120",
                3 to "TIMER,30",
                4 to "TIMER,5"
            )
        }
        else -> null
    }

    /**
     * Reverses workModeCommands. With no stored command it returns a default of 5 for types 188 to
     * 190 and 3 for every other type, even one with no work mode table. With a command, it returns
     * null when the type has no table, the matching key, or -2 when nothing matches.
     */
    fun workModes(deviceType: Int, orderValue: String?): Int? {
        if (orderValue == null) return if (deviceType in listOf(188, 189, 190)) 5 else 3
        val commands = workModeCommands(deviceType) ?: return null
        // The match is on the whole string and is case-sensitive. For type 204, FREQ,30,180# gives
        // 3, while FREQ,30,181# or freq,30,180# gives -2.
        return commands.keys.firstOrNull { orderValue == commands[it] } ?: -2
    }

    /**
     * Serializes a one-item or three-item list with fastjson, so a caller receives a string such
     * as ["MODE,"] rather than a list. Types without a work mode table get null.
     */
    fun workModeLogs(deviceType: Int): String? = when {
        DeviceConfig.belongS16LDevice(deviceType) -> JSONArray.toJSONString(mutableListOf("MODE,"))
        DeviceConfig.belongG431Device(deviceType) -> JSONArray.toJSONString(mutableListOf("nmset,"))
        DeviceConfig.belongG511Device(deviceType) -> JSONArray.toJSONString(mutableListOf("MODE,"))
        DeviceConfig.belongG510Device(deviceType) -> JSONArray.toJSONString(mutableListOf("SZCS#FREQ="))
        DeviceConfig.belongG480Device(deviceType) -> JSONArray.toJSONString(mutableListOf("MODE,"))
        DeviceConfig.belongS18LDevice(deviceType) -> JSONArray.toJSONString(mutableListOf("MODE,"))
        deviceType == 133 -> JSONArray.toJSONString(mutableListOf("<SPBY*P:BYGPS*C:"))
        deviceType == 204 -> JSONArray.toJSONString(mutableListOf("FREQ,"))
        // Types 245/246 and 205/206 share the TIMER, prefix, even though only the 245/246 commands
        // end in #.
        deviceType in listOf(245, 246) -> JSONArray.toJSONString(mutableListOf("TIMER,"))
        deviceType in intArrayOf(205, 206) -> JSONArray.toJSONString(mutableListOf("TIMER,"))
        deviceType in intArrayOf(188, 189, 190) -> JSONArray.toJSONString(mutableListOf("MODE,"))
        // This is the only entry with several prefixes. Its three commands begin with different
        // words, and none of these prefixes ends in a comma.
        deviceType == 247 -> JSONArray.toJSONString(mutableListOf("tmod", "SMOD", "NMOD"))
        deviceType == 182 -> JSONArray.toJSONString(mutableListOf("nmset,"))
        else -> null
    }

    /**
     * Returns a one-entry map keyed 40, 41 or, for type 247, 5. Only onState equal to 1 selects
     * the second string; 0, null and any other number select the first. For example, a G431 type
     * gives offline,1 for null and offline,0 for 1.
     */
    fun deviceCommands(deviceType: Int, onState: Int? = 0): Map<Int, String>? = when {
        DeviceConfig.belongS16LDevice(deviceType) -> {
            mutableMapOf(
                40 to if (onState != 1) String.format("OFFLINE,%s#", "ON") else String.format(
                    "OFFLINE,%s#",
                    "OFF"
                )
            )
        }
        DeviceConfig.belongG431Device(deviceType) -> {
            mutableMapOf(
                40 to if (onState != 1) String.format("offline,%s", 1) else String.format("offline,%s", 0)
            )
        }
        DeviceConfig.belongG511Device(deviceType) -> {
            mutableMapOf(
                41 to if (onState != 1) String.format("DEFMODE,%s#", 2) else String.format(
                    "DEFMODE,%s#",
                    0
                )
            )
        }
        // Sends CF when onState is not 1 and SF when it is; String.format only puts the letter in
        // front of F.
        DeviceConfig.belongG510Device(deviceType) -> {
            mutableMapOf(
                41 to if (onState != 1) String.format("%sF", "C") else String.format(
                    "%sF",
                    "S"
                )
            )
        }
        DeviceConfig.belongG480Device(deviceType) -> {
            mutableMapOf(
                40 to if (onState != 1) String.format("OFFLINE,%s#", "ON") else String.format(
                    "OFFLINE,%s#",
                    "OFF"
                )
            )
        }
        DeviceConfig.belongS18LDevice(deviceType) -> {
            mutableMapOf(
                40 to if (onState != 1) String.format("OFFLINE,%s#", "ON") else String.format(
                    "OFFLINE,%s#",
                    "OFF"
                )
            )
        }
        // Builds the same DEFMODE pair as the G511 branch: 2 unless onState is 1, then 0.
        deviceType == 133 -> {
            mutableMapOf(41 to if (onState != 1) String.format("DEFMODE,%s#", 2) else String.format("DEFMODE,%s#", 0))
        }
        // Uses the same DEFMODE command with the values the other way round from type 133: 0
        // unless onState is 1, then 1.
        deviceType == 204 -> {
            mutableMapOf(41 to if (onState != 1) String.format("DEFMODE,%s#", 0) else String.format("DEFMODE,%s#", 1))
        }
        deviceType in intArrayOf(205, 206) -> {
            mutableMapOf(41 to if (onState != 1) String.format("DDC,%s", 0) else String.format("DDC,%s", 2))
        }
        deviceType in intArrayOf(245, 246) -> {
            mutableMapOf(41 to if (onState != 1) String.format("SENALM,%s,1#", "OFF") else String.format("SENALM,%s,1#", "ON"))
        }
        // Ignores onState and always returns the fixed G1234 under key 5, so a caller looking for
        // key 40 or 41 finds nothing for this type.
        deviceType in intArrayOf(247) -> {
            mutableMapOf(5 to "G1234")
        }
        // Sends a bare three-digit string with no command word: 000 unless onState is 1, then 111.
        deviceType == 182 -> {
            mutableMapOf(41 to if (onState != 1) String.format("%s", "000") else String.format("%s", "111"))
        }
        else -> null
    }
}
