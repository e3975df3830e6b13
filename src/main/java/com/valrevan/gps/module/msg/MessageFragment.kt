/*
 * Hosts two pages in a ViewPager, a FriendNoticeFragment at index 0 and a MsgFragment at index 1,
 * under a shared header whose setting and clean buttons act on whichever page is current.
 * checkItem restyles the two tab labels and indicator views to match the selected page. The
 * "home_bottom_event" bus message sets the edit state and swaps the setting icon, and
 * "msg_del_event" asks the current page to delete. initView and init both run from onViewCreated,
 * once viewBinding is available.
 */
package com.valrevan.gps.module.msg

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.valrevan.R
import com.valrevan.databinding.FragmentMessageHomeBinding
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.base.list.ViewPageFragmentAdapter
import com.valrevan.gps.eventbus.XEventBus

class MessageFragment : BaseFragment<FragmentMessageHomeBinding>(FragmentMessageHomeBinding::inflate),
    View.OnClickListener {

    private var mNoticeFragment: FriendNoticeFragment? = null
    private var mMsgFragment: MsgFragment? = null

    /**
     * Edit state taken from "home_bottom_event"; it decides whether ivSetting cancels editing or
     * opens settings.
     */
    private var mIsEdit = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        init()
    }

    private fun init() {
        mNoticeFragment = FriendNoticeFragment()
        mMsgFragment = MsgFragment()

        // The list order fixes the page index, 0 for notices and 1 for messages, and every
        // currentItem check below relies on it.
        val fragments = mutableListOf<BaseFragment<*>>(mNoticeFragment as BaseFragment<*>, mMsgFragment as BaseFragment<*>)
        val adapter = ViewPageFragmentAdapter(childFragmentManager, fragments)
        viewBinding.viewPager.adapter = adapter
        viewBinding.viewPager.currentItem = 0
        // The page listener is only added below, so the starting tab styling has to be applied by
        // hand here.
        checkItem(0)

        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                checkItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        XEventBus.observe<Boolean>(this, "home_bottom_event") {
            mIsEdit = it
            if (it) viewBinding.ivSetting.setImageResource(R.drawable.icon_device_cancel)
            else viewBinding.ivSetting.setImageResource(R.drawable.icon_msg_setting)
        }

        // Deletion goes only to the page on screen: index 0 goes to the notice page, any other
        // index to the message page.
        XEventBus.observe(this, "msg_del_event") {
            if (viewBinding.viewPager.currentItem == 0) mNoticeFragment?.deleteMsg()
            else mMsgFragment?.deleteMsg()
        }
    }

    /**
     * The icon is refreshed here to match mIsEdit, which keeps its last value until the next
     * "home_bottom_event".
     */
    override fun onResume() {
        super.onResume()
        viewBinding.ivSetting.setImageResource(if (mIsEdit) R.drawable.icon_device_cancel else R.drawable.icon_msg_setting)
    }

    private fun initView() {
        viewBinding.ivSetting.setOnClickListener(this)
        viewBinding.ivClean.setOnClickListener(this)
        viewBinding.llFriend.setOnClickListener(this)
        viewBinding.llAlarm.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // In edit mode the button cancels editing on the current page; otherwise page 0 opens
            // MsgSettingActivity, while page 1 leaves the action to MsgFragment.onRight1CallBack.
            viewBinding.ivSetting.id -> {
                if (mIsEdit) {
                    if (viewBinding.viewPager.currentItem == 0) mNoticeFragment?.onCancelCallBack()
                    else mMsgFragment?.onCancelCallBack()
                } else {
                    if (viewBinding.viewPager.currentItem == 0) startActivity(Intent(requireContext(), MsgSettingActivity::class.java))
                    else mMsgFragment?.onRight1CallBack()
                }
            }
            viewBinding.ivClean.id -> {
                if (viewBinding.viewPager.currentItem == 0) mNoticeFragment?.onCleanCallBack()
                else mMsgFragment?.onCleanCallBack()
            }
            viewBinding.llFriend.id -> viewBinding.viewPager.setCurrentItem(0)
            viewBinding.llAlarm.id -> viewBinding.viewPager.setCurrentItem(1)
        }
    }


    /**
     * Any index other than 0 is styled as the alarm tab, so with two pages only 0 and 1 arrive
     * here from the pager.
     */
    fun checkItem(index: Int) {
        if (index == 0) {
            viewBinding.rbFriend.setTypeface(null, Typeface.BOLD)
            viewBinding.rbFriend.isSelected = true
            viewBinding.rbAlarm.isSelected = false
            viewBinding.rbAlarm.setTypeface(null, Typeface.NORMAL)
            viewBinding.viewFriend.visibility = View.VISIBLE
            viewBinding.viewAlarm.visibility = View.INVISIBLE
        } else {
            viewBinding.rbFriend.setTypeface(null, Typeface.NORMAL)
            viewBinding.rbAlarm.setTypeface(null, Typeface.BOLD)
            viewBinding.rbFriend.isSelected = false
            viewBinding.rbAlarm.isSelected = true
            viewBinding.viewAlarm.visibility = View.VISIBLE
            viewBinding.viewFriend.visibility = View.INVISIBLE
        }
    }
}
