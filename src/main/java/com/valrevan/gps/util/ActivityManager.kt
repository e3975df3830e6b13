package com.valrevan.gps.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.valrevan.gps.base.MessageDialog
import com.valrevan.gps.base.NavigationDialog
import com.valrevan.gps.bean.Device
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.module.alarm.AlarmSettingActivity
import com.valrevan.gps.module.command.CommandListActivity
import com.valrevan.gps.module.command.WorkModeActivity
import com.valrevan.gps.module.command.dialog.UploadIntervalCommandDialog
import com.valrevan.gps.module.detail.DetailActivity
import com.valrevan.gps.module.device.BindFriendActivity
import com.valrevan.gps.module.device.FriendInviteActivity
import com.valrevan.gps.module.fence.FenceManagerActivity
import com.valrevan.gps.module.home.AssociatedFriendDialog
import com.valrevan.gps.module.home.DeviceActiveDialog
import com.valrevan.gps.module.login.LoginActivity
import com.valrevan.gps.module.monitor.MonitorActivity
import com.valrevan.gps.module.more.MoreActivity
import com.valrevan.gps.module.more.UnBindDeviceDialog
import com.valrevan.gps.module.pay.ExtraServiceActivity
import com.valrevan.gps.module.pay.OrderDetailActivity
import com.valrevan.gps.module.record.VoiceActivity
import com.valrevan.gps.module.replay.ReplayActivity
import com.valrevan.gps.module.statistic.StatisticActivity
import com.valrevan.gps.module.statistic.StatisticPagerActivity
import com.valrevan.gps.module.statistic.StatisticPagerPhoneActivity
import com.valrevan.gps.module.web.WebActivity
import com.valrevan.gps.network.ConstantUrl
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.widget.CommonDialog

/**
 * Opens the screen of a function tile (funcType) for the selected device (GlobalValue.device), and
 * the dialogs shared by several screens.
 */
object ActivityManager {

    /**
     * funcType: 1 recording, 2 replay, -2 remote control, -1 navigate, 4 fences, 5 statistics,
     * 6 alarm settings, 3 upload interval, 0 unbind, -3 monitor, -5 services, -6 trips,
     * -7 detail, -9 more, -10 work mode, -11 pet page, -13 add friend. Device functions first pass
     * [checkThenDialog].
     */
    fun startFuncActivity(activity: FragmentActivity?, funcType: Int) {
        activity ?: return
        val device = GlobalValue.device
        val fm = activity.supportFragmentManager
        when (funcType) {
            -1 -> NavigationDialog().showNow(fm, "NavigationDialog")
            -2 -> checkThenDialog(activity, device) { start(activity, CommandListActivity::class.java) }
            -3 -> start(activity, MonitorActivity::class.java)
            -5 -> services(activity, "9")
            -6 -> checkThenDialog(activity, device) { CommonUtils.jumToTripRecord(activity) }
            -7 -> if (device?.sceneType == 1) {
                start(activity, FriendInviteActivity::class.java, Bundle().apply { putString("title", "详情") })
            } else start(activity, DetailActivity::class.java)
            -9 -> start(activity, MoreActivity::class.java)
            -10 -> checkThenDialog(activity, device) { start(activity, WorkModeActivity::class.java) }
            -11 -> device?.let {
                start(activity, WebActivity::class.java, Bundle().apply {
                    putString("action_title", it.displayName)
                    putString("action_url", String.format(ConstantUrl.URL_PET_H5(), it.imei))
                })
            }
            // Adding a friend needs a free friend place; buying one is offered otherwise.
            -13 -> when {
                CommonUtils.isCanAddFriend() -> start(activity, BindFriendActivity::class.java)
                else -> AssociatedFriendDialog().showNow(fm, "AssociatedFriendDialog")
            }
            0 -> device?.let {
                // The code goes to the phone linked to the device, else to the account's own phone.
                val phone = it.toClientUserName ?: GlobalValue.user?.linkPhone
                UnBindDeviceDialog.newInstance(phone, it.imei) { XEventBus.post("home_event") }
                    .showNow(fm, "UnBindDeviceDialog")
            }
            1 -> checkThenDialog(activity, device) { start(activity, VoiceActivity::class.java) }
            2 -> start(activity, ReplayActivity::class.java)
            3 -> checkThenDialog(activity, device) {
                UploadIntervalCommandDialog().showNow(fm, "UploadIntervalCommandDialog")
            }
            4 -> checkThenDialog(activity, device) { start(activity, FenceManagerActivity::class.java) }
            5 -> checkThenDialog(activity, device) {
                start(activity, when (device?.sceneType) {
                    1 -> StatisticPagerPhoneActivity::class.java
                    5, 6 -> StatisticActivity::class.java
                    else -> StatisticPagerActivity::class.java
                })
            }
            6 -> checkThenDialog(activity, device) { start(activity, AlarmSettingActivity::class.java) }
        }
    }

    private fun start(context: Context, cls: Class<out Activity>, extras: Bundle? = null) {
        val intent = Intent(context, cls)
        extras?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    /**
     * The services page of a package type ("3" platform service, "9" friend service).
     */
    private fun services(context: Context, packType: String) =
        start(context, ExtraServiceActivity::class.java, Bundle().apply { putString("action_pack_type", packType) })

    /**
     * Runs onPass when the device may use a paid function; otherwise shows why not: the free trial
     * offer, the activation hint, the expiry notice (dealer phone for vehicle users, renewal for
     * others) or, for a friend's phone, the friend service offer. check false skips the checks
     * (one's own phone).
     */
    fun checkThenDialog(activity: Activity?, device: Device?, check: Boolean = true, onPass: () -> Unit) {
        val host = activity as? FragmentActivity ?: return
        device ?: return
        if (!check) {
            onPass()
            return
        }
        val fm = host.supportFragmentManager
        when {
            CommonUtils.isExperience(device) && CommonUtils.isActive(device) -> periodDialog(host, device) {}
            CommonUtils.isActive(device) -> DeviceActiveDialog().showNow(fm, "DeviceActiveDialog")
            CommonUtils.isNotOpen(device) -> CommonDialog(host).setCenterText("").show()
            device.sceneType != 1 && device.expired == 1 ->
                showMessageDialog(host, "设备服务已过期，续费后可继续使用", "去续费", "取消", "提示",
                    positiveClick = { _, _ -> services(host, "3") })
            CommonUtils.isFriendExpire(device) -> AssociatedFriendDialog().showNow(fm, "AssociatedFriendDialog")
            else -> onPass()
        }
    }

    fun showMessageDialog(
        context: Context,
        content: String,
        confirm: String,
        cancel: String,
        title: String,
        negativeClick: ((MessageDialog, Int) -> Unit)? = null,
        positiveClick: ((MessageDialog, Int) -> Unit)? = null
    ) {
        MessageDialog(context).setTitle(title).setMessage(content)
            .addCancelAction(cancel) { dialog, index -> negativeClick?.invoke(dialog, index) }
            .addConfirmAction(confirm) { dialog, index -> positiveClick?.invoke(dialog, index) }
            .show()
    }

    /**
     * The free trial offer of the services page: claiming it posts "period_got" (the home map asks
     * the server for the trial) and closes the page.
     */
    fun showPeriodDialog(activity: FragmentActivity, device: Device?) {
        device ?: return
        periodDialog(activity, device) { activity.finish() }
    }

    private fun periodDialog(activity: FragmentActivity, device: Device, after: () -> Unit) {
        showMessageDialog(
            activity, "赠送${device.tryOutDay}天的平台体验期，领取后即可使用", "立即领取", "取消", "平台体验期",
            positiveClick = { _, _ ->
                XEventBus.post("period_got", device)
                after()
            }
        )
    }

    /**
     * A vehicle user (signed in by the device) cannot buy; this offers signing in with a phone.
     */
    fun goLoginDialog(context: Context) {
        showMessageDialog(context, "车辆账号不支持购买，请使用手机号登录后购买", "去登录", "取消", "提示",
            positiveClick = { _, _ -> LoginActivity.startActivity(context) })
    }

    /**
     * The promotional popup's tap: its web page, else the function tile (funcType) clickEvent names.
     */
    fun jumpToPage(clickEvent: String?, h5Url: String?) {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        if (!h5Url.isNullOrEmpty()) {
            start(activity, WebActivity::class.java, Bundle().apply { putString("action_url", h5Url) })
        } else clickEvent?.toIntOrNull()?.let { startFuncActivity(activity, it) }
    }

    fun startOrderDetailActivity(busTradeNo: String) {
        val activity = ActivityUtils.getTopActivity() ?: return
        start(activity, OrderDetailActivity::class.java, Bundle().apply { putString("busTradeNo", busTradeNo) })
    }

    /**
     * Shown on the forced-update answer (-4999), which arrives on a network thread.
     */
    fun showUpdateDialog() {
        ThreadUtils.runOnUiThread {
            val activity = ActivityUtils.getTopActivity() ?: return@runOnUiThread
            showMessageDialog(activity, "发现新版本，请更新后继续使用", "去更新", "取消", "版本更新",
                positiveClick = { _, _ -> MarketTools.getTools().startMarket(activity) })
        }
    }
}
