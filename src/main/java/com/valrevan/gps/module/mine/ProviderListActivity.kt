package com.valrevan.gps.module.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.R
import com.valrevan.databinding.ActivityProviderListBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.list.XRecyclerView
import com.valrevan.gps.base.list.base.BaseRecyclerViewModel
import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.item.ProviderViewData
import com.valrevan.gps.network.NetworkApi
import kotlinx.coroutines.launch

/**
 * 服务商: the dealers of the account's devices; a row opens its detail.
 */
class ProviderListActivity : BaseActivity<ActivityProviderListBinding>(ActivityProviderListBinding::inflate) {

    /** One page holds all providers. */
    class ProviderViewModel : BaseRecyclerViewModel() {
        override fun loadData(isLoadMore: Boolean, isReLoad: Boolean, page: Int) {
            viewModelScope.launch {
                val result = if (isLoadMore) Result.success(emptyList()) else NetworkApi.queryParentUserInfo()
                result.onFailure { ToastUtils.showLong(it.message) }
                postData(isLoadMore, result.getOrNull().orEmpty().map { ProviderViewData(it) })
            }
        }
    }

    private val viewModel: ProviderViewModel by viewModels()

    override fun getPageName() = "provider"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewNavigation.setOnNaviReturnListener { finish() }
        viewBinding.viewRecycler.init(
            XRecyclerView.Config()
                .setViewModel(viewModel)
                .setEmptyIcon(R.drawable.icon_empty)
                .setEmptyMessage("暂无服务商")
                .setPullRefreshEnable(true)
                .setPullUploadMoreEnable(false)
                .setOnItemClickListener(object : XRecyclerView.OnItemClickListener {
                    override fun onItemClick(parent: RecyclerView, view: View, viewData: BaseViewData<*>, position: Int, id: Long) {
                        if (viewData is ProviderViewData) {
                            startActivity(Intent(this@ProviderListActivity, ProviderDetailActivity::class.java)
                                .putExtra("parameter_key0", viewData.value))
                        }
                    }
                })
        )
    }
}
