package com.valrevan.gps.module.pay

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.valrevan.databinding.ActivityOrderDetailBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.util.toDiscount
import com.valrevan.gps.util.toPayType

/**
 * 订单详情 of the order busTradeNo (extra "busTradeNo"); an unpaid order shows its amount and a pay
 * button, a paid one its pay time and way.
 */
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>(ActivityOrderDetailBinding::inflate) {

    private val viewModel: BaseApiViewModel by viewModels()

    override fun getPageName(): String = "order_detail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val busTradeNo = intent.getStringExtra("busTradeNo")
        viewBinding.viewNavigation.setOnNaviReturnListener { finish() }
        viewModel.orderInfoData.observe(this) { result ->
            val order = result.getOrNull() ?: return@observe
            with(viewBinding) {
                tvNameContent.text = order.packageName
                tvTypeContent.text = order.packageTypeStr
                tvContent.text = order.content
                tvPriceContent.text = "￥${order.amount}"
                tvDiscountContent.text = order.discount.toDiscount()
                tvAmountContent.text = "￥${order.salePrice}"
                tvIdContent.text = order.tradeNo
                tvTradeNoContent.text = order.outTradeNo
                tvImeiContent.text = order.equipmentNumber
                tvAccountContent.text = order.payUser
                tvCreateTimeContent.text = order.orderCreateTime
                tvPayTimeContent.text = order.payTime
                tvPayWayContent.text = order.payType.toPayType()
                val unpaid = "2" == order.orderStatus
                tvStatus.text = when (order.orderStatus) {
                    "1" -> "已完成"
                    "2" -> "待支付"
                    else -> "已取消"
                }
                viewWaitPay.visibility = if (unpaid) View.VISIBLE else View.GONE
                viewPay.visibility = if (unpaid) View.GONE else View.VISIBLE
                tvWaitAmount.text = "￥${order.salePrice}"
            }
        }
        viewModel.payData.observe(this) { viewModel.queryOrderInfo(busTradeNo) }
        viewBinding.btnPay.setOnClickListener { viewModel.pay(busTradeNo) }
        viewModel.queryOrderInfo(busTradeNo)
    }
}
