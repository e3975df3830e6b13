package com.valrevan.gps.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.valrevan.R

/**
 * A dialog whose content is the binding made by inflate; setDialogParams runs each time it shows.
 */
abstract class BaseDialogFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {
    lateinit var viewBinding: VB
        protected set
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        setDialogParams()
    }

    /**
     * By default the dialog is centred, 38dp in from each side.
     */
    open fun setDialogParams() {
        dialog?.window?.let {
            it.attributes = it.attributes.apply { width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76f) }
        }
    }

    fun showProgress() {
        val dialog = loadingDialog ?: LoadingDialog(requireContext()).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        hideProgress()
        super.onDestroyView()
    }
}
