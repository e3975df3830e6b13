package com.valrevan.gps.module.login

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.valrevan.databinding.ActivityGuideBinding
import com.valrevan.gps.base.BaseActivity

/**
 * 引导页：4 页 GuideAdapter，最后一页的按钮去登录或首页（并记下 guide_page_show）
 */
class GuideActivity : BaseActivity<ActivityGuideBinding>(ActivityGuideBinding::inflate) {

    override fun getPageName() = "guide"

    override fun swipeBackEnable() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewBinding().apply {
            val indicators = listOf(rbIndex0, rbIndex1, rbIndex2, rbIndex3)
            viewPager.adapter = GuideAdapter(this@GuideActivity)
            indicators[0].isChecked = true
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    indicators[position].isChecked = true
                }
            })
        }
    }
}
