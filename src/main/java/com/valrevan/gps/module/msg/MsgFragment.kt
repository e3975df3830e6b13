/*
 * Fragment that shows a pull-to-refresh, load-more message list with a filter drawer, a
 * mark-all-read action and a multi-select delete mode. onViewCreated wires the recycler, the
 * listeners and the observers, in that order. ViewModel LiveData results turn into toasts and list
 * reloads, and XEventBus topics from elsewhere trigger reloads or select-all. The shared
 * GlobalValue.msg_edit flag decides whether a row tap toggles its selection or opens
 * MapDetailActivity. The navigation-bar buttons branch on GlobalValue.userType == 9, which swaps
 * the roles of the two right buttons.
 */
package com.valrevan.gps.module.msg

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.jzxiang.pickerview.TimePickerDialog
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.valrevan.R
import com.valrevan.databinding.FragmentMsgBinding
import com.valrevan.databinding.LayoutMsgDialogBinding
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.base.list.XRecyclerView
import com.valrevan.gps.base.list.base.BaseViewData
import com.valrevan.gps.constant.AlertType
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.item.MsgViewData
import com.valrevan.gps.listener.OnNaviCancelListener
import com.valrevan.gps.listener.OnNaviRight1Listener
import com.valrevan.gps.listener.OnNaviRight2Listener
import com.valrevan.gps.map.base.LatLng
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.util.TimePickerUtil
import com.valrevan.gps.widget.AlarmPanelView
import java.util.Date

/**
 * 消息
 */
class MsgFragment :
    BaseFragment<FragmentMsgBinding>(FragmentMsgBinding::inflate),
    AlarmPanelView.OnPanelClickListener, OnNaviRight1Listener, OnNaviRight2Listener, OnNaviCancelListener {

    /**
     * Handed to the recycler config in initView, and also the source of readAllData and
     * batchDeleteData, which initObserve observes.
     */
    private val viewModel: MsgViewModel by viewModels()

    /**
     * Both pickers are built on first use in onClickTime and then reused for every later open.
     */
    private var mChooseStartTimePicker: TimePickerDialog? = null
    private var mChooseEndTimePicker: TimePickerDialog? = null
    /**
     * Rebuilt on each showMsgPop call; its button handlers use !!, which relies on this being
     * assigned before the popup is shown.
     */
    private var pop: QMUIFullScreenPopup? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initListener()
        initObserve()
    }

    private fun initListener() {
        // The lock stops swipes from opening the drawer, so only the openDrawer calls in the
        // search panel listener and onRight1CallBack open it.
        viewBinding.viewDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        viewBinding.viewDrawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {}

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {}

            override fun onDrawerClosed(drawerView: View) {
                // Any close posts true, including the close triggered by onClickSure.
                XEventBus.post("refresh_home_list", true)
            }
        })

        viewBinding.viewPanel.setOnPanelClickListener(this)

        // Toggles the filter drawer; the posted flag is true when closing and false when opening.
        viewBinding.viewSearch.setPanelListener {
            var colseRvAnim = false
            if (viewBinding.viewDrawer.isDrawerOpen(Gravity.END)) {
                viewBinding.viewDrawer.closeDrawers()
                colseRvAnim = true
            } else {
                viewBinding.viewDrawer.openDrawer(Gravity.END)
                colseRvAnim = false
            }
            XEventBus.post("refresh_home_list", colseRvAnim)
        }

        viewBinding.viewSearch.setSearchCallBack {
            viewModel.reloadData(it)
        }
    }

    private fun initObserve() {
        viewModel.let {
            // On success, both the reload and the toast are skipped when the result holds a null
            // value.
            it.readAllData.observe(viewLifecycleOwner) {
                when {
                    it.isSuccess -> {
                        it.getOrNull()?.let {
                            viewModel.reloadData()
                            ToastUtils.showLong(getString(R.string.message_all_read))
                        }
                    }
                    it.isFailure -> {
                        it.exceptionOrNull()?.message?.let {
                            ToastUtils.showLong(it)
                        }
                    }
                }
            }
            it.batchDeleteData.observe(viewLifecycleOwner) {
                // Runs for both outcomes so the spinner started in deleteMsg is always cleared.
                hideProgress()
                when {
                    it.isSuccess -> {
                        ToastUtils.showLong(getString(R.string.delete_success))
                        // A successful delete also leaves edit mode: the bottom bar is told false,
                        // msg_edit is reset and the list reloads.
                        XEventBus.post("home_bottom_event", false)
                        GlobalValue.msg_edit = false
                        viewModel.reloadData()
                    }
                    it.isFailure -> {
                        it.exceptionOrNull()?.message?.let {
                            ToastUtils.showLong(it)
                        }
                    }
                }
            }
        }

        with(XEventBus) {
            observe(this@MsgFragment, "msg_event") {
                viewModel.reloadData()
            }

            // Select-all or deselect-all over every MsgViewData currently loaded.
            observe<Boolean>(this@MsgFragment, "msg_selected_event") { selected ->
                viewBinding.viewRecycler.viewData.forEach {
                    if (it is MsgViewData) {
                        it.value.isChoose = selected
                    }
                }
                // A full refresh is needed because isChoose was changed in place on the existing
                // items.
                viewBinding.viewRecycler.notifyDataSetChanged()
            }
        }
    }

    fun deleteMsg() {
        // An empty list is rejected before the selection scan.
        val count = viewBinding.viewRecycler.viewDataSize
        if (count < 1) {
            ToastUtils.showLong("未选中删除的数据")
            return
        }

        var ids = ""
        viewBinding.viewRecycler.viewData.forEach { data ->
            if (data is MsgViewData && data.value.isChoose) {
                // Each chosen id gets a leading comma, so ids 5 and 8 give ",5,8", and the string
                // sent to batchDelete starts with a comma.
                ids += ",${data.value.alarmId}"
            }
        }

        // The list has items, but none are chosen.
        if (ids.isEmpty()) {
            ToastUtils.showLong("未选中删除的数据")
            return
        }

        showProgress()
        viewModel.batchDelete(ids)
    }

    /**
     * 设置视图
     */
    private fun initView() {
        // The search bar is visible only for userType 9.
        viewBinding.viewSearch.visibility = if (GlobalValue.userType == 9) View.VISIBLE else View.GONE

        viewBinding.viewRecycler.init(
            XRecyclerView.Config()
                .setViewModel(viewModel)
                .setEmptyIcon(R.drawable.icon_msg_empty)
                .setEmptyMessage("暂无消息")
                .setPullRefreshEnable(true)
                .setPullUploadMoreEnable(true)
                .setOnItemClickListener(object : XRecyclerView.OnItemClickListener {
                    override fun onItemClick(
                        parent: RecyclerView,
                        view: View,
                        viewData: BaseViewData<*>,
                        position: Int,
                        id: Long
                    ) {
                        if (viewData is MsgViewData) {
                            when {
                                // In edit mode a tap flips the row's selection and redraws only
                                // that row.
                                GlobalValue.msg_edit -> {
                                    viewData.value.isChoose = !viewData.value.isChoose
                                    viewBinding.viewRecycler.replaceViewData(viewData, position)
                                }

                                else -> {
                                    // An unread row is marked read on the server and flipped
                                    // locally before the detail page opens, so the list shows it
                                    // as read without a reload.
                                    if (viewData.value.isNew) {
                                        viewModel.batchUpdateRead(viewData.value.alarmId)
                                        viewData.value.isNew = false
                                        viewBinding.viewRecycler.replaceViewData(viewData, position)
                                    }

                                    val bundle = Bundle()
                                    // Both coordinate pairs of the message go into one LatLng.
                                    bundle.putParcelable("latLng", LatLng(viewData.value.latC, viewData.value.lonC, viewData.value.lat, viewData.value.lon))
                                    bundle.putString("speed", viewData.value.speed.toString())
                                    // alarmTime is converted from UTC to local time for display.
                                    bundle.putString("time", DateUtils.utcToLocalString("yyyy-MM-dd HH:mm:ss", viewData.value.alarmTime))
                                    bundle.putString("address", viewData.value.address)
                                    bundle.putString("name", AlertType.getName(context, viewData.value.alarmType))

                                    // The detail data travels through the shared
                                    // GlobalValue.bundle; the Intent itself carries no extras.
                                    GlobalValue.bundle = bundle
                                    startActivity(Intent(requireContext(), MapDetailActivity::class.java))
                                }
                            }
                        }
                    }
                })
                .setOnItemChildViewClickListener(object : XRecyclerView.OnItemChildViewClickListener {
                    override fun onItemChildViewClick(
                        parent: RecyclerView,
                        view: View,
                        viewData: BaseViewData<*>,
                        position: Int,
                        id: Long,
                        extra: Any?
                    ) {
                    }
                })
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onClickTime(type: Int) {
        // Type 2 selects the end-time picker; any other value selects the start-time picker.
        if (type == 2) {
            if (mChooseEndTimePicker == null) {
                mChooseEndTimePicker = TimePickerUtil.createTimePickerDialog(resources, R.string.select_end_time) { _, millseconds ->
                    viewBinding.viewPanel.updateFilterChooseTime(Date(millseconds), 2)
                }
            }
            // The isAdded check keeps a second tap from showing a dialog that is already on
            // screen.
            if (mChooseEndTimePicker?.isAdded == false) {
                mChooseEndTimePicker?.show(childFragmentManager, "end")
            }
        } else {
            if (mChooseStartTimePicker == null) {
                mChooseStartTimePicker = TimePickerUtil.createTimePickerDialog(resources, R.string.select_start_time) { _, millseconds ->
                    viewBinding.viewPanel.updateFilterChooseTime(Date(millseconds), 1)
                }
            }
            if (mChooseStartTimePicker?.isAdded == false) {
                mChooseStartTimePicker?.show(childFragmentManager, "start")
            }
        }
    }

    override fun onClickSure(selectList: ArrayList<Int>, mChooseStartDate: String, mChooseEndDate: String) {
        // An empty type selection is passed as null rather than as an empty list. Closing the
        // drawer afterwards also posts true through onDrawerClosed.
        viewModel.reloadData(mChooseStartDate, mChooseEndDate, if (selectList.size == 0) null else selectList)

        viewBinding.viewDrawer.closeDrawers()
    }

    /**
     * Full-screen popup with cancel, mark-all-read and delete choices; every button dismisses it
     * first.
     */
    private fun showMsgPop() {
        val contentBinding = LayoutMsgDialogBinding.inflate(requireActivity().layoutInflater)
        contentBinding.btnCancel.setOnClickListener {
            pop!!.dismiss()
        }
        contentBinding.btnAllRead.setOnClickListener {
            pop!!.dismiss()
            // The result arrives through readAllData, which reloads the list on success.
            viewModel.updateReadAll()
        }
        // This button does not delete anything; it only enters edit mode so rows can be selected
        // and later removed through deleteMsg.
        contentBinding.btnDel.setOnClickListener {
            pop!!.dismiss()
            val count = viewBinding.viewRecycler.viewDataSize
            if (count < 1) {
                ToastUtils.showLong(resources.getString(R.string.no_messages_delete))
                return@setOnClickListener
            }

            // Setting the flag switches row taps from opening the detail page to toggling
            // selection.
            GlobalValue.msg_edit = true
            viewBinding.viewRecycler.notifyItemChanged(null)
            // true tells the bottom bar listener that edit mode is on; onCancelCallBack and a
            // successful delete post false.
            XEventBus.post("home_bottom_event", true)
        }
        pop =
            QMUIPopups.fullScreenPopup(context)
                .addView(
                    contentBinding.root,
                    ConstraintLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
        pop!!.show(viewBinding.root)
    }

    /**
     * Reverses what the popup's delete button did: clears the flag, refreshes the rows and tells
     * the bottom bar false.
     */
    override fun onCancelCallBack() {
        GlobalValue.msg_edit = false
        viewBinding.viewRecycler.notifyItemChanged(null)
        XEventBus.post("home_bottom_event", false)
    }

    override fun onRight1CallBack() {
        // For userType 9 this button opens message settings; for other users it toggles the filter
        // drawer, exactly like the search panel listener.
        if (GlobalValue.userType == 9) {
            startActivity(Intent(requireContext(), MsgSettingActivity::class.java))
        } else {
            var colseRvAnim = false
            if (viewBinding.viewDrawer.isDrawerOpen(Gravity.END)) {
                viewBinding.viewDrawer.closeDrawers()
                colseRvAnim = true
            } else {
                viewBinding.viewDrawer.openDrawer(Gravity.END)
                colseRvAnim = false
            }
            XEventBus.post("refresh_home_list", colseRvAnim)
        }
    }

    override fun onRight2CallBack() {
        // For userType 9 this button opens the clean popup; for other users it opens settings.
        if (GlobalValue.userType == 9) {
            onCleanCallBack()
        } else {
            startActivity(Intent(requireContext(), MsgSettingActivity::class.java))
        }
    }

    fun onCleanCallBack() {
        // The popup opens only when the binding is initialized and the list holds at least one
        // item; otherwise the call does nothing.
        checkViewBindingInitialized {
            val count = viewBinding.viewRecycler.viewDataSize
            if (count < 1) {
                return@checkViewBindingInitialized
            }

            showMsgPop()
        }
    }

    override fun onResume() {
        super.onResume()

        // Returning to the page drops any edit mode left on and redraws all rows. No
        // home_bottom_event is posted on this path.
        if (GlobalValue.msg_edit) {
            GlobalValue.msg_edit = false
            viewBinding.viewRecycler.notifyDataSetChanged()
        }
    }

    override fun getPageName(): String {
        return "acgn"
    }

}
