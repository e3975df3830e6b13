package com.valrevan.gps.base.list

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.databinding.FragmentXrecyclerBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate
import com.valrevan.gps.base.list.base.BaseRecyclerViewModel
import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.item.LoadMoreViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Paging of XRecyclerView through its view model: first page, next pages, then no more. */
@RunWith(RobolectricTestRunner::class)
class XRecyclerViewTest {

    class PageViewData(value: String) : BaseViewData<String>(value)

    class PageViewDelegate : BaseItemViewDelegate<PageViewData, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, context: Context, parent: ViewGroup) =
            object : RecyclerView.ViewHolder(TextView(context).apply { height = 100 }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: PageViewData) {
            super.onBindViewHolder(holder, item)
            (holder.itemView as TextView).text = item.value
        }
    }

    /** Two pages of 20 rows, then empty pages. */
    class PagesViewModel : BaseRecyclerViewModel() {
        val asked = mutableListOf<Int>()

        override fun loadData(isLoadMore: Boolean, isReLoad: Boolean, page: Int) {
            asked += page
            val rows = if (page <= 2) (1..20).map { PageViewData("p$page-$it") } else emptyList()
            postData(isLoadMore, rows)
        }
    }

    @Test
    fun pagesLoadOnScrollUntilAnEmptyPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding = FragmentXrecyclerBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val model = PagesViewModel()
        binding.viewRecycler.init(XRecyclerView.Config().setViewModel(model))
        idle()

        assertEquals(listOf(1), model.asked)
        assertEquals(20, binding.viewRecycler.viewDataSize)
        assertEquals("p1-1", binding.viewRecycler.viewData[0].value)

        val list = binding.viewRecycler.findViewById<RecyclerView>(com.valrevan.R.id.load_more_recycler_view)
        scrollToEnd(list)
        assertEquals(listOf(1, 2), model.asked)
        assertEquals(40, binding.viewRecycler.viewDataSize)
        assertEquals("p2-20", binding.viewRecycler.viewData[39].value)

        scrollToEnd(list)
        assertEquals(listOf(1, 2, 3), model.asked)
        assertEquals(40, binding.viewRecycler.viewDataSize)
        val footer = binding.viewRecycler.viewData.last() as LoadMoreViewData
        assertEquals(4, footer.value)

        // No more pages are asked for once one came back empty.
        scrollToEnd(list)
        assertEquals(listOf(1, 2, 3), model.asked)

        // A reload starts again from the first page.
        model.reloadData()
        idle()
        assertEquals(listOf(1, 2, 3, 1), model.asked)
        assertEquals(20, binding.viewRecycler.viewDataSize)
    }

    private fun scrollToEnd(list: RecyclerView) {
        list.scrollBy(0, 100_000)
        idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }
}
