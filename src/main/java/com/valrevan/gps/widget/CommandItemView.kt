/*
 * A titled input row whose title and hint come from XML attributes of the PasswordView styleable.
 * They pass through a small builder into the layout, and getEdtText returns the trimmed entry.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.R
import com.valrevan.databinding.ViewCommandItemBinding

class CommandItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {
    private val viewBinding = ViewCommandItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordView)
        // Attribute indices within the PasswordView styleable: 2 = title, 1 = hint
        val title = typedArray.getString(2) ?: ""
        val hint = typedArray.getString(1) ?: ""
        // The TypedArray must be recycled after reading and must not be used after this call.
        typedArray.recycle()

        setParameter(ParameterBuilder().setTitle(title).setHint(hint))
    }

    private fun setParameter(builder: ParameterBuilder) {
        val parameter = builder.build()
        viewBinding.tvTitle.text = parameter.title
        viewBinding.edtContent.hint = parameter.hint
    }

    override fun onClick(v: View?) {
        v?.id
    }

    fun getEdtText(): String = viewBinding.edtContent.text.toString().trim()

    /**
     * Collects title and hint through chained setters, both defaulting to empty strings; build
     * copies the current values into a new Parameter.
     */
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

        fun build(): Parameter = Parameter(title, hint)
    }

    data class Parameter(var title: String, var hint: String)
}
