/*
 * Base screen that inflates the subclass's view binding by reflection, sets it as content, styles
 * the system bars and enables swipe-back, then gives subclasses helpers for toasts, a shared
 * loading dialog and one-off status tips. onCreate builds the loading dialog and the tip helper,
 * so every helper that reaches them with !! may only be called after super.onCreate. onDestroy
 * dismisses the loading dialog and hands cleanup to the tip helper.
 */
package com.valrevan.gps.core.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.baseframe.utils.ui.TipHelper
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.valrevan.R
import java.lang.reflect.ParameterizedType
import me.imid.swipebacklayout.lib.app.SwipeBackActivity

open class BaseActivity<T : ViewBinding> : SwipeBackActivity() {
    private var tipDialog: QMUITipDialog? = null
    private var tipHelper: TipHelper? = null

    protected lateinit var mBinding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the binding class given as the subclass's type argument via its static inflate(LayoutInflater)
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val method = (type as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java)
        // The receiver is null because inflate is static; mBinding exists only from this point, so
        // subclasses must touch it after super.onCreate.
        mBinding = method.invoke(null, layoutInflater) as T
        setContentView(mBinding.root)
        initSystemBar()
        // Subclasses turn off the swipe-back gesture by overriding swipeBackEnable to return
        // false.
        setSwipeBackEnable(swipeBackEnable())
        tipHelper = TipHelper()
        tipDialog =
            QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(getString(R.string.loading)).create()
        // Cancelable, so the back key can close the loading dialog before hideProgress runs.
        tipDialog!!.setCancelable(true)
    }

    private fun initSystemBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            init()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    protected open fun swipeBackEnable() = true

    override fun onDestroy() {
        super.onDestroy()
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog?.dismiss()
        }
        tipHelper!!.onDestroy()
    }

    fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }

    fun showLongToast(msg: String) {
        ToastUtils.showLong(msg)
    }

    fun showProgress() {
        tipDialog!!.show()
    }

    fun hideProgress() {
        // Skips dismissal while the activity is finishing or when the dialog is not showing.
        if (!isFinishing && tipDialog != null && tipDialog!!.isShowing) {
            tipDialog?.dismiss()
        }
    }

    fun showSuccessTip(msg: String) {
        // Each tip gets a freshly built dialog, and its display is delegated to TipHelper.
        tipHelper!!.showTip(
            QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(msg).create()
        )
    }

    fun showErrorTip(msg: String) {
        tipHelper!!.showTip(
            QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg).create()
        )
    }

    fun showInfoTip(msg: String) {
        tipHelper!!.showTip(
            QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(msg).create()
        )
    }

    fun showTextOnlyTip(msg: String) {
        tipHelper!!.showTip(
            QMUITipDialog.Builder(this).setTipWord(msg).create()
        )
    }

    fun showCustomTip(layoutId: Int) {
        tipHelper!!.showTip(
            QMUITipDialog.CustomBuilder(this).setContent(layoutId).create()
        )
    }
}
