/*
 * A dialog that shows an expiry or tips message, an optional phone number that opens the dialer,
 * and confirm and cancel buttons. It is configured through chained setters. onCreate finds the
 * views, fills them, wires the clicks and sizes the card; show fills the views again after
 * super.show, so setters called between shows still take effect. With non-empty tips text the
 * message replaces the dealer text and the phone description is hidden; otherwise the dealer text,
 * the description label and the phone number (or a red dash) are shown. All buttons share
 * lastTime, so any tap within 400 ms of the last accepted tap on this dialog is ignored.
 */
package com.valrevan.gps.widget

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.valrevan.R

class CommonDialog constructor(activity: Activity) : Dialog(activity, R.style.CustomDialog) {
    private val mActivity: Activity
    private var cancelTv: TextView? = null
    private var confirmTv: TextView? = null
    private var tvDealer: TextView? = null
    private var tvPhone: TextView? = null
    private var tvPhoneDescribe: TextView? = null

    private var dealerText = ""
    private var tipsText = ""
    private var describeText = ""
    private var phoneText: String = ""
    /**
     * Time of the last accepted tap on any button; 0 means nothing has been tapped yet.
     */
    var lastTime = 0L

    private var onClickBottomListener: OnClickBottomListener? = null

    interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        fun onPositiveClick()

        /**
         * 点击取消按钮事件，
         * 默认 dismiss
         */
        fun onCancel()
    }

    init {
        mActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_layout)
        setCanceledOnTouchOutside(true)
        // Not cancelable, so the back key does not close it; the buttons dismiss it.
        setCancelable(false)
        initView()
        refreshView()
        initEvent()
        changeLayoutParams()
        changeDialogStyle()
    }

    private fun changeLayoutParams() {
        val layout = findViewById<LinearLayout>(R.id.constantId)
        // The cast needs the card's parent to be a FrameLayout; any other parent throws
        // ClassCastException.
        val params: FrameLayout.LayoutParams = layout.layoutParams as FrameLayout.LayoutParams
        // Each side gets 50/375 of the screen width. For a 1080 px screen: 1080*50/375 = 144, so
        // the width is 1080-288 = 792. Multiplying first keeps the integer division exact enough.
        params.leftMargin = ScreenUtils.getScreenWidth() * 50 / 375
        params.rightMargin = ScreenUtils.getScreenWidth() * 50 / 375
        params.width = ScreenUtils.getScreenWidth() - params.leftMargin - params.rightMargin
        layout.layoutParams = params
    }

    private fun changeDialogStyle() {
        val window: Window = window ?: return
        val params: WindowManager.LayoutParams = window.attributes
        params.gravity = Gravity.CENTER
        // The window fills the screen, and the card's own margins set its visible width.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    private fun initEvent() {
        // Confirm notifies the listener before dismissing; cancel only dismisses.
        confirmTv?.clickNoRepeat {
            onClickBottomListener?.onPositiveClick()
            dismiss()
        }
        cancelTv?.clickNoRepeat { dismiss() }
        tvPhone?.clickNoRepeat {
            callPhone(phoneText)
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
     */
    fun callPhone(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phone")
        intent.data = data
        mActivity.startActivity(intent)
    }

    private fun refreshView() {
        if (tipsText != "" && tipsText.isNotEmpty()) {
            tvDealer?.text = tipsText
            tvPhoneDescribe?.visibility = View.GONE
        } else {
            val tip = context.getString(R.string.customer_sub_detail_tip4)
            // The resource string is formatted with no arguments, then a colon is appended.
            describeText = String.format(tip) + ":"
            tvDealer?.text = dealerText
            tvPhoneDescribe?.text = describeText
            setPhoneVisibility()
        }
    }

    override fun show() {
        super.show()
        // The first super.show runs onCreate; before that the views are null and the safe calls in
        // refreshView do nothing.
        refreshView()
    }

    private fun initView() {
        cancelTv = findViewById<TextView>(R.id.cancelBtn)
        confirmTv = findViewById<TextView>(R.id.okBtn)
        tvDealer = findViewById<TextView>(R.id.tv_dealer)
        tvPhoneDescribe = findViewById<TextView>(R.id.tv_phone_describe)
        tvPhone = findViewById<TextView>(R.id.tv_phone)
    }

    /**
     * An empty name selects the generic expiry string; otherwise the name is put into the
     * formatted one.
     */
    fun setCenterText(userName: String): CommonDialog {
        if (userName.isEmpty()) {
            dealerText = context.getString(R.string.device_has_expire)
        } else {
            dealerText = String.format(context.getString(R.string.user_device_has_expire), userName)
        }
        return this
    }

    fun setTipsText(tips: String): CommonDialog {
        tipsText = tips
        return this
    }

    fun setPhone(phone: String): CommonDialog {
        this.phoneText = phone
        return this
    }

    /**
     * Visibility is not changed: an empty phone shows a red "-" in tvPhone, otherwise the number
     * itself.
     */
    private fun setPhoneVisibility() {
        if (phoneText.isEmpty()) {
            SpanUtils.with(tvPhone)
                .append("-")
                .setForegroundColor(mActivity.resources.getColor(R.color.color_F63030))
                .create()
        } else {
            tvPhone?.text = phoneText
        }

    }

    fun setOnClickBottomListener(onClickBottomListener: OnClickBottomListener?): CommonDialog {
        this.onClickBottomListener = onClickBottomListener
        return this
    }

    /**
     * Declared inside the dialog so that every button reads and writes the same lastTime. For
     * example, a tap at 1000 ms is accepted, a tap on another button at 1300 ms is dropped (300 <
     * 400), and a tap at 1400 ms passes.
     */
    fun View.clickNoRepeat(interval: Long = 400L, onClick: (View) -> Unit) {
        setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (lastTime == 0L || (currentTime - lastTime) >= interval) {
                lastTime = currentTime
                onClick(it)
            }
        }
    }

}
