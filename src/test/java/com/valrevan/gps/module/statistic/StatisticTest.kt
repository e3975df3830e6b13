package com.valrevan.gps.module.statistic

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.valrevan.R
import com.valrevan.gps.MyApplication
import com.valrevan.gps.map.base.LatLng
import com.valrevan.gps.module.home.HomeTestEnv
import com.valrevan.gps.module.msg.MapDetailActivity
import com.valrevan.gps.module.statistic.fragment.AccStatisticFragment
import com.valrevan.gps.module.statistic.fragment.AlarmDetailFragment
import com.valrevan.gps.module.statistic.fragment.BarcodeStatisticFragment
import com.valrevan.gps.module.statistic.fragment.DataOverviewFragment
import com.valrevan.gps.module.statistic.fragment.MilesStatisticFragment
import com.valrevan.gps.module.statistic.fragment.MoveStatisticsPersonFragment
import com.valrevan.gps.module.statistic.fragment.OilStatisticFragment
import com.valrevan.gps.module.statistic.fragment.OverspeedDetailFragment
import com.valrevan.gps.module.statistic.fragment.StayStatisticPersonFragment
import com.valrevan.gps.module.statistic.fragment.StayingDetailFragment
import com.valrevan.gps.module.statistic.fragment.TemperatureStatisticFragment
import com.valrevan.gps.module.statistic.fragment.TripDetailFragment
import com.valrevan.gps.module.statistic.fragment.VoltageAnalysisFragment
import com.valrevan.gps.module.statistic.viewmodel.StatisticRequest
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.start.StartEnv
import com.valrevan.gps.start.StartEnv.touch
import com.valrevan.gps.start.StartEnv.await
import com.valrevan.gps.util.DateUtils
import com.valrevan.server.DAY
import com.valrevan.server.TrackerServer
import com.valrevan.server.fmt
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** The statistics pagers (funcType 5) against the stand-in server's history and alarms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class StatisticTest {
    private lateinit var server: TrackerServer

    @Before
    fun setUp() {
        server = HomeTestEnv.start()
    }

    @After
    fun tearDown() {
        StartEnv.closeAll()
        server.shutdown()
    }

    /** The statistics tile of the selected device, as the "more" grid opens it. */
    private fun open(deviceId: String) = HomeTestEnv.openFunc(deviceId, 5)

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun text(a: Activity, id: Int) = text(a.window.decorView, id)

    /** Turns the pager to the page of [cls] and returns that page's view. */
    private fun page(pager: Activity, index: Int, cls: Class<out Fragment>): View {
        pager.findViewById<ViewPager>(R.id.view_pager).currentItem = index
        return await("page $index") { (pager as FragmentActivity).supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) }?.view }
    }

    private fun rows(page: View, id: Int) = page.findViewById<RecyclerView>(id).adapter!!.itemCount

    /** Drags the list up past its end, as a user asks for the next page. */
    private fun pullUp(page: View, list: Int) {
        val rv = page.findViewById<RecyclerView>(list)
        await("end of the list") { rv.scrollBy(0, 10_000); rv.takeIf { !it.canScrollVertically(1) } }
        val refresh = page.findViewById<View>(R.id.refreshLayout)
        val y = refresh.height - 10f
        listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y - 50, MotionEvent.ACTION_MOVE to y - 2000,
            MotionEvent.ACTION_UP to y - 2000).forEach { (action, at) ->
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, at, 0))
        }
    }

    /** Two days ago (UTC), near the seeded places: 25 rounds of a 10-minute stop and a drive at 70 km/h over two fixes. */
    @Suppress("UNCHECKED_CAST")
    private fun addRounds() {
        val track = (server.db["tracks"] as MutableMap<String, Any?>)["101"] as MutableList<Any?>
        val day = (System.currentTimeMillis() / DAY - 2) * DAY
        repeat(25) { k ->
            val t = day + k * 30 * 60_000L
            val lat = 22.53 + k % 4 * 0.002
            track.addAll(listOf(
                listOf(fmt(t), lat, 113.93, 0, 0), listOf(fmt(t + 10 * 60_000), lat, 113.93, 70, 1),
                listOf(fmt(t + 15 * 60_000), lat + 0.001, 113.93, 70, 1), listOf(fmt(t + 20 * 60_000), lat + 0.002, 113.93, 0, 0))
            )
        }
    }

    @Test
    fun vehicleOverviewCountsTripsAndAlarmsOfTheWeek() {
        val pager = open("101")
        assertTrue(pager is StatisticPagerActivity)
        // today's answers first (the page asks on its own), or a late one overwrites the week's
        for (id in listOf(R.id.tv_driving_car_times, R.id.tv_alarm_count)) await("today") { text(pager, id).ifEmpty { null } }
        pager.findViewById<View>(R.id.tv_this_week).performClick()
        await("trips") { text(pager, R.id.tv_driving_car_times).takeIf { it.startsWith("3次") } }
        await("alarms") { text(pager, R.id.tv_alarm_count).takeIf { it.startsWith("2次") } }
        assertEquals("2类", text(pager, R.id.tv_alarm_type).lines()[0])
    }

    @Test
    fun aRefusalShowsTheServersMessageAndNoServerTheNetworkError() {
        val pager = open("101")
        server.device("101")["owner"] = "1005"
        pager.findViewById<View>(R.id.tv_this_week).performClick()
        StartEnv.shown("设备不存在")
        server.shutdown()
        pager.findViewById<View>(R.id.tv_this_month).performClick()
        StartEnv.shown(pager.getString(R.string.network_error))
    }

    @Test
    fun mileagePerDayAndTotalAndItsFullScreenChart() {
        val pager = open("101")
        // the drawer's titles turn the pager
        pager.findViewById<View>(R.id.iv_switch).performClick()
        val titles = await("drawer titles") { pager.findViewById<RecyclerView>(R.id.rv_title).takeIf { it.childCount == 5 } }
        titles.getChildAt(1).findViewById<View>(R.id.tv_title).performClick()
        assertEquals(1, pager.findViewById<ViewPager>(R.id.view_pager).currentItem)
        val miles = page(pager, 1, MilesStatisticFragment::class.java)
        // the range reads as one row: its start first, each time under its word
        assertEquals(listOf(pager.getString(R.string.title_start), text(miles, R.id.tv_start_time), pager.getString(R.string.title_end),
            text(miles, R.id.tv_end_time)), StartEnv.texts(miles.findViewById(R.id.ll_time), true))
        await("travel days") { text(miles, R.id.tv_travel_days).takeIf { it == "2天" } }
        await("total") { text(miles, R.id.tv_total_speeding).takeIf { it == "2次" } }
        val total = text(miles, R.id.tv_total_mileage_number).toDouble()
        val bars = miles.findViewById<BarChart>(R.id.bc_mileage_statistics).data.entryCount
        assertTrue(total > 0 && bars >= 7)

        miles.findViewById<View>(R.id.fl_chart_zoom).performClick()
        val full = StartEnv.follow() as MileageChartFullScreenActivity
        assertEquals(String.format(Locale.US, "%.2f km", total), text(full, R.id.tv_mileage))
        assertEquals(bars, full.findViewById<BarChart>(R.id.bar_chart).data.entryCount)
    }

    @Test
    fun tripsStopsAndOverspeedsPageOnAndOpenAPointOnTheMap() {
        addRounds()
        val pager = open("101")
        val trips = page(pager, 2, TripDetailFragment::class.java)
        await("trips") { rows(trips, R.id.rv_staying).takeIf { it == 20 } }
        pullUp(trips, R.id.rv_staying)
        await("next trips") { rows(trips, R.id.rv_staying).takeIf { it == 28 } }

        val speeding = page(pager, 3, OverspeedDetailFragment::class.java)
        await("overspeeds") { rows(speeding, R.id.rv_over_speeding).takeIf { it == 20 } }
        assertEquals("累计超速:  52次", text(speeding, R.id.tv_accumulated_number_of_speeding))
        pullUp(speeding, R.id.rv_over_speeding)
        await("next overspeeds") { rows(speeding, R.id.rv_over_speeding).takeIf { it == 40 } }
        val row = firstRow(speeding, R.id.rv_over_speeding)
        row.findViewById<View>(R.id.ll_speeding_item_container).performClick()
        assertMap(text(row, R.id.tv_date))

        val stays = pageInPlace(pager, 4, StayingDetailFragment::class.java)
        await("stops") { rows(stays, R.id.rv_staying).takeIf { it == 20 } }
        val count = text(stays, R.id.tv_accumulated_number_of_stays).substringAfter(":").toInt()
        pullUp(stays, R.id.rv_staying)
        await("next stops") { rows(stays, R.id.rv_staying).takeIf { it == count } }
        // a tap on the row's address opens its point as the row's edges do
        touch(firstRow(stays, R.id.rv_staying).findViewById(R.id.tv_location_address))
        assertMap(null)
    }

    @Test
    fun aNewRangeListsEachTripAndAccRunOnce() {
        addRounds()
        assertEquals(20, rowsAfterANewEnd(open("101"), 2, TripDetailFragment::class.java, 20))
        assertEquals(6, rowsAfterANewEnd(open("102"), 5, AccStatisticFragment::class.java, 6))
    }

    /** The rows of the page [cls] (at [index]) once its first [count] are listed and a new end time is confirmed. */
    private fun rowsAfterANewEnd(pager: Activity, index: Int, cls: Class<out Fragment>, count: Int): Int {
        val list = page(pager, index, cls)
        await("rows") { rows(list, R.id.rv_staying).takeIf { it == count } }
        confirmNewEnd(pager, list, cls)
        answered()
        return rows(list, R.id.rv_staying)
    }

    /** Opens the end-time picker of the page [cls] and confirms it, as a user asks for a new range. */
    private fun confirmNewEnd(pager: Activity, list: View, cls: Class<out Fragment>) {
        list.findViewById<View>(R.id.tv_end_time).performClick()
        val fragment = (pager as FragmentActivity).supportFragmentManager.fragments.first { cls.isInstance(it) }
        val picker = await("picker") { fragment.childFragmentManager.findFragmentByTag("end")?.view as? ViewGroup }
        all(picker).first { it is TextView && it.text == pager.getString(R.string.confirm) }.performClick()
    }

    @Test
    fun aRefusedMileageRequestLeavesNoProgressShowing() {
        val pager = open("101")
        val miles = page(pager, 1, MilesStatisticFragment::class.java)
        await("travel days") { text(miles, R.id.tv_travel_days).ifEmpty { null } }
        server.device("101")["owner"] = "1005"
        confirmNewEnd(pager, miles, MilesStatisticFragment::class.java)
        StartEnv.shown("设备不存在")
        answered()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /** Waits until every statistics request sent so far has been answered and its answer handled. */
    private fun answered() {
        val client = StatisticRequest::class.java.getDeclaredField("client").apply { isAccessible = true }.get(null) as OkHttpClient
        await("answers") { client.dispatcher().runningCallsCount().takeIf { it == 0 } }
        StartEnv.idle()
    }

    private fun firstRow(page: View, list: Int): View = page.findViewById<RecyclerView>(list).let { rv ->
        await("first row") { rv.scrollToPosition(0); rv.findViewHolderForAdapterPosition(0)?.itemView }
    }

    /** The point opened on the map screen, under the device's name. */
    private fun assertMap(time: String?, name: String = "电动车G430") {
        val map = StartEnv.follow()
        assertTrue(map is MapDetailActivity)
        assertEquals(name, map.findViewById<TextView>(R.id.tv_title).text.toString())
        time?.let { assertEquals(it, GlobalValue.bundle!!.getString("time")) }
    }

    /** A tap on the wired car's [row] (or its [tap] view) opens the map at the row's point: its time and address as the row shows them, its raw position for the bubble's address. */
    private fun opensRowOnMap(row: View, tap: View = row) {
        tap.performClick()
        assertMap(null, "汽车S16L")
        val shown = StartEnv.texts(row).joinToString()
        listOfNotNull(GlobalValue.bundle!!.getString("time"), GlobalValue.bundle!!.getString("address")).forEach { assertTrue(it, it in shown) }
        // the stand-in's raw position is its converted one
        GlobalValue.bundle!!.getParcelable<LatLng>("latLng")!!.let { assertEquals(it.copy(latSource = it.lat, lonSource = it.lon), it) }
    }

    @Test
    fun aRangeWithNoDataShowsTheEmptyState() {
        val pager = open("101")
        val stays = page(pager, 4, StayingDetailFragment::class.java)
        await("stops") { rows(stays, R.id.rv_staying).takeIf { it > 0 } }
        // a start a year back: the range becomes that month, which has no history
        stays.findViewById<View>(R.id.tv_start_time).performClick()
        val fragment = (pager as FragmentActivity).supportFragmentManager.fragments.first { it is StayingDetailFragment }
        val picker = await("picker") { fragment.childFragmentManager.findFragmentByTag("start")?.view as? ViewGroup }
        val year = all(picker).filterIsInstance<NumberPicker>().first()
        year.value = year.value - 1
        all(picker).first { it is TextView && it.text == pager.getString(R.string.confirm) }.performClick()
        await("empty state") { stays.findViewById<View>(R.id.include_no_data).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, stays.findViewById<View>(R.id.rv_staying).visibility)
        assertEquals("停留次数 :-", text(stays, R.id.tv_accumulated_number_of_stays))
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The wired car's statistics (the "more" grid's tile): the pages of StatisticActivity's titles, with the full-screen charts. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun wiredCarAccOilTemperatureVoltageAndBarCodes() {
        val more = HomeTestEnv.tapTile(HomeTestEnv.sheet("102"), "更多")
        val pager = HomeTestEnv.tapTile(more.window.decorView, "数据统计")
        val pages = pager.findViewById<ViewPager>(R.id.view_pager).adapter as FragmentPagerAdapter
        assertEquals(listOf(DataOverviewFragment::class, MilesStatisticFragment::class, AlarmDetailFragment::class,
            OverspeedDetailFragment::class, StayingDetailFragment::class, AccStatisticFragment::class, OilStatisticFragment::class,
            TemperatureStatisticFragment::class, VoltageAnalysisFragment::class, BarcodeStatisticFragment::class),
            (0 until pages.count).map { pages.getItem(it)::class })

        val acc = page(pager, 5, AccStatisticFragment::class.java)
        await("acc runs") { rows(acc, R.id.rv_staying).takeIf { it == 6 } }
        assertEquals("ACC开总次数: 3  ACC关总次数: 3", text(acc, R.id.tv_accumulated_number_of_stays))
        opensRowOnMap(firstRow(acc, R.id.rv_staying))
        val oil = page(pager, 6, OilStatisticFragment::class.java)
        fullChart(oil, R.id.lc_oil_statistics, R.id.fl_full_chart, R.id.lc_oil_statistics)
        // the refuel row's location icon: the point's address is looked up, then the map opens
        val icon = firstRow(oil, R.id.rv_oil_statistics).findViewById<View>(R.id.locationIv)
        assertTrue(icon.width > 0 && icon.height > 0)
        assertEquals(oil.findViewById<View>(R.id.ll_oil_list).findViewById<View>(R.id.timeTv).left, firstRow(oil, R.id.rv_oil_statistics).findViewById<View>(R.id.timeTv).left)
        icon.performClick()
        assertMap(null, "汽车S16L")
        assertEquals("广东省深圳市南山区深圳湾公园", GlobalValue.bundle!!.getString("address"))
        val temperature = page(pager, 7, TemperatureStatisticFragment::class.java)
        val full = fullChart(temperature, R.id.lc_temperature_statistics, R.id.fl_full_chart, R.id.lc_temperature_statistics)
        // one sensor, one legend, on the page and on the full-screen chart
        assertEquals(listOf("温度1"), StartEnv.texts(temperature, true).filter { Regex("温度\\d").matches(it) })
        assertEquals(listOf("温度1"), StartEnv.texts(full.window.decorView, true).filter { Regex("温度\\d").matches(it) })
        assertTrue(StartEnv.texts(temperature, true).joinToString(" ").contains("最高温度 28.5 最低温度 22.0"))
        val voltage = page(pager, 8, VoltageAnalysisFragment::class.java)
        fullChart(voltage, R.id.line_chart, R.id.fl_chart_zoom, R.id.line_chart)
        // the ACC line is up where the car's ACC was on
        assertEquals(10f, voltage.findViewById<LineChart>(R.id.line_chart).data.getDataSetByIndex(1).yMax)
        val codes = page(pager, 9, BarcodeStatisticFragment::class.java)
        await("bar codes") { rows(codes, R.id.rv_data).takeIf { it == 2 } }
        firstRow(codes, R.id.rv_data).let { opensRowOnMap(it, it.findViewById(R.id.ll_bar_code_item_container)) }
        val alarms = page(pager, 2, AlarmDetailFragment::class.java)
        await("alarm rows, no empty view") { rows(alarms, R.id.rv_alarm_detail).takeIf { it == 2 } }
        assertEquals(View.GONE, alarms.findViewById<View>(R.id.include_no_data).visibility)
        opensRowOnMap(firstRow(alarms, R.id.rv_alarm_detail))
    }

    /** The page's chart, once drawn, and the full-screen chart its zoom opens show the same points. */
    private fun fullChart(page: View, chart: Int, zoom: Int, fullChart: Int): Activity {
        val points = await("chart") { page.findViewById<LineChart>(chart).data?.entryCount?.takeIf { it > 0 } }
        page.findViewById<View>(zoom).performClick()
        return StartEnv.follow().also { assertEquals(points, it.findViewById<LineChart>(fullChart).data.entryCount) }
    }

    /** The page of [cls] (at [index]) in place at once, not sliding in frame by frame. */
    private fun pageInPlace(pager: Activity, index: Int, cls: Class<out Fragment>): View {
        pager.findViewById<ViewPager>(R.id.view_pager).setCurrentItem(index, false)
        return page(pager, index, cls)
    }

    /** On a 360×640dp screen a chart area's corner opens its chart full-screen and its back control closes that; the filter icons open their drawers, the search icon its field. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun filterSearchAndFullScreenControlsAnswerATap() {
        val pager = HomeTestEnv.tapTile(HomeTestEnv.tapTile(HomeTestEnv.sheet("102"), "更多").window.decorView, "数据统计")
        val corner = 20 * pager.resources.displayMetrics.density
        listOf(Triple(6, OilStatisticFragment::class.java, R.id.fl_full_chart), Triple(7, TemperatureStatisticFragment::class.java, R.id.fl_full_chart),
            Triple(8, VoltageAnalysisFragment::class.java, R.id.fl_chart_zoom)).forEach { (index, cls, zoom) ->
            val area = pageInPlace(pager, index, cls).findViewById<View>(zoom)
            touch(area, area.width - corner, corner)
            val full = StartEnv.follow()
            touch(full.findViewById(R.id.fl_back))
            assertTrue(cls.simpleName, full.isFinishing)
        }
        listOf(Triple(2, AlarmDetailFragment::class.java, R.id.dl_layout), Triple(6, OilStatisticFragment::class.java, R.id.drawer_layout),
            Triple(7, TemperatureStatisticFragment::class.java, R.id.drawer_layout)).forEach { (index, cls, drawer) ->
            val filtered = pageInPlace(pager, index, cls)
            touch(filtered.findViewById(R.id.iv_filter))
            val layout = filtered.findViewById<DrawerLayout>(drawer)
            awaitDrawer(layout, true)
        }
        val codes = pageInPlace(pager, 9, BarcodeStatisticFragment::class.java)
        touch(codes.findViewById(R.id.iv_search))
        assertTrue(codes.findViewById<View>(R.id.searchEt).isShown)
        // a search lists its one code once
        await("bar codes") { rows(codes, R.id.rv_data).takeIf { it == 2 } }
        codes.findViewById<EditText>(R.id.searchEt).run { setText("6909"); onEditorAction(EditorInfo.IME_ACTION_SEND) }
        answered()
        assertEquals(1, rows(codes, R.id.rv_data))
    }

    /** Waits until the filter [layout]'s end drawer has settled [open] (or closed). */
    private fun awaitDrawer(layout: DrawerLayout, open: Boolean) =
        await<Boolean>("filter open: $open") { StartEnv.idle(50); layout.computeScroll(); layout.isDrawerOpen(GravityCompat.END).takeIf { it == open } }

    /** The wired car's page [index] with its filter drawer opened by its icon. */
    private fun filterOpen(index: Int, cls: Class<out Fragment>): View {
        val pager = HomeTestEnv.tapTile(HomeTestEnv.tapTile(HomeTestEnv.sheet("102"), "更多").window.decorView, "数据统计")
        val page = pageInPlace(pager, index, cls)
        touch(page.findViewById(R.id.iv_filter))
        val layout = page.findViewById<DrawerLayout>(R.id.drawer_layout)
        awaitDrawer(layout, true)
        return page
    }

    /** The oil filter's words at their places: 今天, then 确定 at the panel's foot, sets the page's range and closes the panel. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun oilFilterConfirmAtItsPlaceAppliesTheRange() {
        val oil = filterOpen(6, OilStatisticFragment::class.java)
        for (word in listOf("今天", "确定")) touch(all(oil).first { it is TextView && it.isShown && it.text == word })
        assertEquals(DateUtils.getCurrentTimeInteger(), text(oil, R.id.tv_start_time))
        val layout = oil.findViewById<DrawerLayout>(R.id.drawer_layout)
        awaitDrawer(layout, false)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun temperatureIntervalZeroIsRefusedWithAWord() {
        val temperature = filterOpen(7, TemperatureStatisticFragment::class.java)
        temperature.findViewById<TextView>(R.id.et_stop_duration_filter).text = "0"
        touch(temperature.findViewById(R.id.btn_sure))
        StartEnv.shown(temperature.context.getString(R.string.statistics_cannot_less_than_zero))
    }

    @Test
    fun phoneOverviewStopsAndMoves() {
        val pager = HomeTestEnv.tapTile(HomeTestEnv.sheet("201"), "数据统计")
        assertTrue(pager is StatisticPagerPhoneActivity)
        pager.findViewById<View>(R.id.tv_this_week).performClick()
        await("stop count") { text(pager, R.id.tv_stop_count).takeIf { it.startsWith("2次") } }
        assertTrue(text(pager, R.id.tv_move_dis).substringBefore("km").toDouble() > 0)

        val stays = page(pager, 1, StayStatisticPersonFragment::class.java)
        await("stops") { rows(stays, R.id.rv_staying).takeIf { it == 2 } }
        val stop = text(firstRow(stays, R.id.rv_staying), R.id.tv_stop_time)
        assertTrue(stop, Regex("停留时长: (\\d+\\D+)+").matches(stop))

        val moves = page(pager, 2, MoveStatisticsPersonFragment::class.java)
        val km = await("moved") { text(moves, R.id.tv_total_mileage_number).takeIf { it.endsWith("km") } }
        assertTrue(km.removeSuffix("km").toDouble() > 0)
        assertEquals(2, moves.findViewById<BarChart>(R.id.bc_mileage_statistics).data.entryCount)
    }

    @Test
    fun phoneMovesTotalIsTheSumOfItsDays() {
        val moves = page(open("201"), 2, MoveStatisticsPersonFragment::class.java)
        val km = await("moved") { text(moves, R.id.tv_total_mileage_number).takeIf { it.endsWith("km") } }
        moves.findViewById<View>(R.id.fl_chart_zoom).performClick()
        val full = StartEnv.follow() as MileageChartFullScreenActivity
        assertEquals(text(full, R.id.tv_mileage).removeSuffix(" km").toDouble(), km.removeSuffix("km").toDouble(), 0.011)
    }
}
