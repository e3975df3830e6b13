package com.valrevan.gps.module.pay

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.valrevan.R
import com.valrevan.gps.MyApplication
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.base.list.XRecyclerView
import com.valrevan.gps.item.OrderViewData
import com.valrevan.gps.module.home.HomeTestEnv
import com.valrevan.gps.module.home.MainFragment
import com.valrevan.gps.module.web.WebActivity
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.util.ActivityManager
import com.valrevan.gps.start.StartEnv
import com.valrevan.gps.start.StartEnv.app
import com.valrevan.gps.start.StartEnv.await
import com.valrevan.server.TrackerServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Paid services, buying one and the orders, against the stand-in server (which never marks an order paid). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ServicesOrdersTest {
    private lateinit var server: TrackerServer

    @Before
    fun setUp() {
        server = HomeTestEnv.start()
    }

    @After
    fun tearDown() {
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        StartEnv.closeAll()
        server.shutdown()
    }

    private val opened = mutableListOf<ActivityController<*>>()

    private fun services(packType: String) = Robolectric.buildActivity(
        ExtraServiceActivity::class.java, Intent(app, ExtraServiceActivity::class.java).putExtra("action_pack_type", packType)
    ).setup().visible().also { opened.add(it) }

    /** The voice page (package type "5", or [type]) inside the services screen's tabs. */
    private fun voicePage(activity: FragmentActivity, type: String = "5"): Fragment = await("page $type") {
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        all(activity.supportFragmentManager.fragments)
            .firstOrNull { it is BaseServiceFragment && it.arguments?.getString("parameter_key0") == type && it.view != null }
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun voicePackagesAndBalance() {
        HomeTestEnv.select("101")
        val screen = services("5").get()
        val page = voicePage(screen).requireView()
        await("balance") { text(page, R.id.tv_balance).takeIf { it.startsWith("剩余") } }
        assertEquals("剩余64.50M/共100.00M", text(page, R.id.tv_balance))
        // the packages come in their own answer
        await("packages") { text(page, R.id.btn_pay).takeIf { it == "确认并支付 ￥20.00" } }
        payUnderCards(page)
        assertTrue(screen.findViewById<ImageView>(R.id.iv_back).drawable != null)
        // the switch's word turns to the track packages
        StartEnv.tap(screen.window.decorView, screen.getString(R.string.service_trace))
        await("track packages") { text(voicePage(screen, "7").requireView(), R.id.btn_pay).takeIf { it == "确认并支付 ￥15.00" } }
        // customer service, top right
        screen.findViewById<View>(R.id.iv_right).also { assertTrue(it.width > 0) }.performClick()
        assertEquals(WebActivity::class.java.name, StartEnv.nextIntent().component?.className)
    }

    /** The pay button lies under the package cards it pays for, not over them. */
    private fun payUnderCards(page: View) {
        val cards = await("cards") { page.findViewById<View>(R.id.view_recycler).takeIf { it.height > 0 } }
        assertTrue(page.findViewById<View>(R.id.btn_pay).top >= cards.bottom)
    }

    /** Buys the first voice package of device 101; returns the services screen and the order's trade number. */
    private fun buyVoice(): Pair<ActivityController<ExtraServiceActivity>, String> {
        HomeTestEnv.select("101")
        val screen = services("5")
        val page = voicePage(screen.get()).requireView()
        await("packages") { text(page, R.id.btn_pay).takeIf { it.endsWith("20.00") } }
        page.findViewById<View>(R.id.btn_pay).performClick()
        val order = await("order") { server.list("orders").firstOrNull { it["packId"] == "502" && it["orderStatus"] == "2" } }
        assertEquals("860000000000101", order["equipmentNumber"])
        val vm = ViewModelProvider(voicePage(screen.get()))[ExtraServiceViewModel::class.java]
        await("pay answered") { vm.payData.value }
        return screen to order["busTradeNo"].toString()
    }

    private fun status(detail: android.app.Activity, expected: String) =
        await("status $expected") { text(detail.window.decorView, R.id.tv_status).takeIf { it == expected } }

    @Test
    fun buyingCreatesAnOrderThatStaysUnpaid() {
        val (screen, tradeNo) = buyVoice()
        // the payment app would come to the front here; back on the page the order detail opens
        screen.pause().resume()
        val detail = StartEnv.follow()
        assertEquals(OrderDetailActivity::class.java, detail.javaClass)
        status(detail, "待支付")
        assertEquals("8折", text(detail.window.decorView, R.id.tv_discount_content))
        assertEquals("2", server.find("orders", "busTradeNo", tradeNo)!!["orderStatus"])
        assertEquals(64.5, (server.device("101")["voiceBalanceMB"] as Number).toDouble(), 0.0)
    }

    @Test
    fun anOrderPaidByTheTestMakesTheServiceActive() {
        val (screen, tradeNo) = buyVoice()
        server.markPaid(tradeNo) // test code only: the billing stand-in never marks an order paid
        screen.pause().resume()
        status(StartEnv.follow(), "已完成")
        val page = voicePage(screen.get()).requireView()
        await("new balance") { text(page, R.id.tv_balance).takeIf { it == "剩余164.50M/共200.00M" } }
    }

    @Test
    fun theUnpaidFriendPlaceOrderOpensItsDetail() {
        val friends = Robolectric.buildActivity(FriendListActivity::class.java).setup().visible().also { opened.add(it) }
        // no place left: the add button offers the friend-place package
        GlobalValue.totalRelatedCount = GlobalValue.relatedCount
        friends.get().findViewById<View>(R.id.tv_right_title1).performClick()
        val dialog = friends.get().supportFragmentManager.findFragmentByTag("AddFriendCapacityDialog") as DialogFragment
        await("package") { dialog.requireView().findViewById<TextView>(R.id.bt_pay).takeIf { it.text.endsWith("￥6") } }.performClick()
        await("pay answered") { ViewModelProvider(dialog)[BaseApiViewModel::class.java].payData.value }
        friends.pause().resume()
        status(StartEnv.follow(), "待支付")
    }

    @Test
    fun theFriendServicePageShowsTheAccountsPictureAndFriends() {
        val screen = services("9").get()
        val avatar = screen.findViewById<ImageView>(R.id.iv_default)
        // Picasso hands its results over in batches 200 ms apart (by the looper's clock)
        await("picture") { StartEnv.idle(200); avatar.drawable?.takeIf { it.javaClass.simpleName == "PicassoDrawable" } }
        StartEnv.tap(screen.window.decorView, screen.getString(R.string.friend_places_left))
        assertEquals(FriendListActivity::class.java.name, StartEnv.nextIntent().component?.className)
        payUnderCards(screen.window.decorView)
        // the back arrow shows before any scroll
        screen.findViewById<View>(R.id.iv_back).also { assertTrue(it.width > 0) }.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun ordersByStatus() {
        val unpaid = runBlocking {
            NetworkApi.generatePayOrders(hashMapOf("packId" to "505", "actualPrice" to "12.00", "agentConfigId" to "1"))
        }.getOrThrow()!!.busTradeNo
        val orders = StartEnv.launch(Intent(app, OrderActivity::class.java)) as OrderActivity
        fun rows(page: Class<out OrderListFragment>): List<String> {
            val list = await("page $page") { orders.supportFragmentManager.fragments.firstOrNull { it.javaClass == page }?.view as? XRecyclerView }
            return await("rows of $page") { list.viewData.filterIsInstance<OrderViewData>().takeIf { it.isNotEmpty() } }.map { it.value.tradeNo }
        }
        assertEquals(listOf(unpaid, "B20240301002", "B20240105001"), rows(OrderAllFragment::class.java))
        StartEnv.tap(orders.window.decorView, "待支付")
        assertEquals(listOf(unpaid), rows(OrderPayFragment::class.java))
        // due is the discounted price paid on the services page (its detail shows the same), not the ￥18.00 before 6.7折
        val payPage = orders.supportFragmentManager.fragments.first { it.javaClass == OrderPayFragment::class.java }.requireView()
        await("price due") { StartEnv.texts(payPage).takeIf { "￥12.00" in it && "￥18.00" !in it } }
        StartEnv.tap(orders.window.decorView, "已完成")
        assertEquals(listOf("B20240105001"), rows(OrderFinishFragment::class.java))
        StartEnv.tap(orders.window.decorView, "已取消")
        assertEquals(listOf("B20240301002"), rows(OrderCancelFragment::class.java))
    }

    @Test
    fun claimsTheFreeTrialTheDeviceOffers() {
        // the home map claims the trial the services page hands it
        XKeyValue.putString("preference_device_id1", "105")
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { opened.add(it) }.get()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, MainFragment()).commitNow()
        await("G510 selected") { GlobalValue.device?.takeIf { it.deviceId == "105" } }
        val screen = services("4").get()
        val offer = screen.findViewById<View>(R.id.rl_experience)
        assertEquals(View.VISIBLE, offer.visibility)
        StartEnv.tap(screen.window.decorView, "立即领取")
        StartEnv.idle()
        StartEnv.windows().flatMap { all(it) }.filterIsInstance<TextView>().last { it.text == "立即领取" }.performClick()
        await("trial claimed") { server.device("105")["activeTime"]?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("0", server.device("105")["tryOut"].toString())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun renewingAnExpiredDeviceOpensThePlatformService() {
        server.device("101")["expired"] = 1
        HomeTestEnv.select("101")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened.add(it) }.get()
        ActivityManager.startFuncActivity(host, 4)
        StartEnv.idle()
        StartEnv.windows().flatMap { all(it) }.filterIsInstance<TextView>().last { it.text == "去续费" }.performClick()
        val screen = StartEnv.follow()
        await("platform service") { StartEnv.texts(screen.window.decorView).firstOrNull { it == "平台服务" } }
        // 101 has no trial to offer
        assertTrue(StartEnv.texts(screen.window.decorView, true).none { it.startsWith("赠送") })
        payUnderCards(screen.window.decorView)
    }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
}
