package com.valrevan.gps.base.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.R
import com.valrevan.databinding.ViewXRecyclerBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate
import com.valrevan.gps.base.list.base.BaseRecyclerViewModel
import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.base.list.loadmore.LoadMoreAdapter
import com.valrevan.gps.base.list.loadmore.LoadMoreRecyclerScrollListener
import com.valrevan.gps.item.LoadMoreViewData

/**
 * A paged list bound to a BaseRecyclerViewModel: init loads the first page, pull-to-refresh
 * reloads it, scrolling near the end loads the next page until a page comes back empty.
 */
class XRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = ViewXRecyclerBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = LoadMoreAdapter()
    private lateinit var config: Config
    private var scrollListener: LoadMoreRecyclerScrollListener? = null
    private val registered = HashSet<Class<*>>()

    /**
     * All rows, the load-more footer included.
     */
    val viewData: List<BaseViewData<*>>
        get() = adapter.getViewData()

    /**
     * Data rows only, without the footer.
     */
    val viewDataSize: Int
        get() = adapter.getViewDataSize()

    fun init(config: Config) {
        this.config = config
        val model = requireNotNull(config.model) { "XRecyclerView.Config needs a view model" }
        register(LoadMoreViewData::class.java)
        val recycler = viewBinding.loadMoreRecyclerView
        val layoutManager = config.layoutManager ?: LinearLayoutManager(context)
        recycler.layoutManager = layoutManager
        config.itemDecoration?.let { recycler.addItemDecoration(it) }
        recycler.adapter = adapter
        viewBinding.refreshLayout.isEnabled = config.pullRefreshEnable
        viewBinding.refreshLayout.setOnRefreshListener { model.loadDataInternal(false, false) }
        if (config.pullUploadMoreEnable) {
            scrollListener = object : LoadMoreRecyclerScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    post { loadMore() }
                }
            }.also { recycler.addOnScrollListener(it) }
        }
        val owner = findViewTreeLifecycleOwner() ?: context as LifecycleOwner
        model.recyclerData.observe(owner) { onRecyclerData(it) }
        model.loadDataInternal(false, true)
    }

    private fun loadMore() {
        val state = adapter.getLoadMoreState()
        if (state == LOADING || state == NO_MORE) return
        adapter.setLoadMoreState(LOADING)
        config.model?.loadDataInternal(true, false)
    }

    private fun onRecyclerData(data: BaseRecyclerViewModel.RecyclerData) {
        val list = data.viewData
        list?.forEach { register(it.javaClass) }
        val footer = if (config.pullUploadMoreEnable) IDLE else HIDDEN
        when {
            list == null -> {
                viewBinding.promptView.showLoading()
            }
            data.insertTop -> {
                adapter.addViewData(list, 0)
            }
            data.isLoadMore -> {
                if (list.isEmpty()) {
                    adapter.setLoadMoreState(NO_MORE)
                } else {
                    adapter.addViewData(list)
                    adapter.setLoadMoreState(footer)
                }
            }
            else -> {
                viewBinding.refreshLayout.isRefreshing = false
                scrollListener?.reset()
                adapter.setLoadMoreState(footer, false)
                adapter.setViewData(list)
                if (list.isEmpty()) {
                    viewBinding.promptView.showEmpty(
                        config.emptyIcon,
                        config.emptyMessage ?: resources.getString(R.string.page_state_empty),
                        btnOnClickListener = {}
                    )
                } else {
                    viewBinding.promptView.hide()
                }
            }
        }
    }

    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    /**
     * null refreshes every row.
     */
    fun notifyItemChanged(viewData: BaseViewData<*>?) {
        if (viewData == null) adapter.notifyDataSetChanged() else adapter.notifyItemChanged(viewData)
    }

    fun replaceViewData(viewData: BaseViewData<*>, position: Int) {
        adapter.replaceViewData(viewData, position)
    }

    /**
     * Each row class XxxViewData is shown by XxxViewDelegate of the same package, made on first use.
     */
    private fun register(clazz: Class<*>) {
        if (!registered.add(clazz)) return
        @Suppress("UNCHECKED_CAST")
        val delegate = Class.forName(clazz.name.removeSuffix("ViewData") + "ViewDelegate")
            .getDeclaredConstructor().newInstance() as BaseItemViewDelegate<BaseViewData<*>, *>
        delegate.onItemClickListener = config.onItemClickListener
        delegate.onItemChildViewClickListener = config.onItemChildViewClickListener
        @Suppress("UNCHECKED_CAST")
        adapter.register(clazz as Class<BaseViewData<*>>, delegate)
    }

    class Config {
        internal var model: BaseRecyclerViewModel? = null
        @DrawableRes
        internal var emptyIcon = R.drawable.icon_empty
        internal var emptyMessage: String? = null
        internal var pullRefreshEnable = true
        internal var pullUploadMoreEnable = true
        internal var layoutManager: RecyclerView.LayoutManager? = null
        internal var itemDecoration: RecyclerView.ItemDecoration? = null
        internal var onItemClickListener: OnItemClickListener? = null
        internal var onItemChildViewClickListener: OnItemChildViewClickListener? = null

        fun setViewModel(viewModel: BaseRecyclerViewModel) = apply { model = viewModel }
        fun setEmptyIcon(@DrawableRes icon: Int) = apply { emptyIcon = icon }
        fun setEmptyMessage(message: String) = apply { emptyMessage = message }
        fun setPullRefreshEnable(enable: Boolean) = apply { pullRefreshEnable = enable }
        fun setPullUploadMoreEnable(enable: Boolean) = apply { pullUploadMoreEnable = enable }
        fun setLayoutManager(manager: RecyclerView.LayoutManager) = apply { layoutManager = manager }
        fun setItemDecoration(decoration: RecyclerView.ItemDecoration) = apply { itemDecoration = decoration }
        fun setOnItemClickListener(listener: OnItemClickListener) = apply { onItemClickListener = listener }
        fun setOnItemChildViewClickListener(listener: OnItemChildViewClickListener) =
            apply { onItemChildViewClickListener = listener }
    }

    interface OnItemClickListener {
        fun onItemClick(parent: RecyclerView, view: View, viewData: BaseViewData<*>, position: Int, id: Long)
    }

    interface OnItemChildViewClickListener {
        fun onItemChildViewClick(parent: RecyclerView, view: View, viewData: BaseViewData<*>, position: Int, id: Long, extra: Any?)
    }

    companion object {
        // LoadMoreViewDelegate footer states.
        private const val HIDDEN = 0
        private const val LOADING = 1
        private const val NO_MORE = 4
        private const val IDLE = 5
    }
}
