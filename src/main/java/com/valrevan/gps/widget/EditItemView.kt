/*
 * Provides a titled text-input row. At construction it reads a title and hint from XML attributes
 * and passes them through ParameterBuilder into the title label and the input hint. Afterwards,
 * callers read and write the input text, the unit label and the input type directly through the
 * binding.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.R
import com.valrevan.databinding.ViewEditItemBinding

class EditItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    private val viewBinding: ViewEditItemBinding =
        ViewEditItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attributes are read from the PasswordView styleable by position: index 2 is the title
        // and index 1 is the hint. A missing attribute becomes an empty string.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PasswordView)
        val title = typedArray.getString(2) ?: ""
        val hint = typedArray.getString(1) ?: ""
        typedArray.recycle()

        setParameter(ParameterBuilder().setHint(hint).setTitle(title))
    }

    fun setInputType(inputType: Int) {
        with(viewBinding) {
            tvRight.inputType = inputType
        }
    }

    /**
     * No backing field: getting and setting unit go straight to the tvRight2 label text.
     */
    var unit: String
        get() = viewBinding.tvRight2.text.toString()
        set(unit) {
        with(viewBinding) {
            tvRight2.text = unit
        }
    }

    private fun setParameter(parameterBuilder: ParameterBuilder) {
        val parameter = parameterBuilder.build()
        with(viewBinding) {
            tvTitle.text = parameter.title
            tvRight.hint = parameter.hint
        }
    }

    /**
     * Returns the input's current content each time it is read, converted to a String.
     */
    val rightText: String get() {
        return viewBinding.tvRight.text.toString()
    }

    fun setRightText(text: String) {
        viewBinding.tvRight.setText(text)
    }

    data class Parameter(
        var title: String,
        var hint: String,
    )

    /**
     * Both values default to empty strings. Each setter returns the builder so calls can chain,
     * and build copies the current values into a new Parameter.
     */
    class ParameterBuilder {

        private var title: String = ""
        private var hint: String = ""

        fun setHint(hint: String): ParameterBuilder {
            this.hint = hint
            return this
        }

        fun setTitle(title: String): ParameterBuilder {
            this.title = title
            return this
        }

        fun build(): Parameter {
            return Parameter(
                title,
                hint
            )
        }
    }
}
