/*
 * A bottom panel for a device, showing a grid of function entries chosen by scene type, status
 * tiles for work mode, battery and power state, and an address line. The caller pushes data in
 * through setWorkMode, setPower, setSwitch and setAddress. setSwitch also keeps the last power
 * state, and the view3 click passes that state to RemoteCommandDialog, so the dialog sees 0 if
 * setSwitch has not yet received a non-null value. A grid click goes to
 * ActivityManager.startFuncActivity with the item's funcType, except for -7, which opens
 * DetailActivity. The height getters read the recycler's laid-out height so the caller can size
 * things around the panel.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrevan.R
import com.valrevan.databinding.ViewBottomWirelessBinding
import com.valrevan.gps.bean.Device
import com.valrevan.gps.bean.FuncBean
import com.valrevan.gps.constant.IconManger
import com.valrevan.gps.constant.SceneManger
import com.valrevan.gps.constant.TextManger
import com.valrevan.gps.module.command.CommandConfig
import com.valrevan.gps.module.command.dialog.RemoteCommandDialog
import com.valrevan.gps.module.detail.DetailActivity
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.CommonUtils
import com.valrevan.gps.util.getActivity
import com.valrevan.gps.util.ParseUtils
import com.umeng.analytics.MobclickAgent

class BottomWireLessView @JvmOverloads constructor(context: Context, val sceneType: Int, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), OnItemClickListener {
    private val viewBinding = ViewBottomWirelessBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Updated only by setSwitch with a non-null value and read when the remote command dialog
     * opens.
     */
    private var onState = 0
    private var adapter: MyAdapter? = MyAdapter()

    init {
        viewBinding.apply {
            // Four columns, so for example six functions fill two rows.
            viewRecycler.layoutManager = GridLayoutManager(context, 4)
            viewRecycler.adapter = adapter
            adapter?.setNewInstance(SceneManger.getFunctionScene(sceneType))
            adapter?.setOnItemClickListener(this@BottomWireLessView)
            view1.setOnClickListener {
                ActivityManager.startFuncActivity(context.getActivity(), -10)
            }
            view3.setOnClickListener {
                // The dialog code is passed as a lambda, and checkThenDialog decides with the
                // current device whether it runs.
                ActivityManager.checkThenDialog(context.getActivity(), GlobalValue.device) {
                    val manager = context.getActivity()?.supportFragmentManager
                    if (manager != null) {
                        // the dialog is only offered when the device model has command 40
                        val map = CommandConfig.deviceCommands(GlobalValue.machineType)
                        // A missing command map or a missing entry 40 both give a null name, and
                        // then no dialog is shown.
                        val name = if (map == null) null else map[40]
                        if (name != null)
                            RemoteCommandDialog
                                .newInstance(onState)
                                .showNow(manager, "RemoteCommandDialog")
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because MyAdapter, which holds only FuncBean items, is the only adapter
        // that registers this listener.
        val data = adapter.getItem(position) as FuncBean
        if (data.funcType == -7)
            ActivityUtils.startActivity(DetailActivity::class.java)
        else {
            ActivityManager.startFuncActivity(context.getActivity(), data.funcType)
            // Analytics events are recorded only for codes 2 and 1, after their screen has been
            // started.
            when (data.funcType) {
                2 -> MobclickAgent.onEvent(context, "wireless_track")
                1 -> MobclickAgent.onEvent(context, "wireless_voice")
            }
        }
    }

    /**
     * A null mode clears the tile to "-" with no arrow or icon. A mode missing from either lookup
     * map keeps the previous text or icon but still gets the arrow.
     */
    fun setWorkMode(workMode: Int?) {
        viewBinding.apply {
            workMode?.let {
                TextManger.getWorkModeText()[it]?.let { tv1.text = it }
                IconManger.workModeIcon[it]?.let { iv1.setImageResource(it) }
                val drawable = ResourceUtils.getDrawable(R.drawable.icon_arrow_right1)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tv1.setCompoundDrawables(null, null, drawable, null)
            } ?: let {
                tv1.text = "-"
                tv1.setCompoundDrawables(null, null, null, null)
                iv1.setImageDrawable(null)
            }
        }
    }

    fun setPower(exData: String?) {
        viewBinding.apply {
            // Unlike the other setters, a null value leaves the battery tile unchanged instead of
            // clearing it.
            exData?.let {
                val power = ParseUtils.filter(it, "power")
                // An empty power field shows as 0%.
                val value = if (TextUtils.isEmpty(power)) 0 else power.toInt()
                tv2.text = "$value%"

                // For example, 15 gives level 3, 20 or 35 gives level 2, and 50 or 80 gives level
                // 1.
                val level = when {
                    value < 20 -> 3
                    value < 50 -> 2
                    else -> 1
                }
                val resId = IconManger.powerIcon[level]
                if (resId != null) iv2.setImageResource(resId)
            }
        }
    }

    fun setSwitch(onState: Int?) {
        viewBinding.apply {
            onState?.let {
                this@BottomWireLessView.onState = it
                // Only 1 counts as on, and any other non-null value shows the off text.
                tv3.text = if (it == 1) "开机中" else "关机中"
                val resId = IconManger.switchIcon[it]
                if (resId != null) iv3.setImageResource(resId)
                val drawable = ResourceUtils.getDrawable(R.drawable.icon_arrow_right1)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tv3.setCompoundDrawables(null, null, drawable, null)
            } ?: let {
                tv3.text = "-"
                tv3.setCompoundDrawables(null, null, null, null)
                iv3.setImageDrawable(null)
            }
        }
    }

    /**
     * This returns 0 until the recycler has been laid out.
     */
    fun getBottomHeight(): Int {
        return viewBinding.viewRecycler.height
    }

    fun getFuncHeight(): Int {
        // The current grid height is combined with the same function list the adapter was filled
        // with at construction.
        return CommonUtils.getFuncHeight(viewBinding.viewRecycler.height, SceneManger.getFunctionScene(sceneType))
    }

    fun setAddress(device: Device?, listener: OnAddressSuccess) {
        // Without status data the fixed text is shown, and the listener is only handed on in the
        // other branch.
        if (device?.carStatusVo != null) {
            CommonUtils.setAddress(viewBinding.viewAddress.tvAddress, device.carStatusVo, listener)
        } else {
            viewBinding.viewAddress.tvAddress.text = "没有定位信息"
        }
    }

    class MyAdapter : BaseQuickAdapter<FuncBean, BaseViewHolder>(R.layout.item_function_bottom, null) {
        override fun convert(holder: BaseViewHolder, item: FuncBean) {
            holder.setText(R.id.tv_name, item.name)
            holder.setImageResource(R.id.iv_icon, item.image)
        }
    }
}
