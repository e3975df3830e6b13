package com.valrevan.gps.module.msg

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.R
import com.valrevan.databinding.ActivityMsgSettingBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.list.XRecyclerView
import com.valrevan.gps.base.list.base.BaseRecyclerViewModel
import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.bean.request.MsgSettingRequest
import com.valrevan.gps.item.AlarmSettingViewData
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.GlobalValue
import kotlinx.coroutines.launch

/**
 * 消息设置: push on/off, do-not-disturb, ring, and which alarm types are received.
 */
class MsgSettingActivity : BaseActivity<ActivityMsgSettingBinding>(ActivityMsgSettingBinding::inflate) {

    /** The alarm types the account receives, one page. */
    class TypeViewModel : BaseRecyclerViewModel() {
        override fun loadData(isLoadMore: Boolean, isReLoad: Boolean, page: Int) {
            viewModelScope.launch {
                val list = if (isLoadMore) null else NetworkApi.queryReceivingAlarmSwitchInfo().getOrNull()
                list?.let { GlobalValue.receivingTypeList = ArrayList(it) }
                postData(isLoadMore, list.orEmpty().map { AlarmSettingViewData(it) })
            }
        }
    }

    private val viewModel: TypeViewModel by viewModels()

    override fun getPageName() = "msg_setting"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewBinding) {
            viewNavigation.setTitle("消息设置")
            viewNavigation.setOnNaviReturnListener { finish() }
            swPush.setOnClickListener { update(MsgSettingRequest(isOpen = swPush.isChecked)) }
            swDisturb.setOnClickListener { update(MsgSettingRequest(disturb = swDisturb.isChecked)) }
            tvRing.setOnClickListener { startActivity(Intent(this@MsgSettingActivity, RingSettingActivity::class.java)) }
            viewRecycler.init(
                XRecyclerView.Config()
                    .setViewModel(viewModel)
                    .setEmptyIcon(R.drawable.icon_msg_empty)
                    .setEmptyMessage("暂无报警类型")
                    .setPullRefreshEnable(false)
                    .setPullUploadMoreEnable(false)
                    .setOnItemClickListener(object : XRecyclerView.OnItemClickListener {
                        override fun onItemClick(parent: RecyclerView, view: View, viewData: BaseViewData<*>, position: Int, id: Long) {
                            if (viewData is AlarmSettingViewData) switchType(viewData, position)
                        }
                    })
            )
        }
        lifecycleScope.launch {
            NetworkApi.queryAppPushSettingInfo().getOrNull()?.let {
                viewBinding.swPush.isChecked = it.isOpen
                viewBinding.swDisturb.isChecked = it.disturb
            }
        }
    }

    private fun update(request: MsgSettingRequest) {
        lifecycleScope.launch {
            NetworkApi.updateAppPushSetting(request).onFailure { ToastUtils.showLong(it.message) }
        }
    }

    /** Turns receiving one alarm type on or off; the row changes once the server agrees. */
    private fun switchType(viewData: AlarmSettingViewData, position: Int) {
        val open = !viewData.value.isOpen
        lifecycleScope.launch {
            NetworkApi.updateUserReceivingCarAlarmSwitch(hashMapOf("type" to viewData.value.type, "isOpen" to open))
                .onSuccess {
                    viewData.value.isOpen = open
                    viewBinding.viewRecycler.replaceViewData(viewData, position)
                }.onFailure { ToastUtils.showLong(it.message) }
        }
    }
}
