/*
 * Declares the app's HTTP API for Retrofit as suspend functions, each tying one relative server
 * path to a call that returns a BaseResponse wrapping a typed payload. GET calls carry their
 * inputs as query parameters. POST calls mostly send a caller-built HashMap or a request bean as
 * the body, under a JSON content type header. Many calls default their carId, imei or mapType
 * argument to GlobalValue, which Kotlin reads again at each call, so omitting the argument targets
 * whatever is current at that moment. The interface keeps no state of its own; Retrofit builds the
 * implementation and resolves each path against the base URL of the instance that creates it.
 */
package com.valrevan.gps.network

import com.valrevan.gps.bean.ActivityPopupBean
import com.valrevan.gps.bean.Alarm
import com.valrevan.gps.bean.AlarmSetting
import com.valrevan.gps.bean.BindPhoneRes
import com.valrevan.gps.bean.BusTradeNo
import com.valrevan.gps.bean.CommandRecord
import com.valrevan.gps.bean.CommandResult
import com.valrevan.gps.bean.CommandSerNO
import com.valrevan.gps.bean.DataBean
import com.valrevan.gps.bean.DataOverview
import com.valrevan.gps.bean.DefenceState
import com.valrevan.gps.bean.Device
import com.valrevan.gps.bean.DeviceList
import com.valrevan.gps.bean.DeviceStatus
import com.valrevan.gps.bean.FriendNotice
import com.valrevan.gps.bean.FriendService
import com.valrevan.gps.bean.FriendsBean
import com.valrevan.gps.bean.Func
import com.valrevan.gps.bean.FuncBean
import com.valrevan.gps.bean.History
import com.valrevan.gps.bean.InstructionResult
import com.valrevan.gps.bean.LabelBean
import com.valrevan.gps.bean.Mileages
import com.valrevan.gps.bean.OnlineState
import com.valrevan.gps.bean.Order
import com.valrevan.gps.bean.PackageBean
import com.valrevan.gps.bean.PayResponse
import com.valrevan.gps.bean.PetDetails
import com.valrevan.gps.bean.PointTime
import com.valrevan.gps.bean.ProviderInfo
import com.valrevan.gps.bean.PushInfo
import com.valrevan.gps.bean.ReadMessageBean
import com.valrevan.gps.bean.RelateFriendsFunc
import com.valrevan.gps.bean.RelateUserBean
import com.valrevan.gps.bean.ServiceExpire
import com.valrevan.gps.bean.TrackUsedDay
import com.valrevan.gps.bean.User
import com.valrevan.gps.bean.VersionBean
import com.valrevan.gps.bean.VioceState
import com.valrevan.gps.bean.VoiceBalance
import com.valrevan.gps.bean.VoiceQuery
import com.valrevan.gps.bean.VoiceShareBean
import com.valrevan.gps.bean.WxLoginInfo
import com.valrevan.gps.bean.request.AlarmMessageRequest
import com.valrevan.gps.bean.request.CommandRecordRequest
import com.valrevan.gps.bean.request.CommandRequest
import com.valrevan.gps.bean.request.HistoryRequest
import com.valrevan.gps.bean.request.MsgSettingRequest
import com.valrevan.gps.bean.request.ReadMessageRequest
import com.valrevan.gps.bean.request.RecordRequest
import com.valrevan.gps.item.ShareData
import com.valrevan.gps.module.record.player.Voice
import com.valrevan.gps.network.base.BaseResponse
import com.valrevan.gps.persistence.GlobalValue

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * A Retrofit instance turns this interface into a working object. Each call suspends until the
 * response is read and converted. A network failure is thrown from the call. Because the functions
 * return the body type directly, a non-2xx HTTP status is thrown as an HttpException rather than
 * returned inside BaseResponse.
 */
interface INetworkService {
    /**
     * Mileage is looked up by deviceId, where most calls below use carId. Retrofit leaves a null
     * deviceId out of the URL, while sceneType is a non-null Int and is always sent.
     */
    @GET("device/monitor/getMileage.do")
    suspend fun queryTotalMileage(
        @Query("deviceId") deviceId: String?,
        @Query("sceneType") sceneType: Int
    ): BaseResponse<Mileages>

    /**
     * A call that omits the last two arguments sends type=0 and lang=zh_CN. The payload is an
     * untyped map, so callers read its keys by name and cast the values themselves.
     */
    @GET("toClient/jointLogin/verifyPhoneNumber.do")
    suspend fun verifyPhoneNumber(
        @Query("phoneNumber") phoneNumber: String,
        @Query("type") type: String = "0",
        @Query("lang") lang: String = "zh_CN"
    ): BaseResponse<HashMap<String, Any>>

    /**
     * The JSON keys of this body, and of every HashMap body below, are chosen by the caller.
     * Nothing here checks their names or value types at compile time, so a misspelled key is sent
     * exactly as written.
     */
    @POST("toClient/jointLogin/bindPhoneNumber.do")
    @Headers("Content-Type: application/json")
    suspend fun bindPhoneNumber(
        @Body request: HashMap<String, Any>
    ): BaseResponse<BindPhoneRes?>

    @POST("toClient/jointLogin/setPassword.do")
    @Headers("Content-Type: application/json")
    suspend fun setPassword(
        @Body request: HashMap<String, Any>
    ): BaseResponse<HashMap<String, Any>?>

    @POST("toClient/user/sendSmsMsg.do")
    @Headers("Content-Type: application/json")
    suspend fun sendSmsMsg(
        @Body request: HashMap<String, Any>
    ): BaseResponse<String>

    @POST("toClient/user/updatePsw.do")
    @Headers("Content-Type: application/json")
    suspend fun updatePsw(
        @Body request: HashMap<String, Any>
    ): BaseResponse<String>

    /**
     * Returns the same nullable WxLoginInfo type as bindWeChatAccount, so both responses can be
     * read by the same code.
     */
    @POST("toClient/jointLogin/getWxLoginInfo.do")
    @Headers("Content-Type: application/json")
    suspend fun getWxLoginInfo(
        @Body request: HashMap<String, Any>
    ): BaseResponse<WxLoginInfo?>

    @POST("toClient/jointLogin/bindWeChatAccount.do")
    @Headers("Content-Type: application/json")
    suspend fun bindWeChatAccount(
        @Body request: HashMap<String, Any>
    ): BaseResponse<WxLoginInfo?>

    @POST("toClient/jointLogin/unbundExternalAccount.do")
    @Headers("Content-Type: application/json")
    suspend fun unBundExternalAccount(
        @Body request: HashMap<String, Any>
    ): BaseResponse<HashMap<String, Any>?>

    /**
     * The User payload is nullable, so a response that parses but carries no data still arrives as
     * a BaseResponse. Callers must null-check the payload before use.
     */
    @POST("toClient/user/login.do")
    @Headers("Content-Type: application/json")
    suspend fun login(
        @Body request: HashMap<String, Any>
    ): BaseResponse<User?>

    /**
     * This call takes a raw RequestBody and declares no Content-Type header. Retrofit therefore
     * sends the body unconverted, under the media type the caller gave it, so the caller decides
     * the encoding.
     */
    @POST("toClient/user/updateUserInfo.do")
    suspend fun updateUserInfo(
        @Body requestBody: RequestBody
    ): BaseResponse<String>

    /**
     * Declares no body parameter, so Retrofit sends an empty POST body labelled with the JSON
     * content type. The result is a string-to-string map, not a typed bean.
     */
    @POST("toClient/user/getNewUserFlag.do")
    @Headers("Content-Type: application/json")
    suspend fun getNewUserFlag(): BaseResponse<HashMap<String, String>>

    @POST("toClient/user/updateUserFlag.do")
    @Headers("Content-Type: application/json")
    suspend fun updateUserFlag(): BaseResponse<HashMap<String, Any>>

    @GET("toClient/car/testErrorCode.do")
    suspend fun testErrorCode(): BaseResponse<HashMap<String, Any>?>

    @GET("toClient/user/getUserInfo.do")
    suspend fun queryUserInfo(): BaseResponse<User?>

    @POST("toClient/user/logout.do")
    @Headers("Content-Type: application/json")
    suspend fun logout(
        @Body request: HashMap<String, Any>
    ): BaseResponse<HashMap<String, Any>?>

    @POST("toClient/user/exitClearInfo.do")
    @Headers("Content-Type: application/json")
    suspend fun exitClearInfo(): BaseResponse<String>

    @POST("toClient/user/forgetPwd.do")
    @Headers("Content-Type: application/json")
    suspend fun forgetPwd(
        @Body request: HashMap<String, Any>
    ): BaseResponse<User?>

    @POST("toClient/user/register.do")
    @Headers("Content-Type: application/json")
    suspend fun register(
        @Body request: HashMap<String, Any>
    ): BaseResponse<User?>

    /**
     * Both the list and the payload slot are nullable, so callers must treat a null payload apart
     * from an empty list.
     */
    @GET("toClient/user/getParentUserInfo.do")
    suspend fun queryParentUserInfo(): BaseResponse<List<ProviderInfo>?>

    /**
     * GlobalValue.carId is read each time the default is used, not once. If it is null at that
     * moment, Retrofit leaves carId out of the query.
     */
    @GET("toClient/package/getVoiceBalanceV2.do")
    suspend fun queryVoiceBalance(
        @Query("carId") carId: String? = GlobalValue.carId
    ): BaseResponse<VoiceBalance?>

    /**
     * The Kotlin parameter is named carId but is sent under the deviceId query key. sceneType has
     * no default and follows two defaulted parameters, so a call that relies on those defaults
     * must name it, for example queryCarStatus(sceneType = 1).
     */
    @GET("device/monitor/getOne.do")
    suspend fun queryCarStatus(
        @Query("deviceId") carId: String? = GlobalValue.carId,
        @Query("mapType") mapType: Int = GlobalValue.mapType,
        @Query("sceneType") sceneType: Int
    ): BaseResponse<Device?>

    /**
     * Here the default mapType is the literal 1, not GlobalValue.mapType as in getAll below.
     * Omitting the argument therefore always sends mapType=1, whatever map is selected.
     */
    @GET("device/monitor/getAllCarStatus.do")
    suspend fun getAllCarStatus(@Query("mapType") mapType: Int = 1): BaseResponse<List<DeviceStatus>>

    @GET("device/monitor/getAll.do")
    suspend fun getAll(@Query("mapType") mapType: Int = GlobalValue.mapType): BaseResponse<List<Device>>

    @GET("toClient/message/getAppPushSettingInfo.do")
    suspend fun queryAppPushSettingInfo(): BaseResponse<PushInfo?>

    /**
     * This call and updateRingSetting take the same MsgSettingRequest shape but post to different
     * paths, so one request object can be sent to either.
     */
    @POST("toClient/message/updateAppPushSetting.do")
    @Headers("Content-Type: application/json")
    suspend fun updateAppPushSetting(
        @Body request: MsgSettingRequest
    ): BaseResponse<String>

    @POST("toClient/message/updateRingSetting.do")
    @Headers("Content-Type: application/json")
    suspend fun updateRingSetting(
        @Body request: MsgSettingRequest
    ): BaseResponse<String>

    @GET("toClient/carAlarmSwitch/getCarAlarmSwitchInfo.do")
    suspend fun queryAlarmSwitchInfo(@Query("carId") carId: String? = GlobalValue.carId): BaseResponse<List<AlarmSetting>>

    @POST("toClient/carAlarmSwitch/updateCarAlarmSwitch.do")
    @Headers("Content-Type: application/json")
    suspend fun updateAlarmSwitch(
        @Body alarmRequest: HashMap<String, Any>
    ): BaseResponse<HashMap<String, Any>?>

    /**
     * Alarm messages are fetched with a POST and a typed bean instead of query parameters. The
     * request's inputs are whatever fields AlarmMessageRequest serializes.
     */
    @POST("toClient/message/getUserReceivingCarAlarmMessage.do")
    @Headers("Content-Type: application/json")
    suspend fun queryAlarmMessage(
        @Body request: AlarmMessageRequest
    ): BaseResponse<List<Alarm>>

    /**
     * lang is nullable with a default of zh_CN. Passing null explicitly drops it from the query,
     * which is not the same as accepting the default.
     */
    @GET("toClient/message/getUserReceivingCarAlarmSwitchInfo.do")
    suspend fun queryReceivingAlarmSwitchInfo(@Query("lang") lang: String? = "zh_CN"): BaseResponse<List<PushInfo>>

    /**
     * 推送接受状态
     */
    @POST("toClient/message/updateUserReceivingCarAlarmSwitch.do")
    @Headers("Content-Type: application/json")
    suspend fun updateUserReceivingCarAlarmSwitch(
        @Body request: HashMap<String, Any>
    ): BaseResponse<HashMap<String, Any>?>

    /**
     * batchDelete, batchUpdateRead and updateReadAll all take a ReadMessageRequest. Only
     * updateReadAll returns a typed ReadMessageBean; the other two return a plain String.
     */
    @POST("toClient/message/batchDelete.do")
    @Headers("Content-Type: application/json")
    suspend fun batchDelete(
        @Body request: ReadMessageRequest
    ): BaseResponse<String>

    @POST("toClient/message/batchUpdateRead.do")
    @Headers("Content-Type: application/json")
    suspend fun batchUpdateRead(
        @Body request: ReadMessageRequest
    ): BaseResponse<String>

    @POST("toClient/message/updateReadAll.do")
    @Headers("Content-Type: application/json")
    suspend fun updateReadAll(
        @Body request: ReadMessageRequest
    ): BaseResponse<ReadMessageBean>

    /**
     * Functions come back as a map keyed by string. Callers look up each Func by its key and get
     * null for a key the server did not include.
     */
    @GET("toClient/function/getAvailableFunc.do")
    suspend fun queryAvailableFunc(@Query("carId") carId: String? = GlobalValue.carId): BaseResponse<Map<String, Func>>

    @GET("toClient/package/getBasePackageNew.do")
    suspend fun queryBasePackage(@Query("carId") carId: String? = GlobalValue.carId): BaseResponse<List<PackageBean>?>

    @GET("toClient/package/getPosDurationPackageInfo.do")
    suspend fun queryPosDurationPackageInfo(@Query("carId") carId: String? = GlobalValue.carId): BaseResponse<TrackUsedDay?>

    /**
     * The payload map allows null keys and null values, so every lookup into it must be null-safe.
     */
    @Headers("Content-Type: application/json")
    @POST("toClient/charge/freeExperience")
    suspend fun getFreeExperience(@Body request: HashMap<String, Any>): BaseResponse<HashMap<String?, Any?>?>

    @Headers("Content-Type: application/json")
    @POST("packageList/getPackageListV2.do")
    suspend fun queryPackageList(@Body request: HashMap<String, Any>?): BaseResponse<List<PackageBean>?>

    /**
     * Both the outer list and its elements are nullable. A caller iterating the result must handle
     * a null list and null entries inside it.
     */
    @GET("toClient/position/getDistanceDetail.do")
    suspend fun queryDistanceDetail(
        @Query("timeSpans") timeSpans: String?,
        @Query("carId") carId: String? = GlobalValue.carId
    ): BaseResponse<List<DataOverview?>?>

    @Headers("Content-Type: application/json")
    @POST("toClient/position/getMileageDetailByWeek.do")
    suspend fun queryMileageDetail(
        @Body mileageRequest: HashMap<String?, Any?>
    ): BaseResponse<Mileages?>

    /**
     * Each call sends exactly one instruction. The returned CommandSerNO is nullable and must be
     * checked before any follow-up call that needs it.
     */
    @Headers("Content-Type: application/json")
    @POST("toClient/instruction/sendInstruction.do")
    suspend fun sendCommand(@Body commandRequest: CommandRequest): BaseResponse<CommandSerNO?>

    @Headers("Content-Type: application/json")
    @POST("toClient/instruction/getInstructionList.do")
    suspend fun queryCommandRecord(@Body commandRequest: CommandRecordRequest): BaseResponse<List<CommandRecord>?>

    /**
     * One call is one poll. Repeating until a result arrives, and deciding when to stop, is left
     * to the caller. controlType has no default and is always sent.
     */
    @GET("toClient/instruction/pollInstructionResult.do")
    suspend fun queryCommandResult(
        @Query("serNO") serNO: String?,
        @Query("controlType") controlType: Int
    ): BaseResponse<InstructionResult?>

    /**
     * imei defaults to GlobalValue.imei, read at call time. A null IMEI is left out of the query.
     */
    @GET("toClient/instruction/getCarOnlineState.do")
    suspend fun queryCarOnlineState(@Query("imei") imei: String? = GlobalValue.imei): BaseResponse<OnlineState?>

    /**
     * orderValue has no default and comes first, so it can be passed by position while carId falls
     * back to GlobalValue.carId.
     */
    @GET("toClient/instruction/getLastInstruction.do")
    suspend fun queryLastCommand(
        @Query("orderValue") orderValue: String?,
        @Query("carId") carId: String? = GlobalValue.carId
    ): BaseResponse<CommandResult?>

    /**
     * Unlike its neighbours, carId here has no default. Callers must pass it explicitly, even when
     * the value is null.
     */
    @GET("toClient/instruction/getPointDuration.do")
    suspend fun queryPointDuration(@Query("carId") carId: String?): BaseResponse<PointTime?>

    @GET("toClient/instruction/getDefenceStatus.do")
    suspend fun queryDefenceStatus(@Query("imei") imei: String? = GlobalValue.imei): BaseResponse<DefenceState?>

    @GET("toClient/instruction/getPoilStatus.do")
    suspend fun queryOilStatus(@Query("imei") imei: String? = GlobalValue.imei): BaseResponse<OnlineState?>

    @Headers("Content-Type: application/json")
    @POST("toClient/car/updateCarInfo.do")
    suspend fun updateCarInfo(
        @Body request: HashMap<String?, Any?>
    ): BaseResponse<String>

    /**
     * This call posts a body and returns one DeviceList, whereas getAllCarStatus uses GET with
     * only mapType and returns a list. They are separate endpoints, not two forms of one call.
     */
    @Headers("Content-Type: application/json")
    @POST("toClient/car/getCarStatusList.do")
    suspend fun getCarStatusList(
        @Body request: HashMap<String, Any>
    ): BaseResponse<DeviceList>

    /**
     * Sends an empty POST body under the JSON content type. The server's String reply is the whole
     * result.
     */
    @Headers("Content-Type: application/json")
    @POST("toClient/userManage/updateLastLoginTime.do")
    suspend fun updateLastLoginTime(): BaseResponse<String>

    /**
     * RelateUserBean is nullable, so a successful response may still carry no bean.
     */
    @Headers("Content-Type: application/json")
    @POST("toClient/userCarBound/relateUser.do")
    suspend fun relateUser(
        @Body request: HashMap<String, Any>
    ): BaseResponse<RelateUserBean?>

    @Headers("Content-Type: application/json")
    @POST("toClient/userCarBound/boundCar.do")
    suspend fun boundCar(
        @Body request: HashMap<String?, Any?>
    ): BaseResponse<String>

    @Headers("Content-Type: application/json")
    @POST("toClient/userCarBound/unboundCar.do")
    suspend fun unboundCar(
        @Body request: HashMap<String, Any>
    ): BaseResponse<String>

    /**
     * Takes a loosely typed map that allows null keys and values, while queryVoiceList below takes
     * a typed RecordRequest. Both return List<Voice>.
     */
    @Headers("Content-Type: application/json")
    @POST("toClient/voice/getDeletedVoiceList.do")
    suspend fun getDeletedVoiceList(
        @Body request: HashMap<String?, Any?>
    ): BaseResponse<List<Voice>>

    /**
     * queryVoiceList and queryTimeWithVoice take the same RecordRequest and return the same list
     * type, so one request object can be reused for both paths.
     */
    @Headers("Content-Type: application/json")
    @POST("toClient/voice/getVoiceList.do")
    suspend fun queryVoiceList(
        @Body request: RecordRequest
    ): BaseResponse<List<Voice>>

    @Headers("Content-Type: application/json")
    @POST("toClient/voice/getTimeWithVoice.do")
    suspend fun queryTimeWithVoice(
        @Body request: RecordRequest
    ): BaseResponse<List<Voice>>

    /**
     * Deleting all voices returns a nullable map, while delVoice returns a String, so the two
     * results are read differently.
     */
    @Headers("Content-Type: application/json")
    @POST("toClient/voice/delAll.do")
    suspend fun delAllVoice(
        @Body request: HashMap<String, Any>
    ): BaseResponse<HashMap<String, Any>?>

    @Headers("Content-Type: application/json")
    @POST("toClient/voice/delVoice.do")
    suspend fun delVoice(
        @Body request: HashMap<String, Any>
    ): BaseResponse<String>

    @Headers("Content-Type: application/json")
    @POST("toClient/voice/updateStateRead.do")
    suspend fun updateStateRead(
        @Body request: HashMap<String, Any>
    ): BaseResponse<String>

    @GET("toClient/function/getVoiceDurationPackageInfo.do")
    suspend fun voiceQueryService(@Query("carId") carId: String? = GlobalValue.carId): BaseResponse<VoiceQuery?>

    /**
     * voiceQuality defaults to 0 and is always sent. carId is sent only when the resolved value is
     * non-null.
     */
    @GET("toClient/voice/getVoiceStatus.do")
    suspend fun queryVoiceStatus(
        @Query("voiceQuality") voiceQuality: Int = 0,
        @Query("carId") carId: String? = GlobalValue.carId
    ): BaseResponse<VioceState?>

    /**
     * Returns the same nullable CommandSerNO type as sendCommand.
     */
    @Headers("Content-Type: application/json")
    @POST("toClient/voice/voiceControl.do")
    suspend fun sendVoiceCommand(
        @Body request: HashMap<String?, Any?>
    ): BaseResponse<CommandSerNO?>

    /**
     * Nothing in this interface links the BusTradeNo returned here to the pay call below. Callers
     * put whatever that call needs into its map themselves.
     */
    @Headers("Content-Type: application/json")
    @POST("toClient/charge/generatePayOrders.do")
    suspend fun generatePayOrders(
        @Body request: HashMap<String, Any>
    ): BaseResponse<BusTradeNo?>

    @Headers("Content-Type: application/json")
    @POST("toClient/charge/pay.do")
    suspend fun pay(
        @Body request: HashMap<String, Any>
    ): BaseResponse<PayResponse?>

    /**
     * All three parameters are nullable Ints with defaults of 0, 1 and 20, so omitting them sends
     * those values. An explicit null removes that key from the query instead.
     */
    @GET("toClient/order/getOrderInfoList.do")
    suspend fun queryOrderInfoList(
        @Query("orderStatus") orderStatus: Int? = 0,
        @Query("pageIndex") pageIndex: Int? = 1,
        @Query("pageSize") pageSize: Int? = 20
    ): BaseResponse<List<Order>?>

    /**
     * busTradeNo is nullable. If it is null, the request goes out without that query key.
     */
    @GET("toClient/order/getOrderInfo.do")
    suspend fun queryOrderInfo(
        @Query("busTradeNo") busTradeNo: String?
    ): BaseResponse<Order?>

    /**
     * Uses a path under phone/ rather than toClient/. Both the body and the reply map allow null
     * keys and values.
     */
    @Headers("Content-Type: application/json")
    @POST("phone/position/uploadPosition.do")
    suspend fun collection(@Body request: HashMap<String?, Any?>): BaseResponse<HashMap<String?, Any?>?>

    @Headers("Content-Type: application/json")
    @POST("phone/statistics/routeSta.do")
    suspend fun tripRecorder(@Body request: HashMap<String?, Any?>): BaseResponse<HashMap<String?, Any?>?>

    /**
     * History points come back as a nullable list, so an empty result and a missing result must
     * both be handled.
     */
    @Headers("Content-Type: application/json")
    @POST("phone/statistics/replayTrack.do")
    suspend fun queryHistory(
        @Body historyRequest: HistoryRequest
    ): BaseResponse<List<History>?>

    @Headers("Content-Type: application/json")
    @POST("common/uploadBuriedPoint")
    suspend fun uploadBuriedPoint(
        @Body request: HashMap<String, Any>
    ): BaseResponse<DataBean>

    @GET("friend/inviteByWeChar.do")
    suspend fun inviteByWeChar(): BaseResponse<ShareData>

    /**
     * The phone number is sent as a query value, which Retrofit URL-encodes by default. The reply
     * payload may be null.
     */
    @GET("friend/invite.do")
    suspend fun friendInvite(@Query("phone") phone: String): BaseResponse<String?>

    /**
     * id and inviteUserId are non-null Strings, so Kotlin requires both at compile time and both
     * always appear in the query.
     */
    @GET("friend/confirmInvitation.do")
    suspend fun confirmInvitation(
        @Query("id") id: String,
        @Query("inviteUserId") inviteUserId: String
    ): BaseResponse<FriendNotice>

    @GET("friend/release.do")
    suspend fun release(@Query("targetUserId") targetUserId: String): BaseResponse<String>

    /**
     * newName travels in the query string. Retrofit URL-encodes it, so spaces and non-ASCII
     * characters arrive encoded.
     */
    @GET("friend/updateNickName.do")
    suspend fun updateNickName(
        @Query("newName") newName: String,
        @Query("targetUserId") targetUserId: String
    ): BaseResponse<String>

    @GET("friend/verifyInvitationCode.do")
    suspend fun verifyInvitationCode(@Query("invitationCode") invitationCode: String): BaseResponse<String>

    /**
     * search is nullable. Passing null omits the key, which differs from sending an empty string.
     */
    @GET("friend/listFailureFriends.do")
    suspend fun listActiveFriends(@Query("search") search: String?): BaseResponse<List<FriendsBean>?>

    /**
     * mapType has no default here, unlike getAll, so every caller must supply it.
     */
    @GET("friend/friendInfo.do")
    suspend fun getFriendInfo(
        @Query("targetUserId") targetUserId: String,
        @Query("mapType") mapType: Int
    ): BaseResponse<FriendNotice?>

    /**
     * pageIndex and pageSize are required. phoneNumber defaults to null and is omitted unless the
     * caller gives one.
     */
    @GET("friend/getFriendMsg.do")
    suspend fun getFriendMsg(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("phoneNumber") phoneNumber: String? = null
    ): BaseResponse<List<FriendNotice>>

    @POST("friend/updateFriendMsgRead.do")
    @Headers("Content-Type: application/json")
    suspend fun readFriendMsg(
        @Body request: HashMap<String, Any>
    ): BaseResponse<String>

    /**
     * Declares no body, so Retrofit sends an empty POST body under the JSON content type.
     */
    @POST("friend/updateAllFriendMsgRead.do")
    @Headers("Content-Type: application/json")
    suspend fun updateFriendMsgReadAll(): BaseResponse<String>

    /**
     * App获取首页入口功能菜单接口。
     */
    @GET("activity/common/getMenuButtonIcon")
    suspend fun getMenuButtonIcon(): BaseResponse<List<FuncBean?>?>

    /**
     * 获取列表右侧标签。
     */
    @GET("activity/common/getListLabel")
    suspend fun getListLabel(): BaseResponse<List<LabelBean?>?>

    /**
     * 获取活动数据。
     */
    @GET("activity/common/getActivityPopup")
    suspend fun getActivityPopup(): BaseResponse<ActivityPopupBean?>

    /**
     * 是否处于领取礼包活动期间
     */
    @POST("activity/common/startActivity")
    @Headers("Content-Type: application/json")
    suspend fun startActivity(): BaseResponse<DataBean?>

    /**
     * 用户不再弹窗。
     */
    @POST("activity/common/noLongerPopup")
    @Headers("Content-Type: application/json")
    suspend fun noLongerPopup(@Body request: HashMap<String, Any>): BaseResponse<HashMap<String, Any>?>

    /**
     * The share result is a nullable list, so a null payload must be told apart from an empty one.
     */
    @POST("toClient/voice/voiceShare")
    @Headers("Content-Type: application/json")
    suspend fun voiceShare(@Body request: HashMap<String, Any>): BaseResponse<List<VoiceShareBean>?>

    /**
     * app推送绑定
     */
    @POST("toClient/message/appPushBound.do")
    @Headers("Content-Type: application/json")
    suspend fun appPushBound(@Body request: HashMap<String, Any>): BaseResponse<String>

    /**
     * app推送解绑
     */
    @POST("toClient/message/appPushUnBound.do")
    @Headers("Content-Type: application/json")
    suspend fun appPushUnBound(@Body request: HashMap<String, Any>): BaseResponse<String>

    @POST("friend/retainFriends.do")
    @Headers("Content-Type: application/json")
    suspend fun retainFriends(@Body request: HashMap<String, Any>): BaseResponse<DataBean?>

    /**
     * A POST with no body parameter. ServiceExpire is nullable and must be checked before use.
     */
    @POST("friend/getRelatedInfo.do")
    @Headers("Content-Type: application/json")
    suspend fun getRelatedInfo(): BaseResponse<ServiceExpire?>

    @POST("pet/saveOrUpdate.do")
    @Headers("Content-Type: application/json")
    suspend fun saveOrUpdate(@Body request: HashMap<String, Any>): BaseResponse<String>

    /**
     * imei defaults to GlobalValue.imei at call time. PetDetails is nullable, so a device without
     * saved pet data can yield a null payload.
     */
    @GET("pet/selectByImei.do")
    suspend fun selectByImei(@Query("imei") imei: String? = GlobalValue.imei): BaseResponse<PetDetails?>

    /**
     * userId is a non-null String with no default and is always sent.
     */
    @GET("phone/position/getPhoneAvailableFunc.do")
    suspend fun getPhoneAvailableFunc(@Query("userId") userId: String): BaseResponse<RelateFriendsFunc>

    @POST("friend/deleteFriendMsgByIds.do")
    @Headers("Content-Type: application/json")
    suspend fun deleteFriendMsg(@Body request: HashMap<String, Any>): BaseResponse<String>

    /**
     * version is required and sent as a query value. The VersionBean payload is nullable, so
     * callers must handle a reply that carries none.
     */
    @GET("common/needUpdateVersion")
    suspend fun needUpdateVersion(@Query("version") version: String): BaseResponse<VersionBean?>

    /**
     * Another POST with no body. FriendService is nullable, so callers must handle an empty reply.
     */
    @POST("packageList/getPurchasedUserIconAndCount.do")
    @Headers("Content-Type: application/json")
    suspend fun getIconAndCount(): BaseResponse<FriendService?>
}
