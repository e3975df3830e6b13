/*
 * Drives one image view through two independent toggles, self-location and lock-car, each with its
 * own flag and listener. Both toggles change the same ivPositionItself image, so the most recent
 * call decides what is shown.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.valrevan.R

class PositionItselfView(ctx: Context, attrs: AttributeSet) : FrameLayout(ctx, attrs) {

    private val ivPositionItself by lazy { findViewById<ImageView>(R.id.iv_position_itself) }
    private var isPositionItself = false

    private var isLockCar = true

    var mListener: OnPositionItselfListener? = null
    var mLockListener: OnLockCarListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_position_itself_view, this)
    }

    fun setPositionItselfStatus() {
        // The listener fires only when turning self-location on. Turning it off just restores the
        // normal icon.
        if (isPositionItself) ivPositionItself.setImageResource(R.drawable.icon_location_normal)
        else {
            ivPositionItself.setImageResource(R.drawable.icon_location_selected)
            mListener?.onPositionItself()
        }
        isPositionItself = !isPositionItself

    }

    /**
     * Returns the view to off without notifying mListener. It has no effect when the view is
     * already off.
     */
    fun resetPositionItselfStatus() {
        if (isPositionItself) {
            ivPositionItself.setImageResource(R.drawable.icon_location_normal)
            isPositionItself = false
        }
    }

    /**
     * The image is chosen from the old state, then the flag flips and the listener receives the
     * new value. Starting from true, the first call shows the normal image and reports false.
     */
    fun setLockCarStatus() {
        if (isLockCar) ivPositionItself.setImageResource(R.drawable.img_lock_normal)
        else ivPositionItself.setImageResource(R.drawable.img_lock_selected)

        isLockCar = !isLockCar
        mLockListener?.onLockCar(isLockCar)
    }


    /**
     * Only sets the image and leaves isLockCar unchanged.
     */
    fun initLockCarStatus() {
        ivPositionItself.setImageResource(R.drawable.img_lock_selected)
    }

    interface OnPositionItselfListener {
        fun onPositionItself()
    }

    interface OnLockCarListener {
        fun onLockCar(isLockCar: Boolean)
    }
}
