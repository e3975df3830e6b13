/*
 * Handles the callbacks the WeChat SDK sends to this activity and passes a successful login
 * authorization code on through the app's event bus. onCreate and onNewIntent both give the
 * current intent to the application's WeChat API object, which calls back into onReq or onResp.
 * onResp posts the code as "wechat_auth_event" and finishes the activity. When running on Android
 * 8.0 with a translucent or floating theme, onCreate first resets the screen orientation through
 * reflection, before super.onCreate.
 */
package com.valrevan.life.wxapi

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.apkfuns.logutils.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.valrevan.gps.MyApplication
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.module.login.LoginActivity
import com.valrevan.gps.module.mine.UserInfoActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        //兼容性问题
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            // The call order matters: Android 8.0 checks for a fixed orientation on translucent
            // activities inside super.onCreate, so the reset has to come first. Only SDK_INT 26
            // takes this path.
            fixOrientation(this)
        }
        super.onCreate(savedInstanceState)
        val wxapi = MyApplication.instance.getWXpi()
        // A null API object means the intent goes unhandled and onResp never finishes the
        // activity.
        wxapi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without this, getIntent would keep returning the intent that first launched the
        // activity.
        setIntent(intent)
        val wxapi = MyApplication.instance.getWXpi()
        wxapi?.handleIntent(intent, this)
    }

    /**
     * WeChat-initiated requests are ignored.
     */
    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(resp: BaseResp) {
        val errCode = resp.errCode
        when{
            // Any response that is not a successful SendAuth, such as a user cancel, skips
            // straight to finish().
            resp.type == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK -> {
                val code = (resp as SendAuth.Resp).code
                if (!TextUtils.isEmpty(code)) {
                    LogUtils.e("code received")
                    // The event is posted once, for the first UserInfoActivity or LoginActivity
                    // found. For example, [UserInfoActivity, LoginActivity] posts from the first
                    // branch and returns after finishing.
                    for(activity in ActivityUtils.getActivityList()){
                        if(activity is UserInfoActivity){
                            XEventBus.post("wechat_auth_event", code)
                            finish()
                            return
                        }else if(activity is LoginActivity){
                            XEventBus.post("wechat_auth_event", code)
                            break
                        }
                    }
                }
            }
        }
        finish()
    }

    /**
     * android 8.0 bug workaround
     */
    private fun fixOrientation(activity: Activity) {
        try {
            // 在8.0设置透明主题，主要问题在于找到mActivityInfo的screenOrientation
            var f = Activity::class.java.getDeclaredField("mActivityInfo")
            f.setAccessible(true)
            val o = f.get(activity) as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * android 8.0 bug workaround
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        // Declared outside try so the finally block can recycle it when a later reflection step
        // throws; it stays null if obtainStyledAttributes is never reached.
        var ta: TypedArray? = null
        try {
            // Gets the framework's internal Window attribute array and resolves it against this
            // theme, then calls the hidden static ActivityInfo.isTranslucentOrFloating on the
            // result. Any exception leaves false, which skips the orientation reset.
            val styleableRes = Class.forName("com.android.internal.R\$styleable")
                .getField("Window")[null] as IntArray
            ta = obtainStyledAttributes(styleableRes)
            val m = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            m.setAccessible(true)
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            m.setAccessible(false)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ta?.recycle()
        }

        return isTranslucentOrFloating
    }
}
