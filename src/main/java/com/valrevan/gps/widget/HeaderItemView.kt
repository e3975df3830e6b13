/*
 * A compound view that inflates its header layout into itself through view binding and exposes the
 * user header image so callers can load into it. It also nests a Parameter data holder and a
 * fluent ParameterBuilder that assembles one from a title and a hint.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.valrevan.databinding.ViewHeaderItemBinding

class HeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {
    /**
     * Inflating with attachToParent set to true makes the inflated views children of this layout.
     */
    private var viewBinding = ViewHeaderItemBinding.inflate(LayoutInflater.from(context), this, true)

    val imageView: ImageView get() {
        return viewBinding.ivUserHeader
    }

    private fun setParameter(builder: ParameterBuilder) {
        builder.build()
    }

    override fun onClick(v: View?) {
        v?.id
    }

    data class Parameter(
        var title: String,
        var hint: String,
    )

    /**
     * 采用建造者模式
     */
    class ParameterBuilder {
        /**
         * A field that is never set goes into build with this initial value.
         */
        private var title: String = ""
        private var hint: String = ""

        /**
         * 设置标题信息
         */
        fun setTitle(title: String): ParameterBuilder {
            this.title = title
            return this
        }

        /**
         * 设置提示信息
         */
        fun setHint(hint: String): ParameterBuilder {
            this.hint = hint
            return this
        }

        /**
         * 建造
         */
        fun build(): Parameter {
            // Each call builds a new Parameter from the current fields, so the builder can be
            // reused after further setter calls.
            return Parameter(title, hint)
        }
    }
}
