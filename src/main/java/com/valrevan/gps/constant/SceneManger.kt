package com.valrevan.gps.constant

import com.valrevan.R
import com.valrevan.gps.bean.FuncBean

/**
 * @desc 首页底部功能按钮, by the device's sceneType (see BottomSheetView): 1 person, 2/3/7/9 pet
 * and other animals, 4/8 wireless, 5 wired with recording, 6 wired.
 * funcType is what ActivityManager.startFuncActivity opens (as in MoreViewModel); -7 opens the
 * detail screen directly, -9 the "more" grid. Each call returns a new list, since callers change
 * its items.
 */
object SceneManger {
    private fun detail() = FuncBean(-7, "详情", R.drawable.icon_location_normal)
    private fun track() = FuncBean(2, "轨迹回放", R.drawable.icon_track)
    private fun trip() = FuncBean(-6, "行程", R.drawable.icon_bottom_trip)
    private fun record() = FuncBean(1, "防盗录音", R.drawable.icon_record_other)
    private fun navi() = FuncBean(-1, "导航寻车", R.drawable.icon_navi)
    private fun fence() = FuncBean(4, "围栏管理", R.drawable.icon_fence_other)
    private fun control() = FuncBean(-2, "远程控制", R.drawable.icon_control)
    private fun more() = FuncBean(-9, "更多", R.drawable.icon_data)

    fun getFunctionScene(sceneType: Int): MutableList<FuncBean> = when (sceneType) {
        // 人：buttonId 与服务器下发的菜单图标对应
        1 -> mutableListOf(
            FuncBean(-7, "详情", R.drawable.icon_location_normal, buttonId = 1),
            FuncBean(-6, "行程", R.drawable.icon_track, buttonId = 2),
            FuncBean(-1, "导航", R.drawable.icon_navi, buttonId = 3),
            FuncBean(-13, "添加好友", R.drawable.icon_friend_add_tip, buttonId = 4),
            FuncBean(-5, "关联服务", R.drawable.icon_friend_list, buttonId = 5),
            FuncBean(5, "数据统计", R.drawable.icon_data)
        )
        2, 3, 7, 9 -> mutableListOf(detail(), track(), record(), navi(), fence(), more())
        4, 8, 5 -> mutableListOf(detail(), track(), trip(), record(), navi(), fence(), control(), more())
        6 -> mutableListOf(detail(), track(), trip(), navi(), fence(), control(), more())
        else -> mutableListOf()
    }
}
