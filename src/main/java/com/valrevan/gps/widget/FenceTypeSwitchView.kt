/*
 * A three-tab selector for fence type. It inflates its layout into itself, fills the circle,
 * polygon and area tabs from a string array, and sends each tab click through onClick. A click
 * restyles all three tabs so that only the clicked one is highlighted, then tells the listener set
 * through setComponentClickListener, if there is one. Init sets no tab state, so the tabs keep
 * their layout styling until the first click.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.valrevan.R

class FenceTypeSwitchView(
    val ctx: Context, val attrs: AttributeSet
) : LinearLayout(ctx, attrs), View.OnClickListener {

    /**
     * These are looked up lazily, so the first access must come after the inflate in init.
     * initListener is the earliest caller.
     */
    private val tvCircle by lazy { findViewById<TextView>(R.id.tv_circle) }
    private val tvPolygon by lazy { findViewById<TextView>(R.id.tv_polygon) }
    private val tvArea by lazy { findViewById<TextView>(R.id.tv_area) }

    private var onComponentClickListener: OnComponentClickListener? = null

    init {
        // This must run first, because the lazy tab fields and the fl_bg lookup find their views
        // only inside this inflated layout.
        LayoutInflater.from(ctx).inflate(R.layout.layout_switch_fence_type, this)
        initListener()
        initText()
        checkIfHideArea()
    }

    private fun initListener() {
        tvCircle.setOnClickListener(this)
        tvPolygon.setOnClickListener(this)
        tvArea.setOnClickListener(this)
        findViewById<FrameLayout>(R.id.fl_bg).setOnClickListener(this)
    }

    private fun initText() {
        // Entries 0, 1 and 2 map to the circle, polygon and area tabs, in that order.
        val items = ctx.resources.getStringArray(R.array.fence_switch_tabs)
        if (items.isNotEmpty()) {
            tvCircle.text = items[0]
            tvPolygon.text = items[1]
            tvArea.text = items[2]
        }
    }

    /**
     * Clicks on fl_bg, which initListener also registers, match no branch here, so they are
     * consumed without changing any tab.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Each branch sets the state of all three tabs, not just the clicked one, which keeps
            // exactly one tab highlighted. The listener is told only after the restyling.
            R.id.tv_circle -> {
                setCircleStatus(true)
                setPolygonStatus(false)
                setAreaStatus(false)
                onComponentClickListener?.onSwitchCircle()
            }
            R.id.tv_polygon -> {
                setCircleStatus(false)
                setPolygonStatus(true)
                setAreaStatus(false)
                onComponentClickListener?.onSwitchPolygon()
            }
            R.id.tv_area -> {
                setCircleStatus(false)
                setPolygonStatus(false)
                setAreaStatus(true)
                onComponentClickListener?.onSwitchArea()
            }
        }
    }

    /**
     * A selected tab gets color_3092FF text and the bordered shape, and an unselected one gets
     * color_999999 text on the plain shape. The polygon and area setters apply the same pair to
     * their own tab.
     */
    private fun setCircleStatus(clicked: Boolean) {
        if (clicked) {
            tvCircle.setTextColor(ctx.resources.getColor(R.color.color_3092FF))
            tvCircle.background =
                ctx.getDrawable(R.drawable.shape_rectangle_cee5ff_radius_2_dp_border_0_dot_5_dp)
        } else {
            tvCircle.setTextColor(ctx.resources.getColor(R.color.color_999999))
            tvCircle.background = ctx.getDrawable(R.drawable.shape_rectangle_f6f6f6_radius_2_dp)
        }
    }

    private fun setPolygonStatus(clicked: Boolean) {
        if (clicked) {
            tvPolygon.setTextColor(ctx.resources.getColor(R.color.color_3092FF))
            tvPolygon.background =
                ctx.getDrawable(R.drawable.shape_rectangle_cee5ff_radius_2_dp_border_0_dot_5_dp)
        } else {
            tvPolygon.setTextColor(ctx.resources.getColor(R.color.color_999999))
            tvPolygon.background =
                ctx.getDrawable(R.drawable.shape_rectangle_f6f6f6_radius_2_dp)
        }
    }

    private fun setAreaStatus(clicked: Boolean) {
        if (clicked) {
            tvArea.setTextColor(ctx.resources.getColor(R.color.color_3092FF))
            tvArea.background =
                ctx.getDrawable(R.drawable.shape_rectangle_cee5ff_radius_2_dp_border_0_dot_5_dp)
        } else {
            tvArea.setTextColor(ctx.resources.getColor(R.color.color_999999))
            tvArea.background =
                ctx.getDrawable(R.drawable.shape_rectangle_f6f6f6_radius_2_dp)
        }
    }

    /**
     * This replaces any earlier listener, since only one is held. Clicks before this call still
     * restyle the tabs but notify nobody.
     */
    fun setComponentClickListener(listener: OnComponentClickListener) {
        this.onComponentClickListener = listener
    }

    interface OnComponentClickListener {
        abstract fun onSwitchCircle()
        abstract fun onSwitchPolygon()
        abstract fun onSwitchArea()
    }

    /**
     * The area tab is left visible in every case.
     */
    private fun checkIfHideArea() {
        tvArea.visibility = View.VISIBLE
    }
}
