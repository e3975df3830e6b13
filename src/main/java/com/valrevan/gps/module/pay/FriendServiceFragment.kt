/*
 * Shows the user's header, a horizontal list of packages for the packType passed in, and the
 * details and price of the selected package, then starts an order for it. onCreate reads packType
 * from the arguments. onViewCreated builds the views, fires the ViewModel queries, and then
 * observes the LiveData results that fill the list, avatars and expiry info. Selecting a package,
 * either the first one on load or one the user clicks, goes through setItemView, which sets
 * currentCombo. The pay button orders currentCombo. A successful payData stores busTradeNo, which
 * the next onResume consumes to open the order detail and finish the host activity.
 */
package com.valrevan.gps.module.pay

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrevan.R
import com.valrevan.databinding.FragmentFriendServiceBinding
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.bean.PackageBean
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.network.ConstantUrl
import com.valrevan.gps.network.picasso.CircleTransformation
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.util.CommonUtils
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.toDiscount
import com.valrevan.gps.util.toDiscountVisible
import com.valrevan.gps.util.toPackContent
import com.valrevan.gps.widget.CenterLayoutManager
import com.valrevan.gps.widget.HorizontalItemDecoration
import com.squareup.picasso.Picasso
import com.umeng.analytics.MobclickAgent
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class FriendServiceFragment : BaseFragment<FragmentFriendServiceBinding>(FragmentFriendServiceBinding::inflate),
    OnItemClickListener {

    /**
     * Read from the arguments in onCreate, and empty when the argument is missing. It is passed to
     * queryPackageList and compared with "9" to decide the analytics event.
     */
    private var packType: String = "" // 关联号码套餐包类型
    /**
     * Position of the last clicked item. It is the start position for the smooth scroll in
     * onItemClick.
     */
    private var indexPosition: Int = 0
    private var mAdapter: MyAdapter? = null
    /**
     * Set only when payData succeeds. onResume consumes it once and clears it, so a later resume
     * does not reopen the order detail.
     */
    private var busTradeNo: String? = null
    /**
     * Package whose price the pay button shows. It is null until the list loads or an item is
     * clicked, and the pay button refuses to order while it is null.
     */
    private var currentCombo: PackageBean? = null
    private var layoutManager: CenterLayoutManager? = null

    private val viewModel: ExtraServiceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key is the same one newInstance writes.
        arguments?.let { packType = it.getString(PARAMETER0) ?: "" }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered after the queries start, but each LiveData still hands its
        // latest value to the observer once the view lifecycle is active.
        initView()
        initData()
        initObserve()
    }

    private fun initView() {
        // 顶部布局，用户手机号、昵称、头像
        viewBinding.viewNavigation.setTitle("关联号码服务")
        GlobalValue.user?.let {
            viewBinding.tvImei.text = it.linkPhone
            // When the name is empty, the last four characters of linkPhone are shown if it is
            // longer than 4, otherwise the whole linkPhone. For example, "13800001234" becomes
            // "1234".
            viewBinding.tvName.text =
                if (TextUtils.isEmpty(it.name)) if (!TextUtils.isEmpty(it.linkPhone) && it.linkPhone.length > 4) {
                    it.linkPhone.substring(it.linkPhone.length - 4)
                } else {
                    it.linkPhone
                } else {
                    it.name
                }
            // The avatar is fetched from the server image endpoint with imageURL as the id. The
            // default service icon is shown on error.
            Picasso.with(context)
                .load(ConstantUrl.getServiceUrl() + "image/getImage.do?imageId=" + it.imageURL)
                .transform(CircleTransformation(0))
                .error(R.drawable.icon_base_service_default)
                .into(viewBinding.ivDefault)
        }

        // 套餐列表
        mAdapter = MyAdapter()
        // Kept in a field because onItemClick calls its smoothScrollToPosition.
        layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        viewBinding.viewRecycler.layoutManager = layoutManager
        viewBinding.viewRecycler.addItemDecoration(HorizontalItemDecoration(6))
        mAdapter?.setOnItemClickListener(this)
        viewBinding.viewRecycler.adapter = mAdapter

        // Once the vertical scroll i1 reaches dp_22, the title bar switches state. The host's
        // system bar is updated too, but only when the context is an ExtraServiceActivity.
        viewBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { view: View, i: Int, i1: Int, i2: Int, i3: Int ->
            val offset = resources.getDimension(R.dimen.dp_22)
            viewBinding.viewNavigation.setTitleBarStatus(i1 >= offset)
            if (context is ExtraServiceActivity) {
                (context as ExtraServiceActivity).initSystemBar(i1 >= offset)
            }
        })

        viewBinding.btnPay.setOnClickListener {
            // Vehicle users get the login dialog instead of an order. The progress shown here is
            // hidden by the generatePayData or payData observer.
            if (currentCombo != null) {
                if (CommonUtils.isVehicleUser()) {
                    ActivityManager.goLoginDialog(requireContext())
                    return@setOnClickListener
                }
                showProgress()
                viewModel.generatePayOrders(
                    currentCombo!!.actualPrice,
                    currentCombo!!.packId,
                    currentCombo!!.agentConfigId,
                    GlobalValue.phoneImei
                )
            } else {
                ToastUtils.showLong("请选择套餐")
            }
            // This runs on every tap when packType is "9", including taps with no package selected
            // and taps redirected to login.
            if (packType == "9") {
                // 友盟事件统计
                MobclickAgent.onEvent(context, "home_service_pay")
            }
        }

        // 打开好友列表
        viewBinding.llJoin.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    FriendListActivity::class.java
                )
            )
        }

        // In SpanUtils, each setForegroundColor colours only the segment appended just before it,
        // so only alternate segments are grey.
        SpanUtils.with(viewBinding.tvMessage1)
            .append("1：购买月度关联服务默认是30天，购买季度关联服务默认是90天，购买年度关联服务默认是365天，关联")
            .append("服务为计时制，支持提前续费。")
            .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
            .create()
        SpanUtils.with(viewBinding.tvMessage2)
            .append("2：本产品为")
            .append("虚拟商品")
            .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
            .append("一经购买")
            .append("概不退款。")
            .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
            .create()
        SpanUtils.with(viewBinding.tvMessage3)
            .append("3.请")
            .append("勿用于")
            .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
            .append("任何")
            .append("非法定位")
            .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
            .append("行为，否则")
            .append("造成后果自行负责")
            .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
            .append("本产品定位功能，")
            .append("需双方下载并授权同意。")
            .setForegroundColor(ColorUtils.getColor(R.color.color_666666))
            .create()
    }

    private fun initObserve() {
        // Observers are bound to the fragment view's lifecycle.
        viewModel.packageListData.observe(viewLifecycleOwner) { result ->
            result
                .onSuccess { setPackageData(it) }
                .onFailure { exception ->
                    exception.message?.let { ToastUtils.showLong(it) }
                }
        }

        // 生成支付订单
        viewModel.generatePayData.observe(viewLifecycleOwner) { result ->
            hideProgress()
            // Success needs no handling here because the progress is already hidden. Only failures
            // are reported with a toast.
            result.onFailure { exception ->
                exception.message?.let { ToastUtils.showLong(it) }
            }
        }

        // 支付
        viewModel.payData.observe(viewLifecycleOwner) { result ->
            hideProgress()
            result
                .onSuccess {
                    // Stored for onResume, which opens the order detail on the next resume.
                    result.getOrNull()?.let { response -> busTradeNo = response.busTradeNo }
                }
                .onFailure { exception ->
                    exception.message?.let { ToastUtils.showLong(it) }
                }
        }

        // 头像列表
        viewModel.friendImageData.observe(viewLifecycleOwner) { result ->
            result.getOrNull()?.let {
                // Old avatar views are removed first so that repeated emissions do not pile up.
                viewBinding.tvServiceNum.text = "${it.count}人已解锁关联服务"
                val imageURLList = it.imageList
                if (imageURLList != null) {
                    viewBinding.viewImages.removeAllViews()
                    // Each avatar is a 20dp circle. Every one after the first gets a -10dp start
                    // margin, so they overlap by half. For example, three avatars span 20 + 10 +
                    // 10 = 40dp.
                    imageURLList.forEachIndexed { index, s ->
                        val iv = ImageView(context)
                        Glide.with(requireContext()).load(s)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(iv)
                        val lp = LinearLayout.LayoutParams(
                            SizeUtils.dp2px(20f),
                            SizeUtils.dp2px(20f)
                        )
                        if (index > 0) {
                            lp.marginStart = -SizeUtils.dp2px(10f)
                        }
                        viewBinding.viewImages.addView(iv, lp)
                    }
                }
            }
        }

        // 加入时间、人数
        viewModel.serviceExpireData.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                // A null bean or an empty expireTime hides the join row and the expiry text.
                // Otherwise the expiry shows the first 10 characters of the converted UTC time.
                result.getOrNull()?.let { bean ->
                    if (StringUtils.isEmpty(bean.expireTime)) {
                        viewBinding.llJoin.visibility = View.GONE
                        viewBinding.tvExperience.visibility = View.GONE
                    } else {
                        viewBinding.llJoin.visibility = View.VISIBLE
                        viewBinding.tvExperience.visibility = View.VISIBLE
                        // Hmm, wait: tvNumber shows surplusNumber only in this branch, so it is
                        // filled only when an expiry exists.
                        viewBinding.tvExperience.text = "有效期至：" + DateUtils.fromUtc(bean.expireTime)
                            .substring(0, 10)
                        viewBinding.tvNumber.text = "${bean.surplusNumber}人"
                    }
                } ?: run {
                    viewBinding.llJoin.visibility = View.GONE
                    viewBinding.tvExperience.visibility = View.GONE
                }
                // 重新根据是否展示参与设置套餐金额
                currentCombo?.let { setItemView(it) }
            } else {
                result.exceptionOrNull()?.message?.let {
                    ToastUtils.showLong(it)
                }
            }
        }
    }

    private fun initData() {
        // Vehicle users skip getRelatedInfo and fetch only the package list and the avatars.
        viewModel.queryPackageList(packType, GlobalValue.userId)
        viewModel.getIconAndCount()
        if (!CommonUtils.isVehicleUser()) {
            viewModel.getRelatedInfo()
        }
    }

    override fun onResume() {
        super.onResume()

        // Consumes the trade number once: it opens the order detail, posts "friend_cap_refresh",
        // clears the field, and finishes the host activity.
        busTradeNo?.let {
            ActivityManager.startOrderDetailActivity(it)
            XEventBus.post("friend_cap_refresh")
            busTradeNo = null
            activity?.finish()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Selection compares packId, so every item sharing the clicked packId is marked selected
        // and all others are cleared.
        val bean = adapter.getItem(position) as PackageBean
        for (packageBean in adapter.data as MutableList<PackageBean>) {
            packageBean.selected = bean.packId == packageBean.packId
        }
        setItemView(bean)
        // Scrolls from the previously clicked position to the new one. indexPosition is updated
        // only after the scroll call.
        layoutManager?.smoothScrollToPosition(viewBinding.viewRecycler, RecyclerView.State(), indexPosition, position)
        if (indexPosition != position) {
            indexPosition = position
        }
        // A full rebind lets convert redraw the selected and unselected colours on every cell.
        adapter.notifyDataSetChanged()
    }

    private fun setItemView(item: PackageBean?) {
        currentCombo = item
        item?.let {
            // The label depends on tvExperience being visible, which means an expiry exists:
            // "renew" text if so, otherwise "confirm" text. This is why the serviceExpireData
            // observer calls this method again.
            if (viewBinding.tvExperience.visibility == View.VISIBLE) {
                viewBinding.btnPay.text = "续费并支付" + " ￥" + it.actualPrice
            } else {
                viewBinding.btnPay.text = "确认并支付" + " ￥" + it.actualPrice
            }
            // packContent is converted by toPackContent, its images are stretched, and the result
            // is loaded as HTML with a null base URL.
            viewBinding.tvPackContent.loadDataWithBaseURL(null, changeImageWidth(toPackContent(it.packContent)), "text/html", "UTF-8", null)
        }
    }

    private fun setPackageData(packageList: MutableList<PackageBean>) {
        // An empty list keeps rlEmpty visible. A non-empty list selects its first item and hides
        // rlEmpty.
        var visibility = View.VISIBLE
        if (packageList.isNotEmpty()) {
            packageList[0].selected = true
            setItemView(packageList[0])
            visibility = View.GONE
            // More than 6 packages fix the list height at dp_300. Otherwise it wraps its content.
            // The params are set back so the new height is applied.
            if (packageList.size > 6) {
                val lp = viewBinding.viewRecycler.layoutParams
                lp.height = resources.getDimensionPixelSize(R.dimen.dp_300)
                viewBinding.viewRecycler.layoutParams = lp
            } else {
                val lp = viewBinding.viewRecycler.layoutParams
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                viewBinding.viewRecycler.layoutParams = lp
            }
        }
        // The list passed in already has its first item marked selected, so the adapter draws it
        // highlighted.
        mAdapter?.setNewInstance(packageList)
        viewBinding.rlEmpty.visibility = visibility
    }

    /**
     * 修改Html 图片宽高铺满全屏
     */
    private fun changeImageWidth(htmlText: String): String {
        // Jsoup wraps the fragment in a full html/head/body document, and toString returns that
        // whole document.
        val doc: Document = Jsoup.parse(htmlText)
        val elements = doc.getElementsByTag("img")
        if (elements.size > 0) {
            for (element in elements) {
                // Each img gets width 100% and height auto, so images fill the view width and keep
                // their aspect ratio.
                element.attr("width", "100%")
                element.attr("height", "auto")
            }
        }
        return doc.toString()
    }

    override fun getPageName(): String {
        return "mine"
    }

    companion object {
        private const val PARAMETER0 = "parameter_key0"

        /**
         * 获取实例
         *
         * @param packType 套餐包类型
         */
        @JvmStatic
        fun newInstance(packType: String): FriendServiceFragment {
            // Stores packType under PARAMETER0, which onCreate reads back.
            val fragment = FriendServiceFragment()
            val args = Bundle()
            args.putString(PARAMETER0, packType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Binds one package cell: name, trimmed price, selected styling, width, discount badge and
     * struck-through sale price.
     */
    class MyAdapter : BaseQuickAdapter<PackageBean, BaseViewHolder>(R.layout.view_extra_service_item) {

        override fun convert(holder: BaseViewHolder, item: PackageBean) {
            holder.setText(R.id.tv_name, item.packName)

            var price: String = item.actualPrice
            // A trailing ".00" is dropped, so "30.00" shows as "30" while "29.90" is unchanged.
            if (price.endsWith(".00")) {
                price = price.replace(".00", "")
            }

            holder.getView<TextView>(R.id.tv_price).apply {
                SpanUtils.with(this)
                    .append("￥")
                    .setFontSize(14, true)
                    .append(price)
                    .create()
            }

            // The selected flag is set by setPackageData for the first item and by onItemClick.
            if (item.selected) {
                holder.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.color_FD6702))
                holder.setBackgroundResource(R.id.iv_bg, R.drawable.bg_meal_select)
                holder.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_793710))
            } else {
                holder.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.color_646464))
                holder.setBackgroundResource(R.id.iv_bg, R.drawable.bg_meal_normal)
                holder.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_333333))
            }

            // Three cells fill the screen width. The inset is dp_88 when there are more than 3
            // packages, otherwise dp_56. For example, with a 1080px screen and dp_88 resolving to
            // 264px, each cell is (1080 - 264) / 3 = 272px.
            val layoutParams = holder.itemView.layoutParams
            if (CollectionUtils.isNotEmpty(data) && data.size > 3) {
                layoutParams.width = ((ScreenUtils.getScreenWidth() - context.resources.getDimension(R.dimen.dp_88)) / 3).toInt()
            } else {
                layoutParams.width = ((ScreenUtils.getScreenWidth() - context.resources.getDimension(R.dimen.dp_56)) / 3).toInt()
            }
            holder.itemView.layoutParams = layoutParams

            // The discount badge and the struck-through sale price share the same visibility from
            // toDiscountVisible.
            holder.setText(R.id.tv_discount, toDiscount(item.discount))
            holder.setVisible(R.id.tv_discount, toDiscountVisible(item.discount))
            holder.setVisible(R.id.tv_sale_price, toDiscountVisible(item.discount))

            // salePrice gets the same ".00" trimming and is drawn with a strikethrough beside the
            // actual price.
            var surplus: String = item.salePrice
            if (surplus.endsWith(".00")) {
                surplus = surplus.replace(".00", "")
            }
            holder.getView<TextView>(R.id.tv_sale_price).apply {
                SpanUtils.with(this)
                    .appendLine("￥" + surplus)
                    .setStrikethrough()
                    .create()
            }
        }
    }
}
