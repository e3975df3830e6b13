/*
 * Shows a promotional popup described by an ActivityPopupBean passed through the fragment
 * arguments, 80% of the screen wide, with its image loaded through Glide. The bean is read in
 * onCreate, then onViewCreated fills the views and sets the click handlers, and
 * checkInitializedThen guards each use of the bean until it is set. Closing with the cancel icon
 * tells the optional listener whether the popup should stop showing. Tapping the image may ask the
 * view model to stop the popup, may upload the scene value, and passes the click event and h5Url
 * to ActivityManager.jumpToPage before dismissing.
 */
package com.valrevan.gps.module.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valrevan.databinding.DialogPromotionalBinding
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.base.BaseDialogFragment
import com.valrevan.gps.bean.ActivityPopupBean
import com.valrevan.gps.listener.OnActivityPopListener
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.toVisibility

class PromotionalDialog : BaseDialogFragment<DialogPromotionalBinding>(DialogPromotionalBinding::inflate) {

    private val viewModel by viewModels<BaseApiViewModel>()
    private lateinit var activityPopupBean: ActivityPopupBean
    /**
     * Set only by newInstance and not stored in the arguments, so a fragment re-created by the
     * system has it null and the cancel click reports to no one.
     */
    private var listener: OnActivityPopListener? = null
    /**
     * Mirrors the cbAd checkbox; both the cancel click and the image click read it.
     */
    private var isChecked:Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(activityPopupBean: ActivityPopupBean, listener: OnActivityPopListener? = null): PromotionalDialog {
            return PromotionalDialog().apply {
                this.listener = listener
                val args = Bundle()
                args.putParcelable("parameter_key0", activityPopupBean)
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the arguments lack the bean; when arguments are null the field
            // stays uninitialized and checkInitializedThen skips the work.
            activityPopupBean = it.getParcelable("parameter_key0")!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        viewBinding.apply {
            ivCancel.setOnClickListener {
                // The first argument is true when the box is ticked or isPopupOnce is 1; for
                // example, unticked with isPopupOnce 0 gives false.
                listener?.let { listener->
                    listener.onClick(isChecked || activityPopupBean.isPopupOnce==1,activityPopupBean.popupId)
                }
                dismissAllowingStateLoss()
            }
            ivAd.setOnClickListener {  noLongerPopup() }
            cbAd.setOnCheckedChangeListener { buttonView, isChecked -> this@PromotionalDialog.isChecked = isChecked }
        }
    }

    private fun initView() {
        try {
            checkInitializedThen {
                viewBinding.apply {
                    activityPopupBean.imgUrl?.let {
                        Glide.with(requireContext()).asBitmap().load(it).into(object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {}
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val bitmapWidth = resource.width
                                val bitmapHeight = resource.height
                                val params = ivAd.layoutParams
                                // Keeps the bitmap's aspect ratio at 80% of the screen width,
                                // matching the dialog width; for example, a 600x900 bitmap on a
                                // 1080-pixel screen gives 900 / 600 * 864 = 1296.
                                params.height = (bitmapHeight * 1.0 / bitmapWidth * (ScreenUtils.getScreenWidth() * 0.8)).toInt()
                                ivAd.layoutParams = params
                                ivAd.setImageBitmap(resource)
                            }
                        })
                    }
                    // The checkbox shows only when isShowNoPopupButton is 1.
                    cbAd.visibility = (activityPopupBean.isShowNoPopupButton==1).toVisibility()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun setDialogParams() {
        dialog?.apply {
            // Touching outside and pressing back both do nothing, so the cancel icon and the image
            // are the only ways to close.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.attributes = window?.attributes?.apply {
                width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
            }
        }
    }


    private fun noLongerPopup(){
        try {
            checkInitializedThen {
                // Any one of the three conditions asks the view model to stop this popup, but only
                // when popupId is non-null.
                if (activityPopupBean.isNoLongerPopupWhenClick==1 || activityPopupBean.isPopupOnce==1 || isChecked) {
                    activityPopupBean.popupId?.let { it -> viewModel.noLongerPopup(it) }
                }
                if (activityPopupBean.uriedScene>0) {
                    viewModel.uploadBuriedPoint(activityPopupBean.uriedScene)
                }
                ActivityManager.jumpToPage(activityPopupBean.clickEvent,activityPopupBean.h5Url)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Runs outside the try, so the dialog closes even when the bean is missing or a step
        // throws.
        dismissAllowingStateLoss()
    }


    // Runs the block only once the popup bean has been read from the arguments
    private fun checkInitializedThen(stuffToDo: () -> (Unit)){
        if (::activityPopupBean.isInitialized){
            stuffToDo()
        }
    }

}
