/*
 * Shows a three-column grid of function entries that MoreViewModel supplies, using XRecyclerView
 * with pull-to-refresh and pull-to-load-more turned off. initView passes the view model, layout
 * manager, grid decoration and click listeners to the list in one Config chain. A tap on an entry
 * takes the funcType from its MoreViewData and passes it to ActivityManager.startFuncActivity with
 * this activity.
 */
package com.valrevan.gps.module.more

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.databinding.ActivityMoreBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.list.XRecyclerView
import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.item.MoreViewData
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.widget.GridItemDecoration

class MoreActivity: BaseActivity<ActivityMoreBinding>(ActivityMoreBinding::inflate) {
    /**
     * Scoped to this activity by viewModels(); the list gets its data through this instance once
     * it is set on the Config.
     */
    private val viewModel: MoreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // The layout manager and the item decoration both take SPAN_COUNT, so change the column
        // count only through the constant to keep the grid and its spacing in step.
        viewBinding.recyclerMore.init(
            XRecyclerView.Config()
                .setViewModel(viewModel)
                .setPullRefreshEnable(false)
                .setPullUploadMoreEnable(false)
                .setLayoutManager(GridLayoutManager(this, SPAN_COUNT))
                .setItemDecoration(GridItemDecoration(this, SPAN_COUNT))
                .setOnItemClickListener(object : XRecyclerView.OnItemClickListener {
                    override fun onItemClick(
                        parent: RecyclerView,
                        view: View,
                        viewData: BaseViewData<*>,
                        position: Int,
                        id: Long
                    ) {
                        // The cast holds because MoreViewModel posts only MoreViewData items; any
                        // other view data type in this list would throw ClassCastException on tap.
                        ActivityManager.startFuncActivity(this@MoreActivity, (viewData as MoreViewData).value.funcType)
                    }
                })
                .setOnItemChildViewClickListener(object : XRecyclerView.OnItemChildViewClickListener {
                    override fun onItemChildViewClick(
                        parent: RecyclerView,
                        view: View,
                        viewData: BaseViewData<*>,
                        position: Int,
                        id: Long,
                        extra: Any?
                    ) {
                    }
                })
        )
    }

    override fun getPageName(): String {
        return "login"
    }

    companion object {
        /**
         * With three columns, nine entries fill three full rows, and seven entries leave one item
         * alone in the last row.
         */
        private const val SPAN_COUNT = 3
    }
}
