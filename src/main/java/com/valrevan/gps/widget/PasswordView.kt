/*
 * Combines a title label, an edit field and an eye icon into one password input whose text can be
 * shown or masked. The constructor inflates the layout, reads title and hint from XML, and passes
 * them through ParameterBuilder into the labels. After that, each icon click flips isClicked and
 * swaps both the icon image and the field's transformation method.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.R
import com.valrevan.databinding.ViewPasswordBinding

class PasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), View.OnClickListener {
    /**
     * False means masked. showPassword toggles this flag rather than forcing it on, so calling it
     * twice masks the text again.
     */
    private var isClicked = false
    private val viewBinding = ViewPasswordBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        viewBinding.ivIcon.setOnClickListener(this)
        // Title and hint are read by index into the PasswordView styleable array. An absent
        // attribute yields null and falls back to an empty string. The array is recycled once both
        // strings are read.
        context.obtainStyledAttributes(attrs, R.styleable.PasswordView).let {
            val title = it.getString(2) ?: ""
            val hint = it.getString(1) ?: ""
            it.recycle()
            setParameter(ParameterBuilder().setTitle(title).setHint(hint))
        }
    }

    override fun onClick(v: View?) {
        // The listener is only registered on ivIcon, so this id check only matters if the view is
        // reused as a listener elsewhere.
        if (v?.id == viewBinding.ivIcon.id) {
            isClicked = !isClicked
            viewBinding.ivIcon.setImageResource(if (isClicked) R.drawable.icon_psw_show else R.drawable.icon_psw_hide)
            viewBinding.edtContent.transformationMethod =
                if (isClicked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            viewBinding.edtContent.setSelection(viewBinding.edtContent.length()) //保持光标在最后面
        }
    }

    private fun setParameter(builder: ParameterBuilder) {
        val parameter = builder.build()
        viewBinding.tvTitle.text = parameter.title
        viewBinding.edtContent.hint = parameter.hint
    }

    /**
     * The text is trimmed, so a field holding " ab " returns "ab".
     */
    val edtText get() = this.viewBinding.edtContent.text.toString().trim()


    fun setEdtText(input: String) {
        viewBinding.edtContent.setText(input)
        // Moves the cursor past the last character, so typing continues after the inserted text.
        viewBinding.edtContent.setSelection(input.length)
    }

    data class Parameter(var title: String, var hint: String)

    class ParameterBuilder {
        private var title: String = ""
        private var hint: String = ""
        fun setTitle(title: String): ParameterBuilder {
            this.title = title
            return this
        }

        fun setHint(hint: String): ParameterBuilder {
            this.hint = hint
            return this
        }

        fun build(): Parameter {
            return Parameter(this.title, this.hint)
        }
    }

    fun showPassword() {
        viewBinding.ivIcon.performClick()
    }
}
