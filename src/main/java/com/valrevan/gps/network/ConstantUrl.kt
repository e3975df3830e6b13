/*
 * Builds the app's server endpoint URLs from one base address read from key-value storage, falling
 * back to the fixed production address when nothing is stored. Each endpoint function re-reads the
 * base on every call, so a new value saved under "key_client" applies to the next request. Fixed
 * policy and service page links sit alongside as constants.
 */
package com.valrevan.gps.network

import com.valrevan.gps.persistence.XKeyValue

class ConstantUrl {
    companion object {
        /**正式域名*/
        val REASE_URL = "https://www.tracker-service.example/client/"

        /**测试域名*/
        val DEBUG_URL = "http://preview.tracker-service.example/client/"

        /**
         * These links are not built from the stored base, so they keep this host even when
         * key_client points at another server.
         */
        const val PRIVACY_URL_SWD = "https://www.tracker-service.example/lib/file/capp_privacy_version1.html"

        const val PRIVACY_URL_LIFE =
            "https://www.tracker-service.example/static/privacy/location_sprite_privacy.html"

        const val SERVICE_URL_SWD = "https://www.tracker-service.example/lib/file/capp_service_version1.html"

        const val SERVICE_URL_LIFE =
            "https://www.tracker-service.example/static/privacy/location_sprite_service.html"

        const val SERVICE_URL_CN = "https://support.tracker-service.example/im_client/?web_plugin_id=PLUGIN_ID"

        /**
         * A non-empty stored value is used as is. Endpoint paths are appended with no separator,
         * so the stored base needs its trailing slash: ".../client/" plus
         * "toClient/user/updateUserInfo.do".
         */
        fun getServiceUrl(): String {
            return XKeyValue.getString("key_client").ifEmpty { REASE_URL }
        }

        fun URL_IMAGE_UPLOAD() = getServiceUrl() + "toClient/user/updateUserInfo.do"

        fun URL_SPEEDING_STATISTICS() = getServiceUrl() + "toClient/position/getOverSpeedDetail.do"

        fun URL_STAYING_STATISTICS() = getServiceUrl() + "toClient/position/getStopDetail.do"

        fun URL_STAYING_TRIP() = getServiceUrl() + "toClient/position/getDistanceSta.do"

        fun URL_ACC_STATISTICS() = getServiceUrl() + "accSta/queryDetail.do"

        fun URL_BAR_CODE_STATISTICS() = getServiceUrl() + "barCode/queryDetail.do"

        fun URL_TEMPERATURE_STATISTICS() = getServiceUrl() + "position/queryTempByImeiFour.do"

        fun URL_MILEAGE_STATISTICS_TOTAL_DATA() = getServiceUrl() + "toClient/position/getMileageSta.do"

        fun URL_MILEAGE_STATISTICS_BY_DAY() = getServiceUrl() + "toClient/position/getMileageDetail.do"

        fun URL_VOLTAGE_ANALYSIS_BY_DEVICE() = getServiceUrl() + "position/queryHistory.do"

        fun URL_ALARM_LIST() = getServiceUrl() + "alarmSta/queryDetail.do"

        fun URL_STATISTIC_OIL_NEW() = getServiceUrl() + "position/getStaOil.do"

        fun URL_SINGLE_DEVICE_DRIVING_STATISTICS() = getServiceUrl() + "toClient/position/getDistanceDetail.do"

        fun URL_SINGLE_DEVICE_ALARM_STATISTICS() = getServiceUrl() + "toClient/message/getAlarmAndTypeCount.do"

        fun URL_PHONE_DATA_OVERVIEW() = getServiceUrl() + "phone/statistics/dataOverview.do"

        fun URL_PHONE_STAYING_STATISTICS() = getServiceUrl() + "phone/statistics/stopSta.do"

        fun URL_PHONE_MOVE_STATISTICS() = getServiceUrl() + "phone/statistics/moveSta.do"

        //宠物模块，上传地址
        fun URL_PET_UPLOAD() = getServiceUrl() + "common/upload.do"

        fun URL_PET_H5() = getServiceUrl().replace("client/", "") + "static/pet/index.html?imei=%s"

    }
}
