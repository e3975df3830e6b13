package com.valrevan.gps.module.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.R
import com.valrevan.gps.base.list.XRecyclerView
import com.valrevan.gps.base.list.base.BaseRecyclerViewModel
import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.item.OrderViewData
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.util.ActivityManager
import kotlinx.coroutines.launch

/**
 * One page of OrderActivity: the account's orders of one status (0 all, 2 unpaid, 1 finished,
 * 3 cancelled), 20 a page; a row or its pay button opens the order detail.
 */
open class OrderListFragment(private val orderStatus: Int) : Fragment() {

    class OrderViewModel : BaseRecyclerViewModel() {
        var orderStatus = 0

        override fun loadData(isLoadMore: Boolean, isReLoad: Boolean, page: Int) {
            viewModelScope.launch {
                val result = NetworkApi.queryOrderInfoList(orderStatus, page, 20)
                result.onFailure { ToastUtils.showLong(it.message) }
                postData(isLoadMore, result.getOrNull().orEmpty().map { OrderViewData(it) })
            }
        }
    }

    private val viewModel: OrderViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        XRecyclerView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.orderStatus = orderStatus
        val open = { viewData: BaseViewData<*> ->
            if (viewData is OrderViewData) ActivityManager.startOrderDetailActivity(viewData.value.tradeNo)
        }
        (view as XRecyclerView).init(
            XRecyclerView.Config()
                .setViewModel(viewModel)
                .setEmptyIcon(R.drawable.icon_empty)
                .setEmptyMessage("暂无订单")
                .setPullRefreshEnable(true)
                .setPullUploadMoreEnable(true)
                .setOnItemClickListener(object : XRecyclerView.OnItemClickListener {
                    override fun onItemClick(parent: RecyclerView, view: View, viewData: BaseViewData<*>, position: Int, id: Long) {
                        open(viewData)
                    }
                })
                .setOnItemChildViewClickListener(object : XRecyclerView.OnItemChildViewClickListener {
                    override fun onItemChildViewClick(parent: RecyclerView, view: View, viewData: BaseViewData<*>, position: Int, id: Long, extra: Any?) {
                        open(viewData)
                    }
                })
        )
    }
}

class OrderAllFragment : OrderListFragment(0)

class OrderPayFragment : OrderListFragment(2)

class OrderFinishFragment : OrderListFragment(1)

class OrderCancelFragment : OrderListFragment(3)
