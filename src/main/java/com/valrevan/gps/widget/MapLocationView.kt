/*
 * Shows map location controls: a refresh button, a two-choice radio group for centering on the
 * device or on the user, and a label with the refresh time pushed by the shared RefreshManager.
 * Clicks and radio changes go to a MapCallBack. Because that field is lateinit, setMapCallBack
 * must be called before the user interacts. The view subscribes to refresh-time updates only
 * between attach and detach.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.databinding.ViewMapLocationBinding
import com.valrevan.gps.util.RefreshManager

class MapLocationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var viewBinding: ViewMapLocationBinding

    private lateinit var listener: MapCallBack
    /**
     * Stored once so the exact same reference is added on attach and removed on detach, because a
     * fresh lambda would not be found on removal.
     */
    private val refreshListener: (Int) -> Unit = { refreshTime(it.toString()) }

    init {
        viewBinding = ViewMapLocationBinding.inflate(LayoutInflater.from(context), this, true)
        // Runs once per construction, before the refresh listener is registered on attach.
        RefreshManager.instance().resetRefresh(false)
        viewBinding.viewRefresh.setOnClickListener(this)
        viewBinding.rgLocation.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == viewBinding.rbDevice.id) {
                listener.onMapLocationClick(false)
            } else if (checkedId == viewBinding.rbMy.id) {
                listener.onMapLocationClick(true)
            }
        }
    }

    // Registers on the shared RefreshManager instance while attached; the refresh text changes
    // whenever it notifies.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        RefreshManager.instance().addNotifyRefreshTimeListener(refreshListener)
    }

    override fun onDetachedFromWindow() {
        // The listener is removed before the superclass detach, so later notifications no longer
        // update this view's label.
        RefreshManager.instance().removeNotifyRefreshTimeListener(refreshListener)
        super.onDetachedFromWindow()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            viewBinding.viewRefresh.id -> listener.onMapRefreshClick()
        }
    }

    fun setMapCallBack(listener: MapCallBack) {
        this.listener = listener
    }

    // Intentionally a no-op
    fun setLocationCheck(checked: Boolean) {
    }

    private fun refreshTime(time: String) {
        viewBinding.tvRefresh.text = time
    }

    fun clearCheck() {
        // The group is cleared only when one of the two buttons is checked, and left as it is when
        // nothing is checked.
        val checkedId = viewBinding.rgLocation.checkedRadioButtonId
        if (checkedId == viewBinding.rbDevice.id || checkedId == viewBinding.rbMy.id) viewBinding.rgLocation.clearCheck()
    }

    // Intentionally a no-op
    fun hideLock(isVisible: Boolean) {
    }

    interface MapCallBack {
        fun onMapRefreshClick()
        fun onMapLocationClick(isChecked: Boolean)
        fun onMapLockClick(isChecked: Boolean)
    }
}
