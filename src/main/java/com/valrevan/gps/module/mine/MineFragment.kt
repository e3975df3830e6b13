package com.valrevan.gps.module.mine

import android.os.Bundle
import android.view.View
import com.valrevan.gps.base.BaseFragment
import com.valrevan.databinding.FragmentMineBinding
import com.valrevan.gps.persistence.XKeyValue

/**
 * 我的（最小版）：只显示当前账号；其余入口属于“我的”页面的任务。
 */
class MineFragment : BaseFragment<FragmentMineBinding>(FragmentMineBinding::inflate) {

    override fun getPageName() = "mine"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.tvUserName.text = XKeyValue.getString("account_name")
    }
}
