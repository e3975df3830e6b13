/*
 * A bottom dialog that loads a package list, shows the first package's name and price, and starts
 * a payment for it. onViewCreated sets the click handlers, requests the list and registers the
 * observers. Tapping pay shows progress and calls generatePayOrders. When payData succeeds, its
 * observer stores busTradeNo. The next onResume consumes that number and calls queryOrderInfo, and
 * the orderInfoData observer then routes the user according to the order status. busTradeNo is the
 * only state passed from the payment result to onResume, and it is cleared once used.
 */
package com.valrevan.gps.module.home

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.R
import com.valrevan.databinding.DialogAddFriendCapacityBinding
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.base.BaseDialogFragment
import com.valrevan.gps.bean.PackageBean
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.module.device.BindFriendActivity
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.CommonUtils

/**
 * 添加一个叠加包
 */
class AddFriendCapacityDialog :
    BaseDialogFragment<DialogAddFriendCapacityBinding>(DialogAddFriendCapacityBinding::inflate),
    View.OnClickListener {
    /**
     * Scoped to this dialog fragment, so every observer and request here shares one
     * BaseApiViewModel instance.
     */
    private val viewModel by viewModels<BaseApiViewModel>()
    /**
     * Holds the trade number from the payment result until the next onResume. While it is null,
     * resuming queries nothing.
     */
    private var busTradeNo: String? = null
    /**
     * Set to the first package in the loaded list. It stays null until a non-empty list arrives,
     * and a pay tap while it is null only shows a toast.
     */
    private var currentCombo: PackageBean? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadData()
        initObserve()
    }

    private fun loadData() {
        // The "12" argument and the user id are passed through as given. The result comes back
        // through packageListData.
        viewModel.queryPackageList("12", GlobalValue.userId)
    }

    private fun initObserve() {
        viewModel.packageListData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.getOrNull()?.let {
                    // The panel is shown on any successful result, even an empty list. In that
                    // case name and price stay unset and currentCombo stays null.
                    viewBinding.clMeal.visibility = View.VISIBLE
                    if (it.size > 0) {
                        currentCombo = it[0]
                        viewBinding.tvName.text = currentCombo?.packName
                        var price: String? = currentCombo?.actualPrice
                        // Trims a whole-number price for display, so "30.00" becomes "30" while
                        // "30.50" stays unchanged.
                        if (price?.endsWith(".00") == true) {
                            price = price.replace(".00", "")
                        }
                        // Shows the currency sign at 14 (the true flag makes it dp) followed by
                        // the price at the view's own size.
                        SpanUtils.with(viewBinding.tvPrice)
                            .append("￥").setFontSize(14, true)
                            .append("$price")
                            .create()
                        viewBinding.btPay.text = "确认并支付 ￥$price"
                    }
                }
            } else {
                it.exceptionOrNull()?.message?.let { it1 ->
                    ToastUtils.showLong(it1)
                }
            }
        }
        viewModel.generatePayData.observe(viewLifecycleOwner) {
            // Progress is hidden on any result. A successful order generation is not handled here
            // and only surfaces later through payData.
            hideProgress()
            if (it.isFailure) {
                it.exceptionOrNull()?.message?.let { it1 ->
                    ToastUtils.showLong(it1)
                }
            }
        }
        viewModel.payData.observe(viewLifecycleOwner) {
            // Also hides the progress shown on the pay tap, whichever of the two payment results
            // arrives.
            hideProgress()
            if (it.isFailure) {
                it.exceptionOrNull()?.message?.let { it1 ->
                    ToastUtils.showLong(it1)
                }
            } else {
                //保存busTradeNo，页面恢复时调用查询订单信息接口 queryOrderInfo
                it?.getOrNull()?.let {
                    // Not queried now; onResume reads it after the user returns from the payment
                    // screen.
                    busTradeNo = it.busTradeNo

                }

            }
        }
        // This observer uses the fragment itself as owner, while the others use
        // viewLifecycleOwner.
        viewModel.orderInfoData.observe(this) {
            if (it.isSuccess) {
                it.getOrNull()?.let {
                    // Status "1" leads to the purchased prompt. Any other status opens the order
                    // detail for outTradeNo.
                    if ("1" == it.orderStatus) {
                        // If the user can still add a friend, a prompt offers to bind one now.
                        // Otherwise this dialog closes and ChooseFriendActivity opens.
                        if (CommonUtils.isCanAddFriend()) {
                            val dialog = CommonTipsDialog2("已购买该叠加包，快去关联好友吧！", "去添加", "以后再说")
                            dialog.setDialogListener(object : CommonTipsDialog2.DialogListener {
                                override fun onConfirmClick() {
                                    dismissAllowingStateLoss()
                                    startActivity(
                                        Intent(
                                            activity,
                                            BindFriendActivity::class.java
                                        )
                                    )
                                }

                                override fun onCancelClick() {
                                    dismissAllowingStateLoss()
                                    // AddFriendDialog listens for this event and reloads its data
                                    // when the user postpones adding a friend.
                                    XEventBus.post("friend_cap_refresh")
                                }
                            })
                            // showNow attaches the prompt synchronously under this dialog's child
                            // manager. Both prompt buttons dismiss this dialog first.
                            dialog.showNow(childFragmentManager, "CommonTipsDialog")
                        } else {
                            dismissAllowingStateLoss()
                            ActivityUtils.startActivity(ChooseFriendActivity::class.java)
                        }
                    } else {
                        ActivityManager.startOrderDetailActivity(it.outTradeNo)
                    }

                }
            }
        }
    }

    private fun initView() {
        viewBinding.tvCancel.setOnClickListener(this)
        viewBinding.btPay.setOnClickListener(this)

        // In SpanUtils a style call applies to the span appended just before it, so only the
        // second and fourth text pieces get color_333333.
        SpanUtils.with(viewBinding.tvTip)
            .appendImage(R.drawable.icon_friend_add_tip, 2)
            .append(" 升级的套餐只能")
            .append("扩容关联好友的个数，不增加")
            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .append("服务的").append("有效时长。")
            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .create()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.tvCancel.id -> {
                dismissAllowingStateLoss()
            }
            viewBinding.btPay.id -> {
                // currentCombo runs the order request with its price, package id and config id
                // plus the device IMEI. When no package is loaded, only the toast fires.
                currentCombo?.run {
                    showProgress()
                    viewModel.generatePayOrders(
                        this.actualPrice,
                        this.packId,
                        this.agentConfigId,
                        GlobalValue.phoneImei
                    )
                } ?: ToastUtils.showLong("请选择套餐")

            }
        }
    }

    override fun setDialogParams() {
        dialog?.window?.let { dialogWindow ->
            val p: WindowManager.LayoutParams = dialogWindow.attributes // 获取对话框当前的参数值
            // Anchoring the window to the bottom matches the bottom slide-in animation set below.
            p.gravity = Gravity.BOTTOM
            dialogWindow.attributes = p
            dialogWindow.setWindowAnimations(R.style.dialog_animation_bottom)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the number after the query means later resumes do not query the same trade
        // again.
        busTradeNo?.let {
            viewModel.queryOrderInfo(it)
            busTradeNo = null
        }
    }
}
