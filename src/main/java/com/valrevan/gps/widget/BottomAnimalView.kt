/*
 * Shows a bottom panel with a four-column grid of function entries for the given scene type, two
 * fixed shortcut views, and work-mode, battery and address readouts. Grid and shortcut taps are
 * routed to activities through ActivityManager. The exception is funcType -7, which opens
 * DetailActivity directly. Outside callers use the setters to refresh the readouts and the height
 * getters to size around the laid-out grid.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.text.TextUtils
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
import com.valrevan.databinding.ViewBottomAnimalBinding
import com.valrevan.gps.bean.Device
import com.valrevan.gps.bean.FuncBean
import com.valrevan.gps.constant.IconManger
import com.valrevan.gps.constant.SceneManger
import com.valrevan.gps.constant.TextManger
import com.valrevan.gps.module.detail.DetailActivity
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.CommonUtils
import com.valrevan.gps.util.getActivity
import com.valrevan.gps.util.ParseUtils
import com.umeng.analytics.MobclickAgent

class BottomAnimalView(context: Context, val sceneType: Int) :
    ConstraintLayout(context, null), OnItemClickListener {
    private val viewBinding: ViewBottomAnimalBinding =
        ViewBottomAnimalBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter: MyAdapter = MyAdapter()

    init {
        viewBinding.viewRecycler.layoutManager = GridLayoutManager(context, 4)
        viewBinding.viewRecycler.adapter = adapter
        adapter.setOnItemClickListener(this)

        // The grid content is fixed at construction from sceneType; getFuncHeight fetches the same
        // scene list again for its calculation.
        adapter.setNewInstance(SceneManger.getFunctionScene(sceneType))
        viewBinding.view1.setOnClickListener { ActivityManager.startFuncActivity(context.getActivity(), -10) }
        viewBinding.view3.setOnClickListener { ActivityManager.startFuncActivity(context.getActivity(), -11) }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean: FuncBean = adapter.getItem(position) as FuncBean

        if (bean.funcType == -7) {
            ActivityUtils.startActivity(DetailActivity::class.java)
        } else {
            ActivityManager.startFuncActivity(context.getActivity(), bean.funcType)
            // Analytics events are sent after the activity start call, and only for funcType 2 and
            // 1.
            if (2 == bean.funcType) {
                MobclickAgent.onEvent(context, "pet_track")
            } else if (1 == bean.funcType) {
                MobclickAgent.onEvent(context, "pet_voice")
            }
        }
    }

    class MyAdapter :
        BaseQuickAdapter<FuncBean, BaseViewHolder>(R.layout.item_function_bottom, null) {
        /**
         * Binds each FuncBean's name and image resource id into the item layout.
         */
        override fun convert(holder: BaseViewHolder, item: FuncBean) {
            holder.setText(R.id.tv_name, item.name)
            holder.setImageResource(R.id.iv_icon, item.image)
        }
    }

    /**
     * 当前的模式
     */
    fun setWorkMode(workMode: Int?) {
        // Null shows a dash and removes both icons; a mode missing from a map keeps the previous
        // text or icon but still gets the arrow.
        if (null == workMode) {
            viewBinding.tv1.text = "-"
            viewBinding.tv1.setCompoundDrawables(null, null, null, null)
            viewBinding.iv1.setImageDrawable(null)
        } else {
            val text = TextManger.workModeText[workMode]
            if (text != null) {
                viewBinding.tv1.text = text
            }
            val resId1 = IconManger.workModeIcon[workMode]
            if (resId1 != null) {
                viewBinding.iv1.setImageResource(resId1)
            }
            val drawable = ResourceUtils.getDrawable(R.drawable.icon_arrow_right1)
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size first; with empty bounds the arrow would not appear.
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            viewBinding.tv1.setCompoundDrawables(null, null, drawable, null)
        }
    }


    /**
     * 当前电量
     */
    fun setPower(exData: String?) {
        // A null value keeps the previous reading; an empty power field shows 0%, and a non-empty
        // one must parse as an Int.
        if (null != exData) {
            val filter = ParseUtils.filter(exData, "power")
            val power = if (TextUtils.isEmpty(filter)) 0 else filter.toInt()
            viewBinding.tv2.text = "$power%"

            // Below 20 picks icon key 3, 20 to 49 picks key 2, and 50 or more picks key 1; for
            // example, 35 gives key 2.
            val resId = IconManger.powerIcon[if (power < 20) 3 else if (power < 50) 2 else 1]
            if (resId != null) {
                viewBinding.iv2.setImageResource(resId)
            }
        }
    }


    /**
     * 获取底部列表的高度
     */
    fun getBottomHeight(): Int {
        // Reads the laid-out height, so it is 0 until the grid has been measured and laid out.
        return viewBinding.viewRecycler.height
    }

    /**
     * 获取当前显示的功能高度
     */
    fun getFuncHeight(): Int {
        return CommonUtils.getFuncHeight(getBottomHeight(), SceneManger.getFunctionScene(sceneType))
    }

    fun setAddress(device: Device?, listener: OnAddressSuccess) {
        val feature = device?.carStatusVo
        feature?.let {
            CommonUtils.setAddress(viewBinding.viewAddress.tvAddress, feature, listener)
        }
        // Covers both a null device and a device without carStatusVo by showing the fixed
        // no-location text.
        if (null == feature) {
            viewBinding.viewAddress.tvAddress.text = "没有定位信息"
        }
    }
}
