package com.valrevan.gps.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.R
import com.valrevan.databinding.ViewAccountBinding

/**
 * 登录页账号输入行
 */
class AccountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val viewBinding = ViewAccountBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        viewBinding.tvTitle.text = "账号"
        viewBinding.edtContent.hint = "请输入账号"
        viewBinding.edtContent.inputType = InputType.TYPE_CLASS_TEXT
        viewBinding.ivArrow.setImageResource(R.drawable.icon_navi_arrow_down)
    }

    /** The typed account, trimmed (as PasswordView.edtText). */
    val edtText get() = viewBinding.edtContent.text.toString().trim()

    fun setEdtText(input: String) {
        viewBinding.edtContent.setText(input)
        viewBinding.edtContent.setSelection(input.length)
    }

    /** The arrow opens the login screen's list of remembered accounts. */
    fun setOnArrowClickListener(listener: View.OnClickListener) = viewBinding.ivArrow.setOnClickListener(listener)
}
