/*
 * Renders the list footer row from an integer state held in the item. That state selects whether
 * the footer shows at all, which message it displays and how tall the spacer below it is. When the
 * row is attached inside a staggered grid, it is forced to span all columns so it sits below every
 * item.
 */
package com.valrevan.gps.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.valrevan.R
import com.valrevan.databinding.ViewRecyclerFooterBinding
import com.valrevan.gps.base.list.base.BaseItemViewDelegate

class LoadMoreViewDelegate : BaseItemViewDelegate<LoadMoreViewData, LoadMoreViewDelegate.ViewHolder>() {

    class ViewHolder(val viewBinding: ViewRecyclerFooterBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, context: Context, parent: ViewGroup): ViewHolder {
        val viewBinding = ViewRecyclerFooterBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    /**
     * Only values 0 to 6 are handled; any other value changes nothing, so a recycled footer keeps
     * whatever it showed for its previous binding.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: LoadMoreViewData) {
        super.onBindViewHolder(holder, item)
        val viewBinding: ViewRecyclerFooterBinding = holder.viewBinding

        when (item.value) {
            0 -> {
                // State 0 hides the whole footer, text and spacer together.
                viewBinding.footerRoot.visibility = View.GONE
            }
            1 -> {
                viewBinding.footerRoot.visibility = View.VISIBLE
                viewBinding.tvLoadMoreState.visibility = View.VISIBLE
                viewBinding.tvLoadMoreState.setText(R.string.load_more_loading)
                // The spacer is set to 120dp converted to pixels for the screen density, for
                // example 360px at density 3.
                var params = viewBinding.space.getLayoutParams()
                params.height = SizeUtils.dp2px(120f)
                viewBinding.space.setLayoutParams(params)
            }
            2 -> {
                // State 2 does not set the spacer height, so the spacer keeps the height left by
                // an earlier binding or by the layout.
                viewBinding.footerRoot.visibility = View.VISIBLE
                viewBinding.tvLoadMoreState.visibility = View.VISIBLE
                viewBinding.tvLoadMoreState.setText(R.string.load_more_network_error)
            }
            3 -> {
                viewBinding.footerRoot.visibility = View.VISIBLE
                viewBinding.tvLoadMoreState.visibility = View.VISIBLE
                viewBinding.tvLoadMoreState.setText(R.string.load_more_no_network)
                var params = viewBinding.space.getLayoutParams()
                params.height = SizeUtils.dp2px(120f)
                viewBinding.space.setLayoutParams(params)
            }
            4 -> {
                viewBinding.footerRoot.visibility = View.VISIBLE
                viewBinding.tvLoadMoreState.visibility = View.VISIBLE
                viewBinding.tvLoadMoreState.setText(R.string.load_more_no_more)
                var params = viewBinding.space.getLayoutParams()
                params.height = SizeUtils.dp2px(120f)
                viewBinding.space.setLayoutParams(params)
            }
            5 -> {
                viewBinding.footerRoot.visibility = View.VISIBLE
                viewBinding.tvLoadMoreState.visibility = View.VISIBLE
                // State 5 keeps the text view and the 120dp spacer but shows no text.
                viewBinding.tvLoadMoreState.setText("")
                var params = viewBinding.space.getLayoutParams()
                params.height = SizeUtils.dp2px(120f)
                viewBinding.space.setLayoutParams(params)
            }
            6 -> {
                viewBinding.footerRoot.visibility = View.VISIBLE
                // State 6 hides the text and shrinks the spacer to 10dp, leaving only a small gap.
                viewBinding.tvLoadMoreState.visibility = View.GONE
                var params = viewBinding.space.getLayoutParams()
                params.height = SizeUtils.dp2px(10f)
                viewBinding.space.setLayoutParams(params)
            }
        }
    }

    /**
     * The full-span flag is set on attach because only then are the item's layout params the
     * grid's own type; in other layout managers the check fails and nothing changes.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }
}
