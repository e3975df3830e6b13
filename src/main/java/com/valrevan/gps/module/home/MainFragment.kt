/*
 * Drives the home screen: it loads the signed-in user, then that user's device list, keeps the
 * device status fresh on a repeating loop, and shows the selected device on the map, the
 * navigation bar and the bottom sheet. Requests go through viewModel, and their results come back
 * to the observers registered in initObserve, which feed setDeviceData. setDeviceData copies the
 * selection into GlobalValue and preferences, then starts the per-device queries. Shared flags
 * (isFirstShow, isBindShow, waitUpdateVersion, popupBean) set the order of the dialogs: binding a
 * phone, then the device check, then the version update, then the promotional popup.
 */
package com.valrevan.gps.module.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.apkfuns.logutils.LogUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.FragmentMainBinding
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.bean.ActivityPopupBean
import com.valrevan.gps.bean.Device
import com.valrevan.gps.bean.User
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.map.base.LatLng
import com.valrevan.gps.module.command.CommandConfig
import com.valrevan.gps.module.login.LoginActivity
import com.valrevan.gps.module.splash.NewUserActivity
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.CommonUtils
import com.valrevan.gps.util.getActivity
import com.valrevan.gps.util.toVisibility
import com.valrevan.gps.util.HandlerUtils
import com.valrevan.gps.widget.BottomSheetView
import com.valrevan.gps.widget.SheetBehaviorThree

class MainFragment : BaseFragment<FragmentMainBinding>(FragmentMainBinding::inflate) {
    /**
     * Every request in this fragment goes through this one instance, and every result returns
     * through its data fields observed in initObserve.
     */
    private val viewModel: BaseApiViewModel by viewModels()
    /**
     * Allows the device check dialog once per selection. It is set back to true when a different
     * device is picked or when a loaded device matches the stored imei, and set to false once
     * checkThenDialog has been called.
     */
    private var isFirstShow = true
    /**
     * The user's own carId from setUserInfo. It is used as the selection only when no device id is
     * stored in preferences.
     */
    private var cardId: String? = null
    /**
     * The current selection. setDeviceData compares against it to decide whether the permission
     * panel must be rebuilt.
     */
    private var clickDevice: Device? = null
    private var bindPhoneDialog: BindPhoneDialog? = null
    /**
     * True from the moment the bind dialog opens until a button of the following message dialog is
     * pressed. While it is true, the check dialog is held back.
     */
    private var isBindShow = false
    private val deviceLooper = HandlerUtils()
    /**
     * Maps deviceId to Device for the last full list. Status updates are applied only to devices
     * found here, and status for any other carId is dropped.
     */
    private val existDevices: MutableMap<String, Device> = mutableMapOf()
    private var behavior: SheetBehaviorThree<*>? = null
    private var promotionalDialog: PromotionalDialog? = null
    /**
     * Toggles the location button: the first tap centres on the phone's position, the next tap
     * goes back to the selected device.
     */
    private var clickMyLocation: Boolean = false
    private var isAlwaysSelectSelf = 0
    private var versionDialog: UpdateVersionDialog? = null
    private var popupBean: ActivityPopupBean? = null
    /**
     * Starts true, so showActivityPop does nothing until the version result arrives. Only the
     * versionData observer and the update dialog's callback set it to false.
     */
    private var waitUpdateVersion = true

    /**
     * The user info request is sent before the observers are attached. Its result is not lost,
     * because an observer attached later receives the latest value held by the observed data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getUserInfo()
        initView()
        initListener()
        initEvent()
        initObserve()
    }

    private fun getUserInfo() {
        // The spinner is hidden by the device list observer, or by the user info observer when
        // that request fails.
        showProgress()
        viewModel.queryUserInfo()
    }

    private fun initListener() {
        viewBinding.apply {
            // Tapping the marker of the device already selected keeps isFirstShow as it is, so the
            // check dialog does not appear again.
            viewMap.setListener { device ->
                if (clickDevice?.deviceId != device.deviceId) {
                    isFirstShow = true
                }
                setDeviceData(device, true)
            }
            viewNavigation.setListener { device ->
                isFirstShow = true
                setDeviceData(device, true)
            }
            // Both values the callback receives are ignored; any call simply hides the monitor tip
            // and its arrow.
            viewNavigation.setListener2 { _, _ ->
                monitorTips.visibility = View.GONE
                ivArrow.visibility = View.GONE
            }
            tvLocation.setOnClickListener {
                if (hasLocationPermission()) {
                    if (!clickMyLocation) {
                        clickMyLocation = true
                        hasPermissions(1)
                    } else {
                        clickMyLocation = false
                        clickDevice?.carStatusVo?.let { vo ->
                            viewMap.moveTo(LatLng(vo.latc, vo.lonc))
                        } ?: viewMap.moveToBeijing(clickDevice?.sceneType)
                    }
                } else {
                    requiresLocationPermission()
                }
            }
            tvAdd.setOnClickListener {
                ActivityManager.startFuncActivity(context?.getActivity(), -13)
            }

            // Keeps the panel and the bottom navigation pinned just above the sheet. In state 6
            // the offset is middleHeight, in state 3 it is parentHeight, and otherwise it is
            // peekHeight; for example, a peek of 200 gives panel.translationY = -200. The lock
            // icon sits at half the sheet's top.
            bottomSheet.setListener(object : BottomSheetView.OnFinishInflateListener {
                override fun onMeasure(parentHeight: Int, peekHeight: Int, middleHeight: Int) {
                    behavior?.also {
                        it.peekHeight = peekHeight
                        it.setMiddleHeight(middleHeight)
                        var height = peekHeight
                        when (it.state) {
                            6 -> height = middleHeight
                            3 -> height = parentHeight
                        }
                        panel.translationY = -height.toFloat()
                        ivLock.translationY = bottomSheet.top.toFloat() / 2
                        bottomNavi.translationY = -height.toFloat()
                        it.setBottomSheetCallback(object : SheetBehaviorThree.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                            }

                            // The offset is the part of the sheet visible above the parent's
                            // bottom. With parentHeight 1800 and top 1200, the panel moves to -600
                            // and the lock icon to 600.
                            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                panel.translationY = -(parentHeight - bottomSheet.top).toFloat()
                                ivLock.translationY = bottomSheet.top.toFloat() / 2
                                bottomNavi.translationY = -(parentHeight - bottomSheet.top).toFloat()
                            }
                        })
                    }
                }
            })

            // Each loop tick asks for status only; the result is handled by the
            // deviceStatusListData observer.
            deviceLooper.setRefreshFinishListener {
                viewModel.getAllCarStatus()
            }

            tvPermissionHealth.setOnClickListener {
                requiresStepPermission()
            }
            // Asks in two steps: first foreground location, then background location once the
            // foreground grant exists.
            tvPermissionLocation.setOnClickListener {
                if (hasLocationPermission()) {
                    requiresBackgroundLocationPermission()
                } else {
                    requiresLocationPermission()
                }
            }
            tvPermissionBattery.setOnClickListener {
                requestBatteryAndBootSetting()
            }
        }
    }

    private fun initView() {
        viewBinding.apply {
            viewMap.zoomTo(16f)
            // Starts in state 6, which is the middle height case in onMeasure.
            behavior = SheetBehaviorThree.from(bottomSheet)?.also {
                it.state = 6
            }
            tvAdd.visibility = CommonUtils.isPhoneUser().toVisibility()
        }
    }

    /**
     * With a null device nothing is shown. clickDevice becomes null, and if it was set before, the
     * permission panel is hidden, because a null sceneType is not 1.
     */
    private fun setDeviceData(device: Device?, fromUser: Boolean) {
        viewBinding.apply {
            device?.also {
                // Stored so that the next list load selects the same device again.
                XKeyValue.putString("preference_device_id1", it.deviceId)
                GlobalValue.serviceState = it.serviceStatus
                GlobalValue.carType = it.displayIconType
                GlobalValue.machineName = it.displayName
                GlobalValue.machineType = it.machineType
                GlobalValue.linkPhone = it.toClientUserName ?: ""
                GlobalValue.carId = it.deviceId
                GlobalValue.imei = it.imei
                GlobalValue.device = it
                GlobalValue.deviceStatus = it.carStatusVo

                viewNavigation.setName(it.displayName)
                viewMap.clickMarkerName(it, fromUser)
                bottomSheet.setBottomSheet(it) { view, key ->
                    if (key == -13) viewModel.uploadBuriedPoint(2)
                }
                getViewBinding().bottomSheet.setAddress(it)
                showDialog(it)
                showDeviceLock(it)
                initExtraData(it)
            }
            // Status refreshes pass in the very same instance taken from existDevices, so equality
            // holds and the periodic updates do not rebuild the panel.
            if (clickDevice != device) {
                // The panel appears only for sceneType 1 when at least one of health, location or
                // battery is missing. Each button shows only for its own missing permission.
                viewPermission.visibility = if (device?.sceneType == 1) {
                    val checkHealth = hasHealthPermission()
                    val checkLocation = hasLocationPermission()
                    val checkBattery = hasBatteryPermission()
                    tvPermissionHealth.visibility = (!checkHealth).toVisibility()
                    tvPermissionLocation.visibility = (!checkLocation).toVisibility()
                    tvPermissionBattery.visibility = (!checkBattery).toVisibility()
                    if (checkHealth && checkLocation && checkBattery) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    View.GONE
                }
            }
            clickDevice = device
        }
    }

    private fun showDeviceLock(device: Device?) {
        viewBinding.apply {
            // The lock button and the lock icon are shown together whenever CommonUtils.isNotOpen
            // is true for the device.
            val notOpen = CommonUtils.isNotOpen(device).toVisibility()
            btnLockBg.visibility = notOpen
            ivLock.visibility = notOpen
        }
    }

    /**
     * A vehicle user whose device has no toClientUserName gets the bind phone dialog. Everyone
     * else gets the device check, at most once per selection.
     */
    private fun showDialog(device: Device) {
        /**
         * 普通用户未绑定手机号，先弹出绑定对话框
         */
        if (CommonUtils.isVehicleUser() && TextUtils.isEmpty(device.toClientUserName)) {
            // One instance is reused and is not shown again while it is visible. Because
            // setDeviceData runs on every status refresh, that is what keeps the dialog from
            // stacking.
            if (bindPhoneDialog == null) {
                bindPhoneDialog = BindPhoneDialog()
            }
            bindPhoneDialog?.also {
                if (!it.isVisible) {
                    isBindShow = true
                    it.showNow(childFragmentManager, "BindPhoneDialog")
                    // After binding, the device list is reloaded and a result message is shown.
                    // Its first callback runs the device check once and its second opens the login
                    // screen with the bound carId and imei. Clearing the field makes the next need
                    // create a new dialog.
                    it.setListener { correct, carId, imei ->
                        viewModel.getAll()
                        isBindShow = true
                        ActivityManager.showMessageDialog(
                            requireActivity(),
                            correct,
                            "去登录", "取消", "绑定成功", { dialog, which ->
                                if (isFirstShow) {
                                    ActivityManager.checkThenDialog(requireActivity(), device) {}
                                    isFirstShow = false
                                }
                                isBindShow = false
                            }, { dialog, which ->
                                isBindShow = false
                                LoginActivity.startActivity(requireContext(), null, carId, imei)
                            }
                        )
                        bindPhoneDialog = null
                    }
                }
            }
        } else {
            // Waits until no bind flow is active, this device has not been checked yet and the
            // promotional dialog is not on screen. The third argument is true when the device is
            // not the user's own.
            if (!isBindShow) {
                if (isFirstShow) {
                    if (promotionalDialog?.isVisible != true) {
                        ActivityManager.checkThenDialog(
                            requireActivity(),
                            device,
                            !CommonUtils.isMySelf(device)
                        ) {}
                        isFirstShow = false
                    }
                }
            }
        }
    }

    /**
     * Code 1 comes from the location button; only that code starts a location fix on the map.
     */
    override fun hasPermissions(permission: Int) {
        super.hasPermissions(permission)
        if (permission == 1) {
            viewBinding.viewMap.startLocation(true)
        }
    }

    private fun initObserve() {
        viewModel.apply {
            userInfoData.observe(viewLifecycleOwner) {
                // A missing or failed user result sends the user to login. A success updates the
                // last login time and stores the user.
                it.getOrNull()?.let { user ->
                    viewModel.updateLastLoginTime()
                    setUserInfo(user)
                } ?: kotlin.run {
                    hideProgress()
                    LoginActivity.startActivity(requireContext())
                }
            }
            // Rebuilds existDevices and all markers from the full list. A device matching the imei
            // saved in preferences becomes the stored selection, and that imei is then cleared so
            // it applies only once.
            deviceListData.observe(viewLifecycleOwner) { result ->
                hideProgress()
                val list = result.getOrNull()
                if (list != null) {
                    viewBinding.viewNavigation.setDevices(list)
                    existDevices.clear()
                    clickMyLocation = false
                    val imei = XKeyValue.getString("preference_device_imei")
                    list.forEach { device ->
                        existDevices[device.deviceId] = device
                        if (imei == device.imei) {
                            isFirstShow = true
                            XKeyValue.putString("preference_device_id1", device.deviceId)
                            XKeyValue.putString("preference_device_imei", "")
                        }
                    }
                    viewBinding.viewMap.createAllMarker(list)
                    // Selection priority: the stored id, else cardId when the stored id is empty,
                    // then the first device. For example, with the stored id empty, cardId "A" and
                    // list [B, A], A is chosen. An empty list passes null.
                    var deviceId = XKeyValue.getString("preference_device_id1")
                    if (TextUtils.isEmpty(deviceId)) {
                        cardId?.also { deviceId = it }
                    }
                    GlobalValue.carId = deviceId
                    var clickDevice: Device? = null
                    val listLet = list.filter { it.deviceId == deviceId }
                    if (listLet.isNotEmpty()) {
                        clickDevice = listLet[0]
                    } else if (list.isNotEmpty()) {
                        clickDevice = list[0]
                    }
                    setDeviceData(clickDevice, true)
                }
            }
            // Status is merged into the existing Device objects. If none of the entries match,
            // nothing is redrawn. If the stored device has no entry, setDeviceData receives null
            // and the selection is cleared.
            deviceStatusListData.observe(viewLifecycleOwner) { result ->
                val statusList = result.getOrNull()
                if (statusList != null) {
                    val list = mutableListOf<Device>()
                    var deviceId = XKeyValue.getString("preference_device_id1")
                    if (TextUtils.isEmpty(deviceId)) {
                        cardId?.also { deviceId = it }
                    }
                    var clickDevice: Device? = null
                    statusList.forEach { status ->
                        val device = existDevices[status.carId] ?: return@forEach
                        device.carStatusVo = status
                        list.add(device)
                        if (deviceId == device.deviceId) {
                            clickDevice = device
                        }
                    }
                    if (list.isNotEmpty()) {
                        viewBinding.viewMap.createAllMarker(list)
                        setDeviceData(clickDevice, false)
                    }
                }
            }
            // Failures are ignored. On success the work modes come from the machine type plus the
            // last order value, which may be null.
            lastCommandData.observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    val bottomSheet = getViewBinding().bottomSheet
                    bottomSheet.setBottomWorkMode(
                        CommandConfig.workModes(
                            GlobalValue.machineType,
                            it.getOrNull()?.orderValue
                        )
                    )
                }
            }
            mileageData.observe(viewLifecycleOwner) {
                it.getOrNull()?.also { data ->
                    getViewBinding().bottomSheet.setBottomMileages(data.todayMileages)
                }
            }
            // A successful period request reloads the device list; a failure shows its message, if
            // there is one, as a toast.
            periodData.observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    viewModel.getAll()
                } else {
                    it.exceptionOrNull()?.message?.let { it1 -> ToastUtils.showLong(it1) }
                }
            }

            // A flag of "1" opens NewUserActivity. Any other value, or no value, runs the version
            // check, loads devices and restarts the refresh loop.
            userFlagData.observe(viewLifecycleOwner) {
                val map = it.getOrNull()
                val result = map?.get("newUserFlag")
                if (result != null) {
                    when (result) {
                        "1" -> {
                            this@MainFragment.startActivity(
                                Intent(requireContext(), NewUserActivity::class.java)
                            )
                        }
                        else -> {
                            val version = AppUtils.getAppVersionName()
                            viewModel.needUpdateVersion(version)
                            viewModel.getAll()
                            deviceLooper.resetRefresh(10)
                        }
                    }
                } else {
                    val version = AppUtils.getAppVersionName()
                    viewModel.needUpdateVersion(version)
                    viewModel.getAll()
                    deviceLooper.resetRefresh(10)
                }
            }
            activityPopupData.observe(viewLifecycleOwner) {
                val result = it.getOrNull()
                // Kept so the popup can be shown later, after the version dialog has been dealt
                // with.
                popupBean = result
                result?.also { popup ->
                    showActivityPop(popup)
                }
            }
            invitationCodeData.observe(viewLifecycleOwner) {
                // Runs whatever the verification returned.
                viewModel.startActivity()
            }
            activityData.observe(viewLifecycleOwner) {
                viewModel.getActivityPopup()
            }
            menuButtonData.observe(viewLifecycleOwner) {
                viewBinding.bottomSheet.setBottomMenu(it.getOrNull())
            }
            // Elsewhere no observer is registered, so waitUpdateVersion keeps its starting value.
            if (CommonUtils.isHere()) {
                versionData.observe(viewLifecycleOwner) {
                    val version = it.getOrNull()
                    version?.also { bean ->
                        waitUpdateVersion = bean.needUpdateFlag == "1"
                        if (bean.needUpdateFlag == "1") {
                            if (versionDialog == null) {
                                versionDialog = UpdateVersionDialog(bean.newVersion) {
                                    waitUpdateVersion = false
                                    popupBean?.let { it1 -> showActivityPop(it1) }
                                }
                            }
                            versionDialog?.also { dialog ->
                                if (!dialog.isVisible && isVisible) {
                                    dialog.showNow(childFragmentManager, "UpdateVersionDialog")
                                }
                            }
                        }
                    } ?: kotlin.run {
                        waitUpdateVersion = false
                    }
                    if (!waitUpdateVersion) {
                        popupBean?.also { showActivityPop(it) }
                    }
                }
            }
        }
    }

    /**
     * Stores the user in preferences and in GlobalValue. A vehicle user loads devices at once;
     * other users first fetch the available functions and the new user flag, whose observer then
     * loads the devices.
     */
    private fun setUserInfo(user: User) {
        XKeyValue.putString("account_user_id", user.userId)
        XKeyValue.putString("account_car_id", user.carId)
        XKeyValue.putString("account_name", user.name)
        XKeyValue.putInt("account_user_type", user.userType)
        XKeyValue.putParcelable("account_user", user)
        GlobalValue.user = user
        XKeyValue.putString("account_user_imei", user.imei)
        isAlwaysSelectSelf = user.isAlwaysSelectSelf
        viewBinding.viewNavigation.setDeviceEnable(user.userType)
        // A value of 1 wipes the stored selection so the next list load does not restore the last
        // picked device and falls back to the user's own car through cardId.
        if (isAlwaysSelectSelf == 1) {
            XKeyValue.putString("preference_device_id1", "")
        }
        cardId = user.carId
        if (CommonUtils.isVehicleUser()) {
            viewModel.getAll()
            deviceLooper.resetRefresh(10)
        } else {
            viewModel.getPhoneAvailableFunc()
            viewModel.getNewUserFlag()
        }
    }

    /**
     * Both run before super.onDestroyView, while viewBinding is still read here.
     */
    override fun onDestroyView() {
        deviceLooper.destroy()
        viewBinding.viewMap.destroy()
        super.onDestroyView()
    }

    /**
     * setDeviceData calls this on every selection, and also on each status refresh, so these
     * queries run again on every loop tick.
     */
    private fun initExtraData(device: Device?) {
        device?.also {
            if (CommonUtils.isPhoneUser()) {
                viewModel.getMenuButtonIcon()
            }
            viewModel.queryTotalMileage(it.deviceId, it.sceneType)
            viewModel.queryPointDuration(it.deviceId)
            initCommandData()
        }
    }

    private fun initEvent() {
        // Events named "home_event" reload devices and check the clipboard and permissions again;
        // "period_got" requests a free trial for the device it carries.
        XEventBus.observe(viewLifecycleOwner, "home_event") {
            viewModel.getAll()
            checkClipboard()
            refreshPermission()
        }
        XEventBus.observe<Device>(viewLifecycleOwner, "period_got") {
            viewModel.getFreeExperience(it.deviceId)
        }
        XEventBus.observe(viewLifecycleOwner, "command_notify_event") {
            viewModel.getAllCarStatus()
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing is reloaded until user info has arrived; before that, setUserInfo starts the
        // loads itself.
        if (isVisible) {
            val data = viewModel.userInfoData.value
            data?.getOrNull()?.also {
                viewModel.getPhoneAvailableFunc()
                viewModel.getAll()
                deviceLooper.resetRefresh(10)
            }
            checkClipboard()
            refreshPermission()
        }
    }

    /**
     * 检查剪贴板
     */
    private fun checkClipboard() {
        // Runs only for non-vehicle users. A clip such as "cappcode^AB12$" gives the code "AB12",
        // and the clipboard is then cleared so the code is sent once. Any other clip goes straight
        // to startActivity.
        if (CommonUtils.isVehicleUser()) return
        viewBinding.root.post {
            ClipboardUtils.getText().toString().let {
                if (!TextUtils.isEmpty(it) && it.startsWith("cappcode^") && it.lastIndexOf("$") > 0) {
                    val code = it.replace("cappcode^", "").replace("$", "")
                    LogUtils.d("invitationCode:$code")
                    viewModel.verifyInvitationCode(code)
                    ClipboardUtils.clear()
                } else {
                    viewModel.startActivity()
                }
            }
        }
    }

    private fun showActivityPop(activityPopupBean: ActivityPopupBean) {
        if (waitUpdateVersion) return
        // Created only once, with the first bean. Later beans reuse the existing dialog. Ticking
        // the option sends noLongerPopup for the activity id.
        if (promotionalDialog == null) {
            promotionalDialog =
                PromotionalDialog.newInstance(activityPopupBean) { select, activityId ->
                    if (activityId != null && select) {
                        viewModel.noLongerPopup(activityId)
                    }
                }
        }
        promotionalDialog?.also { dialog ->
            if (!dialog.isVisible) {
                if (isVisible) {
                    dialog.showNow(childFragmentManager, "PromotionalDialog")
                    // Cleared only once the dialog is actually shown, so a popup that was held
                    // back is tried again later.
                    popupBean = null
                }
            }
        }
    }

    /**
     * Health is checked first, so a grant list holding both health and location records only
     * health.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        if (perms.contains(Manifest.permission.ACTIVITY_RECOGNITION)) {
            viewBinding.tvPermissionHealth.visibility = View.GONE
            XKeyValue.putInt("local_permission_health", 1)
        } else if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)
            || perms.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        ) {
            viewBinding.tvPermissionLocation.visibility = View.GONE
            XKeyValue.putInt("local_permission_location", 1)
        }
    }

    /**
     * A stored 0 means denied, 1 means granted, and -1 (no stored value) means the user was never
     * asked.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        if (perms.contains(Manifest.permission.ACTIVITY_RECOGNITION)) {
            XKeyValue.putInt("local_permission_health", 0)
        } else if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)
            || perms.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        ) {
            XKeyValue.putInt("local_permission_location", 0)
        }
    }

    /**
     * Only hides buttons, never shows them again, and only for a permission that has been
     * requested before and is granted now.
     */
    private fun refreshPermission() {
        val batteryPermission = XKeyValue.getInt("local_permission_battery", -1)
        if (batteryPermission != -1) {
            if (hasBatteryPermission()) {
                viewBinding.tvPermissionBattery.visibility = View.GONE
            }
        }
        val locationPermission = XKeyValue.getInt("local_permission_location", -1)
        if (locationPermission != -1) {
            if (hasLocationPermission()) {
                viewBinding.tvPermissionLocation.visibility = View.GONE
            }
        }
        val healthPermission = XKeyValue.getInt("local_permission_health", -1)
        if (healthPermission != -1) {
            if (hasHealthPermission()) {
                viewBinding.tvPermissionHealth.visibility = View.GONE
            }
        }
    }

    /**
     * 初始化指令数据
     */
    private fun initCommandData() {
        // When the machine type has no work mode log list, no last command query is sent.
        val workModeLogs = CommandConfig.workModeLogs(GlobalValue.machineType)
        workModeLogs?.also {
            viewModel.queryLastCommand(it)
        }
    }
}
