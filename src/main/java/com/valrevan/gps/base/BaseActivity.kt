/*
 * Gives each screen a shared base: it inflates the view binding passed to the constructor, sets
 * its root as the content view, applies swipe-back and a transparent status bar, and on destroy
 * releases Rx subscriptions and the loading dialog. Permissions go through EasyPermissions: a
 * requires… method checks its permission and either calls the overridable hasPermissions hook with
 * a request code from the companion object, or asks the user for it. The system result reaches
 * onRequestPermissionsResult, which hands it to EasyPermissions. When every permission of a
 * request is granted, the library runs the annotated requires… method again, and this time it
 * reaches the hook. The class also offers a loading dialog, result-and-finish helpers and error
 * toasts.
 */
package com.valrevan.gps.base

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.apkfuns.logutils.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.valrevan.R
import com.valrevan.gps.util.SettingUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Subclasses pass a function that builds their binding type T from a LayoutInflater; it is called
 * exactly once, in onCreate.
 */
abstract class BaseActivity<T : ViewBinding>(val inflater: (LayoutInflater) -> T) :
    SwipeBackActivity(), IGetPageName, EasyPermissions.PermissionCallbacks {
    /**
     * Created on the first showProgress call and reused after that, so one dialog serves the whole
     * activity.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getViewBinding
     * below, which has the same JVM signature; reading either before onCreate throws, because the
     * property is lateinit.
     */
    @get:JvmName("viewBindingProperty")
    lateinit var viewBinding: T
        protected set
    fun getViewBinding(): T = viewBinding

    /**
     * Collects subscriptions registered through addDisposable, and all of them are disposed
     * together in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before setContentView, so a subclass can use viewBinding right
        // after its own super.onCreate call.
        val inflate = inflater.invoke(layoutInflater)
        viewBinding = inflate
        setContentView(inflate.root)
        // swipeBackEnable is read only here, so an override decides swipe-back once, at creation.
        setSwipeBackEnable(swipeBackEnable())
        initSystemBar()
    }

    /**
     * Called with the request code (for example permissionCamera = 2) once that permission is
     * confirmed; it does nothing unless a subclass overrides it.
     */
    protected open fun hasPermissions(permission: Int) {}

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Once a CompositeDisposable is disposed, it also disposes anything added later right
        // away, so calling addDisposable after this point leaves nothing running.
        compositeDisposable.dispose()
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    protected open fun swipeBackEnable(): Boolean {
        return true
    }

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * isDark = true gives dark status bar text and is the default used in onCreate; a subclass can
     * call this again with false to get light text.
     */
    fun initSystemBar(isDark: Boolean = true) {
        // 状态栏背景透明,字体为黑色
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏，不写默认透明色
            .statusBarDarkFont(isDark)//状态栏字体是深色，不写默认为亮色
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * Every screen that does not override this reports "home".
     */
    override fun getPageName(): String = "home"

    /**
     * 权限授予回调
     *
     * @param requestCode
     * @param perms
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String?>) {
        LogUtils.d("onPermissionsGranted requestCode:$requestCode perms:$perms")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Passing the result to EasyPermissions makes it call onPermissionsGranted or
        // onPermissionsDenied, and on full grant it re-runs the @AfterPermissionGranted method for
        // that request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String?>) {
        LogUtils.d("onPermissionsDenied requestCode:$requestCode perms:$perms")
        // After a permanent denial the system no longer shows its prompt, so the settings dialog
        // is the only way back to granting; an ordinary denial is only logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * After code 1 is granted, EasyPermissions calls this method again, and the
     * hasLocationPermission branch then reaches the hook.
     */
    @AfterPermissionGranted(permissionLocation)
    fun requiresLocationPermission() {
        if (hasLocationPermission()) {
            hasPermissions(permissionLocation)
        } else {
            EasyPermissions.requestPermissions(
                this@BaseActivity,
                "为了获得准确的位置信息，展示位置信息以及历史轨迹，需要开启定位权限。\n您可以取消，该功能将不可用，但不影响其他功能的正常使用。",
                permissionLocation,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * 检查后台定位权限
     */
    fun hasBackgroundLocationPermission(): Boolean {
        // From Q on, background location is a separate permission, so both are needed; below Q,
        // fine location alone is enough.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EasyPermissions.hasPermissions(
                this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) && hasLocationPermission()
        } else {
            hasLocationPermission()
        }
    }

    /**
     * 检查定位权限
     */
    fun hasLocationPermission(): Boolean {
        return EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun hasHealthPermission(): Boolean {
        // ACTIVITY_RECOGNITION is a runtime permission only from Q on, so older devices always
        // report true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            EasyPermissions.hasPermissions(this, Manifest.permission.ACTIVITY_RECOGNITION)
        else true
    }

    fun hasBatteryPermission(): Boolean {
        return SettingUtils.isIgnoringBatteryOptimizations(this)
    }

    /**
     * 请求后台定位权限
     *
     */
    @AfterPermissionGranted(permissionBackGroundLocation)
    fun requiresBackgroundLocationPermission() {
        // Below Q this neither requests anything nor calls the hook, and it does not check fine
        // location first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            ) {
                hasPermissions(permissionBackGroundLocation)
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    "为了获得准确的位置信息，展示位置信息以及历史轨迹，需要开启后台定位权限，请选择始终允许\n您可以取消，该功能将不可用，但不影响其他功能的正常使用。",
                    permissionBackGroundLocation,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            }
        }
    }

    fun requestBatteryAndBootSetting() {
        // When the exemption is missing this only opens the request; the hook with
        // permissionBattery fires only on a later call that finds the exemption in place.
        if (!SettingUtils.isIgnoringBatteryOptimizations(this)) {
            SettingUtils.requestIgnoreBatteryOptimizations(this)
        } else {
            hasPermissions(permissionBattery)
        }
    }

    private fun requestBootSetting() {
        MessageDialog(this).setTitle("自动启动")
            .setMessage("请在应用启动管理，找到${getString(R.string.app_name)}，将其自动管理按钮关闭，在弹出的弹框中将手动管理下的三个按钮都打开")
            .addCancelAction("去设置", false) { _, _ ->
                SettingUtils.startToAutoStartSetting(this)
            }.setCancelVisibility(false).addConfirmAction("去设置", 1, false) { dialog, index ->
                if (index == 1) {
                    // Pressing confirm with index 1 swaps the confirm action to index 2, so the
                    // next press takes the else branch and reports permissionSetting.
                    val messageDialog = dialog as MessageDialog
                    messageDialog.setConfirmAction("设置完成", 2, true)
                    messageDialog.setCancelAction("去设置", true)
                    SettingUtils.startToAutoStartSetting(this)
                } else {
                    hasPermissions(permissionSetting)
                }

            }
            .show()
    }

    /**
     * 请求相机权限
     */
    @AfterPermissionGranted(permissionCamera)
    fun requiresCameraPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            hasPermissions(permissionCamera)
        } else {
            // An explanation dialog comes first; the system request runs only if the user confirms
            // it.
            showPermissionDialog(arrayOf(Manifest.permission.CAMERA))
        }
    }

    /**
     * 请求相机和读写SD权限
     */
    @AfterPermissionGranted(permissionCameraAndStorage)
    fun requiresCameraAndStoragePermission() {
        // All three are needed; if any one is missing, all three are requested again.
        if (EasyPermissions.hasPermissions(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            )
        ) {
            hasPermissions(permissionCameraAndStorage)
        } else {
            showCameraAndStorageDialog(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
        }
    }


    @AfterPermissionGranted(permissionContacts)
    fun requiresContactsPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_CONTACTS)) {
            hasPermissions(permissionContacts)
        } else {
            EasyPermissions.requestPermissions(
                this,
                "申请读取通讯录权限，可以快速邀请好友哦",
                permissionContacts,
                Manifest.permission.READ_CONTACTS
            )
        }
    }

    /**
     * 申请相机权限提示框
     */
    private fun showPermissionDialog(perms: Array<String>) {
        // The request uses code permissionCamera, so after the grant EasyPermissions re-runs
        // requiresCameraPermission, which then calls the hook; cancelling requests nothing.
        MessageDialog(this).setTitle(StringUtils.getString(R.string.permission_request))
            .setMessage(
                StringUtils.getString(R.string.camera_permission) + "\n" +
                        StringUtils.getString(R.string.camera_permission_illustrate)
            ).addCancelAction(StringUtils.getString(R.string.cancel))
            .addConfirmAction(StringUtils.getString(R.string.to_authorize)) { dialog, which ->
                EasyPermissions.requestPermissions(
                    this@BaseActivity,
                    "申请相机权限",
                    permissionCamera,
                    *perms
                )
            }.show()
    }

    /**
     * 申请相机和存储权限提示框
     */
    private fun showCameraAndStorageDialog(perms: Array<String>) {
        // Code permissionCameraAndStorage routes the grant back to
        // requiresCameraAndStoragePermission.
        MessageDialog(this).setTitle(StringUtils.getString(R.string.permission_request))
            .setMessage(
                StringUtils.getString(R.string.camera_permission) + "\n" +
                        StringUtils.getString(R.string.camera_permission_picture)
            ).addCancelAction(StringUtils.getString(R.string.cancel))
            .addConfirmAction(StringUtils.getString(R.string.to_authorize)) { dialog, which ->
                EasyPermissions.requestPermissions(
                    this,
                    "申请相机权限",
                    permissionCameraAndStorage,
                    *perms
                )
            }.show()
    }

    /**
     * 显示Loading
     *
     * @param message
     * @param backgroundDimEnabled
     */
    fun showProgress(message: String = "", backgroundDimEnabled: Boolean = false) {
        // The dialog keeps the backgroundDimEnabled of the first call; values passed in later
        // calls are ignored.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this, backgroundDimEnabled)
        }
        val dialog = loadingDialog
        // While the dialog is already showing, a new message is not applied.
        if (dialog != null && !dialog.isShowing) {
            dialog.setMessage(message)
            dialog.show()
        }
    }

    fun hideProgress() {
        // Skipped while finishing or destroyed; onDestroy dismisses the dialog in that case.
        if (!isFinishing && !isDestroyed) {
            loadingDialog?.cancel()
        }
    }

    fun okAndFinish(text: String) {
        // The caller reads the string from the result Intent under the key "text".
        setResult(RESULT_OK, Intent().apply { putExtra("text", text) })
        finish()
    }

    fun okAndFinish() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * 申请步数权限
     *
     */
    @AfterPermissionGranted(permissionStep)
    fun requiresStepPermission() {
        // Below Q nothing happens, even though hasHealthPermission reports true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.ACTIVITY_RECOGNITION)) {
                hasPermissions(permissionStep)
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    "为了获取步数，需要开启计步器权限。\n您可以取消，该功能将不可用，但不影响其他功能的正常使用。",
                    permissionStep,
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            }
        }
    }

    fun onErrorResponse(result: Result<Any?>?) {
        // A null result, a success, or an exception with no message shows no toast.
        result?.exceptionOrNull()?.message?.let {
            ToastUtils.showLong(it)
        }
    }

    companion object {
        const val permissionLocation = 1
        const val permissionCamera = 2
        const val permissionCameraAndStorage = 3
        const val permissionBackGroundLocation = 4
        const val permissionContacts = 5
        const val permissionStep = 6
        const val permissionSetting = 7
        const val permissionAudio = 8
        const val permissionBattery = 9
    }
}
