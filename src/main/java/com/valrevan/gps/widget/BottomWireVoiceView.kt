/*
 * Builds the same kind of bottom panel as BottomWireView: work mode, voltage and defence rows, an
 * address line and a four-column function grid. It differs only in its binding class and in
 * drawing its grid from SceneManger.getFunctionScene(5). Callers feed it through the setters, and
 * setDefence keeps onState current for the defence dialog that view3 opens. Grid taps route
 * through onItemClick, and getFuncHeight measures against the scene-5 list.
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
import com.valrevan.databinding.ViewBottomWireVoiceBinding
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
 * The view is its own grid click listener, so onItemClick below receives every tap on a function
 * cell.
 */
class BottomWireVoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), OnItemClickListener {
    private var viewBinding: ViewBottomWireVoiceBinding
    private var adapter: MyAdapter? = null
    /**
     * Holds the most recent non-null defence state; it is 0 before setDefence is first called with
     * a value, and that is the state the dialog opens with.
     */
    internal var onState = 0

    init {
        // With attachToRoot true the inflated views become direct children of this layout rather
        // than a separate subtree.
        viewBinding = ViewBottomWireVoiceBinding.inflate(LayoutInflater.from(context), this, true)
        adapter = MyAdapter().apply {
            // The grid uses four columns, so five items, for example, fill one row of four and
            // place one item on a second row.
            viewBinding.viewRecycler.layoutManager = GridLayoutManager(context, 4)
            viewBinding.viewRecycler.adapter = this
            setOnItemClickListener(this@BottomWireVoiceView)
        }

        // Opens the function screen with the fixed type -10 rather than a grid item's type.
        viewBinding.view1.setOnClickListener {
            ActivityManager.startFuncActivity(context.getActivity(), -10)
        }
        viewBinding.view3.setOnClickListener {
            // The command dialog is reached only through checkThenDialog's callback, which is
            // handed the current GlobalValue.device. A missing activity or a null command table
            // for GlobalValue.machineType makes the tap a no-op.
            ActivityManager.checkThenDialog(
                context.getActivity(),
                GlobalValue.device
            ) {
                context.getActivity()?.supportFragmentManager?.let { fm ->
                    CommandConfig.deviceCommands(GlobalValue.machineType)?.let { deviceCommands ->
                        // Only offered when the device model supports command 41
                        if (deviceCommands[41] != null) {
                            // showNow adds the dialog synchronously, and onState is read at tap
                            // time, so it reflects the latest setDefence call.
                            DefenceCommandDialog.newInstance(onState).showNow(
                                fm,
                                "DefenceCommandDialog"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter is typed on FuncBean, which is what makes this cast hold.
        val item = adapter.getItem(position) as FuncBean
        // The -7 entry goes straight to DetailActivity, bypassing startFuncActivity and analytics.
        if (item.funcType == -7) {
            ActivityUtils.startActivity(DetailActivity::class.java)
        } else {
            ActivityManager.startFuncActivity(context.getActivity(), item.funcType)
            // Analytics events are sent only for types 2 and 1, each after its screen has been
            // launched.
            if (2 == item.funcType) {
                MobclickAgent.onEvent(context, "wired_track")
            } else if (1 == item.funcType) {
                MobclickAgent.onEvent(context, "wired_voice")
            }
        }
    }

    fun setWorkMode(workMode: Int?) {
        with(viewBinding) {
            // A null mode blanks the row. An unmapped mode keeps the old text and icon but still
            // adds the arrow.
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
                // Bounds must be set before setCompoundDrawables, which uses them as given; left
                // empty, the arrow would not be drawn.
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
            // With null exData the voltage row is not touched, so earlier values remain.
            if (exData != null) {
                val temp = ParseUtils.filter(exData, "v")
                // The value from ParseUtils.filter is divided by 1000. For example, "13200" gives
                // 13.2 and icon key 1, and "11500" gives 11.5 and key 3. An empty result becomes 0
                // and falls under key 3.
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
            // Null blanks the row without resetting onState, so the dialog keeps using the last
            // known state.
            if (onState == null) {
                tv3.text = "-"
                tv3.setCompoundDrawables(null, null, null, null)
                iv3.setImageDrawable(null)
            } else {
                this@BottomWireVoiceView.onState = onState
                // Only 1 gets 已设防; any other value shows 已撤防.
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
     * The grid's current height, 0 before layout has run.
     */
    fun getBottomHeight(): Int = viewBinding.viewRecycler.height

    /**
     * Scene 5 matches the list MyAdapter is built from; change both together.
     */
    fun getFuncHeight(): Int = CommonUtils.getFuncHeight(
        viewBinding.viewRecycler.height, SceneManger.getFunctionScene(5)
    )

    /**
     * A missing device or carStatusVo writes the fallback text here and leaves the listener
     * uncalled. Otherwise CommonUtils updates the text and gets the listener.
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
     * Its item list is read once from SceneManger.getFunctionScene(5) when the adapter is
     * constructed.
     */
    class MyAdapter :
        BaseQuickAdapter<FuncBean, BaseViewHolder>(
            R.layout.item_function_bottom,
            SceneManger.getFunctionScene(5)
        ) {
        /**
         * Fills each grid cell's label and icon; item.image is used as a drawable resource id.
         */
        override fun convert(holder: BaseViewHolder, item: FuncBean) {
            holder.setText(R.id.tv_name, item.name)
            holder.setImageResource(R.id.iv_icon, item.image)
        }
    }
}
