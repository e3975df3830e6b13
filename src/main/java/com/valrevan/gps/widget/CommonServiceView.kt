/*
 * Shows a purchase screen for an extra service: a header with device details and the service's
 * current status, a horizontal list of selectable packages, and a pay button. The constructor
 * inflates the layout and wires the list, scroll behaviour and header defaults. The host then
 * calls setPackageData, setHeaderView and one of the status setters. Clicking a package updates
 * the selected flags, re-renders the list and stores it as currentCombo, which the pay button
 * hands to the registered OnViewClickListener.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrevan.R
import com.valrevan.databinding.ViewCommonServiceBinding
import com.valrevan.gps.bean.Device
import com.valrevan.gps.bean.PackageBean
import com.valrevan.gps.bean.VoiceBalance
import com.valrevan.gps.bean.VoiceQuery
import com.valrevan.gps.listener.OnViewClickListener
import com.valrevan.gps.module.pay.ExtraServiceActivity
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.JumpUtil
import com.valrevan.gps.util.TextUtil
import com.valrevan.gps.util.toDiscount
import com.valrevan.gps.util.toDiscountVisible
import com.valrevan.gps.util.toPackContent

class CommonServiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), OnItemClickListener {
    /**
     * Assigned in initView, which runs from the init block, so it is usable by the time any public
     * method can be called.
     */
    private lateinit var mAdapter: MyAdapter
    /**
     * Inflated and attached to this view when the instance is created; every other member reads
     * views through this binding.
     */
    val viewBinding: ViewCommonServiceBinding =
        ViewCommonServiceBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Package passed to the pay listener; it stays null until setPackageData gets a non-empty list
     * or an item is clicked.
     */
    private var currentCombo: PackageBean? = null
    /**
     * Index of the last clicked package, passed to the layout manager as the scroll start on the
     * next click.
     */
    private var indexPosition = 0
    private var layoutManager: CenterLayoutManager? = null
    private var listener: OnViewClickListener? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order. The fields above
     * must stay before this block, or their initial values would overwrite what initView assigns.
     */
    init {
        initView()
    }

    private fun initView() {
        viewBinding.apply {
            mAdapter = MyAdapter()
            layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
            viewRecycler.layoutManager = layoutManager
            viewRecycler.addItemDecoration(HorizontalItemDecoration(6))
            mAdapter.setOnItemClickListener(this@CommonServiceView)
            viewRecycler.adapter = mAdapter

            // The title bar and system bar switch state once the scroll offset reaches dp_22 in
            // pixels. The offset is compared as a float against the resource dimension.
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val dimension = resources.getDimension(R.dimen.dp_22)
                viewNavigation.setTitleBarStatus(scrollY >= dimension)
                // The system bar is updated only when the hosting context is an
                // ExtraServiceActivity; other hosts get just the title-bar change.
                if (context is ExtraServiceActivity)
                    (context as ExtraServiceActivity).initSystemBar(scrollY >= dimension)
            }

            // Fills the header from GlobalValue as defaults; setHeaderView replaces these when it
            // receives a non-null device.
            viewHeaderCommonService.apply {
                tvName.setText(GlobalValue.machineName)
                tvImei.setText("IMEI号：${GlobalValue.imei}")
                tvPhone.setText(GlobalValue.linkPhone)
                tvContent.setText("未激活")
            }

            btnPay.setOnClickListener {
                // May pass null if no package has been selected yet.
                listener?.OnClickListener(it, currentCombo)
            }
            viewNavigation.setRightIcon(R.drawable.icon_robot)
            viewNavigation.setRightListener{ JumpUtil.jumpToRobot(context)}

            // The trial link and trial text are set up only if GlobalValue.device is non-null when
            // this view is built. Later changes to that value are not picked up here.
            GlobalValue.device?.let { device ->
                tvGoExperience.setOnClickListener {
                    if (context is ExtraServiceActivity)
                        ActivityManager.showPeriodDialog(context as ExtraServiceActivity, GlobalValue.device)
                }

                SpanUtils.with(tvExperienceInfo).append("赠送")
                    .append(device.tryOutDay.toString() + "天").setBold()
                    .append("的平台体验期").create()
            }
        }
    }

    /**
     * 默认选中第一个
     */
    fun setPackageData(packageList: MutableList<PackageBean>) {
        // Flags the first item selected before the adapter gets the list, so its first bind
        // already shows the highlight. This mutates the caller's list item. On an empty list
        // nothing is selected and the empty-state text is shown.
        if (packageList.isNotEmpty()) {
            packageList[0].selected = true
            setItemView(packageList[0])
        }
        mAdapter.setNewInstance(packageList)
        viewBinding.tvPackEmpty.visibility = if (packageList.isNotEmpty()) GONE else VISIBLE
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes the adapter holds PackageBean items; the cast fails for any other type.
        val bean = adapter.getItem(position) as PackageBean

        for (packageBean in adapter.data as MutableList<PackageBean>) {
            // Selection is matched by packId, not by position. Every item sharing the clicked
            // packId is flagged, and all others are cleared.
            packageBean.selected = (bean.packId == packageBean.packId)
        }

        // Hands the layout manager both the previous and the new index, so the scroll is computed
        // from where the last click left off.
        layoutManager?.smoothScrollToPosition(viewBinding.viewRecycler, RecyclerView.State(), indexPosition, position)
        if (indexPosition != position) indexPosition = position

        // A full refresh is used because the click can change the selected flag on several rows,
        // both the old and the new selection.
        adapter.notifyDataSetChanged()
        setItemView(bean)
    }

    /**
     * Stores the package for the pay button, then updates the price label and content text. A null
     * item only clears currentCombo.
     */
    private fun setItemView(item: PackageBean?) {
        currentCombo = item
        item?.let {
            viewBinding.apply {
                btnPay.setText("确认并支付 ￥${it.actualPrice}")
                tvPackContent.setText(it.packContent.toPackContent())// 服务内容
            }
        }
    }

    /**
     * 更新界面数据 - 选择服务
     */
    fun setHeaderView(packType: String, device: Device?) {
        viewBinding.apply {
            // Types "5" and "6" use the voice balance view in the header; every other type uses
            // the plain content text.
            if (packType == "5" || packType == "6") {
                viewHeaderCommonService.tvContent.visibility = GONE
                viewHeaderCommonService.viewVoice.visibility = VISIBLE
            } else {
                viewHeaderCommonService.tvContent.visibility = VISIBLE
                viewHeaderCommonService.viewVoice.visibility = GONE
            }

            // Any type not listed here falls through to the default activation title.
            val title = when (packType) {
                "3" -> "平台服务"
                "5" -> "防盗录音服务"
                "6" -> "高清录音服务"
                "7" -> "轨迹服务"
                "13" -> "录音查询服务"
                "10" -> "数据恢复服务"
                else -> "设备激活"
            }

            viewNavigation.setTitle(title)

            if ("10" == packType)
                viewHeaderCommonService.tvContent.setText("购买即生效")

            // With a null device, the GlobalValue defaults set in initView stay in place.
            device?.let {
                viewHeaderCommonService.tvName.setText(device.machineName)
                viewHeaderCommonService.tvImei.setText("IMEI号：${device.imei}")
                viewHeaderCommonService.tvPhone.setText(device.toClientUserName)
            }
        }
    }

    /**
     * 设置录音剩余时间
     */
    fun setVoiceData(item: VoiceBalance, packType: String) {
        val value: String
        var total: Double
        val balance: Double
        // 高清录音
        if (packType == "6") {
            balance = item.hdVoiceUsedMB
            val time = DateUtils.utcToLocalString("yyyy-MM-dd", item.hdUnlimitedExpireTime)
            value = if (item.hdUnlimited == 1) "无限录音·${time}"
                    else TextUtil.decimalFormat(item.hdVoiceBalanceMB)
            total = item.hdVoiceTotalMB
        } else {
            balance = item.voiceUsedMB
            val time = DateUtils.utcToLocalString("yyyy-MM-dd", item.unlimitedExpireTime)
            value = if (item.unlimited == 1) "无限录音·${time}"
            else TextUtil.decimalFormat(item.voiceBalanceMB)
            total = item.voiceTotalMB
        }
        // Unit suffix chosen by voiceShowType: 1 and 2 map to their labels; any other value,
        // including 0, falls back to "M".
        val unit = when (item.voiceShowType) {
            1 -> "分钟"
            2 -> "条"
            else -> "M"
        }

        viewBinding.apply {
            // Unlimited plans are detected by the prefix built above. They show only an expiry
            // line and hide the progress view.
            if(value.startsWith("无限录音")){
                viewHeaderCommonService.tvContent.visibility = VISIBLE
                viewHeaderCommonService.viewVoice.visibility = GONE
                SpanUtils.with(viewHeaderCommonService.tvContent)
                    .append(value)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FFA851))
                    .append("到期")
                    .create()
            } else{
                viewHeaderCommonService.tvContent.visibility = GONE
                viewHeaderCommonService.viewVoice.visibility = VISIBLE

                SpanUtils.with(viewHeaderCommonService.tvBalance).append("剩余")
                    .append(value + unit).setFontSize(16, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FFA851))
                    .append("/共" + TextUtil.decimalFormat(total) + unit).create()

                // The bar's max and progress are truncated to Int, so fractional megabytes are
                // dropped.
                viewHeaderCommonService.progressVoice.max = total.toInt()
                viewHeaderCommonService.progressVoice.progress = balance.toInt()

                // 已用比例，总量为 0 时保持 0
                if (total != 0.0) {
                    // From here on, total is reused as the used fraction. Example: used 30 of 120
                    // gives 0.25, so the label reads "25%" and the thumb sits a quarter of the way
                    // along the bar. When total is 0 the fraction stays 0.
                    total = balance / total
                }

                // The thumb's left margin is the fraction times the bar width minus dp_39. The
                // dp_39 keeps the thumb label inside the bar at 100%. The width comes from the
                // current layout pass.
                viewHeaderCommonService.tvThumb.text =
                    TextUtil.decimal0Format(100 * total) + "%"
                // 设置滑块位置
                val l =
                    total * (viewHeaderCommonService.progressVoice.width - resources.getDimensionPixelSize(
                        R.dimen.dp_39
                    ))
                viewHeaderCommonService.tvThumb.layoutParams =
                    (viewHeaderCommonService.tvThumb.layoutParams as LayoutParams).apply {
                        marginStart = l.toInt()
                    }
            }
        }
    }

    /**
     * 设置平台服务剩余时间
     */
    fun setPlatformData(date: String?) {
        viewBinding.apply {
            // A null date leaves whatever text tvContent already holds, such as the default set in
            // initView. Otherwise the text is cleared before the span is applied.
            if(null != date){
                viewHeaderCommonService.tvContent.setText("")
                SpanUtils.with(viewHeaderCommonService.tvContent)
                    .append(date)
                    .append("到期")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_5D5D5E))
                    .create()
            }
        }
    }

    /**
     * 设置轨迹剩余时间
     */
    fun setTrackData(trackUsedDay: String, pointDuration: String) {
        // Overwrites tvContent with the retention days and the upload interval in seconds; the
        // interval is enlarged to 16sp.
        SpanUtils.with(viewBinding.viewHeaderCommonService.tvContent).append("${trackUsedDay}天内轨迹")
            .append("数据/")
            .setForegroundColor(ColorUtils.getColor(R.color.color_5D5D5E))
            .append("${pointDuration}s").setFontSize(16, true)
            .append("上传间隔")
            .setForegroundColor(ColorUtils.getColor(R.color.color_5D5D5E))
            .create()
    }

    fun setOnViewClickListener(listener: OnViewClickListener) {
        this.listener = listener
    }

    /**
     * Exposes the trial container so the host can show or hide it.
     */
    fun getPeriodView(): RelativeLayout {
        return viewBinding.rlExperience
    }

    fun setVoiceQueryDay(voiceQuery: VoiceQuery?) {
        // A null query leaves tvContent unchanged.
        if (null != voiceQuery) {
            SpanUtils.with(viewBinding.viewHeaderCommonService.tvContent)
                .append("${voiceQuery.voiceUsedDay}天录音查询")
                .append("数据")
                .setForegroundColor(ColorUtils.getColor(R.color.color_707170))
                .create()
        }
    }

    /**
     * Renders one package card. Appearance depends on the item's selected flag, which this view's
     * click handler maintains.
     */
    class MyAdapter : BaseQuickAdapter<PackageBean, BaseViewHolder>(R.layout.view_extra_service_item) {

        override fun convert(holder: BaseViewHolder, item: PackageBean) {
            holder.setText(R.id.tv_name, item.packName)

            SpanUtils.with(holder.getView(R.id.tv_price))
                .append("￥")
                .setFontSize(14, true)
                .append(
                    if (item.actualPrice.endsWith(".00")) item.actualPrice.replace(
                        ".00",
                        ""
                    ) else item.actualPrice
                )
                .create()

            val layoutParams = holder.itemView.layoutParams
            // Card width is screen width minus a margin, divided by 3, so three cards fit across.
            // With more than three packages the larger dp_88 margin is subtracted, which narrows
            // the cards.
            if (CollectionUtils.isNotEmpty(data) && data.size > 3)
                layoutParams.width =
                    ((ScreenUtils.getScreenWidth() - context.resources.getDimension(R.dimen.dp_88)) / 3).toInt()
            else
                layoutParams.width =
                    ((ScreenUtils.getScreenWidth() - context.resources.getDimension(R.dimen.dp_56)) / 3).toInt()
            holder.itemView.layoutParams = layoutParams

            // Selected and unselected cards differ in price colour, background drawable and name
            // colour; both branches must set all three, since holders are reused.
            if (item.selected) {
                holder.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.color_FD6702))
                holder.setBackgroundResource(R.id.iv_bg, R.drawable.bg_meal_select)
                holder.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_793710))
            } else {
                holder.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.color_646464))
                holder.setBackgroundResource(R.id.iv_bg, R.drawable.bg_meal_normal)
                holder.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_333333))
            }

            holder.setText(R.id.tv_discount, toDiscount(item.discount))
            // The discount badge and the struck-through original price share one visibility rule,
            // so they always appear together.
            holder.setVisible(R.id.tv_discount, toDiscountVisible(item.discount))
            holder.setVisible(R.id.tv_sale_price, toDiscountVisible(item.discount))
            SpanUtils.with(holder.getView(R.id.tv_sale_price))
                .appendLine(
                    ("￥" + if (item.salePrice.endsWith(".00")) item.salePrice.replace(
                        ".00",
                        ""
                    ) else item.salePrice))
                .setStrikethrough().create()
        }
    }

}
