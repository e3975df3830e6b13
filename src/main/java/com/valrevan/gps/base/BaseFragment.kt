/*
 * Provides a generic fragment base that inflates a ViewBinding through the factory passed to the
 * constructor, ties Rx subscriptions to the view's lifetime, and gathers the runtime-permission
 * and system-setting prompts in one place. Each request method first checks the current grant with
 * EasyPermissions. If the grant is there, it calls the open hasPermissions hook with its request
 * code; if not, it asks for it, sometimes after an explanatory MessageDialog. Results return
 * through onRequestPermissionsResult to EasyPermissions, which runs the @AfterPermissionGranted
 * method for that code again once everything is granted, so that second run reaches
 * hasPermissions.
 */
package com.valrevan.gps.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.apkfuns.logutils.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.valrevan.R
import com.valrevan.gps.util.SettingUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseFragment<T : ViewBinding>(val inflater: (LayoutInflater, ViewGroup?, Boolean) -> T) : Fragment(), IGetPageName,
        EasyPermissions.PermissionCallbacks {
    /**
     * Cleared in onDestroyView and reused, so disposables added for a later view still run.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The property's generated getter would clash on the JVM with the explicit getViewBinding()
     * below, so the getter is renamed to keep both.
     */
    @get:JvmName("viewBindingProperty")
    protected lateinit var viewBinding: T
    protected fun getViewBinding(): T = viewBinding
    /**
     * Set in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var activity: Activity

    /**
     * These flags live per fragment instance. requestBatteryAndBootSetting clears the battery
     * flag, and requestBootSetting clears the boot flag after showing its dialog once.
     */
    private var isFirstLocationRequest = true
    private var isFirstBatteryRequest = true
    private var isFirstBootRequest = true

    // Called with the request code once the matching permission or setting is available.
    open fun hasPermissions(permission: Int) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = requireActivity()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the FragmentManager adds the returned view to the
        // container itself; passing true would add it twice.
        viewBinding = this.inflater(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding here is what lets EasyPermissions call
        // onPermissionsGranted/onPermissionsDenied and rerun the annotated method whose code
        // matches requestCode.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * For example, with code 1 the first call requests the permission. After the grant,
     * EasyPermissions calls this method again, the check now passes, and hasPermissions(1) runs.
     */
    @AfterPermissionGranted(1)
    fun requiresLocationPermission() {
        if (!EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(
                    this, "为了获得准确的位置信息，展示位置信息以及历史轨迹，需要开启定位权限。\n您可以取消，该功能将不可用，但不影响其他功能的正常使用。", 1,
                    Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            hasPermissions(1)
        }
    }

    @AfterPermissionGranted(6)
    fun requiresStepPermission() {
        // ACTIVITY_RECOGNITION is only a runtime permission from Q on. Below Q this method does
        // nothing and hasPermissions(6) is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACTIVITY_RECOGNITION)) {
                EasyPermissions.requestPermissions(
                        this, "为了获取步数，需要开启计步器权限。\n您可以取消，该功能将不可用，但不影响其他功能的正常使用。", 6,
                        Manifest.permission.ACTIVITY_RECOGNITION)
            } else {
                hasPermissions(6)
            }
        }
    }

    @AfterPermissionGranted(3)
    fun requiresCameraAndStoragePermission() {
        val cameraPerm = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        )
        // The check passes only if all three permissions are granted. Missing any one of them
        // leads to the dialog.
        if (EasyPermissions.hasPermissions(requireContext(), *cameraPerm)) {
            // Already have permission, do the thing
            hasPermissions(3)
        } else {
            // The system request happens only if the user confirms the dialog. Cancelling requests
            // nothing.
            showCameraAndStorageDialog(cameraPerm)
        }
    }

    fun requestBatteryAndBootSetting() {
        // The flag is cleared before the check, so requestBootSetting is unlocked whether or not
        // battery optimisation is already ignored.
        isFirstBatteryRequest = false
        if (!SettingUtils.isIgnoringBatteryOptimizations(requireContext())) {
            // Code 9 has no @AfterPermissionGranted method. After the settings screen returns,
            // nothing here calls hasPermissions(9), but hasBatteryPermission can re-check.
            SettingUtils.requestIgnoreBatteryOptimizations(requireContext())
        } else {
            hasPermissions(9)
        }
    }

    fun requestBootSetting() {
        LogUtils.d("isFirstLocationRequest:" + isFirstLocationRequest + " isFirstBatteryRequest:" + isFirstBatteryRequest + " isFirstBootRequest:" + isFirstBootRequest)
        // The boot dialog appears only after requestBatteryAndBootSetting has run, and at most
        // once per instance.
        if (!isFirstBatteryRequest) {
            if (isFirstBootRequest) {
                MessageDialog(requireContext()).setTitle("自启动管理").setMessage("测试测试测试测试")
                        .addCancelAction(StringUtils.getString(R.string.cancel)).addConfirmAction("去设置") { _, _ ->
                            SettingUtils.startToAutoStartSetting(requireContext())
                        }.show()
                // The flag is cleared as soon as the dialog is shown, so cancelling it still
                // counts as the one showing.
                isFirstBootRequest = false
            }
        }
    }

    @AfterPermissionGranted(8)
    fun requiresAudioPermission() {
        if (!EasyPermissions.hasPermissions(requireContext(), Manifest.permission.RECORD_AUDIO)) {
            // The dialog's confirm action makes the actual request. Cancelling leaves the
            // permission unrequested.
            MessageDialog(requireContext()).setTitle("提示")
                    .setMessage("为了正常使用该功能，需要获取\n您的录音权限。")
                    .addCancelAction(StringUtils.getString(R.string.cancel))
                    .addConfirmAction("确定") { _, _ ->
                        EasyPermissions.requestPermissions(this, "为了正常使用该功能，需要获取\n您的录音权限。", 8,
                                Manifest.permission.RECORD_AUDIO)
                    }.show()
        } else {
            hasPermissions(8)
        }
    }

    /**
     * Both callbacks only log. Granted work is driven by the annotated methods and hasPermissions,
     * and subclasses may override these.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        LogUtils.d("onPermissionsGranted requestCode:$requestCode perms:$perms")
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        LogUtils.d("onPermissionsDenied requestCode:$requestCode perms:$perms")
    }

    /**
     * Default name for IGetPageName; subclasses override it to report their own page.
     */
    override fun getPageName(): String = "home"

    private fun showCameraAndStorageDialog(cameraPerm: Array<String>) {
        MessageDialog(requireContext()).setTitle(StringUtils.getString(R.string.permission_request))
                .setMessage(StringUtils.getString(R.string.camera_permission) + "\n" + StringUtils.getString(R.string.camera_permission_picture))
                .addCancelAction(StringUtils.getString(R.string.cancel))
                .addConfirmAction(StringUtils.getString(R.string.to_authorize)) { _, _ ->
                    EasyPermissions.requestPermissions(
                            this, "申请相机权限\n手机本地相册权限", 3,
                            *cameraPerm)
                }.show()
    }

    fun showProgress() {
        // Does nothing unless the host is a BaseActivity. It throws if called before onAttach,
        // because activity is lateinit.
        if (activity is BaseActivity<*>) (activity as BaseActivity<*>).showProgress()
    }

    fun hideProgress() {
        if (activity is BaseActivity<*>) (activity as BaseActivity<*>).hideProgress()
    }

    fun hasLocationPermission(): Boolean {
        return EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun checkViewBindingInitialized(stuffToDo: () -> Unit) {
        // Skips the block until onCreateView has run. The binding is never reset, so this stays
        // true after the view is destroyed.
        if (::viewBinding.isInitialized) {
            stuffToDo()
        }
    }

    fun hasHealthPermission(): Boolean {
        // Below Q there is no runtime ACTIVITY_RECOGNITION permission, so this reports true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACTIVITY_RECOGNITION)
        } else true
    }

    fun hasBackgroundLocationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later, both background and fine location are required. Below Q there is no
            // separate background permission, so only fine location is checked.
            EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) && hasLocationPermission()
        } else hasLocationPermission()
    }

    fun hasBatteryPermission(): Boolean {
        return SettingUtils.isIgnoringBatteryOptimizations(requireContext())
    }

    @AfterPermissionGranted(4)
    fun requiresBackgroundLocationPermission() {
        // Only ACCESS_BACKGROUND_LOCATION is requested here; fine location is not. Below Q the
        // method does nothing and hasPermissions(4) is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                EasyPermissions.requestPermissions(
                        this, "为了获得准确的位置信息，展示位置信息以及历史轨迹，需要开启后台定位权限，请选择始终允许\n您可以取消，该功能将不可用，但不影响其他功能的正常使用。", 4,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            } else {
                hasPermissions(4)
            }
        }
    }
}
