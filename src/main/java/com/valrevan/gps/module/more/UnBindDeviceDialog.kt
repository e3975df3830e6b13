/*
 * Dialog that unbinds a device after the user enters an SMS code. newInstance puts the phone and
 * IMEI in the arguments and keeps the listener in a field. initView shows the phone and IMEI in
 * text views, and onClick later reads them back from there. The code button asks DeviceViewModel
 * to send an SMS and starts a 60 countdown. Confirm checks the inputs and calls unboundCar.
 * Observers on sendSmsMsgData and unboundCarData show toasts with the results. On a successful
 * unbind they also notify the listener and close the dialog.
 */
package com.valrevan.gps.module.more

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.DialogUnbindDeviceBinding
import com.valrevan.gps.base.BaseDialogFragment
import com.valrevan.gps.listener.OnFragmentListener
import com.valrevan.gps.module.device.DeviceViewModel

class UnBindDeviceDialog: BaseDialogFragment<DialogUnbindDeviceBinding>(DialogUnbindDeviceBinding::inflate), View.OnClickListener{
    /**
     * Scoped to this dialog fragment by viewModels(), so it is a separate instance from any
     * DeviceViewModel held by the activity.
     */
    private val viewModel: DeviceViewModel by viewModels()

    /**
     * A plain field, not stored in the arguments, so it is null after the system recreates the
     * fragment.
     */
    var listener: OnFragmentListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
    }

    private fun initObserve(){
        viewModel.sendSmsMsgData.observe(this) {
            // On failure a toast appears only if the exception carries a message. Otherwise
            // nothing is shown.
            if (it.isSuccess) {
                ToastUtils.showLong("验证码已发送")
            } else {
                it.exceptionOrNull()?.message?.let { it -> ToastUtils.showLong(it) }
            }
        }
        
        viewModel.unboundCarData.observe(this){
            if (it.isSuccess) {
                ToastUtils.make().setDurationIsLong(false).setGravity(Gravity.CENTER, 0, 0).show("解绑成功")
                // The listener is called with 0 before the dialog closes. 0 is the only value this
                // dialog sends.
                listener?.onFragmentListener(0)
                dismissAllowingStateLoss()
            } else {
                it.exceptionOrNull()?.message?.let { it -> ToastUtils.make().setDurationIsLong(false).setGravity(Gravity.CENTER, 0, 0).show(it) }
            }
        }
    }

    private fun initView(){
        viewBinding.apply {
            tvCancel.setOnClickListener(this@UnBindDeviceDialog)
            tvConfirm.setOnClickListener(this@UnBindDeviceDialog)
            tvCaptcha.setOnClickListener(this@UnBindDeviceDialog)
        }

        // Without arguments the text views stay as the layout set them, so confirm and code
        // requests act on whatever text they hold.
        arguments?.let {
            val linkPhone = it.getString("parameter_key0")
            val imei = it.getString("parameter_key1")
            viewBinding.tvLinkPhone.text = linkPhone
            viewBinding.tvImei.text = imei
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(phone: String?, imei: String, listener: OnFragmentListener? = null):
                UnBindDeviceDialog {
            return UnBindDeviceDialog().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putString("parameter_key0", phone)
                    putString("parameter_key1", imei)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.tvCancel.id -> {
                dismissAllowingStateLoss()
            }
            viewBinding.tvConfirm.id -> {
                // The phone and IMEI come back from the text views that initView filled, not from
                // the arguments.
                val linkPhone = viewBinding.tvLinkPhone.text.toString()
                val imei = viewBinding.tvImei.text.toString()
                val captcha = viewBinding.edtCaptcha.text.toString()
                // The checks run in order and only the first failure is reported. For example, an
                // empty phone and an empty code show only the phone toast.
                when {
                    linkPhone.isEmpty() -> {
                        ToastUtils.showLong("手机号不能为空")
                    }

                    imei.isEmpty() -> {
                        ToastUtils.showLong("imei不能为空")
                    }

                    captcha.isEmpty() -> {
                        ToastUtils.showLong("请输入验证码")
                    }

                    else -> {
                        viewModel.unboundCar(linkPhone, imei, captcha)
                    }
                }
            }
            viewBinding.tvCaptcha.id -> {
                val phone = viewBinding.tvLinkPhone.text.toString()
                // An empty phone sends nothing and shows no toast.
                if (phone.isNotEmpty()) {
                    viewModel.sendSmsMsg(phone)
                    // The countdown starts as soon as the request is issued, and the
                    // sendSmsMsgData observer does not stop it when sending fails.
                    viewBinding.tvCaptcha.startCountDown(60)
                }
            }
        }
    }
}
