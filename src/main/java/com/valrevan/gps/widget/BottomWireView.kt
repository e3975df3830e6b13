/*
 * Builds a bottom panel that shows a device's work mode, voltage, defence state and address above
 * a four-column grid of function shortcuts. The host pushes data in through setWorkMode,
 * setVoltage, setDefence and setAddress; setDefence also stores the state in onState, which the
 * defence row's click handler later passes to DefenceCommandDialog. Grid taps go through
 * onItemClick to ActivityManager or DetailActivity. The grid items come from
 * SceneManger.getFunctionScene(6), the same list that getFuncHeight hands to CommonUtils.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrevan.R
import com.valrevan.databinding.ViewBottomWireBinding
import com.valrevan.gps.bean.Device
import com.valrevan.gps.bean.FuncBean
import com.valrevan.gps.constant.IconManger
import com.valrevan.gps.constant.SceneManger
import com.valrevan.gps.constant.TextManger
import com.valrevan.gps.module.command.CommandConfig
import com.valrevan.gps.module.command.dialog.DefenceCommandDialog
import com.valrevan.gps.module.detail.DetailActivity
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.CommonUtils
import com.valrevan.gps.util.ParseUtils
import com.valrevan.gps.util.decimalOneFormat
import com.valrevan.gps.util.getActivity
import com.umeng.analytics.MobclickAgent

/**
 * Implements OnItemClickListener itself so the grid adapter can report taps straight back to this
 * view.
 */
class BottomWireView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), OnItemClickListener {
    private var viewBinding: ViewBottomWireBinding
    private var adapter: MyAdapter? = null
    /**
     * Last non-null state given to setDefence. It stays 0 until then, and the defence dialog is
     * opened with it.
     */
    internal var onState = 0

    init {
        // Inflating with attachToRoot true makes this ConstraintLayout the parent of the layout's
        // views, so the binding's views are already in the hierarchy.
        viewBinding = ViewBottomWireBinding.inflate(LayoutInflater.from(context), this, true)
        adapter = MyAdapter().apply {
            // Four columns, so a list of eight FuncBean items lays out as two rows.
            viewBinding.viewRecycler.layoutManager = GridLayoutManager(context, 4)
            viewBinding.viewRecycler.adapter = this
            setOnItemClickListener(this@BottomWireView)
        }
        viewBinding.view1.setOnClickListener { 
            ActivityManager.startFuncActivity(context.getActivity(), -10)
        }
        viewBinding.view3.setOnClickListener {
            // The dialog opens only from checkThenDialog's callback, which gets the current
            // GlobalValue.device. If getActivity yields no activity, or no command table exists
            // for GlobalValue.machineType, the tap does nothing.
            ActivityManager.checkThenDialog(
                context.getActivity(),
                GlobalValue.device
            ) {
                context.getActivity()?.supportFragmentManager?.let { fm ->
                    CommandConfig.deviceCommands(GlobalValue.machineType)?.let { deviceCommands ->
                        // Only offered when the device model supports command 41
                        if (deviceCommands[41] != null) {
                            // showNow commits the fragment immediately rather than scheduling it,
                            // and the dialog is built with onState as it stands at the moment of
                            // the tap.
                            DefenceCommandDialog.newInstance(onState).showNow(fm, "DefenceCommandDialog")
                        }
                    }
                }
            }
        }
    }

    /**
     * The cast relies on the adapter holding FuncBean items, as MyAdapter is typed on FuncBean.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as FuncBean
        // Type -7 skips startFuncActivity, opens DetailActivity directly and records no analytics
        // event.
        if (item.funcType == -7) {
            ActivityUtils.startActivity(DetailActivity::class.java)
        } else {
            ActivityManager.startFuncActivity(context.getActivity(), item.funcType)
            // Only types 2 and 1 send an analytics event, after their screen has been started;
            // other types open without one.
            if (2 == item.funcType) {
                MobclickAgent.onEvent(context, "wired_track")
            } else if (1 == item.funcType) {
                MobclickAgent.onEvent(context, "wired_voice")
            }
        }
    }

    fun setWorkMode(workMode: Int?) {
        with(viewBinding) {
            // Null clears the text, arrow and icon. A non-null mode missing from the maps keeps
            // the previous text and icon but still gets the arrow.
            if (workMode == null) {
                tv1.text = "-"
                tv1.setCompoundDrawables(null, null, null, null)
                iv1.setImageDrawable(null)
            } else {
                TextManger.workModeText[workMode]?.let {
                    tv1.text = it
                }
                IconManger.workModeIcon[workMode]?.let {
                    iv1.setImageResource(it)
                }
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; without this the arrow has empty bounds and does not
                // show.
                ResourceUtils.getDrawable(R.drawable.icon_arrow_right1).apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }.let {
                    tv1.setCompoundDrawables(null, null, it, null)
                }
            }
        }
    }

    fun setVoltage(exData: String?) {
        with(viewBinding) {
            // A null exData leaves the previous voltage text and icon unchanged.
            if (exData != null) {
                val temp = ParseUtils.filter(exData, "v")
                // The filtered digits are divided by 1000. For example, "12500" gives 12.5 and
                // icon key 1, and "11800" gives 11.8 and key 3. An empty result shows as 0 and
                // also takes key 3.
                val voltage = if (TextUtils.isEmpty(temp)) 0.00 else temp.toInt() / 1000.0
                tv2.text = "${voltage.decimalOneFormat()}V"
                IconManger.voltageIcon[if (voltage < 12.00) 3 else 1]?.let {
                    iv2.setImageResource(it)
                }
            }
        }
    }

    fun setDefence(onState: Int?) {
        with(viewBinding) {
            // Null only blanks the row; onState keeps its last value, so the dialog still opens
            // with the previous state.
            if (onState == null) {
                tv3.text = "-"
                tv3.setCompoundDrawables(null, null, null, null)
                iv3.setImageDrawable(null)
            } else {
                this@BottomWireView.onState = onState
                // Only 1 gets 已设防; 0 and every other value show 已撤防.
                tv3.text = if (onState == 1) "已设防" else "已撤防"
                IconManger.defenceIcon[onState]?.let {
                    iv3.setImageResource(it)
                }
                ResourceUtils.getDrawable(R.drawable.icon_arrow_right1).apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }.let {
                    tv3.setCompoundDrawables(null, null, it, null)
                }
            }
        }
    }

    /**
     * Returns the grid's laid-out height, which is 0 until the view has been measured and laid
     * out.
     */
    fun getBottomHeight(): Int = viewBinding.viewRecycler.height

    /**
     * Passes the same scene number MyAdapter is built from, so keep the two in step if either
     * changes.
     */
    fun getFuncHeight(): Int = CommonUtils.getFuncHeight(
        viewBinding.viewRecycler.height, SceneManger.getFunctionScene(6))

    /**
     * Without a device or its carStatusVo, the fallback text is written here and this method never
     * calls the listener. Otherwise CommonUtils fills the text and receives the listener.
     */
    fun setAddress(device: Device?, listener: OnAddressSuccess) {
        val deviceStatus = device?.carStatusVo
        if (deviceStatus != null) {
            CommonUtils.setAddress(viewBinding.viewAddress.tvAddress, deviceStatus, listener)
        } else {
            viewBinding.viewAddress.tvAddress.text = "没有定位信息"
        }
    }

    /**
     * The item list is fetched once, when the adapter is constructed.
     */
    class MyAdapter : BaseQuickAdapter<FuncBean, BaseViewHolder>(R.layout.item_function_bottom, SceneManger.getFunctionScene(6)) {
        /**
         * Binds each cell's name and icon; item.image is passed as a drawable resource id.
         */
        override fun convert(holder: BaseViewHolder, item: FuncBean) {
            holder.setText(R.id.tv_name, item.name)
            holder.setImageResource(R.id.iv_icon, item.image)
        }
    }
}
