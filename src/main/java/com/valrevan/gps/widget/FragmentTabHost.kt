package com.valrevan.gps.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TabWidget
import androidx.fragment.app.FragmentManager

/**
 * 首页底部标签栏：setup(context, fragmentManager, containerId) 后 addTab(spec, fragmentClass, args)
 * 切换标签只隐藏/显示页面（不 detach），页面的视图和首页的轮询一直保留。
 */
class FragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {
    private lateinit var manager: FragmentManager
    private var containerId = 0
    private val tabs = mutableMapOf<String, Pair<Class<*>, Bundle?>>()
    private var listener: OnTabChangeListener? = null

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TabWidget(context).apply { id = android.R.id.tabs })
            addView(FrameLayout(context).apply { id = android.R.id.tabcontent }, 0, 0)
        })
        super.setup()
        super.setOnTabChangedListener(this)
        this.manager = manager
        this.containerId = containerId
    }

    fun addTab(spec: TabSpec, clazz: Class<*>, args: Bundle?) {
        tabs[spec.tag] = clazz to args
        addTab(spec.setContent { View(context) })
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        listener = l
    }

    override fun onTabChanged(tabId: String) {
        val ft = manager.beginTransaction()
        tabs.keys.mapNotNull { manager.findFragmentByTag(it) }.forEach { ft.hide(it) }
        val shown = manager.findFragmentByTag(tabId)
        if (shown != null) ft.show(shown) else tabs[tabId]?.let { (clazz, args) ->
            ft.add(containerId, manager.fragmentFactory.instantiate(context.classLoader, clazz.name).apply { arguments = args }, tabId)
        }
        ft.commitNow()
        listener?.onTabChanged(tabId)
    }
}
