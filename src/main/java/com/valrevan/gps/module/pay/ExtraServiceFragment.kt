/*
 * Shows a device's extra-service pages inside a ViewPager. onCreate reads the pack type and device
 * from the arguments set by newInstance, and onViewCreated then builds the pages and wires the
 * listeners. initView adds one or two ChildExtraServiceFragment pages, depending on which services
 * the device's machine type supports, and fills in the device header. checkItem keeps the
 * highlight and underline of the two tab views in step with the page index. It is called on tab
 * clicks, for the start page and on every page change. With no device, or a device that supports
 * neither service, no adapter is set and the header views keep their layout visibility.
 */
package com.valrevan.gps.module.pay

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.valrevan.databinding.FragmentExtraServiceBinding
import com.valrevan.gps.base.BaseFragment
import com.valrevan.gps.base.list.ViewPageFragmentAdapter
import com.valrevan.gps.bean.Device
import com.valrevan.gps.constant.DeviceConfig
import com.valrevan.gps.util.JumpUtil

class ExtraServiceFragment :
    BaseFragment<FragmentExtraServiceBinding>(FragmentExtraServiceBinding::inflate) {

    /**
     * Starts as an empty string and is then replaced in onCreate by the argument value, which may
     * be null.
     */
    private var packType: String? = ""
    private var device: Device? = null

    companion object {

        /**
         * @param packType 增值服务类型 5：语音服务；7：轨迹服务
         */
        @JvmStatic
        fun newInstance(packType: String?, device: Device?): ExtraServiceFragment {
            val fragment = ExtraServiceFragment()
            val args = Bundle()
            // These keys must match the ones read in onCreate.
            args.putString("parameter_key0", packType)
            args.putParcelable("parameter_key1", device)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are null only when the fragment is built without newInstance; packType
        // then stays "" and device stays null, so initView adds no pages.
        if (arguments != null) {
            packType = requireArguments().getString("parameter_key0")
            device = requireArguments().getParcelable("parameter_key1")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        viewBinding.apply {
            // Index 1 is the track page only in the two-page layout.
            tvTrace.setOnClickListener {
                checkItem(1)
                viewPager.setCurrentItem(1)
            }

            tvVoice.setOnClickListener {
                checkItem(0)
                viewPager.setCurrentItem(0)
            }

            ivBack.setOnClickListener { activity?.finish() }
            ivRight.setOnClickListener { JumpUtil.jumpToRobot(requireContext()) }
        }
    }

    private fun initView() {
        val list = mutableListOf<Fragment>()
        device?.let {
            if ((DeviceConfig.supportVoiceService(it.machineType)
                        || DeviceConfig.supportTrackService(it.machineType))
            ) {
                viewBinding.ivEmpty.visibility = View.GONE
                viewBinding.tvEmpty.visibility = View.GONE
                viewBinding.ivHeader.visibility = View.VISIBLE
                viewBinding.tvName.visibility = View.VISIBLE
                viewBinding.tvPhone.visibility = View.VISIBLE
                viewBinding.tvImei.visibility = View.VISIBLE
                if (DeviceConfig.supportVoiceService(it.machineType)
                    && DeviceConfig.supportTrackService(it.machineType)
                ) {
                    /**
                     * 同时支持轨迹和语音
                     */
                    viewBinding.tvVoice.visibility = View.VISIBLE
                    viewBinding.tvTrace.visibility = View.VISIBLE
                    viewBinding.tvTitle.visibility = View.GONE
                    // The first page gets packType unless it is "7", and falls back to "5". For
                    // example, packType "7" gives the pages "5" and "7".
                    list.add(
                        ChildExtraServiceFragment.newInstance(
                            packType?.takeIf { type -> type != "7" } ?: "5",
                            device
                        )
                    )
                    list.add(
                        ChildExtraServiceFragment.newInstance(
                            "7",
                            device
                        )
                    )
                } else if (DeviceConfig.supportVoiceService(it.machineType)) {
                    viewBinding.tvTitle.text = "录音服务"
                    list.add(
                        ChildExtraServiceFragment.newInstance(
                            packType ?: "5",
                            device
                        )
                    )
                } else if (DeviceConfig.supportTrackService(it.machineType)) {
                    viewBinding.tvTitle.text = "轨迹服务"
                    list.add(
                        ChildExtraServiceFragment.newInstance(
                            "7",
                            device
                        )
                    )
                }
                viewBinding.tvName.text = it.machineName
                viewBinding.tvImei.text = "IMEI号：${it.imei}"
                viewBinding.tvPhone.text = it.toClientUserName
            }
        }
        // An empty list means the device is null or the machine type supports neither service, so
        // the pager keeps no adapter.
        if (list.size > 0) {
            viewBinding.viewPager.adapter =
                ViewPageFragmentAdapter(childFragmentManager, list as List<Fragment>)
            // Two pages with packType "7" start on page 1; every other case, including a single
            // page, starts on page 0.
            val startItem = if (list.size > 1 && packType == "7") 1 else 0
            viewBinding.viewPager.setCurrentItem(startItem)
            viewBinding.viewPager.setScrollable(false)
            // The page-change listener is attached only after setCurrentItem, so the starting tab
            // highlight has to be set by hand here.
            checkItem(startItem)
            viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    checkItem(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    /**
     * Any index other than 1 selects the voice tab.
     */
    fun checkItem(index: Int) {
        if (index == 1) {
            viewBinding.tvTrace.isSelected = true
            viewBinding.tvVoice.isSelected = false
            viewBinding.lineTrace.visibility = View.VISIBLE
            viewBinding.lineVoice.visibility = View.GONE
        } else {
            viewBinding.tvVoice.isSelected = true
            viewBinding.tvTrace.isSelected = false
            viewBinding.lineVoice.visibility = View.VISIBLE
            viewBinding.lineTrace.visibility = View.GONE
        }
    }
}
