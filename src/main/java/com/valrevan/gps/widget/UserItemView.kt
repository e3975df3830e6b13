/*
 * Shows a title with a text on its right. The layout is inflated into this ConstraintLayout, and
 * two styled-attribute strings are read once at construction. They are packed through
 * ParameterBuilder into a Parameter and copied into the title and right views. After that, callers
 * only change or read the right text.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.R
import com.valrevan.databinding.ViewUserItemBinding

class UserItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context,attrs),
    View.OnClickListener {
    /**
     * attachToRoot is true, so the binding's views become children of this view.
     */
    private var viewBinding: ViewUserItemBinding =
        ViewUserItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordView)
        // A missing attribute falls back to an empty string.
        val title = typedArray.getString(2) ?: ""
        val hint = typedArray.getString(1) ?: ""
        typedArray.recycle()
        // The hint goes into tvRight, so getRightText returns it until setRightText replaces it.
        // For example, a hint "Select" is returned before any call.
        setParameter(ParameterBuilder().setTitle(title).setHint(hint))
    }

    fun setRightText(text: String) {
        viewBinding.tvRight.text = text
    }

    fun getRightText(): String = viewBinding.tvRight.text.toString()

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    private fun setParameter(builder: ParameterBuilder) {
        val parameter = builder.build()
        with(viewBinding) {
            tvTitle.text = parameter.title
            tvRight.text = parameter.hint
        }
    }

    data class Parameter(
        var title: String,
        var hint: String

    )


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
            return Parameter(title, hint)
        }
    }
}
