/*
 * Gives fragments the same feedback and permission helpers as their host by forwarding toasts,
 * progress, tips and permission checks to the hosting BaseActivity. Each forwarder does nothing
 * when the fragment is detached or its host is another Activity type, since a null or foreign
 * context fails the `is BaseActivity` check. commonProcessException builds RxJava error consumers
 * that hide progress and show a localized message. Navigation helpers swap fragments inside
 * R.id.fragment_container.
 */
package com.valrevan.gps.module.fence.base

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.valrevan.R
import com.valrevan.gps.network.java.PosClient
import com.valrevan.gps.network.java.PosUrl
import com.valrevan.gps.util.ExceptionUtils
import com.valrevan.gps.util.NetworkUtil
import com.valrevan.gps.util.PermissionUtil
import com.trello.rxlifecycle2.components.support.RxFragment

import io.reactivex.functions.Consumer

import me.salmonzhg.easypermission.callback.DeniedCallback
import me.salmonzhg.easypermission.callback.GrantCallback

open class BaseFragment : RxFragment() {

    /**
     * Stays null until onCreate fills it from PosClient, so members may only read it from onCreate
     * onward.
     */
    protected var posUrl: PosUrl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        posUrl = PosClient.getPosUrl()
    }

    fun showToast(msg: String) {
        val context = context
        if (context is BaseActivity) {
            context.showToast(msg)
        }
    }

    fun showToast(resId: Int) {
        val context = context
        if (context is BaseActivity) {
            context.showToast(getString(resId))
        }
    }

    fun showLongToast(msg: String) {
        val context = context
        if (context is BaseActivity) {
            context.showLongToast(msg)
        }
    }

    fun showProgress() {
        val context = context
        // Progress is not shown for a hidden fragment, but hideProgress has no such check, so a
        // later hide still reaches the activity.
        if (context is BaseActivity && !isHidden) {
            context.showProgress()
        }
    }

    fun checkPermissions(
        grantCallback: GrantCallback,
        deniedCallback: DeniedCallback,
        vararg  permissions: String
    ) {
        val context = context
        if (context is BaseActivity) {
            context.checkPermissions(grantCallback, deniedCallback, *permissions)
        }
    }

    fun showRequiredPermissionDeniedDialog(
        deniedPermissions: List<String>,
        quitListener: QMUIDialogAction.ActionListener
    ) {
        // The context is cast to a nullable Activity, so a detached fragment passes null to
        // PermissionUtil.
        PermissionUtil.showRequiredPermissionDeniedDialog(
            context as Activity?,
            deniedPermissions,
            quitListener
        )
    }

    fun hideProgress() {
        val context = context
        if (context is BaseActivity) {
            context.hideProgress()
        }
    }

    fun showSuccessTip(msg: String) {
        val context = context
        if (context is BaseActivity) {
            context.showSuccessTip(msg)
        }
    }

    fun showErrorTip(msg: String) {
        val context = context
        if (context is BaseActivity) {
            context.showErrorTip(msg)
        }
    }

    fun showInfoTip(msg: String) {
        val context = context
        if (context is BaseActivity) {
            context.showInfoTip(msg)
        }
    }

    fun showTextOnlyTip(msg: String) {
        val context = context
        if (context is BaseActivity) {
            context.showTextOnlyTip(msg)
        }
    }

    /**
     * Returns a consumer for an Rx subscribe error slot. It runs preAction first, then always
     * hides progress, and builds a message only when notify is true.
     */
    protected fun commonProcessException(
        notify: Boolean,
        preAction: () -> Unit = {}
    ): Consumer<Throwable> {
        return Consumer { e ->
            preAction()
            hideProgress()
            if (notify) {
                var msg = ExceptionUtils.resolveException(e)
                // Replace known server messages with localized strings
                if (msg == "功能被限制") {
                    msg = getString(R.string.action_no)
                } else if (msg == "电子围栏不存在") {
                    msg = getString(R.string.no_fence)
                }
                // Runs after the server-message mapping, so it overrides it: with no network, even
                // a message that matched one of the two known strings ends up as network_error.
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    msg = getString(R.string.network_error)
                }
                showErrorTip(msg)
            }
        }
    }

    /**
     * The ClassicsHeader and ClassicsFooter fields written here are static, so the texts apply to
     * every such header and footer in the process, not only this fragment's. The update-time text
     * is set to an empty string.
     */
    protected fun initSmartRefreshLayoutParameter() {
        ClassicsHeader.REFRESH_HEADER_PULLING = getString(R.string.header_pulldown)
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.header_refreshing)
        ClassicsHeader.REFRESH_HEADER_LOADING = getString(R.string.header_loading)
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.header_release)
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.header_finish)
        ClassicsHeader.REFRESH_HEADER_FAILED = getString(R.string.header_failed)
        ClassicsHeader.REFRESH_HEADER_UPDATE = ""
        ClassicsFooter.REFRESH_FOOTER_PULLING = getString(R.string.footer_pulling)
        ClassicsFooter.REFRESH_FOOTER_RELEASE = getString(R.string.footer_release)
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = getString(R.string.footer_refreshing)
        ClassicsFooter.REFRESH_FOOTER_LOADING = getString(R.string.footer_loading)
        ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.footer_finish)
        ClassicsFooter.REFRESH_FOOTER_FAILED = getString(R.string.footer_failed)
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.footer_nothing)
    }

    /**
     * Same as the overload above with a no-op preAction.
     */
    protected fun commonProcessException(notify: Boolean): Consumer<Throwable> {
        return commonProcessException(notify) { }
    }

    /**
     * Adding the transaction to the back stack under a null name lets Back restore the fragment
     * that was replaced. A null argument is ignored.
     */
    open fun replaceAndAddToBackstack(fragment: Fragment?) {
        if (fragment != null) {
            requireFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * With no back stack entry, the fragment that was replaced cannot be brought back with Back.
     */
    open fun replaceFragment(fragment: Fragment?) {
        if (fragment != null) {
            requireFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }
}
