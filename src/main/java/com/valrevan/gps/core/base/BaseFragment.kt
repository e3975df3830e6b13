package com.valrevan.gps.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.valrevan.R
import java.lang.reflect.ParameterizedType

/**
 * Twin of BaseActivity for fragments: the subclass must extend BaseFragment directly with a
 * concrete binding type, which onCreateView inflates into mBinding. Progress and tips go through
 * the host BaseActivity (core or gps); a host without tips shows the tip as a toast.
 */
open class BaseFragment<T : ViewBinding> : Fragment() {

    protected lateinit var mBinding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val method = (type as Class<*>).getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        mBinding = method.invoke(null, inflater, container, false) as T
        return mBinding.root
    }

    /**
     * Called by the screens' view models when a request fails for lack of network.
     */
    open fun loadNetError() {}

    fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }

    fun showProgress() {
        (activity as? BaseActivity<*>)?.showProgress() ?: (activity as? com.valrevan.gps.base.BaseActivity<*>)?.showProgress()
    }

    fun hideProgress() {
        (activity as? BaseActivity<*>)?.hideProgress() ?: (activity as? com.valrevan.gps.base.BaseActivity<*>)?.hideProgress()
    }

    fun showErrorTip(msg: String) {
        (activity as? BaseActivity<*>)?.showErrorTip(msg) ?: showToast(msg)
    }

    /**
     * These are static fields, so they apply to every header and footer in the app.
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
}
