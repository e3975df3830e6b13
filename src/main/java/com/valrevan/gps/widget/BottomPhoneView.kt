/*
 * A ConstraintLayout panel that shows a four-column grid of function buttons above text fields for
 * battery, mileage, today's steps and address. setPower takes the battery level from a device data
 * string or from this phone's BatteryManager, depending on listType. setBottomMenu rebuilds the
 * grid from the scene-1 function list, taking icon URLs from matching menus. A tap opens an
 * activity chosen by the item's funcType and then notifies the optional listener. The init block
 * inflates the binding, and every setter relies on it.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.os.BatteryManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrevan.R
import com.valrevan.databinding.ViewBottomPersonBinding
import com.valrevan.gps.bean.Device
import com.valrevan.gps.bean.FuncBean
import com.valrevan.gps.constant.IconManger
import com.valrevan.gps.constant.SceneManger
import com.valrevan.gps.listener.OnViewListener
import com.valrevan.gps.module.device.FriendInviteActivity
import com.valrevan.gps.module.pay.ExtraServiceActivity
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.CommonUtils
import com.valrevan.gps.util.ParseUtils
import com.valrevan.gps.util.getActivity
import com.umeng.analytics.MobclickAgent

class BottomPhoneView @JvmOverloads constructor(
    context: Context,
    var listType: Int,
    var listener: OnViewListener? = null
) : ConstraintLayout(
    context,
    null
), OnItemClickListener {
    private var adapter: MyAdapter? = null
    private lateinit var viewBinding: ViewBottomPersonBinding
    /**
     * funcType -5 opens ExtraServiceActivity with a pack type in the bundle and logs an analytics
     * event, and -7 opens FriendInviteActivity. Any other value is passed to
     * ActivityManager.startFuncActivity. The listener is called after navigation on each branch.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as FuncBean
        if (data.funcType == -5) {
            val bundle = Bundle()
            bundle.putString("action_pack_type", "9")
            ActivityUtils.startActivity(
                bundle,
                ExtraServiceActivity::class.java
            )
            MobclickAgent.onEvent(context, "home_appreciation")
        } else if (data.funcType == -7) {
            val bundle = Bundle()
            bundle.putString("title", "详情")
            ActivityUtils.startActivity(bundle, FriendInviteActivity::class.java)
        } else {
            ActivityManager.startFuncActivity(context.getActivity(), data.funcType)
        }
        if (listener != null) {
            listener!!.onClick(this@BottomPhoneView, data.funcType)
        }
    }

    /**
     * Icon index by threshold: below 20 picks index 3, below 50 picks index 2, and otherwise index
     * 1. For example, 35 is not below 20 but is below 50, so it uses index 2. The step count is
     * parsed from the same data string on both branches.
     */
    fun setPower(data: String?) {
        // list type 1: battery level comes from the device data, otherwise from this phone
        if (listType == 1) {
            // When listType is 1 and data is null, the battery text and icon keep their previous
            // values.
            if (data != null) {
                val s = ParseUtils.filter(data, "power")
                val power: Int
                val powStr: String
                // An empty value or the literal text "null" shows "-" and counts as 0, which
                // selects the low-battery icon. A non-numeric value makes toInt throw.
                if (!TextUtils.isEmpty(s) && "null" != s) {
                    power = s.toInt()
                    powStr = "$s%"
                } else {
                    power = 0
                    powStr = "-"
                }
                viewBinding.tv1.text = powStr
                val drawableModel = IconManger.powerIcon
                val imageId =
                    if (power < 20) drawableModel[3] else if (power < 50) drawableModel[2] else drawableModel[1]
                if (imageId != null) viewBinding.iv1.setImageResource(imageId)
            }
        } else {
            val power = powerPercent()
            viewBinding.tv1.text = power.toString() + "%"
            val drawableModel = IconManger.powerIcon
            val imageId =
                if (power < 20) drawableModel[3] else if (power < 50) drawableModel[2] else drawableModel[1]
            if (imageId != null) viewBinding.iv1.setImageResource(imageId)
        }
        val t4 = ParseUtils.filter(data, "stepNumber")
        viewBinding.tv3.text = CommonUtils.getTodayStep(t4)
    }

    /**
     * Reads the phone's current charge percentage from the system battery service.
     */
    private fun powerPercent(): Int {
        val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    init {
        // Passing true attaches the inflated layout directly to this view.
        viewBinding = ViewBottomPersonBinding.inflate(LayoutInflater.from(context), this, true)
        adapter = MyAdapter()
        viewBinding.viewRecycler.layoutManager = GridLayoutManager(context, 4)
        // The click listener is registered before the adapter is set on the recycler, so taps are
        // handled from the first layout.
        adapter!!.setOnItemClickListener(this)
        viewBinding.viewRecycler.adapter = adapter
    }

    /**
     * Both height getters read the recycler's measured height, which is 0 until a layout pass has
     * run.
     */
    fun getFuncHeight(): Int = CommonUtils.getFuncHeight(
            viewBinding.viewRecycler.height,
            SceneManger.getFunctionScene(1)
        )
    fun getBottomHeight(): Int = viewBinding.viewRecycler.height

    fun setMileages(mileages: Double) {
        viewBinding.tv2.text = CommonUtils.getTodayMileage(mileages)
    }

    fun setAddress(device: Device?, listener: OnAddressSuccess) {
        // When there is no device or no status, a fixed placeholder text is shown and the callback
        // is never invoked.
        if (device == null || device.carStatusVo == null) {
            viewBinding.viewAddress.tvAddress.text = "没有定位信息"
            return
        }
        CommonUtils.setAddress(
            viewBinding.viewAddress.tvAddress,
            device.carStatusVo,
            listener
        )
    }

    /**
     * For each default entry, the first menu with the same buttonId supplies its imgUrl. For
     * example, if two menus share buttonId 3, the first one's URL is used. A null menus list
     * leaves every default icon unchanged.
     */
    fun setBottomMenu(menus: MutableList<FuncBean>?) {
        val list =
            SceneManger.getFunctionScene(1)
        for (i in list.indices) {
            if (menus == null) continue
            val flist =
                menus.filterIndexed { _: Int, funcBean: FuncBean -> funcBean.buttonId == list[i].buttonId }
            if (flist.isNotEmpty()) {
                val f = flist[0]
                list[i].imgUrl = f.imgUrl
            }
        }
        adapter!!.setNewInstance(list)
    }

    /**
     * The adapter starts with the scene-1 defaults, so the grid is filled before setBottomMenu is
     * called.
     */
    class MyAdapter : BaseQuickAdapter<FuncBean, BaseViewHolder>(
        R.layout.item_function_bottom,
        SceneManger.getFunctionScene(1)
    ) {
        protected override fun convert(helper: BaseViewHolder, item: FuncBean) {
            helper.setText(R.id.tv_name, item.name)
            Glide.with(context).load(item.imgUrl)
                .into(helper.getView<ImageView>(R.id.iv_icon))
        }
    }
}
