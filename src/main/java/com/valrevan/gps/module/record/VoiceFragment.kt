package com.valrevan.gps.module.record

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.R
import com.valrevan.databinding.FragmentVoiceBinding
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.base.list.XRecyclerView
import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.item.RecordViewData
import com.valrevan.gps.module.command.CommandConfig
import com.valrevan.gps.module.pay.ExtraServiceActivity
import com.valrevan.gps.module.record.player.IPlayImpl
import com.valrevan.gps.module.record.player.Voice
import com.valrevan.gps.module.record.player.VoicePlayer
import com.valrevan.gps.module.replay.SingleDateDialog
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.widget.VoiceTipsDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One quality's recordings (parameter_key0: 0 common, 1 HD): newest first or by day, play, mark
 * read, delete or share one (its row) or the ticked ones (edit mode), delete all; ivVoiceStatus
 * starts or stops recording on the device; tvUpdate opens the recording service's packages. The
 * list is asked again every [POLL_MILLIS] for new recordings.
 */
class VoiceFragment : BaseFragment<FragmentVoiceBinding>(FragmentVoiceBinding::inflate), IPlayImpl.Callback,
    XRecyclerView.OnItemClickListener, XRecyclerView.OnItemChildViewClickListener, View.OnClickListener {

    private val viewModel: HdVoiceViewModel by viewModels()
    private lateinit var player: VoicePlayer
    private var voiceQuality = 0
    private var voiceState = 0
    private var sentState = 0
    private val handler = Handler(Looper.getMainLooper())
    private val poll = object : Runnable {
        override fun run() {
            viewModel.queryVoiceList()
            handler.postDelayed(this, POLL_MILLIS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        voiceQuality = arguments?.getInt("parameter_key0") ?: 0
        player = VoicePlayer(requireContext())
        player.setPlayCallback(this)
        viewBinding.apply {
            viewRecycler.init(
                XRecyclerView.Config().setViewModel(viewModel).setEmptyMessage("暂无录音")
                    .setPullRefreshEnable(true).setPullUploadMoreEnable(true).setOnItemClickListener(this@VoiceFragment)
                    .setOnItemChildViewClickListener(this@VoiceFragment)
            )
            listOf(ivCalendar, cbSort, ivPlayAll, ivVoiceStatus, ivEdit, tvCancelOperate, btnDel, btnDelAll, btnShare, tvUpdate)
                .forEach { it.setOnClickListener(this@VoiceFragment) }
            viewBottom.visibility = View.GONE
        }
        initObserve()
        viewModel.queryVoiceStatus(voiceQuality)
        handler.postDelayed(poll, POLL_MILLIS)
    }

    private fun initObserve() {
        viewModel.voiceStatusData.observe(viewLifecycleOwner) {
            showState(it.getOrNull()?.voiceState ?: 0)
        }
        viewModel.voiceCommandData.observe(viewLifecycleOwner) {
            if (it.isSuccess) showState(sentState) else VoiceTipsDialog.with(requireContext()).setMessage(it.exceptionOrNull()?.message).show()
        }
        viewModel.delVoiceData.observe(viewLifecycleOwner) { deleted(it.exceptionOrNull()) }
        viewModel.delAllVoiceData.observe(viewLifecycleOwner) { deleted(it.exceptionOrNull()) }
        viewModel.voiceShareData.observe(viewLifecycleOwner) {
            val urls = it.getOrNull()?.mapNotNull { bean -> bean.url }
            if (urls.isNullOrEmpty()) return@observe ToastUtils.showLong(it.exceptionOrNull()?.message)
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, urls.joinToString("\n"))
            startActivity(Intent.createChooser(send, "分享录音"))
        }
        XEventBus.observe<Voice>(viewLifecycleOwner, "record_cur_progress") { viewBinding.viewRecycler.notifyDataSetChanged() }
        XEventBus.observe<Boolean>(viewLifecycleOwner, "record_play_state") { player.setStatePlayWhenReady(it) }
        XEventBus.observe<Voice>(viewLifecycleOwner, "record_progress") { player.seekTo(it.progress) }
    }

    private fun deleted(error: Throwable?) {
        if (error != null) return ToastUtils.showLong(error.message)
        setEdit(false)
        viewModel.reloadData()
    }

    /**
     * Edit mode ticks rows (tap) for deleting or sharing several at once.
     */
    private fun setEdit(edit: Boolean) {
        GlobalValue.record_edit = edit
        viewBinding.viewBottom.visibility = if (edit) View.VISIBLE else View.GONE
        records().forEach { it.isSelected = false }
        viewBinding.viewRecycler.notifyDataSetChanged()
    }

    private fun records() = viewBinding.viewRecycler.viewData.filterIsInstance<RecordViewData>().map { it.value }

    /**
     * The ticked recordings' ids, comma-separated; null (with a toast) when none is ticked.
     */
    private fun ticked(): String? = records().filter { it.isSelected }.joinToString(",") { it.voiceId }
        .ifEmpty { null.also { ToastUtils.showLong("未选中录音") } }

    private fun showState(state: Int) {
        voiceState = state
        viewBinding.tvVoiceStatus.text = viewModel.toVoiceState(state)
    }

    override fun onClick(v: View?) {
        viewBinding.apply {
            when (v?.id) {
                ivCalendar.id -> SingleDateDialog(requireContext()).setOnClickListener { calendar ->
                    val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(calendar.timeInMillis))
                    tvDate.text = day
                    viewModel.queryVoiceByDate(DateUtils.toUtc("$day 00:00:00"), DateUtils.toUtc("$day 23:59:59"))
                }.show()
                cbSort.id -> {
                    player.setPlayOrder(cbSort.isChecked)
                    viewModel.queryVoiceByAsc(cbSort.isChecked)
                }
                ivPlayAll.id -> {
                    player.setPlayList(ArrayList(records()))
                    player.play()
                }
                ivVoiceStatus.id -> record()
                ivEdit.id -> setEdit(true)
                tvCancelOperate.id -> setEdit(false)
                btnDel.id -> ticked()?.let { viewModel.delVoice(it) }
                btnShare.id -> ticked()?.let { viewModel.voiceShare(it) }
                // the recording service's packages: common (5) or HD (6)
                tvUpdate.id -> startActivity(Intent(requireContext(), ExtraServiceActivity::class.java)
                    .putExtra("action_pack_type", if (voiceQuality == 1) "6" else "5"))
                btnDelAll.id -> ActivityManager.showMessageDialog(requireContext(), "确定删除全部录音？", "删除", "取消", "提示",
                    positiveClick = { _, _ -> viewModel.delAllVoice(viewModel.startTime, viewModel.endTime) })
            }
        }
    }

    /**
     * Starts recording in the mode set (voice-activated, continuous or manual with its length), or
     * stops the recording under way; the consent tips come first until agreed to.
     */
    private fun record() {
        if (!XKeyValue.getBoolean("key_voice1")) {
            RecordTipsDialog.newInstance(true) { if (it == 1) record() }.showNow(childFragmentManager, "RecordTipsDialog")
            return
        }
        val on = !viewModel.toStateCheck(voiceState)
        val mode = if (GlobalValue.machineType == 140 || GlobalValue.machineType == 141) 1
        else XKeyValue.getInt("preference_setting_voice_state", 1)
        val time = XKeyValue.getInt("preference_setting_voice_time", 30)
        val command = CommandConfig.voiceCommands(GlobalValue.machineType, on, time)?.get(mode) ?: return
        sentState = if (on) mode + 5 else 0
        viewModel.sendVoiceCommand(command, on, mode, voiceQuality, time)
    }

    override fun onItemClick(parent: RecyclerView, view: View, viewData: BaseViewData<*>, position: Int, id: Long) {
        if (!GlobalValue.record_edit) return
        (viewData as RecordViewData).value.apply { isSelected = !isSelected }
        viewBinding.viewRecycler.notifyDataSetChanged()
    }

    override fun onItemChildViewClick(parent: RecyclerView, view: View, viewData: BaseViewData<*>, position: Int, id: Long, extra: Any?) {
        val voice = (viewData as RecordViewData).value
        when (view.id) {
            R.id.view_line -> {
                player.playAndStop(voice)
                if (voice.state == 0) {
                    voice.state = 1
                    viewModel.updateStateRead(voice.voiceId)
                }
            }
            R.id.iv_more -> records().forEach { it.isSelected = it === voice }
            R.id.iv_del -> viewModel.delVoice(voice.voiceId)
            R.id.iv_share -> viewModel.voiceShare(voice.voiceId)
        }
        viewBinding.viewRecycler.notifyDataSetChanged()
    }

    override fun onComplete(voice: Voice?) = viewBinding.viewRecycler.notifyDataSetChanged()

    override fun onPlayUpdate(voice: Voice?) = viewBinding.viewRecycler.notifyDataSetChanged()

    override fun updateItem(voice: Voice) = viewBinding.viewRecycler.notifyDataSetChanged()

    override fun onDestroyView() {
        handler.removeCallbacks(poll)
        player.destroy()
        GlobalValue.record_edit = false
        super.onDestroyView()
    }

    override fun getPageName(): String = "login"

    companion object {
        private const val POLL_MILLIS = 10_000L

        fun newInstance(voiceQuality: Int) = VoiceFragment().apply {
            arguments = Bundle().apply { putInt("parameter_key0", voiceQuality) }
        }
    }
}
