package com.valrevan.gps.module.record

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrevan.R
import com.valrevan.databinding.FragmentRecyclerBinding
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.module.record.player.Voice
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.TimeUtils

/**
 * 回收站: the device's deleted recordings, with the days left before the server drops each.
 */
class VoiceRecycleFragment : BaseFragment<FragmentRecyclerBinding>(FragmentRecyclerBinding::inflate) {
    private val viewModel: BaseApiViewModel by viewModels()
    private val adapter = MyAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewRecycler.layoutManager = LinearLayoutManager(context)
        viewBinding.viewRecycler.adapter = adapter
        viewModel.deletedVoiceData.observe(viewLifecycleOwner) { adapter.setNewInstance(it.getOrNull()?.toMutableList()) }
        viewModel.getDeletedVoiceList()
    }

    class MyAdapter : BaseQuickAdapter<Voice, BaseViewHolder>(R.layout.item_voice_recycle_list, null) {
        override fun convert(holder: BaseViewHolder, item: Voice) {
            holder.setText(R.id.tv_date, DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", item.recTime))
            holder.setText(R.id.tv_duration, TimeUtils.formatDuration(item.duration * 1000))
            holder.setText(R.id.tv_day, "${item.deleteDay}天后删除")
        }
    }

    override fun getPageName(): String = "login"
}
