/*
 * Shows a paged list of friend notices: invitation rows with an agree button and plain text rows,
 * with phone-number search, pull-to-refresh and load-more. Every load goes through loadData to the
 * shared view model, and one observer of friendNoticeData either replaces or appends rows
 * depending on mPageIndex. The process-wide flag GlobalValue.msg_edit switches the list into a
 * selection mode used for deleting, and both the fragment and the adapter read that flag. Read
 * marks, invitation replies and deletions are sent to the server first, and the local rows are
 * patched only in the matching result observers.
 */
package com.valrevan.gps.module.msg

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.valrevan.R
import com.valrevan.databinding.FragmentFriendNoticeBinding
import com.valrevan.databinding.LayoutMsgDialogBinding
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.bean.FriendNotice
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.network.picasso.CircleTransformation
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.DateUtils
import com.valrevan.gps.widget.MyItemDecoration
import com.squareup.picasso.Picasso

/**
 * Acts as its own row and row-child click listener, so every tap on the list is handled by
 * onItemClick and onItemChildClick below.
 */
class FriendNoticeFragment :
    BaseFragment<FragmentFriendNoticeBinding>(FragmentFriendNoticeBinding::inflate),
    OnItemChildClickListener, OnItemClickListener {
    private val mViewModel by viewModels<BaseApiViewModel>()

    /**
     * Null or empty means the list is unfiltered; a non-empty value is passed to the server as the
     * phone filter on every page request until search is cleared.
     */
    private var phoneNumber: String? = null

    /**
     * Filled by deleteMsg before the request goes out and read back when msgDeleteData arrives, so
     * it must not be cleared or refilled while a delete is in flight.
     */
    private val mDeleteIds = arrayListOf<String>()

    private var mAdapter: MyAdapter? = null
    /**
     * One-based page number; it must be set before loadData because the list observer uses it to
     * choose between replacing and appending rows.
     */
    private var mPageIndex = 1
    private val mPageSize = 20
    /**
     * The row last tapped to be marked read, kept so the readFriendMsgData observer knows which
     * row to update, since that result does not identify the row.
     */
    private var mCurItem: FriendNotice? = null

    /**
     * Assigned in showMsgPop before the popup is shown, so the button listeners that dismiss it
     * can only run after it exists.
     */
    private lateinit var mPop: QMUIFullScreenPopup
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        init()
    }

    private fun initView() {
        viewBinding.viewSearch.setRightIcoVisibility(View.GONE)
        // This hint and the phone input type go with the search callback, which treats the typed
        // text as a phone number filter.
        viewBinding.viewSearch.editText.hint = "请输入手机号"
        viewBinding.viewSearch.editText.inputType = InputType.TYPE_CLASS_PHONE
        mAdapter = MyAdapter(null).apply {
            setOnItemClickListener(this@FriendNoticeFragment)
            setOnItemChildClickListener(this@FriendNoticeFragment)
        }
        viewBinding.viewRecycler.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(MyItemDecoration(0, 10, 0, 0))
            adapter = mAdapter
        }
        viewBinding.refreshLayout.setEnableLoadMore(true)
        // Clearing the search drops the filter and reloads from page 1, so the list returns to all
        // notices.
        viewBinding.viewSearch.editText.setClearClickListener {
            phoneNumber = null
            mPageIndex = 1
            loadData()
        }
        viewBinding.viewSearch.setSearchCallBack {
            viewBinding.viewSearch.editText
            mPageIndex = 1
            phoneNumber = it
            loadData()
        }
        // Load-more only advances the page; the observer then appends rather than replaces because
        // mPageIndex is no longer 1.
        viewBinding.refreshLayout.setOnLoadMoreListener {
            mPageIndex++
            loadData()
        }
        viewBinding.refreshLayout.setOnRefreshListener {
            mPageIndex = 1
            loadData()
        }
        // A "msg_event" post reloads the first page with whatever filter is active.
        XEventBus.observe(this, "msg_event") {
            mPageIndex = 1
            loadData()
        }
    }

    private fun init() {
        // The first page is requested before the observers are attached, which matches mPageIndex
        // starting at 1, so the first result replaces the list.
        mViewModel.getFriendMsg(1, mPageSize)
        mViewModel.friendNoticeData.observe(viewLifecycleOwner) { data ->
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            if (!data.isNullOrEmpty()) {
                if (mPageIndex == 1) {
                    mAdapter?.setNewInstance(data)
                } else {
                    mAdapter?.addData(data)
                }
                // A full page suggests more may exist: with mPageSize 20, a page of 20 keeps
                // load-more on, while a page of 7 turns it off.
                viewBinding.refreshLayout.setEnableLoadMore(data.size == mPageSize)
            } else {
                // An empty later page keeps the rows already shown and only stops further loading;
                // an empty first page clears the list.
                if (mPageIndex == 1) {
                    mAdapter?.setNewInstance(null)
                }
                viewBinding.refreshLayout.setEnableLoadMore(false)
            }
            // The header and the empty-state view are toggled from the adapter's whole data set,
            // not the page just received.
            if (mAdapter?.data.isNullOrEmpty()) {
                viewBinding.top.visibility = View.GONE
                viewBinding.llNoData.rlNoData.visibility = View.VISIBLE
            } else {
                viewBinding.top.visibility = View.VISIBLE
                viewBinding.llNoData.rlNoData.visibility = View.GONE
            }
        }
        mViewModel.msgDeleteData.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.isSuccess) {
                GlobalValue.msg_edit = false
                if (CollectionUtils.isNotEmpty(mDeleteIds)) {
                    // Each position is looked up again after the previous removal, so shifted
                    // indices do not remove the wrong row; an id no longer in the list returns -1
                    // and is skipped.
                    for (id in mDeleteIds) {
                        val index = getPositionById(id)
                        if (index != -1) {
                            mAdapter?.data?.removeAt(index)
                            GlobalValue.msg_edit = false
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                ToastUtils.showLong(getString(R.string.delete_success))
                // Posting false tells listeners of "home_bottom_event" that edit mode has ended,
                // matching the flag reset above.
                XEventBus.post("home_bottom_event", false)
            } else {
                it.exceptionOrNull()?.message?.run { ToastUtils.showLong(this) }
            }
        }
        mViewModel.friendInviteData.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.isSuccess) {
                // The result carries the notice id; the row is found by that id and only its
                // status and read mark are copied over. A position of -1 makes getOrNull return
                // null, so nothing is changed.
                it.getOrNull()?.run result@{
                    val position = getPositionById(this.id)
                    mAdapter?.data?.getOrNull(position)?.run {
                        this.inviteStatus = this@result.inviteStatus
                        this.readed = this@result.readed
                        mAdapter?.notifyItemChanged(position)
                    }
                }
            } else {
                it.exceptionOrNull()?.message?.run { ToastUtils.showLong(this) }
            }
        }
        //标记好友消息已读
        mViewModel.readFriendMsgData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // Sets the stored item to read, then finds its position by list lookup to redraw
                // just that row.
                mCurItem?.run item@{
                    this.readed = 1
                    mAdapter?.data?.run {
                        val index = indexOf(this@item)
                        mAdapter?.notifyItemChanged(index)
                    }
                }
            } else {
                it.exceptionOrNull()?.message?.run { ToastUtils.showLong(this) }
            }
        }

        //全部已读
        mViewModel.friendMsgReadAllData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                msgReadAll()
            } else {
                it.exceptionOrNull()?.message?.run { ToastUtils.showLong(this) }
            }
        }

        // Leaving for another home section triggers a server-side read-all if any row on this page
        // is still unread.
        XEventBus.observe(this, "home_event") {
            existPageReadAll()
        }

        XEventBus.observe(
            this,
            "home_mine"
        ) {
            existPageReadAll()
        }

    }

    /**
     * Marks every loaded row read locally after the server confirms read-all; rows on pages not
     * yet loaded are not touched here.
     */
    private fun msgReadAll() {
        mAdapter?.data?.run {
            if (!isNullOrEmpty()) {
                for (item in this) {
                    item.readed = 1
                }
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Linear scan by id; returns -1 for a null or blank id, an empty or missing list, or no match,
     * and callers must check for -1.
     */
    private fun getPositionById(id: String?): Int {
        if (id.isNullOrBlank()) return -1
        mAdapter?.data?.run {
            if (CollectionUtils.isNotEmpty(this)) {
                for (i in 0 until this.size) {
                    if (id == this[i].id) {
                        return i
                    }
                }
            }
        }
        return -1
    }

    /**
     * Chooses the request overload from the filter: an empty phoneNumber sends no phone argument
     * at all.
     */
    private fun loadData() {
        if (StringUtils.isEmpty(phoneNumber)) {
            mViewModel.getFriendMsg(mPageIndex, mPageSize)
        } else {
            mViewModel.getFriendMsg(mPageIndex, mPageSize, phoneNumber)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the invitation status button reacts; the progress view is shown here and hidden by
        // the friendInviteData observer.
        if (R.id.tv_invite_state == view.id) {
            val data = mAdapter?.getItem(position)
            showProgress()
            data?.let {
                mViewModel.confirmInvitation(it.id, it.initiatorId)
            }
        }
    }

    /**
     * Opens the action popup only when there is at least one row, so the popup never appears over
     * an empty list.
     */
    fun onCleanCallBack() {
        if (CollectionUtils.isEmpty(mAdapter?.data)) {
            return
        }
        showMsgPop()
    }

    /**
     * Leaving edit mode needs a full redraw because convert hides the checkboxes and clears
     * isChoose on each rebound row.
     */
    fun onCancelCallBack() {
        GlobalValue.msg_edit = false
        mAdapter?.notifyDataSetChanged()
        XEventBus.post("home_bottom_event", false)
    }

    /**
     * Collects the ids of rows selected in edit mode; with no rows or no selection it shows a
     * toast and sends nothing.
     */
    fun deleteMsg() {
        val data = mAdapter?.data
        if (data.isNullOrEmpty()) {
            ToastUtils.showLong("未选中删除的数据")
            return
        }
        mDeleteIds.clear()
        for (item in data) {
            if (item.isChoose) {
                mDeleteIds.add(item.id)
            }
        }
        if (CollectionUtils.isEmpty(mDeleteIds)) {
            ToastUtils.showLong("未选中删除的数据")
            return
        }
        showProgress()
        mViewModel.deleteFriendMsg(mDeleteIds)
    }

    private fun showMsgPop() {
        val binding = LayoutMsgDialogBinding.inflate(requireActivity().layoutInflater)
        binding.btnCancel.setOnClickListener { mPop.dismiss() }
        // Read-all goes to the server first; local rows change only in the friendMsgReadAllData
        // observer through msgReadAll.
        binding.btnAllRead.setOnClickListener {
            mPop.dismiss()
            mViewModel.updateFriendMsgReadAll()
        }
        binding.btnDel.setOnClickListener {
            mPop.dismiss()
            // The list is checked again when the delete button is pressed; if rows remain, edit
            // mode is turned on, every row is redrawn with a checkbox, and "home_bottom_event"
            // gets true.
            if (CollectionUtils.isEmpty(mAdapter?.data)) {
                ToastUtils.showLong(resources.getString(R.string.no_messages_delete))
            } else {
                GlobalValue.msg_edit = true
                mAdapter?.notifyDataSetChanged()
                XEventBus.post("home_bottom_event", true)
            }
        }
        mPop = QMUIPopups.fullScreenPopup(context)
            .addView(binding.root, ConstraintLayout.LayoutParams(-1, -1))
        mPop.show(viewBinding.root)
    }

    /**
     * Picks the layout from each item's type: 0 is an invitation row with name, phone, avatar and
     * status button, and 1 is a text row showing content.
     */
    class MyAdapter(data: MutableList<FriendNotice>?) :
        BaseMultiItemQuickAdapter<FriendNotice, BaseViewHolder>(data) {
        init {
            addItemType(0, R.layout.item_friend_notice_0)
            addItemType(1, R.layout.item_friend_notice_1)
            this.addChildClickViewIds(R.id.tv_invite_state)
        }

        override fun convert(holder: BaseViewHolder, item: FriendNotice) {
            // The remind dot is hidden only when readed is exactly 1, so any other value shows it.
            holder.setGone(R.id.iv_remind, item.readed == 1)
            holder.setText(
                R.id.tv_time,
                DateUtils.calculateTimeDiff2(Utils.getApp().applicationContext, item.updateTime)
            )
            val checkBox = holder.getView<CheckBox>(R.id.checkBox)
            // Outside edit mode, binding also clears isChoose, so selections do not survive
            // leaving edit mode for any row that is redrawn.
            if (GlobalValue.msg_edit) {
                checkBox.visibility = View.VISIBLE
                checkBox.isChecked = item.isChoose
            } else {
                item.isChoose = false
                checkBox.visibility = View.GONE
                checkBox.isChecked = false
            }
            when (holder.itemViewType) {
                0 -> {
                    holder.setText(R.id.tv_name, item.inviterName)
                    holder.setText(R.id.tv_phone, "手机号:${item.initiatorPhone}")
                    val btnStatue = holder.getView<TextView>(R.id.tv_invite_state)
                    // Status 0 shows a selected, clickable-looking agree button; 1 and 3 show a
                    // finished state; any other value hides the button but keeps its space with
                    // INVISIBLE.
                    when (item.inviteStatus) {
                        0 -> {
                            btnStatue.text = "同意"
                            btnStatue.isSelected = true
                            btnStatue.visibility = View.VISIBLE
                        }
                        1 -> {
                            btnStatue.text = "已同意"
                            btnStatue.isSelected = false
                            btnStatue.visibility = View.VISIBLE
                        }
                        3 -> {
                            btnStatue.text = "已忽略"
                            btnStatue.isSelected = false
                            btnStatue.visibility = View.VISIBLE
                        }
                        else -> {
                            btnStatue.visibility = View.INVISIBLE
                        }
                    }
                    val header = holder.getView<ImageView>(R.id.iv_header)
                    Picasso.with(context)
                        .load(item.imageURL)
                        .placeholder(R.drawable.icon_default_header)
                        .transform(CircleTransformation(0))
                        .error(R.drawable.icon_default_header)
                        .into(header)
                }
                1 -> {
                    holder.setText(R.id.tv_content, item.content)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // In edit mode a tap only toggles selection; otherwise it asks the server to mark this one
        // unread notice read, and rows already read are ignored.
        if (GlobalValue.msg_edit) {
            val item = mAdapter?.getItem(position)
            if (item != null) {
                item.isChoose = !item.isChoose
                mAdapter?.notifyItemChanged(position)
            }
        } else {
            mAdapter?.getItem(position)?.let {
                if (it.readed == 1) {
                    return
                }
                mCurItem = it
                val list = mutableListOf<String>()
                list.add(it.id)
                mViewModel.readFriendMsg(list)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the fragment always leaves edit mode, so a selection started before does
        // not carry over.
        if (GlobalValue.msg_edit) {
            GlobalValue.msg_edit = false
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Being hidden, for example by paging away, counts as leaving the page, so unread rows are
        // reported read.
        if (!isVisibleToUser) {
            existPageReadAll()
        }
    }

    private fun existPageReadAll() {
        // This is also called from event-bus and visibility callbacks, which may come before the
        // view exists or after the fragment is detached.
        if (!isAdded) {
            return
        }
        mAdapter?.data?.run {
            //倒叙找最近未读的消息
            var isRead = false
            // Stops at the first unread row found from the end, so a single unread row anywhere is
            // enough to send the read-all request.
            for (i in size - 1 downTo 0) {
                if (this[i].readed == 0) {
                    isRead = true
                    break
                }
            }
            if (!isRead) {
                return
            }
            mViewModel.updateFriendMsgReadAll()
        }
    }
}
