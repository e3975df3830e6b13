/*
 * Lets the user choose which friends to keep when the free friend slots are too few, then submits
 * the chosen user ids. On creation it builds the list, requests phone function data and active
 * friends from BaseApiViewModel, and registers observers and listeners. Results arrive through
 * friendsData, retainFriendsData and relateFriendsData. The slot limit friendCount comes from
 * GlobalValue counts. Selection toggles each FriendsBean's selected flag and rejects any toggle
 * past the limit. A successful submit and the navigation back button both close every activity
 * except MainActivity and post "event_notice_bind_device".
 */
package com.valrevan.gps.module.home

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrevan.R
import com.valrevan.databinding.ActivityChooseFriendBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.base.MessageDialog
import com.valrevan.gps.bean.FriendsBean
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.module.main.MainActivity
import com.valrevan.gps.persistence.GlobalValue
import com.valrevan.gps.util.CommonUtils
import com.valrevan.gps.widget.SpaceItemDecoration

class ChooseFriendActivity : BaseActivity<ActivityChooseFriendBinding>(ActivityChooseFriendBinding::inflate),
    OnItemClickListener {
    private var adapter: MyAdapter? = null
    /**
     * Holds the same FriendsBean objects the adapter shows, so selected flags toggled in
     * onItemClick are the ones read when submitting.
     */
    private var datas = mutableListOf<FriendsBean>()
    /**
     * Upper bound on how many friends may be selected; also shown as the denominator of the
     * counter text.
     */
    private var friendCount = 0
    private val viewModel by viewModels<BaseApiViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        initObserve()
        initListener()
    }

    private fun initListener() {
        viewBinding.apply {
            // Treats the search action, or Enter reported as an unspecified action with a key
            // event, as a search: it reloads active friends filtered by the typed text and
            // consumes the event.
            edtInput.setOnEditorActionListener { _, i, keyEvent ->
                if (i == EditorInfo.IME_ACTION_SEARCH || (i == EditorInfo.IME_ACTION_UNSPECIFIED && keyEvent != null)) {
                    KeyboardUtils.hideSoftInput(this@ChooseFriendActivity)
                    viewModel.listActiveFriends(edtInput.text.toString())
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            // Clearing the input reloads the list without a filter.
            edtInput.setClearClickListener {
                viewModel.listActiveFriends()
            }
            btnFinish.setOnClickListener {
                // Asks for confirmation before submitting. Confirm collects the userId of every
                // selected friend under "userIdList", and sends an empty list if none is selected.
                // showProgress here is matched by hideProgress in the retainFriendsData observer.
                MessageDialog(this@ChooseFriendActivity).setMessage("提交后不可更改，是否确认提交")
                    .addConfirmAction("确认") { _, _ ->
                        val idList = mutableListOf<Int>()
                        datas.forEach { list ->
                            if (list.selected) {
                                idList.add(list.userId)
                            }
                        }
                        val params = hashMapOf<String, Any?>().apply {
                            put("userIdList", idList)
                        }
                        showProgress()
                        viewModel.retainFriends(params)
                    }.addCancelAction("取消").show()
            }
            // Leaving through the navigation bar skips submission but exits the same way as a
            // successful submit.
            viewNavigation.setOnNaviReturnListener {
                ActivityUtils.finishOtherActivities(MainActivity::class.java)
                XEventBus.post("event_notice_bind_device")
            }
        }
    }

    private fun initData() {
        viewModel.getPhoneAvailableFunc()
        viewModel.listActiveFriends()
    }

    private fun initView() {
        adapter = MyAdapter()
        viewBinding.viewRecycler.apply {
            layoutManager = LinearLayoutManager(this@ChooseFriendActivity)
            addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(10f)))
            adapter = this@ChooseFriendActivity.adapter
            itemAnimator = null
        }
        adapter?.setOnItemClickListener(this)
        // Free friend slots, never below zero
        friendCount = if (GlobalValue.totalRelatedCount - GlobalValue.enableFriendCount < 0) 0 else GlobalValue.totalRelatedCount - GlobalValue.enableFriendCount
        // The same message is rebuilt in the relateFriendsData observer whenever friendCount is
        // recomputed.
        SpanUtils.with(viewBinding.tvMessage).append("失效好友数量超过空闲好友位")
            .setForegroundColor(ColorUtils.getColor(R.color.color_0D0D0D))
            .append("数量,请选择留下来的好友,未被选择的好友将会失效,当前")
            .append("拥有空闲${friendCount}个好友位。")
            .setForegroundColor(ColorUtils.getColor(R.color.color_0D0D0D)).create()
        viewBinding.tvFriendNum.text = "已选择好友：0/$friendCount"
    }

    /**
     * Toggles the tapped item first, then counts every selected item in the adapter's data. If the
     * count exceeds friendCount, the toggle is reverted and the counter text is left unchanged.
     * Example: with friendCount 2 and two friends already selected, a third tap counts 3, shows
     * the limit toast and unselects that item. With friendCount 0, every selection is rejected.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as FriendsBean
        item.selected = !item.selected
        adapter.notifyItemChanged(position)
        var count = 0
        adapter.data.forEach {
            if ((it as FriendsBean).selected) {
                count += 1
            }
        }
        if (count > friendCount) {
            CommonUtils.showIconToast(this, "好友选择已达上限", R.drawable.icon_toast_tips)
            item.selected = false
            adapter.notifyItemChanged(position)
            return
        }
        viewBinding.tvFriendNum.text = "已选择好友：$count/$friendCount"
    }

    private fun initObserve() {
        viewModel.friendsData.observe(this) {
            val fd = it.getOrNull()
            if (fd != null) {
                // Each successful load replaces both datas and the adapter's list, so submission
                // reads from the list currently shown.
                datas = fd as MutableList<FriendsBean>
                adapter?.setNewInstance(datas)
            } else {
                it.exceptionOrNull()?.message?.let { msg ->
                    CommonUtils.showIconToast(this@ChooseFriendActivity, msg, R.drawable.icon_toast_fail)
                }
            }
        }
        // Hides the progress shown on submit whatever the outcome; failures only show the
        // exception message, if any.
        viewModel.retainFriendsData.observe(this) {
            hideProgress()
            if (it.isSuccess) {
                CommonUtils.showCenterToast("成功")
                ActivityUtils.finishOtherActivities(MainActivity::class.java)
                XEventBus.post("event_notice_bind_device")
            } else {
                it.exceptionOrNull()?.message?.let { msg ->
                    CommonUtils.showIconToast(this@ChooseFriendActivity, msg, R.drawable.icon_toast_fail)
                }
            }
        }
        // On a non-null result, recomputes the free slots from the current GlobalValue counts and
        // resets the message and counter text.
        viewModel.relateFriendsData.observe(this) {
            val f = it.getOrNull()
            if (f != null) {
                friendCount = if (GlobalValue.totalRelatedCount - GlobalValue.enableFriendCount < 0) 0 else GlobalValue.totalRelatedCount - GlobalValue.enableFriendCount
                SpanUtils.with(viewBinding.tvMessage).append("失效好友数量超过空闲好友位")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_0D0D0D))
                    .append("数量,请选择留下来的好友,未被选择的好友将会失效,当前")
                    .append("拥有空闲${friendCount}个好友位。")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_0D0D0D)).create()
                viewBinding.tvFriendNum.text = "已选择好友：0/$friendCount"
            }
        }
    }

    /**
     * Binds the name, phone and check state; the check icon reflects selected through isSelected.
     * Avatars load circle-cropped and fall back to icon_friend_list on error or when imageURL is
     * null.
     */
    class MyAdapter : BaseQuickAdapter<FriendsBean, BaseViewHolder>(layoutResId = R.layout.item_choose_friend) {
        override fun convert(holder: BaseViewHolder, item: FriendsBean) {
            holder.setText(R.id.tv_name, item.nickName)
            holder.setText(R.id.tv_message, item.linkPhone)
            holder.getView<ImageView>(R.id.iv_checked).isSelected = item.selected
            item.imageURL?.let {
                Glide.with(context).load(it).apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.drawable.icon_friend_list)
                    .into(holder.getView(R.id.iv_header))
            } ?: holder.setImageResource(R.id.iv_header, R.drawable.icon_friend_list)
        }
    }
}
