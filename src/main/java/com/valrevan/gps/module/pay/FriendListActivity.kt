/*
 * Lists the user's own friend links and keeps a capacity hint current; rows can be expanded,
 * edited or unbound, and the navigation button starts adding a friend. Results come from
 * ExtraServiceViewModel through three LiveData streams: the device list fills MyAdapter, release
 * results trigger a reload, and relate-friends data fills the hint text. Row child clicks arrive
 * in onItemChildClick and either flip a row's expand flag or start edit and unbind flows. Each of
 * those flows ends by calling getAll again.
 */
package com.valrevan.gps.module.pay

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrevan.R
import com.valrevan.databinding.ActivityFriendListBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.bean.Device
import com.valrevan.gps.constant.IconManger
import com.valrevan.gps.constant.TextManger
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.listener.OnNaviRight1Listener
import com.valrevan.gps.module.detail.DetailEditActivity
import com.valrevan.gps.module.device.BindFriendActivity
import com.valrevan.gps.module.device.FriendEditActivity
import com.valrevan.gps.module.home.AddFriendCapacityDialog
import com.valrevan.gps.module.more.UnBindDeviceDialog
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.CommonUtils

class FriendListActivity :
    BaseActivity<ActivityFriendListBinding>(ActivityFriendListBinding::inflate),
    OnItemClickListener,
    OnItemChildClickListener,
    OnNaviRight1Listener {

    /**
     * Built in initView; it stays null until then, so observers reach it through safe calls.
     */
    private var adapter: MyAdapter? = null
    private val viewModel: ExtraServiceViewModel by viewModels()
    /**
     * Views and the adapter are set up first, then the observers attach, and only then is the
     * first getAll request sent, so its result has somewhere to land.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObserve()
        initData()
    }

    private fun initData() {
        viewModel.getAll()
    }

    private fun initView() {
        adapter = MyAdapter().apply {
            viewBinding.viewRecycler.layoutManager = LinearLayoutManager(this@FriendListActivity)
            viewBinding.viewRecycler.adapter = this
            // With no item animator, notifyItemChanged from expanding or collapsing redraws the
            // row without a change animation.
            viewBinding.viewRecycler.itemAnimator = null
            setOnItemClickListener(this@FriendListActivity)
            setOnItemChildClickListener(this@FriendListActivity)
            // Only these three child ids are sent to onItemChildClick; taps on other child views
            // are not.
            addChildClickViewIds(
                R.id.iv_arrow,
                R.id.tv_edit,
                R.id.tv_unbind
            )
        }
        // The navigation bar's right button calls back into onRight1CallBack.
        viewBinding.viewNavigation.setOnNaviRight1Listener(this)
    }


    override fun onResume() {
        super.onResume()
        // The remaining-capacity query runs on every resume, so the hint is refreshed after
        // returning from the add or edit screens.
        viewModel.getPhoneAvailableFunc()
    }

    private fun initObserve() {
        viewModel.deviceListData.observe(this) {
            // The prompt view is hidden on any result, whether it succeeded or failed.
            viewBinding.promptView.visibility = View.GONE
            it.getOrNull()?.let { data ->
                val list = ArrayList<Device>().apply {
                    for (d in data) {
                        if (1 == d.listType && d.initiator == 0) add(d)//只显示我关联自己的
                    }
                }

                // If filtering leaves nothing, for example when every entry has initiator 1, the
                // recycler is hidden and the no-data layout is shown in its place.
                if (CollectionUtils.isNotEmpty(list)) {
                    adapter?.setNewInstance(list)
                    viewBinding.viewRecycler.visibility = View.VISIBLE
                    viewBinding.noData.rlNoData.visibility = View.GONE
                } else {
                    viewBinding.viewRecycler.visibility = View.GONE
                    viewBinding.noData.rlNoData.visibility = View.VISIBLE
                }
            } ?: kotlin.run {
                it.exceptionOrNull()?.message?.let {
                    ToastUtils.make().setDurationIsLong(false).setGravity(Gravity.CENTER, 0, 0)
                        .show(it)
                }
            }
        }

        viewModel.releaseData.observe(this) {
            hideProgress()
            if (it.isSuccess) {
                // After a successful release the whole list is requested again instead of removing
                // the row locally.
                viewModel.getAll()
                ToastUtils.make().setDurationIsLong(false).setGravity(Gravity.CENTER, 0, 0)
                    .show("解绑成功")
            } else {
                it.exceptionOrNull()?.message?.let {
                    ToastUtils.make().setDurationIsLong(false).setGravity(Gravity.CENTER, 0, 0)
                        .show(it)
                }
            }
        }

        viewModel.relateFriendsData.observe(this) {
            if (it.isSuccess) {
                // The hint is built from two fixed text pieces, with surplusNumber in bold and
                // colored between them.
                it.getOrNull()?.let { func ->
                    SpanUtils.with(viewBinding.tvInfo).append("还可关联").append(
                        func.surplusNumber.toString()
                    ).setForegroundColor(ColorUtils.getColor(R.color.color_0C0C0C))
                        .setBold().append("人；仅显示主动关联好友")
                        .create()
                }
            } else {
                it.exceptionOrNull()?.message?.let {
                    ToastUtils.showLong(it)
                }
            }
        }

        // Other screens can post this event to force the capacity hint to reload without waiting
        // for onResume.
        XEventBus.observe(this, "friend_cap_refresh") {
            viewModel.getPhoneAvailableFunc()
        }

    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position) as Device
        when (view.id) {
            R.id.iv_arrow -> {
                item.isExpand = !item.isExpand
                // Adapter positions count header views, so the data position is shifted; with one
                // header, data item 2 is refreshed at row 3.
                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
            }
            R.id.tv_edit -> {
                //好友和车辆编辑跳转不一样
                if (1 == item.listType) {
                    // Friend rows open the friend edit screen using the nickname and user id;
                    // other list types go to the device detail editor.
                    startActivity(FriendEditActivity.newInstance(this, item.nickName, item.userId))
                } else {
                    DetailEditActivity.startActivity(this, item)
                }
            }
            R.id.tv_unbind -> {
                // Friend rows (sceneType 1) ask for confirmation, then release by toClientUserId;
                // device rows use UnBindDeviceDialog with the IMEI.
                if (item.sceneType == 1) {
                    ActivityManager.showMessageDialog(
                        this,
                        "是否确认解绑好友，解绑后\n无法获取好友定位", "解绑", "取消", "提示"
                    ) { _, _ ->
                        item.toClientUserId?.let {
                            // The progress indicator shown here is hidden by the releaseData
                            // observer. If toClientUserId is null, nothing is sent.
                            showProgress()
                            viewModel.release(it)
                        }
                    }
                } else {
                    // 车辆解绑
                    val dialog =
                        UnBindDeviceDialog.newInstance(item.toClientUserName, item.imei) {
                            // The dialog invokes this callback once the unbind is done, and the
                            // list is reloaded.
                            viewModel.getAll()
                        }
                    // showNow commits the fragment transaction synchronously rather than queueing
                    // it.
                    dialog.showNow(supportFragmentManager, "UnBindDeviceDialog")
                }
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
    }


    /**
     * Binds each Device into item_device_list. Layout state depends on listType, sceneType,
     * isExpand and carStatusVo.
     */
    class MyAdapter :
        BaseQuickAdapter<Device, BaseViewHolder>(R.layout.item_device_list, null) {
        override fun convert(holder: BaseViewHolder, item: Device) {
            // The name and a 12sp state label share one TextView; the label is colored by the
            // device state.
            SpanUtils.with(holder.getView<TextView>(R.id.tv_name))
                .append(item.displayName + "  ")
                .append(TextManger.getDeviceStateName(item, true)).setFontSize(12, true)
                .setForegroundColor(TextManger.getDeviceStateColor(item))
                .create()
            // 展开箭头
            holder.setVisible(R.id.iv_arrow, item.listType != 0)
            //设备状态图标
            item.carStatusVo?.let { status ->
                if (CommonUtils.isFriendExpire(item)) {
                    // An expired friend uses circle icon index 6 whatever its motion status is.
                    // When the lookup yields nothing, the background is left as it was.
                    IconManger.circleIcon[6]?.let { holder.setBackgroundResource(R.id.iv_header, it) }
                } else {
                    // Otherwise the circle icon is chosen by carMotionStatus. The header
                    // background is set only when carStatusVo is non-null.
                    IconManger.circleIcon[status.carMotionStatus]?.let {
                        holder.setBackgroundResource(
                            R.id.iv_header,
                            it
                        )
                    }
                }

            }
            // 设备号
            holder.setText(R.id.tv_message, item.displayPhone)

            // 展开箭头
            holder.setImageResource(
                R.id.iv_arrow,
                if (item.isExpand) R.drawable.arrow_item_device_up else R.drawable.arrow_item_device
            )

            // 好友的特殊显示
            if (item.sceneType == 1) {
                val iconUrl = item.imageURL
                val defaultIcon =
                    if (item.listType == 1) R.drawable.icon_device_friend else R.drawable.icon_device_myself
                // realEvent is null only when imageURL is null, so the default icon is used only
                // when there is no URL. A failed load shows icon_device_myself whatever the
                // listType is.
                val realEvent = iconUrl?.let {
                    Glide.with(context).load(iconUrl)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .error(R.drawable.icon_device_myself)
                        .into(holder.getView<ImageView>(R.id.iv_header))
                }
                if (realEvent == null) {
                    holder.setImageResource(R.id.iv_header, defaultIcon)
                }
            } else {
                // 设备图标，无对应图标时用车辆图标
                IconManger.deviceIcon[item.iconType]?.let { holder.setImageResource(R.id.iv_header, it) }
                    ?: holder.setImageResource(R.id.iv_header, R.drawable.icon_device_car)
            }

            // 展开内容显示/隐藏
            holder.setGone(R.id.view_bottom, !item.isExpand)
        }
    }

    override fun onRight1CallBack() {
        // When adding is allowed, the bind-friend screen opens; otherwise the capacity dialog is
        // shown.
        if (CommonUtils.isCanAddFriend()) {
            val intent = Intent(this@FriendListActivity, BindFriendActivity::class.java)
            startActivity(intent)
        } else {
            showCapacityDialog()
        }
    }

    private fun showCapacityDialog() {
        val addFriendDialog = AddFriendCapacityDialog()
        // isShow is true unless this dialog instance already has a visible dialog.
        val isShow =
            addFriendDialog.dialog?.isShowing != true
        if (isShow) {
            addFriendDialog.showNow(supportFragmentManager, "AddFriendCapacityDialog")
        }
    }

}
