/*
 * Lets the user choose how long each manual recording lasts, with values in seconds taken from a
 * list that depends on the device's machine type. initView builds the list, finds the stored
 * choice in it and adds a footer naming that choice. The adapter checks the row whose value equals
 * the shared mVoiceTime. onItemClick updates that value, saves it under the same preference key
 * and redraws the list.
 */
package com.valrevan.gps.module.record

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrevan.R
import com.valrevan.databinding.FragmentRecyclerBinding
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.bean.VoiceSettingBean
import com.valrevan.gps.constant.DeviceConfig
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue

class VoiceManualFragment : BaseFragment<FragmentRecyclerBinding>(FragmentRecyclerBinding::inflate),
    OnItemClickListener {
    private lateinit var mAdapter: MyAdapter

    companion object{
        /**
         * Kept in the companion so the nested MyAdapter, which holds no fragment reference, can
         * read it; it is shared by every instance of this fragment and stays 30 until initView
         * replaces it.
         */
        private var mVoiceTime = 30
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        viewBinding.apply {
            mAdapter = MyAdapter()
            viewRecycler.layoutManager = LinearLayoutManager(context)
            mAdapter.setOnItemClickListener(this@VoiceManualFragment)
            viewRecycler.adapter = mAdapter

            // The key is the same one onItemClick writes. Example: a stored 600 against the
            // 30/60/120/180 list finds no match, so index becomes 0 and mVoiceTime becomes 30.
            val getTime = XKeyValue.getInt("preference_setting_voice_time", 30)
            val times = getManualTimes()
            // Fall back to the first option when the stored time is not offered
            val index = times.indexOfFirst {
                it.value == getTime
            }.coerceAtLeast(0)

            // This must be set before setNewInstance, because convert compares each row against it
            // to decide which checkbox is checked.
            mVoiceTime = times[index].value
            val timeRemark = times[index].name
            mAdapter.setNewInstance(times)

            val textView = TextView(context)
            textView.text = "手动录音时长指的是每次录音总时长，默认为$timeRemark。"
            textView.textSize = 12F
            textView.setTextColor(ColorUtils.getColor(R.color.color_9D9DA4))
            textView.setPadding(resources.getDimensionPixelSize(R.dimen.dp_20), resources.getDimensionPixelSize(R.dimen.dp_10),resources.getDimensionPixelSize(R.dimen.dp_20), 0)
            mAdapter.addFooterView(textView)
        }
    }

    class MyAdapter : BaseQuickAdapter<VoiceSettingBean, BaseViewHolder>(R.layout.item_voice_setting, null) {

        override fun convert(holder: BaseViewHolder, item: VoiceSettingBean) {
            holder.setText(R.id.tv_name, item.name)

            val cbStatus = holder.getView<CheckBox>(R.id.cb_status)
            // One row is checked whenever mVoiceTime is a listed value, which initView ensures by
            // taking it from the list.
            cbStatus.isChecked = mVoiceTime == item.value
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as VoiceSettingBean
        // Only a changed choice is persisted, but the whole list is redrawn either way so the old
        // row's checkbox clears and the new one's sets.
        if (mVoiceTime != bean.value){
            mVoiceTime = bean.value
            XKeyValue.putInt("preference_setting_voice_time", bean.value)
        }

        adapter.notifyDataSetChanged()
    }

    private fun getManualTimes(): MutableList<VoiceSettingBean>{
        // Families are tested in the order G510, G431, S18L, so the first match decides the list;
        // any other type gets seven options from 30 seconds to 30 minutes.
        val machineType = GlobalValue.machineType

        return if (DeviceConfig.belongG510Device(machineType)) {
            mutableListOf(
                VoiceSettingBean("10分钟", 600),
                VoiceSettingBean("20分钟", 1200),
                VoiceSettingBean("30分钟", 1800),
                VoiceSettingBean("60分钟", 3600),
            )
        } else if (DeviceConfig.belongG431Device(machineType)) {
            mutableListOf(
                VoiceSettingBean("30秒", 30),
                VoiceSettingBean("1分钟", 60),
                VoiceSettingBean("2分钟", 120),
                VoiceSettingBean("3分钟", 180)
            )
        } else if (DeviceConfig.belongS18LDevice(machineType)) {
            mutableListOf(
                VoiceSettingBean("30秒", 30),
                VoiceSettingBean("1分钟", 60),
                VoiceSettingBean("3分钟", 180),
                VoiceSettingBean("5分钟", 300),
            )
        } else {
            mutableListOf(
                VoiceSettingBean("30秒", 30),
                VoiceSettingBean("1分钟", 60),
                VoiceSettingBean("3分钟", 180),
                VoiceSettingBean("5分钟", 300),
                VoiceSettingBean("10分钟", 600),
                VoiceSettingBean("20分钟", 1200),
                VoiceSettingBean("30分钟", 1800),
            )
        }
    }

    override fun getPageName(): String  = "login"
}
