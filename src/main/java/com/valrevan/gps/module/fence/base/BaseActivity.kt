package com.valrevan.gps.module.fence.base

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.baseframe.utils.ui.TipHelper
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.valrevan.R
import me.salmonzhg.easypermission.callback.DeniedCallback
import me.salmonzhg.easypermission.callback.GrantCallback

/**
 * Base of the Java fence and trip screens: toasts, a loading tip, QMUI tips and permission checks.
 */
open class BaseActivity : AppCompatActivity() {
    private var tipDialog: QMUITipDialog? = null
    private val tipHelper = TipHelper()
    private var grantCallback: GrantCallback? = null
    private var deniedCallback: DeniedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tipDialog = QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(getString(R.string.loading)).create()
    }

    override fun onDestroy() {
        hideProgress()
        tipHelper.onDestroy()
        super.onDestroy()
    }

    fun setImmersionAndStatusBarFont() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }

    fun showLongToast(msg: String) {
        ToastUtils.showLong(msg)
    }

    fun showProgress() {
        tipDialog?.show()
    }

    fun hideProgress() {
        if (tipDialog?.isShowing == true) tipDialog?.dismiss()
    }

    fun showSuccessTip(msg: String) = showTip(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, msg)

    fun showErrorTip(msg: String) = showTip(QMUITipDialog.Builder.ICON_TYPE_FAIL, msg)

    fun showInfoTip(msg: String) = showTip(QMUITipDialog.Builder.ICON_TYPE_INFO, msg)

    fun showTextOnlyTip(msg: String) {
        tipHelper.showTip(QMUITipDialog.Builder(this).setTipWord(msg).create())
    }

    private fun showTip(iconType: Int, msg: String) {
        tipHelper.showTip(QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(msg).create())
    }

    /**
     * Calls grantCallback at once when every permission is held, otherwise asks for the missing
     * ones and calls grantCallback or deniedCallback with the answer.
     */
    fun checkPermissions(grantCallback: GrantCallback, deniedCallback: DeniedCallback, vararg permissions: String) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            grantCallback.onGranted()
            return
        }
        this.grantCallback = grantCallback
        this.deniedCallback = deniedCallback
        ActivityCompat.requestPermissions(this, missing.toTypedArray(), PERMISSION_REQUEST)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != PERMISSION_REQUEST) return
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) {
            grantCallback?.onGranted()
        } else {
            val forGood = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
            deniedCallback?.onDenied(denied, forGood)
        }
        grantCallback = null
        deniedCallback = null
    }

    companion object {
        private const val PERMISSION_REQUEST = 0x3F
    }
}
