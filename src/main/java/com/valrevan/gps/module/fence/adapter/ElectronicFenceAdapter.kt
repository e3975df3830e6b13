/*
 * Binds a list of FenceManager records into RecyclerView rows showing each fence's name, car
 * count, shape icon and location label, and forwards row clicks to the Context it was built with,
 * which must implement FenceItemClickListener. For circle and polygon fences with no stored area
 * name, it parses a coordinate from points and sourcePoints, asks PosClient.geo for an address,
 * and writes the result or a fallback back into areaName so later binds skip the lookup. When
 * built with type 2, rows also show bind state and an optional checkbox. Fences that are already
 * bound are marked checked once per carFenceId, and checkbox changes go into mCheckedStatus and
 * the fence's isCheck. clearData resets the data and all of this tracking state together.
 */
package com.valrevan.gps.module.fence.adapter

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valrevan.R
import com.valrevan.gps.adapter.BaseRvAdapter
import com.valrevan.gps.bean.FenceManager
import com.valrevan.gps.network.java.PosClient

/**
 * type picks the row mode; only the value 2 changes what onBindViewHolder does.
 */
class ElectronicFenceAdapter(context: Context, private val type: Int) : BaseRvAdapter(context) {

    /**
     * Set in init by casting the context, so building the adapter with a Context that does not
     * implement FenceItemClickListener throws ClassCastException.
     */
    private val listener: FenceItemClickListener
    private val mFenceTypes: Array<String> = context.resources.getStringArray(R.array.fence_switch_tabs)


    /**
     * The shown init sets all four flags to true, so the delete and add-device buttons show and
     * their blank spacer views stay hidden.
     */
    private val mAddPermission: Boolean
    private val mDeletePermission: Boolean
    private val mBindPermission: Boolean
    private val mUnBindPermission : Boolean

    /**
     * Changed through setCheckVisible and read only for type 2 rows.
     */
    private var showCheck = false
    /**
     * Keyed by adapter position; a true entry is added when a bound fence is first auto-checked,
     * and each checkbox toggle also writes here.
     */
    private val mCheckedStatus = SparseBooleanArray() //用来保存checkbox的选中状态
    //初始已绑定的栅栏
    private val mOriginCheckedFences = mutableListOf<String>()
    /**
     * carFenceIds already auto-checked. Without this list, every rebind of a bound fence would
     * force isCheck back to true after the user unchecked it.
     */
    private val mOriginList = mutableListOf<String>()

    init {
        mAddPermission = true
        mDeletePermission = true
        mBindPermission = true
        mUnBindPermission = true
        listener = context as FenceItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.item_electronic_fence, parent, false)
        return ElectronicFenceViewHolder(view)
    }

    /**
     * Fills the row from mData[position], wires every button to the listener with this fence and
     * position, and in type 2 mode also applies the bind-state icon and checkbox logic.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        val electronicFenceViewHolder = holder as ElectronicFenceViewHolder
        val fenceManager = mData[position] as FenceManager
        //围栏名称
        electronicFenceViewHolder.tv_fence_name.text = fenceManager.name
        //初始化栅栏内容
        electronicFenceViewHolder.tv_correlation_number.text = "[${fenceManager.carNum}]"
        //判断栅栏的类型
        initFenceType(fenceManager, electronicFenceViewHolder)
        //删除
        electronicFenceViewHolder.ll_delete_fence.visibility = if (mDeletePermission) View.VISIBLE else View.GONE
        // Each blank spacer takes the opposite visibility of its button, so the row's layout keeps
        // its spacing when the button is hidden.
        electronicFenceViewHolder.v_blank_block1.visibility = if (mDeletePermission) View.GONE else View.VISIBLE
        //添加设备
        electronicFenceViewHolder.ll_add_fence_device.visibility = if (mBindPermission) View.VISIBLE else View.GONE
        electronicFenceViewHolder.v_blank_block2.visibility = if (mBindPermission) View.GONE else View.VISIBLE
        electronicFenceViewHolder.ll_editor_fence.setOnClickListener {
            listener.onClickEditor(fenceManager, position)
        }
        electronicFenceViewHolder.ll_add_fence_device.setOnClickListener {
            listener.onClickAddDevice(fenceManager, position)
        }
        electronicFenceViewHolder.ll_delete_fence.setOnClickListener {
            listener.onClickDelete(fenceManager, position)
        }
        electronicFenceViewHolder.ll_correlation_number.setOnClickListener {
            listener.onClickCorrelation(fenceManager, position)
        }

        electronicFenceViewHolder.iv_fence_operate.setOnClickListener { view ->
            listener.onClickItemView(view, fenceManager, position)
        }
        // In type 2 mode, tapping the whole row also acts as add-device, and the correlation count
        // is hidden.
        if (type == 2) {
            electronicFenceViewHolder.constraintLayout.setOnClickListener {
                listener.onClickAddDevice(fenceManager, position)
            }
            electronicFenceViewHolder.ll_correlation_number.visibility = View.GONE
            if (showCheck) {
                electronicFenceViewHolder.checkBox.visibility = View.VISIBLE
            } else {
                electronicFenceViewHolder.checkBox.visibility = View.GONE
            }
            if (fenceManager.boundCar) {
                electronicFenceViewHolder.ivRelation.visibility = View.VISIBLE
                electronicFenceViewHolder.ivOperateDevice.setImageResource(R.drawable.ic_relation_cancel)
                electronicFenceViewHolder.tvOperaeDevice.setText(R.string.cancel_association)
            } else {
                electronicFenceViewHolder.ivOperateDevice.setImageResource(R.drawable.ic_relation)
                electronicFenceViewHolder.tvOperaeDevice.setText(R.string.correlation_device)
            }
            // Example: a fence with boundCar true and carFenceId "7" is checked on its first bind
            // and "7" is recorded. Later binds skip this block and show whatever isCheck then
            // holds.
            if (fenceManager.boundCar && !mOriginList.contains(fenceManager.carFenceId)) {
                mOriginList.add(fenceManager.carFenceId)
                mCheckedStatus.put(position, true)
                fenceManager.isCheck = true
            }
            electronicFenceViewHolder.checkBox.isChecked = fenceManager.isCheck
            // Attached after the initial isChecked is set, so that assignment is not reported
            // through this new listener. Later user toggles update both the position map and the
            // fence.
            electronicFenceViewHolder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                mCheckedStatus.put(position, isChecked)
                fenceManager.isCheck = isChecked
            }
        }
    }

    /**
     * 判断栅栏的类型
     * @param fenceManager
     * @param vh
     */
    private fun initFenceType(fenceManager: FenceManager, vh: ElectronicFenceViewHolder) {
        // Type 0 is a circle, 1 is a polygon and 2 is a place name; any other value leaves the
        // icon, content and location views as they were.
        when (fenceManager.type) {
            0 -> {
                //圆形
                vh.iv_fence_type.setBackgroundResource(R.drawable.icon_fence_oval)
                vh.tv_fence_content.text = "[${fenceManager.radius}m]"
                //获取区域信息
                if (fenceManager.areaName.isNullOrEmpty()) {
                    val pointStr = fenceManager.points
                    val points = pointStr.split(",")
                    // points is read as two comma-separated numbers. Example: "116.4,39.9" passes
                    // 39.9 as lat and 116.4 as lng; fewer than two fields throws
                    // IndexOutOfBoundsException, and a non-numeric field throws
                    // NumberFormatException.
                    getLocationInfo(fenceManager, points[1].toDouble(), points[0].toDouble(), vh)
                } else {
                    vh.tv_fence_location.text = fenceManager.areaName
                }
            }
            1 -> {
                //多边形
                vh.iv_fence_type.setBackgroundResource(R.drawable.icon_fence_pentagon)
                vh.tv_fence_content.text = ""
                //获取区域信息
                if (fenceManager.areaName.isNullOrEmpty()) {
                    val pointStr = fenceManager.points
                    // Vertices are separated by ';' and only the first one is used for the lookup.
                    // Example: "116.4,39.9;116.5,39.8" uses "116.4,39.9".
                    val points = pointStr.split(";")
                    val pointList = points[0].split(",")
                    getLocationInfo(fenceManager, pointList[1].toDouble(), pointList[0].toDouble(), vh)
                } else {
                    vh.tv_fence_location.text = fenceManager.areaName
                }
            }
            2 -> {
                //地名
                vh.iv_fence_type.setBackgroundResource(R.drawable.icon_fence_flag)
                vh.tv_fence_content.text = ""
                vh.tv_fence_location.text = fenceManager.areaName
            }
        }
    }

    /**
     * Takes the first entry of sourcePoints as a second coordinate and starts an address lookup.
     * The callbacks update both the row's label and fenceManager.areaName.
     */
    private fun getLocationInfo(fenceManager: FenceManager, lat: Double, lng: Double, vh: ElectronicFenceViewHolder) {
        val pointStr = fenceManager.sourcePoints
        // With no sourcePoints, the fixed label is cached in areaName, so later binds take the
        // areaName branch and no request is made.
        if (pointStr.isNullOrEmpty()) {
            vh.tv_fence_location.text = "未定位"
            fenceManager.areaName = "未定位"
            return
        }
        var sx = 0.0
        var sy = 0.0
        val generic: List<String>
        // Uses the first ';'-separated entry; its second field goes to sx and its first to sy.
        // Example: "116.4,39.9" gives sx 39.9 and sy 116.4, and an entry with one field leaves
        // both at 0.0.
        if (pointStr.split(";").isNotEmpty()) {
            generic = pointStr.split(";")[0].split(",")
            sx = if (generic.size > 1) {
                generic[1].toDouble()
            } else {
                0.0
            }
            sy = if (generic.size > 1) {
                generic[0].toDouble()
            } else {
                0.0
            }
        } else {
            generic = pointStr.split(",")
            sx = if (generic.size > 1) {
                generic[1].toDouble()
            } else {
                0.0
            }
            sy = if (generic.size > 1) {
                generic[0].toDouble()
            } else {
                0.0
            }
        }
        // The result arrives through the listener, not as a return value, so the label is filled
        // in after this method returns.
        PosClient.geo(sx, sy, lat, lng, "", 105, object: PosClient.OnGEOListener {
            override fun onSuccess(address: String) {
                vh.tv_fence_location.text = address
                fenceManager.areaName = address
            }

            // A failure also caches the no_data text in areaName, so the fence is not looked up
            // again on later binds.
            override fun onFail() {
                vh.tv_fence_location.text = mContext.resources.getString(R.string.no_data)
                fenceManager.areaName = mContext.resources.getString(R.string.no_data)
            }
        })
    }

    /**
     * Clears the rows along with the position map and the auto-check list, so reloaded fences are
     * auto-checked again from their boundCar flag.
     */
    fun clearData() {
        if(mData == null) return
        mData.clear()
        mOriginCheckedFences.clear()
        mOriginList.clear()
        mCheckedStatus.clear()
        notifyDataSetChanged()
    }

    /**
     * Implemented by the Context passed to the adapter; each callback gets the fence and the
     * position it was bound at.
     */
    interface FenceItemClickListener {
        fun onClickEditor(bean: FenceManager, position: Int)
        fun onClickAddDevice(bean: FenceManager, position: Int)
        fun onClickDelete(bean: FenceManager, position: Int)
        //关联车辆
        fun onClickCorrelation(bean: FenceManager, position: Int)

        fun onClickItemView(v: View, bean: FenceManager, position: Int)
    }

    /**
     * Looks up every row view once when the row is inflated, so onBindViewHolder only sets their
     * contents.
     */
    class ElectronicFenceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_fence_type: ImageView = itemView.findViewById(R.id.iv_fence_type)
        val tv_fence_name: TextView = itemView.findViewById(R.id.tv_fence_name)
        val tv_fence_content: TextView = itemView.findViewById(R.id.tv_fence_content)
        val ll_correlation_number: LinearLayout = itemView.findViewById(R.id.ll_correlation_number)
        val tv_correlation_number: TextView = itemView.findViewById(R.id.tv_correlation_number)
        val tv_fence_location: TextView = itemView.findViewById(R.id.tv_fence_location)
        val ll_fence_operator: LinearLayout = itemView.findViewById(R.id.ll_fence_operator)
        val ll_editor_fence: LinearLayout = itemView.findViewById(R.id.ll_editor_fence)
        val ll_add_fence_device: LinearLayout = itemView.findViewById(R.id.ll_add_fence_device)
        val ll_delete_fence: LinearLayout = itemView.findViewById(R.id.ll_delete_fence)
        val v_blank_block1: View = itemView.findViewById(R.id.v_blank_block1)
        val v_blank_block2: View = itemView.findViewById(R.id.v_blank_block2)
        val ivRelation: ImageView = itemView.findViewById(R.id.iv_relation)
        val ivOperateDevice: ImageView = itemView.findViewById(R.id.iv_operate_device)
        val tvOperaeDevice: TextView = itemView.findViewById(R.id.tv_operate_device)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
        val constraintLayout: ConstraintLayout = itemView.findViewById(R.id.constraint_layout)

        val iv_fence_operate : ImageView = itemView.findViewById(R.id.iv_fence_operate)
    }

    /**
     * Rebinds every row so type 2 rows show or hide their checkbox at once.
     */
    fun setCheckVisible(showCheck: Boolean) {
        this.showCheck = showCheck
        notifyDataSetChanged()
    }
}
