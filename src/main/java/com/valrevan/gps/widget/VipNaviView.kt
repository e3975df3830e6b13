/*
 * A title bar with a back arrow, a title and an optional right icon. Construction inflates the
 * layout, reads a title from styled attributes, and routes back-arrow and title taps to onClick.
 * The host then adjusts the title, right icon, right listener and the bar's selected look through
 * the setters.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.R
import com.valrevan.databinding.ViewVipNaviBinding
import com.valrevan.gps.util.getActivity

class VipNaviView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs),
    View.OnClickListener {
    private var viewBinding: ViewVipNaviBinding =
        ViewVipNaviBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavigationView)
        val title = typedArray.getString(28) ?: ""
        typedArray.recycle()
        viewBinding.ivBack.setOnClickListener(this)
        viewBinding.tvTitle.setOnClickListener(this)
        // An empty or missing attribute keeps the text the layout gives tvTitle.
        if (title.isNotEmpty()) {
            viewBinding.tvTitle.text = title
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.ivBack.id->{
                // Finishes the activity that getActivity resolves from the context. When it
                // returns null, the tap does nothing.
                getActivity(context)?.finish()
            }
        }
    }

    fun setTitleBarStatus(isTop: Boolean) {
        // The selected state lets state-based drawables and colours of the bar and title follow
        // isTop. The back icon is swapped between two drawables directly.
        if (isTop) {
            viewBinding.constraintBar.isSelected = true
            viewBinding.tvTitle.isSelected = true
            viewBinding.ivBack.setImageResource(R.drawable.icon_arrow_back)
        } else {
            viewBinding.constraintBar.isSelected = false
            viewBinding.tvTitle.isSelected = false
            viewBinding.ivBack.setImageResource(R.drawable.icon_arrow_back_white)
        }
    }

    fun setTitle(title: String) {
        viewBinding.tvTitle.text = title
    }

    fun setRightIcon(resId:Int?) {
        // A null id leaves the icon and its visibility as they were. Nothing here hides the icon
        // again.
        resId?.let {
            viewBinding.ivRight.setImageResource(it)
            viewBinding.ivRight.visibility = View.VISIBLE
        }

    }

    fun setRightListener(listener: OnClickListener?) {
        viewBinding.ivRight.setOnClickListener(listener)
    }
}
