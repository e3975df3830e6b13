package com.valrevan.gps.module.main

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.valrevan.R
import com.valrevan.databinding.ActivityMainBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.bean.Tab
import com.valrevan.gps.eventbus.XEventBus
import com.valrevan.gps.module.home.MainFragment
import com.valrevan.gps.module.mine.MineFragment
import com.valrevan.gps.module.msg.MessageFragment

/**
 * 主页：底部标签 首页(MainFragment) / 消息(MessageFragment) / 我的(MineFragment)。
 * 消息页编辑时（"home_bottom_event" true）底部换成删除栏。
 */
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    companion object {
        fun startActivity(context: Context, tab: Int) {
            context.startActivity(Intent(context, MainActivity::class.java).putExtra("tab", tab))
        }
    }

    private val tabs = listOf(
        Tab("home", "首页", R.drawable.icon_location_normal, MainFragment::class),
        Tab("message", "消息", R.drawable.icon_msg_empty, MessageFragment::class),
        Tab("mine", "我的", R.drawable.icon_default_header, MineFragment::class)
    )

    override fun getPageName() = "main"

    override fun swipeBackEnable() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewBinding().apply {
            fragmentTabHost.setup(this@MainActivity, supportFragmentManager, R.id.fragment_container)
            tabs.forEach {
                fragmentTabHost.addTab(fragmentTabHost.newTabSpec(it.id).setIndicator(indicator(it)), it.fragmentClz.java, null)
            }
            // Leaving the message tab lets its pages mark what was seen; the events name the new tab.
            fragmentTabHost.setOnTabChangedListener { id ->
                XEventBus.post(
                    when (id) {
                        "home" -> "home_event"
                        "message" -> "msg_event"
                        else -> "home_mine"
                    }
                )
            }
            includeBottomDel.root.isVisible = false
            includeBottomDel.btnMessageDel.setOnClickListener { XEventBus.post("msg_del_event") }
            includeBottomDel.checkBox.setOnCheckedChangeListener { _, checked ->
                XEventBus.post("msg_selected_event", checked)
            }
        }
        XEventBus.observe<Boolean>(this, "home_bottom_event") { edit ->
            getViewBinding().includeBottomDel.root.isVisible = edit
            getViewBinding().fragmentTabHost.isVisible = !edit
            if (!edit) getViewBinding().includeBottomDel.checkBox.isChecked = false
        }
        selectTab(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        selectTab(intent)
    }

    private fun selectTab(intent: Intent?) {
        getViewBinding().fragmentTabHost.currentTab = intent?.getIntExtra("tab", 0)?.coerceIn(0, tabs.size - 1) ?: 0
    }

    private fun indicator(tab: Tab) = TextView(this).apply {
        text = tab.title
        gravity = Gravity.CENTER
        textSize = 12f
        setPadding(0, 12, 0, 12)
        setCompoundDrawablesWithIntrinsicBounds(0, tab.icon, 0, 0)
        // The tab widget marks the current indicator selected.
        setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(ContextCompat.getColor(context, R.color.main_blue), ContextCompat.getColor(context, R.color.color_999999))
            )
        )
    }
}
