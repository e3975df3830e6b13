/*
 * Shows the purchasable packages for one pack type as a horizontal list, lets the user pick one
 * and pay for it, and shows a balance or usage summary that depends on the pack type. Arguments
 * give the pack type and an optional device, views and observers are set up, and then initData
 * fires the ExtraServiceViewModel queries whose LiveData results fill the list, the pay button and
 * the balance text. A successful pay result stores the trade number, and orderInfoData or the next
 * onResume later use it to open the order detail screen and refresh the balance. The track summary
 * is built from two separate results, each stored in a field so that either observer can redraw
 * it.
 */
package com.valrevan.gps.module.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrevan.R
import com.valrevan.databinding.FragmentBaseServiceBinding
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.bean.Device
import com.valrevan.gps.bean.PackageBean
import com.valrevan.gps.bean.VoiceBalance
import com.valrevan.gps.bean.VoiceQuery
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.CommonUtils
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.TextUtil
import com.valrevan.gps.util.toDiscount
import com.valrevan.gps.util.toDiscountVisible
import com.valrevan.gps.util.toPackContent
import com.valrevan.gps.widget.CenterLayoutManager
import com.valrevan.gps.widget.HorizontalItemDecoration

class BaseServiceFragment :
    BaseFragment<FragmentBaseServiceBinding>(FragmentBaseServiceBinding::inflate),
    OnItemClickListener {

    private val viewModel: ExtraServiceViewModel by viewModels()
    /**
     * Package the pay button will buy; it stays null until a non-empty list arrives or an item is
     * clicked.
     */
    private var currentCombo: PackageBean? = null
    private lateinit var mAdapter: MyAdapter
    /**
     * Position of the last clicked item, passed as the scroll origin on the next click.
     */
    private var indexPosition: Int = 0
    private var device: Device? = null
    /**
     * Trade number from the latest pay result; set by the payData observer and cleared after the
     * order detail screen is opened from orderInfoData or onResume.
     */
    private var busTradeNo: String? = null
    /**
     * Both track fields start as empty strings, not null, so whichever track result arrives first
     * already renders, with the other part empty, and the second result redraws the text with both
     * values.
     */
    private var trackUsedDay: String? = ""
    private var minPointTime: String? = ""
    private var layoutManager: CenterLayoutManager? = null
    /**
     * Pack type code read from the arguments; "4", "5", "6", "7" and "13" change what is queried
     * and shown, and any other value loads only the package list.
     */
    private var packType: String = ""

    companion object {
        @JvmStatic
        fun newInstance(packType: String, device: Device?) =
            BaseServiceFragment().apply {
                // onCreate reads these two keys back, so the names must stay in sync.
                arguments = Bundle().apply {
                    putString("parameter_key0", packType)
                    putParcelable("parameter_key1", device)
                }
            }
    }

    override fun getPageName(): String = "mine"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, packType stays "" and device stays null, so only an unfiltered
        // package list is requested.
        arguments?.let {
            packType = it.getString("parameter_key0", "")
            device = it.getParcelable("parameter_key1")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because the package observer and setPackageData use the
        // lateinit mAdapter.
        initView()
        initObserve()
        initListener()
        initData()
    }

    private fun initListener() {
        val viewBinding = getViewBinding()
        viewBinding.btnPay.setOnClickListener {
            // With nothing selected this only shows a toast, and the let below is skipped, so no
            // order is created.
            if (ObjectUtils.isEmpty(currentCombo)) {
                ToastUtils.showLong("请选择套餐")
            }
            currentCombo?.let {
                showProgress()
                // Without a device the order is generated with no IMEI.
                if (device == null) {
                    viewModel.generatePayOrders(it.actualPrice, it.packId, it.agentConfigId)
                } else {
                    viewModel.generatePayOrders(
                        it.actualPrice,
                        it.packId,
                        it.agentConfigId,
                        device!!.imei
                    )
                }
            }
        }
    }

    private fun initView() {
        val viewBinding = getViewBinding()
        mAdapter = MyAdapter()
        layoutManager = CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.viewRecycler.layoutManager = layoutManager
        viewBinding.viewRecycler.addItemDecoration(HorizontalItemDecoration(6))
        mAdapter.setOnItemClickListener(this)
        viewBinding.viewRecycler.adapter = mAdapter

        // The experience view is shown only for pack type "4" when CommonUtils.hasPeriod accepts
        // the device.
        if ("4" == packType && CommonUtils.hasPeriod(device)) {
            viewBinding.viewExperience.visibility = View.VISIBLE
        } else {
            viewBinding.viewExperience.visibility = View.GONE
        }
    }

    /**
     * 获取数据
     */
    @SuppressLint("SetTextI18n")
    private fun initObserve() {
        viewModel.packageListData.observe(viewLifecycleOwner) { result ->
            result.onFailure {
                it.message?.let { message ->
                    ToastUtils.showLong(message)
                }
            }.onSuccess { packages ->
                packages?.let {
                    val viewBinding = getViewBinding()
                    setPackageData(it)
                }
            }
        }

        viewModel.voiceBalanceData.observe(viewLifecycleOwner) { result ->
            result.onFailure {
                it.message?.let { message ->
                    ToastUtils.showLong(message)
                }
            }.onSuccess { voice ->
                voice?.let {
                    val viewBinding = getViewBinding()
                    setVoiceData(it, packType)
                }
            }
        }


        // Stores the used-day count and redraws the track text with whatever point time is held
        // now.
        viewModel.posDurationPackageInfoData.observe(viewLifecycleOwner) { result ->
            result.getOrNull()?.let {
                trackUsedDay = it.trackUsedDay
                trackUsedDay?.let { usedDay ->
                    minPointTime?.let { pointTime ->
                        val viewBinding = getViewBinding()
                        setTrackData(usedDay, pointTime)
                    }
                }
            }
        }

        // Mirror of the observer above: stores the point time and redraws with the held used-day
        // count.
        viewModel.pointTimeData.observe(viewLifecycleOwner) { result ->
            result.getOrNull()?.let {
                minPointTime = it.minPointTime
                minPointTime?.let { pointTime ->
                    trackUsedDay?.let { usedDay ->
                        val viewBinding = getViewBinding()
                        setTrackData(usedDay, pointTime)
                    }
                }
            }
        }

        viewModel.generatePayData.observe(viewLifecycleOwner) { result ->
            hideProgress()
            result.onFailure { throwable ->
                throwable.message?.let {
                    ToastUtils.showLong(it)
                }
            }
        }
        viewModel.payData.observe(viewLifecycleOwner) { result ->
            hideProgress()
            result.onFailure { throwable ->
                throwable.message?.let {
                    ToastUtils.showLong(it)
                }
            }.onSuccess { data ->
                data?.let {
                    // The trade number is kept until the user returns to this screen or an order
                    // status arrives.
                    busTradeNo = it.busTradeNo
                }
            }
        }

        viewModel.orderInfoData.observe(viewLifecycleOwner) { result ->
            result.onSuccess { data ->
                data?.let {
                    // Status "1" only marks the host activity's result as OK; any other status
                    // opens the order detail screen for the pending trade and clears it, so
                    // onResume will not open it again.
                    if ("1" == it.orderStatus) {//支付完成
                        requireActivity().setResult(Activity.RESULT_OK)
                    } else {
                        busTradeNo?.let { tradeNo ->
                            ActivityManager.startOrderDetailActivity(tradeNo)
                        }
                        busTradeNo = null
                    }
                }
            }
        }
        viewModel.voiceQueryData.observe(viewLifecycleOwner) { result ->
            result.onSuccess { data ->
                data?.let {
                    setVoiceQueryDay(it)
                }
            }
        }

    }

    private fun initData() {
        // Without a device the list is requested without a device id.
        if (device == null) {
            viewModel.queryPackageList(packType)
        } else {
            viewModel.queryPackageList(packType, device!!.deviceId)
        }

        // "5" and "6" share the voice balance query, and setVoiceData later picks the HD or normal
        // fields; "7" needs both track queries; "13" runs the voice query.
        when (packType) {
            "5", "6" -> {
                viewModel.queryVoiceBalance()
            }

            "7" -> {
                viewModel.queryPointDuration()
                viewModel.queryPosDurationPackageInfo()
            }

            "13" -> {
                viewModel.voiceQueryService()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only while a trade number is pending. Clearing it before refreshing the balances
        // stops the detail screen from opening again on the next resume.
        busTradeNo?.let {
            ActivityManager.startOrderDetailActivity(it)
            busTradeNo = null
            when (packType) {
                "5", "6" -> {
                    viewModel.queryVoiceBalance()
                }

                "7" -> {
                    viewModel.queryPointDuration()
                    viewModel.queryPosDurationPackageInfo()
                }

                "13" -> {
                    viewModel.voiceQueryService()
                }
            }
        }
    }

    /**
     * 产品包列表
     */
    private fun setPackageData(packageList: MutableList<PackageBean>?) {
        packageList?.let {
            // The first package is preselected and shown, so paying works without a click. An
            // empty list shows the empty label but leaves currentCombo as it was.
            if (packageList.isNotEmpty()) {
                packageList[0].selected = true
                setItemView(packageList[0])
                getViewBinding().tvPackEmpty.visibility = View.GONE
            } else {
                getViewBinding().tvPackEmpty.visibility = View.VISIBLE
            }
            mAdapter.setNewInstance(packageList)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every item whose packId equals the clicked one is marked selected, and all others are
        // cleared, so items that share a packId are selected together.
        val itemBean: PackageBean = (adapter.getItem(position)) as PackageBean
        val objects: MutableList<PackageBean> =
            adapter.data as MutableList<PackageBean>

        //只选中点击的item
        for (`object` in objects) {
            `object`.selected = itemBean.packId == `object`.packId
        }

        // The previous index and the new position go to CenterLayoutManager, which handles the
        // centring scroll.
        layoutManager?.smoothScrollToPosition(
            getViewBinding().viewRecycler,
            RecyclerView.State(),
            indexPosition,
            position
        )
        if (indexPosition != position) {
            indexPosition = position
        }
        // Rebinds every row, because the old selection's colours must be reset as well as the new
        // one's.
        adapter.notifyDataSetChanged()
        setItemView(itemBean)
    }

    private fun setItemView(item: PackageBean?) {
        currentCombo = item
        currentCombo?.let {
            val viewBinding = getViewBinding()
            // The button shows the raw actualPrice string, for example "确认并支付 ￥12.00", while the
            // list cell trims ".00".
            viewBinding.btnPay.text = "确认并支付 ￥${it.actualPrice}"
            viewBinding.tvPackContent.setText(Html.fromHtml(toPackContent(it.packContent)))
        }
    }

    private fun setTrackData(trackUsedDay: String, pointDuration: String) {
        val viewBinding = getViewBinding()
        // For used day "7" and point time "10" this builds "7天内轨迹数据/10s上传间隔". The used-day part
        // and the point time are orange, and the point time is also 16dp.
        SpanUtils.with(viewBinding.tvBalance)
            .append("${trackUsedDay}天内轨迹")
            .setForegroundColor(
                ColorUtils.getColor(R.color.color_FFA851)
            )
            .append("数据/")
            .append("${pointDuration}s")
            .setFontSize(16, true)
            .setForegroundColor(
                ColorUtils.getColor(R.color.color_FFA851)
            )
            .append("上传间隔")
            .create()
    }

    private fun setVoiceData(item: VoiceBalance, packType: String) {
        var voiceBalance: String = ""
        var voiceTotal: Double = 0.0
        var voiceUsed: Double = 0.0
        // Type "6" reads the HD counters and every other type reads the normal ones. An unlimited
        // flag of 1 replaces the numeric balance with "无限录音·" followed by the expiry date
        // converted to a local yyyy-MM-dd string.
        if ("6" == packType) {
            voiceBalance = if (item.hdUnlimited == 1) {
                "无限录音·${
                    DateUtils.utcToLocalString(
                        "yyyy-MM-dd",
                        item.hdUnlimitedExpireTime
                    )
                }"
            } else {
                TextUtil.decimalFormat(item.hdVoiceBalanceMB)
            }
            voiceTotal = item.hdVoiceTotalMB
            voiceUsed = item.hdVoiceUsedMB
        } else {
            voiceBalance = if (item.unlimited == 1) {
                "无限录音·${
                    DateUtils.utcToLocalString(
                        "yyyy-MM-dd",
                        item.unlimitedExpireTime
                    )
                }"
            } else {
                TextUtil.decimalFormat(item.voiceBalanceMB)
            }
            voiceTotal = item.voiceTotalMB
            voiceUsed = item.voiceUsedMB
        }

        val voiceShowType = item.voiceShowType
        // Show type 1 means minutes, 2 means items, and any other value falls back to "M".
        val voiceShowTypeUnit: String =
            if (voiceShowType == 1) "分钟" else if (voiceShowType == 2) "条" else "M"
        val viewBinding = getViewBinding()
        // The unlimited text is detected by its prefix, and in that case the progress bar and
        // thumb are left untouched.
        if (voiceBalance.startsWith("无限录音")) {
            SpanUtils.with(viewBinding.tvBalance)
                .append(voiceBalance)
                .setForegroundColor(ColorUtils.getColor(R.color.color_FFA851))
                .append("到期")
                .create()
        } else {
            SpanUtils.with(viewBinding.tvBalance)
                .append("剩余").append(voiceBalance + voiceShowTypeUnit)
                .setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_FFA851))
                .append("/共${TextUtil.decimalFormat(voiceTotal)}$voiceShowTypeUnit")
                .create()

            // The bar uses truncated integers, so fractional totals such as 0.5 give a max of 0.
            viewBinding.progressVoice.max = voiceTotal.toInt()
            viewBinding.progressVoice.progress = voiceUsed.toInt()
            // A zero total gives a scale of 0 instead of dividing by zero; used 25 of total 100
            // gives 0.25, shown as "25%".
            val progressScale = if (voiceTotal != 0.0) voiceUsed / voiceTotal else 0.0
            viewBinding.tvThumb.text = "${TextUtil.decimal0Format(progressScale * 100)}%"
            // The thumb's travel is the bar width minus dp_39, so with a 0.25 scale and a 400px
            // travel the thumb's start margin is 100px. The width is read directly from the bar.
            val progress =
                progressScale * (viewBinding.progressVoice.width - requireContext().resources.getDimensionPixelSize(
                    R.dimen.dp_39
                ))
            val layoutParams = viewBinding.tvThumb.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = progress.toInt()
            viewBinding.tvThumb.layoutParams = layoutParams
        }

    }


    /**
     * A null query result leaves the balance text unchanged.
     */
    private fun setVoiceQueryDay(voiceQuery: VoiceQuery?) {
        if (voiceQuery != null) {
            SpanUtils.with(getViewBinding().tvBalance)
                .append("${voiceQuery.voiceUsedDay}天录音查询")
                .setForegroundColor(ColorUtils.getColor(R.color.color_FFA851))
                .append("数据")
                .create()
        }
    }

    /**
     * Binds one package cell; its selected look comes from PackageBean.selected, which onItemClick
     * and setPackageData set.
     */
    class MyAdapter :
        BaseQuickAdapter<PackageBean, BaseViewHolder>(R.layout.view_extra_service_item, null) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: PackageBean) {
            holder.setText(R.id.tv_name, item.packName)
            var actualPriceToC: String
            actualPriceToC = item.actualPrice
            // "12.00" becomes "12", while "12.50" is kept as it is.
            if (actualPriceToC.endsWith(".00")) {
                actualPriceToC = actualPriceToC.replace(".00", "")
            }
            SpanUtils.with(holder.getView(R.id.tv_price))
                .append("￥")
                .setFontSize(14, true)
                .append("$actualPriceToC")
                .create()
            val layoutParams: ViewGroup.LayoutParams = holder.itemView.layoutParams
            // With more than three packages each cell is (screen width − dp_88) / 3 wide,
            // otherwise (screen width − dp_60) / 3, so about three cells fit on screen either way.
            if (CollectionUtils.isNotEmpty(data) && data.size > 3) {
                layoutParams.width =
                    ((ScreenUtils.getScreenWidth() - context.resources.getDimension(R.dimen.dp_88)) / 3.toFloat()).toInt()
            } else {
                layoutParams.width =
                    ((ScreenUtils.getScreenWidth() - context.resources.getDimension(R.dimen.dp_60)) / 3.toFloat()).toInt()
            }
            holder.itemView.layoutParams = layoutParams

            // The selected cell gets the highlighted background and text colours, and every other
            // cell is reset to the normal ones, because rows are recycled.
            if (item.selected) {
                holder.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.color_FD6702))
                holder.setBackgroundResource(R.id.iv_bg, R.drawable.bg_meal_select)
                holder.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_793710))
            } else {
                holder.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.color_646464))
                holder.setBackgroundResource(R.id.iv_bg, R.drawable.bg_meal_normal)
                holder.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_333333))
            }
            // The discount label and the struck-through original price are shown or hidden
            // together, both decided by toDiscountVisible.
            holder.setText(R.id.tv_discount, toDiscount(item.discount))
            holder.setVisible(R.id.tv_discount, toDiscountVisible(item.discount))
            holder.setVisible(R.id.tv_sale_price, toDiscountVisible(item.discount))
            var salePriceToC = item.salePrice
            if (salePriceToC.endsWith(".00")) {
                salePriceToC = salePriceToC.replace(".00", "")
            }
            // The original price is drawn struck through, with the same ".00" trimming as the
            // actual price.
            SpanUtils.with(holder.getView(R.id.tv_sale_price))
                .appendLine("￥$salePriceToC")
                .setStrikethrough()
                .create()
        }
    }

}
