package com.valrevan.gps.module.fence

import android.graphics.Rect
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.TextureMapView
import com.valrevan.R
import com.valrevan.gps.MyApplication
import com.valrevan.gps.bean.AdministrativeRegionBean
import com.valrevan.gps.bean.FenceManager
import com.valrevan.gps.map.base.LatLng
import com.valrevan.gps.map.base.MapStatus
import com.valrevan.gps.module.fence.adapter.AreaListAdapter
import com.valrevan.gps.module.fence.adapter.ElectronicFenceAdapter
import com.valrevan.gps.module.home.HomeTestEnv
import com.valrevan.gps.start.StartEnv
import com.valrevan.gps.start.StartEnv.await
import com.valrevan.gps.start.StartEnv.shown
import com.valrevan.server.TrackerServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController

/** Geofences against the stand-in server: the manager list, the circle, polygon and area editors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class, qualifiers = "w360dp-h640dp")
class FenceTest {
    private lateinit var server: TrackerServer
    private lateinit var manager: ActivityController<FenceManagerActivity>

    @Before
    fun setUp() {
        server = HomeTestEnv.start()
        HomeTestEnv.select("101")
        manager = Robolectric.buildActivity(FenceManagerActivity::class.java).setup().visible()
    }

    @After
    fun tearDown() {
        StartEnv.closeAll()
        server.shutdown()
    }

    private fun fence(name: String) = server.list("fences").firstOrNull { it["name"] == name }
    private fun bound(name: String) = (fence(name)!!["carIds"] as List<*>).contains("101")

    private fun recycler() = manager.get().findViewById<RecyclerView>(R.id.fence_recycler)

    /** The manager's rows once it shows [count] fences. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(count: Int): List<FenceManager> = await("$count fences") {
        ((recycler().adapter as ElectronicFenceAdapter).allData as List<FenceManager>).takeIf { it.size == count }
    }

    private fun row(name: String): View {
        val i = rows(server.list("fences").size).indexOfFirst { it.name == name }
        recycler().scrollToPosition(i)
        StartEnv.idle()
        return recycler().findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Taps a control as a user does: shown on the screen, with a size (a word or a picture). */
    private fun tap(control: View) {
        StartEnv.idle()
        assertTrue("${control.resources.getResourceEntryName(control.id)} not on screen", control.isShown && control.width > 0 && control.height > 0)
        control.performClick()
    }

    /** "New fence" in the manager: the editor opens on its circle, shown once its map has loaded. */
    private fun newFence(): Pair<FenceActivity, CircleFragment> {
        rows(2)
        tap(manager.get().findViewById(R.id.tv_right_title1))
        val editor = StartEnv.follow() as FenceActivity
        val circle = await("editor") { editor.supportFragmentManager.fragments.firstOrNull { it is CircleFragment } as CircleFragment? }
        await("map loaded") { circle.view?.findViewById<EditText>(R.id.nameEt)?.text?.takeIf { it.isNotEmpty() } }
        return editor to circle
    }

    private fun submit(fragment: FenceBaseFragment, name: String) {
        fragment.requireView().findViewById<EditText>(R.id.nameEt).setText(name)
        tap(fragment.requireView().findViewById(R.id.tvSubmit))
    }

    /** Back in the manager, which reloads on resume. */
    private fun back() = manager.pause().resume()

    @Test
    fun circleFenceIsCreatedAndBound() {
        val (editor, circle) = newFence()
        circle.onMapStatusChangedFinish(MapStatus().apply { target = LatLng(22.54, 113.95) })
        circle.requireView().findViewById<View>(R.id.image_zoom_in).performClick()
        submit(circle, "学校")
        await("saved") { editor.isFinishing.takeIf { it } }
        assertEquals(600, fence("学校")!!["radius"].toString().toDouble().toInt())
        assertEquals("113.95,22.54", fence("学校")!!["points"])

        back()
        rows(3)
        tap(row("学校").findViewById(R.id.ll_add_fence_device))
        await("bound") { bound("学校").takeIf { it } }
        // the row itself (its name) unbinds it again once it shows the bond
        await("bond shown") { row("学校").findViewById<TextView>(R.id.tv_operate_device).text.toString().takeIf { it == "取消关联" } }
        StartEnv.tap(row("学校"), "学校")
        await("unbound") { (!bound("学校")).takeIf { it } }
    }

    @Test
    fun zoomAndPositionOverTheMapActAndBackCloses() {
        val (editor, circle) = newFence()
        val map = circle.requireView().findViewById<TextureMapView>(R.id.mv_bmapView)
        val onMap = { id: Int -> circle.requireView().findViewById<View>(id).also {
            val r = Rect().also { r -> it.getGlobalVisibleRect(r) }
            assertTrue(Rect().also { m -> map.getGlobalVisibleRect(m) }.contains(r))
        } }
        val start = map.map.mapStatus
        tap(onMap(R.id.fl_map_plus))
        assertEquals(start.zoom + 1, map.map.mapStatus.zoom, 0.01f)
        tap(onMap(R.id.fl_map_minus))
        assertEquals(start.zoom, map.map.mapStatus.zoom, 0.01f)
        map.map.setMapStatus(MapStatusUpdateFactory.newLatLng(com.baidu.mapapi.model.LatLng(30.0, 120.0)))
        tap(onMap(R.id.v_position_car))
        assertEquals(start.target.latitude, map.map.mapStatus.target.latitude, 1e-6)
        tap(editor.findViewById(R.id.iv_back))
        await("closed") { editor.isFinishing.takeIf { it } }
    }

    @Test
    fun polygonFenceNeedsThreePoints() {
        val editor = newFence().first
        tap(editor.findViewById(R.id.fence_TypeLv))
        tap(editor.findViewById(R.id.tv_polygon))
        val poly = await("polygon editor") { editor.supportFragmentManager.fragments.firstOrNull { it is PolyFragment && it.isVisible } as PolyFragment? }
        poly.onMapClick(LatLng(22.53, 113.93))
        poly.onMapClick(LatLng(22.53, 113.94))
        submit(poly, "停车场")
        shown(poly.getString(R.string.tip_pattern_lock_length_limit))
        assertFalse(editor.isFinishing)
        poly.onMapClick(LatLng(22.54, 113.94))
        submit(poly, "停车场")
        await("saved") { editor.isFinishing.takeIf { it } }
        assertEquals("113.93,22.53;113.94,22.53;113.94,22.54", fence("停车场")!!["points"])
        assertEquals(1, fence("停车场")!!["type"].toString().toDouble().toInt())
    }

    @Test
    fun areaFenceFromProvinceCityDistrict() {
        val editor = newFence().first
        tap(editor.findViewById(R.id.fence_TypeLv))
        tap(editor.findViewById(R.id.tv_area))
        StartEnv.idle(200)
        val areas = StartEnv.follow() as AreaListActivity
        val list = areas.findViewById<RecyclerView>(R.id.rv_area)
        for (name in listOf("广东省", "深圳市", "南山区")) {
            val i = await(name) {
                (0 until list.adapter!!.itemCount).firstOrNull { (list.adapter as AreaListAdapter).allData[it].let { b -> (b as AdministrativeRegionBean).name == name } }
            }
            list.scrollToPosition(i)
            StartEnv.idle()
            list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        }
        tap(areas.findViewById(R.id.tv_right_title1))
        val area = editor.supportFragmentManager.fragments.first { it is AreaFragment } as AreaFragment
        await("area name") { area.requireView().findViewById<EditText>(R.id.nameEt).text.toString().takeIf { it == "广东省-深圳市-南山区" } }
        val boundary = AreaFragment::class.java.getDeclaredField("mResultLatLngs").apply { isAccessible = true }
        await("area boundary") { (boundary.get(area) as List<*>).takeIf { it.isNotEmpty() } }
        tap(area.requireView().findViewById(R.id.tvSubmit))
        await("saved") { editor.isFinishing.takeIf { it } }
        val saved = fence("广东省-深圳市-南山区")!!
        assertEquals("440305", saved["adcode"])
        assertEquals(2, saved["type"].toString().toDouble().toInt())
    }

    @Test
    fun renameAndDeleteAFence() {
        rows(2)
        tap(row("家").findViewById(R.id.ll_editor_fence))
        val editor = StartEnv.follow() as FenceActivity
        val circle = editor.supportFragmentManager.fragments.first { it is CircleFragment } as CircleFragment
        await("fence shown") { circle.view?.findViewById<EditText>(R.id.nameEt)?.text?.takeIf { it.toString() == "家" } }
        submit(circle, "老家")
        await("renamed") { fence("老家") }
        assertEquals(500, fence("老家")!!["radius"].toString().toDouble().toInt())

        back()
        await("new name listed") { rows(2).firstOrNull { it.name == "老家" } }
        // 老家 is still bound to a device, so confirming its refusal deletes nothing; 公司 goes
        tap(row("老家").findViewById(R.id.ll_delete_fence))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()
        tap(row("公司").findViewById(R.id.ll_delete_fence))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()
        await("deleted") { (fence("公司") == null).takeIf { it } }
        assertNotNull(fence("老家"))
        rows(1)
    }

    @Test
    fun bindAndUnbindInBatch() {
        rows(2)
        val activity = manager.get()
        tap(activity.findViewById(R.id.tv_right_title2))
        tap(activity.findViewById(R.id.tvSubmit))
        StartEnv.tap(activity.window.decorView, "全选")
        assertTrue(rows(2).all { it.isCheck } && row("公司").findViewById<CheckBox>(R.id.checkBox).isChecked)
        row("家").findViewById<CheckBox>(R.id.checkBox).isChecked = false
        row("公司").findViewById<CheckBox>(R.id.checkBox).isChecked = true
        tap(activity.findViewById(R.id.tvSubmit))
        await("公司 bound") { bound("公司").takeIf { it } }
        assertFalse(bound("家"))
    }

    @Test
    fun batchManageAfterAReloadKeepsTheBoundFencesTicked() {
        val shown = rows(2).first()
        back()
        await("reloaded") { rows(2).first().takeIf { it !== shown } }
        tap(manager.get().findViewById(R.id.tv_right_title2))
        tap(manager.get().findViewById(R.id.tvSubmit))
        row("公司").findViewById<CheckBox>(R.id.checkBox).isChecked = true
        tap(manager.get().findViewById(R.id.tvSubmit))
        await("公司 bound") { bound("公司").takeIf { it } }
        assertTrue(bound("家"))
    }
}
