package com.valrevan.gps.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrevan.gps.base.list.base.BaseRecyclerViewModel
import com.valrevan.gps.bean.*
import com.valrevan.gps.bean.request.CommandRequest
import com.valrevan.gps.module.record.player.Voice
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.GlobalValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each request runs the NetworkApi call of the same name and posts its Result to a LiveData.
 * setCommand also waits for the device's answer, see [commandData].
 */
open class BaseApiViewModel : BaseRecyclerViewModel() {

    /**
     * A step of a command run: type [COMMAND_TICK] while waiting, with the seconds left, then
     * [COMMAND_FAIL] or [COMMAND_SUCCESS] once, with the device's reply (if any) and a tip.
     */
    class CommandState(val type: Int, val seconds: Int, val result: String? = null, val tips: String = "", val reply: Boolean = false)

    val deviceListData = MutableLiveData<Result<List<Device>>>()
    val deviceStatusListData = MutableLiveData<Result<List<DeviceStatus>>>()
    val userInfoData = MutableLiveData<Result<User?>>()
    val lastCommandData = MutableLiveData<Result<CommandResult?>>()
    val commandData = MutableLiveData<CommandState>()
    val mileageData = MutableLiveData<Result<Mileages>>()
    val periodData = MutableLiveData<Result<HashMap<String?, Any?>?>>()
    val userFlagData = MutableLiveData<Result<Map<String, Any>>>()
    val versionData = MutableLiveData<Result<VersionBean?>>()
    val activityPopupData = MutableLiveData<Result<ActivityPopupBean?>>()
    val activityData = MutableLiveData<Result<DataBean?>>()
    val invitationCodeData = MutableLiveData<Result<String>>()
    val menuButtonData = MutableLiveData<Result<List<FuncBean?>?>>()
    val sendSmsMsgData = MutableLiveData<Result<Any?>>()
    val bindPhoneData = MutableLiveData<Result<BindPhoneRes?>>()
    val passwordData = MutableLiveData<Result<HashMap<String, Any>?>>()
    val relateUserData = MutableLiveData<Result<RelateUserBean?>>()
    val updatePswData = MutableLiveData<Result<String>>()
    val friendItemData = MutableLiveData<Result<FriendNotice?>>()
    val friendsData = MutableLiveData<Result<List<FriendsBean>?>>()
    val retainFriendsData = MutableLiveData<Result<DataBean?>>()
    val relateFriendsData = MutableLiveData<Result<RelateFriendsFunc>>()
    val friendNoticeData = MutableLiveData<MutableList<FriendNotice>?>()
    val msgDeleteData = MutableLiveData<Result<String>>()
    val friendInviteData = MutableLiveData<Result<FriendNotice>>()
    val readFriendMsgData = MutableLiveData<Result<String>>()
    val friendMsgReadAllData = MutableLiveData<Result<String>>()
    val packageListData = MutableLiveData<Result<MutableList<PackageBean>>>()
    val generatePayData = MutableLiveData<Result<BusTradeNo?>>()
    val payData = MutableLiveData<Result<PayResponse?>>()
    val orderInfoData = MutableLiveData<Result<Order?>>()
    val voiceBalanceData = MutableLiveData<Result<VoiceBalance?>>()
    val posDurationPackageInfoData = MutableLiveData<Result<TrackUsedDay?>>()
    val pointTimeData = MutableLiveData<Result<PointTime?>>()
    val voiceQueryData = MutableLiveData<Result<VoiceQuery?>>()
    val releaseData = MutableLiveData<Result<String>>()
    val friendImageData = MutableLiveData<Result<FriendService?>>()
    val petDetailData = MutableLiveData<Result<PetDetails?>>()
    val petSaveData = MutableLiveData<Result<String>>()
    val voiceStatusData = MutableLiveData<Result<VioceState?>>()
    val voiceCommandData = MutableLiveData<Result<CommandSerNO?>>()
    val delVoiceData = MutableLiveData<Result<String>>()
    val delAllVoiceData = MutableLiveData<Result<HashMap<String, Any>?>>()
    val voiceShareData = MutableLiveData<Result<List<VoiceShareBean>?>>()
    val deletedVoiceData = MutableLiveData<Result<List<Voice>>>()

    private var commandJob: Job? = null

    override fun loadData(isLoadMore: Boolean, isReLoad: Boolean, page: Int) {
    }

    /**
     * Runs block in viewModelScope and posts what it returns.
     */
    private fun <T> request(data: MutableLiveData<T>, block: suspend () -> T) {
        viewModelScope.launch { data.value = block() }
    }

    /**
     * A request body of the given pairs; null values are left out.
     */
    private fun body(vararg pairs: Pair<String, Any?>): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        pairs.forEach { (key, value) -> if (value != null) map[key] = value }
        return map
    }

    fun getAll() = request(deviceListData) { NetworkApi.getAll(GlobalValue.mapType) }

    fun getAllCarStatus() = request(deviceStatusListData) { NetworkApi.getAllCarStatus(1) }

    fun queryUserInfo() = request(userInfoData) { NetworkApi.queryUserInfo() }

    fun updateLastLoginTime() {
        viewModelScope.launch { NetworkApi.updateLastLoginTime() }
    }

    fun queryVoiceStatus(voiceQuality: Int) =
        request(voiceStatusData) { NetworkApi.queryVoiceStatus(voiceQuality, GlobalValue.carId) }

    fun sendVoiceCommand(command: String, onState: Boolean, voiceType: Int, voiceQuality: Int, duration: Int) =
        request(voiceCommandData) {
            NetworkApi.sendVoiceCommand(hashMapOf("carId" to GlobalValue.carId, "paramName" to command, "onState" to onState,
                "voiceType" to voiceType, "voiceQuality" to voiceQuality, "duration" to duration))
        }

    /**
     * voiceId may list several, comma-separated; so may voiceShare's.
     */
    fun delVoice(voiceId: String) =
        request(delVoiceData) { NetworkApi.delVoice(body("carId" to GlobalValue.carId, "voiceId" to voiceId)) }

    /**
     * Deletes the device's recordings in the range, or all of them when the range is null.
     */
    fun delAllVoice(beginTime: String?, endTime: String?) = request(delAllVoiceData) {
        NetworkApi.delAllVoice(body("carId" to GlobalValue.carId, "beginTime" to beginTime, "endTime" to endTime))
    }

    fun updateStateRead(voiceId: String) {
        viewModelScope.launch { NetworkApi.updateStateRead(body("voiceId" to voiceId)) }
    }

    fun voiceShare(voiceId: String) = request(voiceShareData) { NetworkApi.voiceShare(body("voiceId" to voiceId)) }

    fun getDeletedVoiceList() = request(deletedVoiceData) {
        NetworkApi.getDeletedVoiceList(hashMapOf("carId" to GlobalValue.carId))
    }

    fun queryLastCommand(triggerCommand: String) =
        request(lastCommandData) { NetworkApi.queryLastCommand(triggerCommand, GlobalValue.carId) }

    /**
     * Sends the command, then polls its result every [POLL_SECONDS] for at most [COMMAND_SECONDS],
     * posting each step to [commandData]. A new command cancels the one still waiting.
     */
    fun setCommand(orderValue: String, paramKv: String? = null, controlType: Int = CONTROL_SET) {
        commandJob?.cancel()
        commandJob = viewModelScope.launch {
            commandData.value = CommandState(COMMAND_TICK, COMMAND_SECONDS)
            val sent = NetworkApi.sendCommand(CommandRequest(controlType, paramName = orderValue, paramKv = paramKv))
            val serNO = sent.getOrElse {
                commandData.value = CommandState(COMMAND_FAIL, 0, null, it.message ?: "发送失败")
                return@launch
            }?.serNO
            for (left in COMMAND_SECONDS - 1 downTo 0) {
                delay(1000)
                if ((COMMAND_SECONDS - left) % POLL_SECONDS == 0) {
                    val answer = NetworkApi.queryCommandResult(serNO, controlType).getOrNull()
                    val finish = when (answer?.state) {
                        3 -> CommandState(COMMAND_SUCCESS, left, answer.response, "执行成功", true)
                        4 -> CommandState(COMMAND_FAIL, left, answer.response, "执行失败", true)
                        1, 5 -> CommandState(COMMAND_FAIL, left, answer.response, "设备未应答", false)
                        else -> null
                    }
                    if (finish != null) {
                        commandData.value = finish
                        return@launch
                    }
                }
                commandData.value = CommandState(COMMAND_TICK, left)
            }
            commandData.value = CommandState(COMMAND_FAIL, 0, null, "设备未应答", false)
        }
    }

    fun queryTotalMileage(deviceId: String?, sceneType: Int) = request(mileageData) {
        NetworkApi.queryTotalMileage(deviceId, sceneType).onSuccess {
            GlobalValue.todayMileageValue = it.todayMileages / 1000
            GlobalValue.totalMileageValue = it.totalMileages / 1000
        }
    }

    fun getFreeExperience(deviceId: String?) =
        request(periodData) { NetworkApi.getFreeExperience(body("deviceId" to deviceId)) }

    fun getNewUserFlag() = request(userFlagData) { NetworkApi.getNewUserFlag() }

    fun updateUserFlag() = request(userFlagData) { NetworkApi.updateUserFlag() }

    fun needUpdateVersion(version: String) = request(versionData) { NetworkApi.needUpdateVersion(version) }

    fun getActivityPopup() = request(activityPopupData) { NetworkApi.getActivityPopup() }

    fun noLongerPopup(activityId: String) {
        viewModelScope.launch { NetworkApi.noLongerPopup(body("popupId" to activityId)) }
    }

    fun startActivity() = request(activityData) { NetworkApi.startActivity() }

    fun verifyInvitationCode(code: String) =
        request(invitationCodeData) { NetworkApi.verifyInvitationCode(code) }

    fun getMenuButtonIcon() = request(menuButtonData) { NetworkApi.getMenuButtonIcon() }

    fun uploadBuriedPoint(scene: Int) {
        viewModelScope.launch { NetworkApi.uploadBuriedPoint(body("scene" to scene)) }
    }

    fun sendSmsMsg(phone: String) = request(sendSmsMsgData) { NetworkApi.sendSmsMsg(body("phone" to phone)) }

    fun verifyPhoneNumber(phone: String) =
        request(sendSmsMsgData) { NetworkApi.verifyPhoneNumber(phone, "0", "zh_CN") }

    fun bindPhoneNumber(phone: String, smsCode: String, id: String?) = request(bindPhoneData) {
        NetworkApi.bindPhoneNumber(body("phone" to phone, "code" to smsCode, "unionid" to id))
    }

    fun setPassword(psw: String) = request(passwordData) { NetworkApi.setPassword(body("password" to psw)) }

    fun relateUser(phone: String, captcha: String) =
        request(relateUserData) { NetworkApi.relateUser(body("phone" to phone, "captcha" to captcha)) }

    fun updateNickName(nickName: String, targetUserId: String) =
        request(updatePswData) { NetworkApi.updateNickName(nickName, targetUserId) }

    fun getFriendInfo(targetUserId: String) =
        request(friendItemData) { NetworkApi.getFriendInfo(targetUserId, GlobalValue.mapType) }

    fun listActiveFriends(search: String? = null) = request(friendsData) { NetworkApi.listActiveFriends(search) }

    fun retainFriends(params: HashMap<String, Any?>) =
        request(retainFriendsData) { NetworkApi.retainFriends(body(*params.toList().toTypedArray())) }

    fun getPhoneAvailableFunc() = request(relateFriendsData) {
        NetworkApi.getPhoneAvailableFunc(GlobalValue.userId).onSuccess {
            GlobalValue.relateFriends = it.relateFriends
            GlobalValue.totalRelatedCount = it.totalRelatedCount
            GlobalValue.relatedCount = it.relatedCount
            GlobalValue.enableFriendCount = it.enableFriendCount
            GlobalValue.phoneImei = it.phoneImei
        }
    }

    /**
     * Posts the page, or null when the request failed.
     */
    fun getFriendMsg(pageIndex: Int, pageSize: Int, phoneNumber: String? = null) = request(friendNoticeData) {
        NetworkApi.getFriendMsg(pageIndex, pageSize, phoneNumber).getOrNull()?.toMutableList()
    }

    fun deleteFriendMsg(ids: List<String>) =
        request(msgDeleteData) { NetworkApi.deleteFriendMsg(body("ids" to ids)) }

    fun confirmInvitation(id: String, initiatorId: String) =
        request(friendInviteData) { NetworkApi.confirmInvitation(id, initiatorId) }

    fun readFriendMsg(ids: List<String>) = request(readFriendMsgData) { NetworkApi.readFriendMsg(body("ids" to ids)) }

    fun updateFriendMsgReadAll() = request(friendMsgReadAllData) { NetworkApi.updateFriendMsgReadAll() }

    fun queryPackageList(packType: String, targetId: String? = null) = request(packageListData) {
        NetworkApi.queryPackageList(body("packType" to packType, "targetId" to targetId)).map { it.orEmpty().toMutableList() }
    }

    /**
     * Creates the order, then asks the server to pay it; payData carries the order's busTradeNo.
     */
    fun generatePayOrders(actualPrice: String, packId: Any?, agentConfigId: Any?, imei: String? = null) {
        viewModelScope.launch {
            val order = NetworkApi.generatePayOrders(
                body("actualPrice" to actualPrice, "packId" to packId, "agentConfigId" to agentConfigId, "imei" to imei)
            )
            generatePayData.value = order
            val busTradeNo = order.getOrNull()?.busTradeNo ?: return@launch
            payData.value = NetworkApi.pay(body("busTradeNo" to busTradeNo))
        }
    }

    fun pay(busTradeNo: String?) = request(payData) { NetworkApi.pay(body("busTradeNo" to busTradeNo)) }

    fun queryOrderInfo(busTradeNo: String?) = request(orderInfoData) { NetworkApi.queryOrderInfo(busTradeNo) }

    fun queryVoiceBalance() = request(voiceBalanceData) { NetworkApi.queryVoiceBalance(GlobalValue.carId) }

    fun queryPosDurationPackageInfo() =
        request(posDurationPackageInfoData) { NetworkApi.queryPosDurationPackageInfo(GlobalValue.carId) }

    fun queryPointDuration(deviceId: String? = GlobalValue.carId) =
        request(pointTimeData) { NetworkApi.queryPointDuration(deviceId) }

    fun voiceQueryService() = request(voiceQueryData) { NetworkApi.voiceQueryService(GlobalValue.carId) }

    fun release(targetUserId: String) = request(releaseData) { NetworkApi.release(targetUserId) }

    fun getIconAndCount() = request(friendImageData) { NetworkApi.getIconAndCount() }

    fun selectByImei() = request(petDetailData) { NetworkApi.selectByImei(GlobalValue.imei) }

    fun saveOrUpdate(map: HashMap<String, String?>) =
        request(petSaveData) { NetworkApi.saveOrUpdate(body(*map.toList().toTypedArray())) }

    companion object {
        const val COMMAND_TICK = 1
        const val COMMAND_FAIL = 3
        const val COMMAND_SUCCESS = 4
        const val CONTROL_SET = 1
        const val CONTROL_QUERY = 0
        const val COMMAND_SECONDS = 30
        const val POLL_SECONDS = 3
    }
}
