/*
 * Sets up the app's third-party SDKs, but only when running in the main process, where it also
 * stores itself in the static instance. preInit starts key-value storage and Umeng pre-init first.
 * initSDK then starts Baidu Map, JPush and full Umeng only if the stored "user_agree" flag is
 * true, and it re-checks that flag on every call. getWXpi lazily builds and caches the WeChat API
 * object, which depends on instance having been set by onCreate.
 */
package com.valrevan.gps

import android.app.ActivityManager
import android.app.Notification
import android.content.Context
import android.os.Process
import cn.jiguang.api.JCoreInterface
import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface
import com.apkfuns.logutils.LogUtils
import com.baidu.lbsapi.BMapManager
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import com.baseframe.base.BaseApplication
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.util.CommonUtils
import com.valrevan.gps.util.ManifestUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.umeng.commonsdk.UMConfigure

class MyApplication: BaseApplication() {

    companion object{
        lateinit var instance: MyApplication
    }

    override fun onCreate() {
        super.onCreate()
        // The block runs only in the process whose name equals the package name, so other app
        // processes skip all SDK setup and never set instance.
        initInMainProcess {
            instance = this
            // preInit must come first because it calls XKeyValue.init, which the getBoolean read
            // in initSDK depends on.
            preInit()
            initSDK()
        }
    }

    fun initSDK() {
        // Until the "user_agree" flag is stored as true, only the Umeng pre-init from preInit has
        // run.
        if (XKeyValue.getBoolean("user_agree")) {
            initBaidu()
            initJPush()
            initUmeng()
        }
    }

    private var wxApi: IWXAPI?=null


    /**
     * 初始化百度地图相关sdk
     */
    private fun initBaidu() {
        try {
            //初始化地图SDK
            SDKInitializer.initialize(this)
            // 设置定位坐标系
            SDKInitializer.setCoordType(CoordType.BD09LL)
            // 提供网络授权鉴权的工具类
            val bMapManager = BMapManager(applicationContext)
            // A non-zero iError means the key check failed; it is only logged, with no retry.
            bMapManager.init { iError ->
                // 授权Key错误：
                //在 AndroidManifest.xml 中输入正确的授权 Key，并检查您的网络连接是否正常
                if (iError != 0) {
                    LogUtils.d("请在AndoridManifest.xml中输入正确的授权Key,并检查您的网络连接是否正常！")
                }
            }
        } catch (e: BaiduMapSDKException) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化极光推送
     */
    private fun initJPush() {
        //设置默认推送
        val builder = BasicPushNotificationBuilder(applicationContext)
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_SHOW_LIGHTS
        builder.notificationDefaults = Notification.DEFAULT_ALL
        // The builder is registered under id 1.
        JPushInterface.setPushNotificationBuilder(1, builder)
        JCoreInterface.setWakeEnable(applicationContext, false)
        JPushInterface.init(applicationContext)
    }

    /**
     * 预初始化
     */
    private fun preInit() {
        XKeyValue.init(this)
        val channel = ChannelReaderUtil.getChannel(applicationContext)
        var mAppkey = ManifestUtils.getMetaData("UMENG_APPKEY")
        UMConfigure.preInit(this, mAppkey, channel)
    }

    /**
     * 初始化 Umeng 统计相关sdk
     */
    private fun initUmeng(){
        val channel = ChannelReaderUtil.getChannel(applicationContext)
        var mAppkey = ManifestUtils.getMetaData("UMENG_APPKEY")
        UMConfigure.init(
            applicationContext,
            mAppkey,
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
    }

    fun initInMainProcess(block: () -> Unit) {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = Process.myPid()
        val mainPName = packageName
        // If no entry matches both this pid and the package name, block never runs.
        for (info: ActivityManager.RunningAppProcessInfo in activityManager.runningAppProcesses) {
            if (info.pid == pid && info.processName == mainPName) {
                block()
            }
        }
    }

    fun getWXpi(): IWXAPI? {
        // The object is created once and then reused; creation reads instance, so this must run
        // after onCreate has set it in the main process.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(instance,CommonUtils.getWXinAppId(), true)
            wxApi?.registerApp(CommonUtils.getWXinAppId())
        }

        return wxApi
    }
}
