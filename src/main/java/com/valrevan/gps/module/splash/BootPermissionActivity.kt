/*
 * Guides the user to allow this app to auto-start, with steps and a screenshot chosen by the
 * device's ROM. `initView` fills the spans and image once in `onCreate`. `initListener` then turns
 * `btn4` into a two-step control: the first press opens system settings, saves the
 * `preference_permission_boot` flag and reveals `btn5`. The second press closes the screen. The
 * button's own label holds that step, so nothing else records which click came first.
 */
package com.valrevan.gps.module.splash

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SpanUtils
import com.valrevan.R
import com.valrevan.databinding.ActivityPermissionBootBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.persistence.XKeyValue
import com.valrevan.gps.util.SettingUtils

class BootPermissionActivity :
    BaseActivity<ActivityPermissionBootBinding>(ActivityPermissionBootBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initListener()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        // Declared without a value so that each `when` branch must assign it once; the compiler
        // rejects the read at the end if any branch skips it.
        val bgRes: Int
        // Branches are tried in order and the first matching ROM wins; any device that is not
        // Huawei, Vivo or Oppo falls through to the Xiaomi image.
        when {
            RomUtils.isHuawei() -> {
                // In SpanUtils each `setForegroundColor` colors the segment appended just before
                // it, so the color calls alternate with plain segments.
                SpanUtils.with(viewBinding.tvExplain)
                    .append("1:请到")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
                    .append(" [应用和服务] —  [应用启动管理]")
                    .append("搜索")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
                    .append(" [")
                    .append(getString(R.string.app_name))
                    .append("]").append("，关闭")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
                    .append("[自动管理]")
                    .create()
                // Only the Huawei branch builds a second step and makes `tvExplain2` and `bgBoot2`
                // visible. No other branch changes their visibility.
                SpanUtils.with(viewBinding.tvExplain2)
                    .append("2:在")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
                    .append(" [手动管理]")
                    .append(" 窗口中 —  ")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
                    .append("[应用启动管理]")
                    .append(" 搜索")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
                    .append(" [")
                    .append(getString(R.string.app_name))
                    .append("]").append("，关闭")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
                    .append("[自动管理]")
                    .create()
                viewBinding.tvExplain2.visibility = View.VISIBLE
                viewBinding.bgBoot2.visibility = View.VISIBLE
                bgRes = R.drawable.bg_permission_boot_setting1_huawei
            }
            RomUtils.isVivo() -> {
                SpanUtils.with(viewBinding.tvExplain)
                    .append("1:请到")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
                    .append("[自启动管理]")
                    .append(" 找到")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
                    .append(" [")
                    .append(getString(R.string.app_name))
                    .append("]").append("，开启")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
                    .append("[自启动]。")
                    .create()
                bgRes = R.drawable.bg_permission_boot_setting1_vivo
            }
            RomUtils.isOppo() -> {
                SpanUtils.with(viewBinding.tvExplain)
                    .append("1:请搜索")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
                    .append("[自启动管理]")
                    .append(" 找到")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
                    .append(" [")
                    .append(getString(R.string.app_name))
                    .append("]").append("，开启")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
                    .append("[自启动]。")
                    .create()
                bgRes = R.drawable.bg_permission_boot_setting1_oppo
            }
            else -> {
                SpanUtils.with(viewBinding.tvExplain)
                    .append("1:请搜索")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
                    .append("[自启动管理]")
                    .append(" 找到")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
                    .append(" [")
                    .append(getString(R.string.app_name))
                    .append("]").append("，开启")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3454A0))
                    .append("[自启动]。")
                    .create()
                bgRes = R.drawable.bg_permission_boot_setting1_xiaomi
            }
        }
        viewBinding.bgBoot.setImageResource(bgRes)
    }

    /**
     * 设置点击监听
     */
    private fun initListener() {
        viewBinding.btn4.setOnClickListener {
            // The label doubles as the click state: it reads "设置完成" only after the else branch
            // below has run once, so the first press opens settings and the next one finishes.
            if (viewBinding.btn4.text == "设置完成") {
                finish()
            } else {
                SettingUtils.goSetting(this)
                viewBinding.btn4.text = "设置完成"
                viewBinding.btn5.visibility = View.VISIBLE
                // The flag is saved as soon as settings are opened, whether or not the user
                // actually changes anything there.
                XKeyValue.putBoolean("preference_permission_boot", true)
            }
        }
        // `btn5` is only made visible after the first `btn4` press, letting the user reopen
        // settings without finishing the screen.
        viewBinding.btn5.setOnClickListener {
            SettingUtils.goSetting(this)
        }
    }
}
