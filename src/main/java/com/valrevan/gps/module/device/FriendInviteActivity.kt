/*
 * Shows a friend's profile for the device held in GlobalValue. init requests that friend's info by
 * user id, then fills the avatar, name, phone, coordinates and address from the result. The
 * navigation bar's right action opens FriendEditActivity with the displayed name and that id. A
 * successful edit's returned text replaces the shown name without refetching. Editing is enabled
 * only when the device's list type is nonzero.
 */
package com.valrevan.gps.module.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.R
import com.valrevan.databinding.ActivityFriendInviteBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.bean.FriendNotice
import com.valrevan.gps.network.picasso.CircleTransformation
import com.valrevan.gps.persistence.GlobalValue
import com.squareup.picasso.Picasso

class FriendInviteActivity : BaseActivity<ActivityFriendInviteBinding>(ActivityFriendInviteBinding::inflate) {
    private val mViewModel: BaseApiViewModel by viewModels()
    /**
     * Read once when the activity is constructed, so a device set in GlobalValue later is not
     * seen. When this is null, no info is requested and no progress is shown.
     */
    private var mUserId: String? = GlobalValue.device?.userId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        init()
    }

    private fun initView() {
        GlobalValue.device?.let {
            viewBinding.viewNavigation.setEditEnable(it.listType != 0)
        }
        viewBinding.viewNavigation.setOnNaviRight1Listener {
            // This request code must match the branch in onActivityResult.
            startActivityForResult(FriendEditActivity.newInstance(this as Context,viewBinding.tvName.text.toString(),mUserId),0x3E9)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            0x3E9 ->{
                if(resultCode == Activity.RESULT_OK){
                    // A missing or empty returned text leaves the current name shown.
                    data?.getStringExtra("text")?.let {
                        if(!StringUtils.isEmpty(it))
                            viewBinding.tvName.setText(it)
                    }
                }
            }
            else -> {}
        }
    }
    private fun init() {
        intent?.let {
            it.getStringExtra("title")?.let { title ->
                viewBinding.viewNavigation.setTitle(title)
            }
        }
        mUserId?.let {
            showProgress()
            mViewModel.getFriendInfo(it)
        }
        mViewModel.friendItemData.observe(this){
            hideProgress()
            if(it.isSuccess) {
                // A successful but null payload leaves the views untouched, and a failure without
                // a message gives no feedback.
                displayUserInfo(it.getOrNull() as FriendNotice?)
            }else{
                it.exceptionOrNull()?.message?.let {
                    ToastUtils.showLong(it)
                }
            }
        }
    }

    private fun displayUserInfo(item: FriendNotice?) {
        item?.let{
            Picasso.with(this).load(it.imageURL).placeholder(R.drawable.icon_default_header)
                .transform(CircleTransformation(0)).error(R.drawable.icon_default_header).into(viewBinding.ivHead)
            viewBinding.tvName.setText(it.nickName)
            viewBinding.tvPhone.setText(it.linkPhone)
            // Longitude comes before latitude, so lon 116.4 and lat 39.9 display as "116.4,39.9".
            viewBinding.tvLocation.setText("${it.lon},${it.lat}")
            viewBinding.tvAddress.setAddressPoint(it.lat,it.lon,it.latc,it.lonc,115)
        }
    }
}
