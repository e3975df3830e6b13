/*
 * Lets the user choose the server base address from a release preset, a debug preset or a custom
 * entry, and applies it when the right navigation button is tapped. The field client is the shared
 * state: the radio listener, the text watcher and the confirm handler all read or write it.
 * initListener runs before initView, so checking a radio button in initView can fire the change
 * listener, which fills client and the text field. The previously chosen address is read from
 * key-value storage under "key_client" to preselect a button.
 */
package com.valrevan.gps.module.login

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.valrevan.databinding.ActivityClientBinding
import com.valrevan.gps.base.BaseActivity
import com.valrevan.gps.network.ConstantUrl
import com.valrevan.gps.network.NetworkApi
import com.valrevan.gps.persistence.XKeyValue

class ClientActivity : BaseActivity<ActivityClientBinding>(ActivityClientBinding::inflate),
    View.OnClickListener {
    /**
     * Starts as the debug address, so a fresh screen with nothing stored shows the debug preset.
     */
    var client: String = ConstantUrl.DEBUG_URL

    override fun getPageName() = "login"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initListener()
        initView()
    }

    private fun initView() {
        getViewBinding().apply {
            val selectClient = XKeyValue.getString("key_client")
            if (selectClient.isNullOrEmpty()) {
                viewGroup.check(radioDebug.id)
            } else {
                when (selectClient) {
                    ConstantUrl.REASE_URL -> {
                        viewGroup.check(radioRelease.id)
                    }
                    ConstantUrl.DEBUG_URL -> {
                        viewGroup.check(radioDebug.id)
                    }
                    else -> {
                        viewGroup.check(radioCustom.id)
                    }
                }
            }
            edtClient.setText(client)
        }
    }

    private fun initListener() {
        getViewBinding().apply {
            viewGroup.setOnCheckedChangeListener { radioGroup, i ->
                when (i) {
                    radioRelease.id -> {
                        // TYPE_NULL stops keyboard input, so a preset address cannot be edited.
                        edtClient.inputType = InputType.TYPE_NULL
                        client = ConstantUrl.REASE_URL
                    }
                    radioDebug.id -> {
                        edtClient.inputType = InputType.TYPE_NULL
                        client = ConstantUrl.DEBUG_URL
                    }
                    radioCustom.id -> {
                        edtClient.inputType = InputType.TYPE_CLASS_TEXT
                        // A custom choice starts empty unless the stored address matches neither
                        // preset, in which case that earlier custom address is restored.
                        client = ""
                        val selectClient = XKeyValue.getString("key_client")
                        if (!selectClient.isNullOrEmpty() && selectClient != ConstantUrl.REASE_URL && selectClient != ConstantUrl.DEBUG_URL) {
                            client = selectClient
                        }
                    }
                }
                // setText also triggers the text watcher, which writes the same value back into
                // client.
                edtClient.setText(client)
            }

            viewNavigation.setOnNaviRight1Listener {
                // This mainly catches a custom choice with nothing typed, since both presets fill
                // client.
                if (client.isNullOrEmpty()) {
                    ToastUtils.showLong("服务器地址不能为空")
                    return@setOnNaviRight1Listener
                }
                NetworkApi.setBaseUrl(client)
                finish()
            }

            edtClient.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // Every edit updates client, so whatever is in the field when confirming is
                    // the address passed to setBaseUrl.
                    client = p0.toString()
                }

            })
        }
    }

    override fun onClick(view: View?) {
        getViewBinding().apply {
            when (view?.id) {

            }
        }
    }
}
