package com.valrevan.gps.network

import com.valrevan.gps.bean.ServiceExpire
import com.valrevan.gps.bean.exception.DataException
import com.valrevan.gps.bean.exception.NetworkException
import com.valrevan.gps.bean.request.AlarmMessageRequest
import com.valrevan.gps.bean.request.CommandRecordRequest
import com.valrevan.gps.bean.request.CommandRequest
import com.valrevan.gps.bean.request.HistoryRequest
import com.valrevan.gps.bean.request.MsgSettingRequest
import com.valrevan.gps.bean.request.ReadMessageRequest
import com.valrevan.gps.bean.request.RecordRequest
import com.valrevan.gps.constant.Constant
import com.valrevan.gps.network.base.BaseResponse
import com.valrevan.gps.network.interceptor.CommonRequestInterceptor
import com.valrevan.gps.network.interceptor.CommonResponseInterceptor
import com.valrevan.gps.network.java.PosClient
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import kotlinx.coroutines.CancellationException
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @Description: INetworkService 的协程封装。每个接口返回 Result：服务端 code 为 1
 * (Constant.NetworkProtocol.SUCCEED) 时成功并携带 data，否则失败并携带 NetworkException(code, msg)；
 * 网络或解析异常也作为失败返回。被踢（-1002/-1004）由 CommonResponseInterceptor 清除账号并回到登录页。
 */
object NetworkApi {

    private val client = OkHttpClient.Builder()
        .addInterceptor(CommonRequestInterceptor())
        .addInterceptor(CommonResponseInterceptor())
        .build()

    @Volatile
    private var service = create(ConstantUrl.getServiceUrl())

    private fun create(baseUrl: String): INetworkService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(INetworkService::class.java)

    /**
     * Saves the address under "key_client" (read by ConstantUrl.getServiceUrl()) and points both
     * this API and PosClient at it. The address must end in "/".
     */
    fun setBaseUrl(url: String) {
        XKeyValue.putString("key_client", url)
        service = create(url)
        PosClient.setPosUrl(url)
    }

    private suspend fun <T> apiCall(block: suspend (INetworkService) -> BaseResponse<T>): Result<T> {
        return try {
            val res = block(service)
            @Suppress("UNCHECKED_CAST")
            if (res.code == Constant.NetworkProtocol.SUCCEED) Result.success(res.data as T)
            else Result.failure(NetworkException.of(res.code, res.msg ?: ""))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * ExtraServiceViewModel needs the expiry itself, so a success without data is a failure here.
     */
    suspend fun getRelatedInfo(): Result<ServiceExpire> =
        apiCall { it.getRelatedInfo() }.mapCatching { it ?: throw DataException.of("no data") }

    suspend fun queryTotalMileage(deviceId: String?, sceneType: Int) =
        apiCall { it.queryTotalMileage(deviceId, sceneType) }
    suspend fun verifyPhoneNumber(phoneNumber: String, type: String = "0", lang: String = "zh_CN") =
        apiCall { it.verifyPhoneNumber(phoneNumber, type, lang) }
    suspend fun bindPhoneNumber(request: HashMap<String, Any>) = apiCall { it.bindPhoneNumber(request) }
    suspend fun setPassword(request: HashMap<String, Any>) = apiCall { it.setPassword(request) }
    suspend fun sendSmsMsg(request: HashMap<String, Any>) = apiCall { it.sendSmsMsg(request) }
    suspend fun updatePsw(request: HashMap<String, Any>) = apiCall { it.updatePsw(request) }
    suspend fun getWxLoginInfo(request: HashMap<String, Any>) = apiCall { it.getWxLoginInfo(request) }
    suspend fun bindWeChatAccount(request: HashMap<String, Any>) = apiCall { it.bindWeChatAccount(request) }
    suspend fun unBundExternalAccount(request: HashMap<String, Any>) = apiCall { it.unBundExternalAccount(request) }
    suspend fun login(request: HashMap<String, Any>) = apiCall { it.login(request) }
    suspend fun updateUserInfo(requestBody: RequestBody) = apiCall { it.updateUserInfo(requestBody) }
    suspend fun getNewUserFlag() = apiCall { it.getNewUserFlag() }
    suspend fun updateUserFlag() = apiCall { it.updateUserFlag() }
    suspend fun testErrorCode() = apiCall { it.testErrorCode() }
    suspend fun queryUserInfo() = apiCall { it.queryUserInfo() }
    suspend fun logout(request: HashMap<String, Any>) = apiCall { it.logout(request) }
    suspend fun exitClearInfo() = apiCall { it.exitClearInfo() }
    suspend fun forgetPwd(request: HashMap<String, Any>) = apiCall { it.forgetPwd(request) }
    suspend fun register(request: HashMap<String, Any>) = apiCall { it.register(request) }
    suspend fun queryParentUserInfo() = apiCall { it.queryParentUserInfo() }
    suspend fun queryVoiceBalance(carId: String? = GlobalValue.carId) = apiCall { it.queryVoiceBalance(carId) }
    suspend fun queryCarStatus(carId: String? = GlobalValue.carId, mapType: Int = GlobalValue.mapType, sceneType: Int) =
        apiCall { it.queryCarStatus(carId, mapType, sceneType) }
    suspend fun getAllCarStatus(mapType: Int = 1) = apiCall { it.getAllCarStatus(mapType) }
    suspend fun getAll(mapType: Int = GlobalValue.mapType) = apiCall { it.getAll(mapType) }
    suspend fun queryAppPushSettingInfo() = apiCall { it.queryAppPushSettingInfo() }
    suspend fun updateAppPushSetting(request: MsgSettingRequest) = apiCall { it.updateAppPushSetting(request) }
    suspend fun updateRingSetting(request: MsgSettingRequest) = apiCall { it.updateRingSetting(request) }
    suspend fun queryAlarmSwitchInfo(carId: String? = GlobalValue.carId) = apiCall { it.queryAlarmSwitchInfo(carId) }
    suspend fun updateAlarmSwitch(alarmRequest: HashMap<String, Any>) = apiCall { it.updateAlarmSwitch(alarmRequest) }
    suspend fun queryAlarmMessage(request: AlarmMessageRequest) = apiCall { it.queryAlarmMessage(request) }
    suspend fun queryReceivingAlarmSwitchInfo(lang: String? = "zh_CN") =
        apiCall { it.queryReceivingAlarmSwitchInfo(lang) }
    suspend fun updateUserReceivingCarAlarmSwitch(request: HashMap<String, Any>) =
        apiCall { it.updateUserReceivingCarAlarmSwitch(request) }
    suspend fun batchDelete(request: ReadMessageRequest) = apiCall { it.batchDelete(request) }
    suspend fun batchUpdateRead(request: ReadMessageRequest) = apiCall { it.batchUpdateRead(request) }
    suspend fun updateReadAll(request: ReadMessageRequest) = apiCall { it.updateReadAll(request) }
    suspend fun queryAvailableFunc(carId: String? = GlobalValue.carId) = apiCall { it.queryAvailableFunc(carId) }
    suspend fun queryBasePackage(carId: String? = GlobalValue.carId) = apiCall { it.queryBasePackage(carId) }
    suspend fun queryPosDurationPackageInfo(carId: String? = GlobalValue.carId) =
        apiCall { it.queryPosDurationPackageInfo(carId) }
    suspend fun getFreeExperience(request: HashMap<String, Any>) = apiCall { it.getFreeExperience(request) }
    suspend fun queryPackageList(request: HashMap<String, Any>?) = apiCall { it.queryPackageList(request) }
    suspend fun queryDistanceDetail(timeSpans: String?, carId: String? = GlobalValue.carId) =
        apiCall { it.queryDistanceDetail(timeSpans, carId) }
    suspend fun queryMileageDetail(mileageRequest: HashMap<String?, Any?>) =
        apiCall { it.queryMileageDetail(mileageRequest) }
    suspend fun sendCommand(commandRequest: CommandRequest) = apiCall { it.sendCommand(commandRequest) }
    suspend fun queryCommandRecord(commandRequest: CommandRecordRequest) =
        apiCall { it.queryCommandRecord(commandRequest) }
    suspend fun queryCommandResult(serNO: String?, controlType: Int) =
        apiCall { it.queryCommandResult(serNO, controlType) }
    suspend fun queryCarOnlineState(imei: String? = GlobalValue.imei) = apiCall { it.queryCarOnlineState(imei) }
    suspend fun queryLastCommand(orderValue: String?, carId: String? = GlobalValue.carId) =
        apiCall { it.queryLastCommand(orderValue, carId) }
    suspend fun queryPointDuration(carId: String?) = apiCall { it.queryPointDuration(carId) }
    suspend fun queryDefenceStatus(imei: String? = GlobalValue.imei) = apiCall { it.queryDefenceStatus(imei) }
    suspend fun queryOilStatus(imei: String? = GlobalValue.imei) = apiCall { it.queryOilStatus(imei) }
    suspend fun updateCarInfo(request: HashMap<String?, Any?>) = apiCall { it.updateCarInfo(request) }
    suspend fun getCarStatusList(request: HashMap<String, Any>) = apiCall { it.getCarStatusList(request) }
    suspend fun updateLastLoginTime() = apiCall { it.updateLastLoginTime() }
    suspend fun relateUser(request: HashMap<String, Any>) = apiCall { it.relateUser(request) }
    suspend fun boundCar(request: HashMap<String?, Any?>) = apiCall { it.boundCar(request) }
    suspend fun unboundCar(request: HashMap<String, Any>) = apiCall { it.unboundCar(request) }
    suspend fun getDeletedVoiceList(request: HashMap<String?, Any?>) = apiCall { it.getDeletedVoiceList(request) }
    suspend fun queryVoiceList(request: RecordRequest) = apiCall { it.queryVoiceList(request) }
    suspend fun queryTimeWithVoice(request: RecordRequest) = apiCall { it.queryTimeWithVoice(request) }
    suspend fun delAllVoice(request: HashMap<String, Any>) = apiCall { it.delAllVoice(request) }
    suspend fun delVoice(request: HashMap<String, Any>) = apiCall { it.delVoice(request) }
    suspend fun updateStateRead(request: HashMap<String, Any>) = apiCall { it.updateStateRead(request) }
    suspend fun voiceQueryService(carId: String? = GlobalValue.carId) = apiCall { it.voiceQueryService(carId) }
    suspend fun queryVoiceStatus(voiceQuality: Int = 0, carId: String? = GlobalValue.carId) =
        apiCall { it.queryVoiceStatus(voiceQuality, carId) }
    suspend fun sendVoiceCommand(request: HashMap<String?, Any?>) = apiCall { it.sendVoiceCommand(request) }
    suspend fun generatePayOrders(request: HashMap<String, Any>) = apiCall { it.generatePayOrders(request) }
    suspend fun pay(request: HashMap<String, Any>) = apiCall { it.pay(request) }
    suspend fun queryOrderInfoList(orderStatus: Int? = 0, pageIndex: Int? = 1, pageSize: Int? = 20) =
        apiCall { it.queryOrderInfoList(orderStatus, pageIndex, pageSize) }
    suspend fun queryOrderInfo(busTradeNo: String?) = apiCall { it.queryOrderInfo(busTradeNo) }
    suspend fun collection(request: HashMap<String?, Any?>) = apiCall { it.collection(request) }
    suspend fun tripRecorder(request: HashMap<String?, Any?>) = apiCall { it.tripRecorder(request) }
    suspend fun queryHistory(historyRequest: HistoryRequest) = apiCall { it.queryHistory(historyRequest) }
    suspend fun uploadBuriedPoint(request: HashMap<String, Any>) = apiCall { it.uploadBuriedPoint(request) }
    suspend fun inviteByWeChar() = apiCall { it.inviteByWeChar() }
    suspend fun friendInvite(phone: String) = apiCall { it.friendInvite(phone) }
    suspend fun confirmInvitation(id: String, inviteUserId: String) = apiCall { it.confirmInvitation(id, inviteUserId) }
    suspend fun release(targetUserId: String) = apiCall { it.release(targetUserId) }
    suspend fun updateNickName(newName: String, targetUserId: String) =
        apiCall { it.updateNickName(newName, targetUserId) }
    suspend fun verifyInvitationCode(invitationCode: String) = apiCall { it.verifyInvitationCode(invitationCode) }
    suspend fun listActiveFriends(search: String?) = apiCall { it.listActiveFriends(search) }
    suspend fun getFriendInfo(targetUserId: String, mapType: Int) = apiCall { it.getFriendInfo(targetUserId, mapType) }
    suspend fun getFriendMsg(pageIndex: Int, pageSize: Int, phoneNumber: String? = null) =
        apiCall { it.getFriendMsg(pageIndex, pageSize, phoneNumber) }
    suspend fun readFriendMsg(request: HashMap<String, Any>) = apiCall { it.readFriendMsg(request) }
    suspend fun updateFriendMsgReadAll() = apiCall { it.updateFriendMsgReadAll() }
    suspend fun getMenuButtonIcon() = apiCall { it.getMenuButtonIcon() }
    suspend fun getListLabel() = apiCall { it.getListLabel() }
    suspend fun getActivityPopup() = apiCall { it.getActivityPopup() }
    suspend fun startActivity() = apiCall { it.startActivity() }
    suspend fun noLongerPopup(request: HashMap<String, Any>) = apiCall { it.noLongerPopup(request) }
    suspend fun voiceShare(request: HashMap<String, Any>) = apiCall { it.voiceShare(request) }
    suspend fun appPushBound(request: HashMap<String, Any>) = apiCall { it.appPushBound(request) }
    suspend fun appPushUnBound(request: HashMap<String, Any>) = apiCall { it.appPushUnBound(request) }
    suspend fun retainFriends(request: HashMap<String, Any>) = apiCall { it.retainFriends(request) }
    suspend fun saveOrUpdate(request: HashMap<String, Any>) = apiCall { it.saveOrUpdate(request) }
    suspend fun selectByImei(imei: String? = GlobalValue.imei) = apiCall { it.selectByImei(imei) }
    suspend fun getPhoneAvailableFunc(userId: String) = apiCall { it.getPhoneAvailableFunc(userId) }
    suspend fun deleteFriendMsg(request: HashMap<String, Any>) = apiCall { it.deleteFriendMsg(request) }
    suspend fun needUpdateVersion(version: String) = apiCall { it.needUpdateVersion(version) }
    suspend fun getIconAndCount() = apiCall { it.getIconAndCount() }
}
