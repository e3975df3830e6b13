/*
 * Lets the user rename a friend. The current name and user id arrive as intent extras, and the
 * name prefills the text field. The confirm button submits the edit through the shared view model.
 * Progress shown at submission is hidden when the observer registered in init receives the result.
 */
package com.valrevan.gps.module.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.ActivityFriendEditBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.base.BaseApiViewModel

class FriendEditActivity : BaseActivity<ActivityFriendEditBinding>(ActivityFriendEditBinding::inflate) {
    private var mUserName: String? = null
    private var mUserId: String? = null
    private val viewModel by viewModels<BaseApiViewModel>()
    companion object {
        // The extra keys here must match the ones read in init.
        fun newInstance(context: Context, name: String?, userId: String?): Intent {
            val intent = Intent(context, FriendEditActivity::class.java)
            intent.putExtra("userName", name)
            intent.putExtra("userId", userId)
            return intent
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        init()
    }
    fun initView() {
        viewBinding.btOk.setOnClickListener {
            updateNickName()
        }
    }
    fun init() {
        intent?.let {
            mUserName = it.getStringExtra("userName")
            mUserId = it.getStringExtra("userId")
            if(!StringUtils.isEmpty(mUserName)){
                viewBinding.etName.setText(mUserName)
            }
        }
        viewModel.updatePswData.observe(this) {
            hideProgress()
            if(it.isSuccess){
                // Returns the text the field holds when the result arrives, which is not
                // necessarily the text that was submitted.
                okAndFinish(viewBinding.etName.text.toString())
            }else
                onErrorResponse(it)
        }
    }
    private fun updateNickName(){
        val nickName = viewBinding.etName.text.toString()
        if(TextUtils.isEmpty(nickName)) {
            ToastUtils.showLong("请输入昵称")
            return
        }
        // Unchanged nickname: nothing to submit
        if(mUserName== nickName)return
        // Without a user id, nothing is sent and no message is shown. A null original name never
        // equals non-empty typed text, so that case reaches this point.
        mUserId?.let {
            showProgress()
            viewModel.updateNickName(nickName,it)
        }
    }
}
