/*
 * Hosts one device-specific bottom panel chosen by the device's scene type, and forwards status
 * updates to whichever panel is current. setBottomSheet needs to run first: it builds or keeps the
 * child view, then pushes power, defence and list type to it. Every later setter does nothing
 * unless the current child is a type it handles. Heights flow back out through
 * OnFinishInflateListener.onMeasure, posted after each setBottomSheet call and again once an
 * address loads.
 */
package com.valrevan.gps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrevan.gps.bean.Device
import com.valrevan.gps.bean.FuncBean
import com.valrevan.gps.listener.OnViewListener

class BottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Read only when a posted measurement actually runs, so whichever listener is set at that
     * moment receives it; while null, measurements are dropped.
     */
    private var listener: OnFinishInflateListener? = null
    fun setListener(listener: OnFinishInflateListener?) { this.listener = listener }

    interface OnFinishInflateListener {
        /**
         * parentHeight is the measured view's own height. peekHeight and middleHeight are this
         * container's height minus the child's getBottomHeight() and getFuncHeight(), or 0 and 0
         * when there is no child panel.
         */
        fun onMeasure(parentHeight: Int, peekHeight: Int, middleHeight: Int)
    }

    private var bottomView: View? = null
    /**
     * Null before the first device and whenever the device or its sceneType is null; each new
     * device's value is compared against it to decide whether to rebuild.
     */
    private var sceneType: Int? = null

    fun setBottomSheet(device: Device?, listener: OnViewListener? = null) {
        // The bottom view is only rebuilt when the scene type changes
        if (sceneType != device?.sceneType) {
            sceneType = device?.sceneType
            // Scene 1 gets the phone panel; 2, 3, 7 and 9 the animal panel; 6 the wire panel; 5
            // the wire voice panel; 4 and 8 the wireless panel. Any other value, or a null device,
            // leaves no child.
            bottomView = when (device?.sceneType) {
                1 -> {
                    // The listener is only read when the view is rebuilt; later calls with the
                    // same scene type keep the old BottomPhoneView and set its listType below.
                    BottomPhoneView(context, device.listType, listener)
                }
                7,
                3,
                2,
                9,
                -> {
                    BottomAnimalView(context, device.sceneType)
                }
                6 -> {
                    BottomWireView(context)
                }
                5 -> {
                    BottomWireVoiceView(context)
                }
                4,
                8,
                -> {
                    // sceneType was just assigned from the device, so here it is 4 or 8 and the
                    // fallback is not taken.
                    BottomWireLessView(context, sceneType ?: 4)
                }
                else -> {
                    null
                }
            }

            // The old child is removed even when the new type maps to no panel, so the container
            // ends up empty rather than showing the previous device's panel.
            removeAllViews()
            bottomView?.let {
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
        }

        // Runs on every call, not only after a rebuild, so status values refresh on the same
        // panel.
        if (bottomView != null) {
            device?.let { (bottomView as? BottomPhoneView)?.listType = it.listType }
            setBottomPeekHeight(bottomView!!)
            setBottomPower(device?.carStatusVo?.exData)
            setBottomDefence(device?.carStatusVo?.defenceStatus, device?.carStatusVo?.remoteOfflineState)
        } else {
            // With no child, the container itself is measured and reported with peek and middle
            // heights of 0.
            setBottomPeekHeight(this)
        }
    }

    /**
     * The phone panel has no work mode and is skipped; with no child nothing happens.
     */
    fun setBottomWorkMode(workMode: Int?) {
        when (bottomView) {
            is BottomAnimalView -> {
                (bottomView as BottomAnimalView).setWorkMode(workMode)
            }
            is BottomWireView -> {
                (bottomView as BottomWireView).setWorkMode(workMode)
            }
            is BottomWireVoiceView -> {
                (bottomView as BottomWireVoiceView).setWorkMode(workMode)
            }
            is BottomWireLessView -> {
                (bottomView as BottomWireLessView).setWorkMode(workMode)
            }
        }
    }

    /**
     * The same exData string goes to setVoltage on the two wire panels and to setPower on the
     * others.
     */
    private fun setBottomPower(exData: String?) {
        when (bottomView) {
            is BottomPhoneView -> {
                (bottomView as BottomPhoneView).setPower(exData)
            }
            is BottomAnimalView -> {
                (bottomView as BottomAnimalView).setPower(exData)
            }
            is BottomWireView -> {
                (bottomView as BottomWireView).setVoltage(exData)
            }
            is BottomWireVoiceView -> {
                (bottomView as BottomWireVoiceView).setVoltage(exData)
            }
            is BottomWireLessView -> {
                (bottomView as BottomWireLessView).setPower(exData)
            }
        }
    }

    /**
     * Phone and animal panels get no defence state, and the wireless panel receives
     * remoteOfflineState rather than defenceState.
     */
    private fun setBottomDefence(defenceState: Int?, remoteOfflineState: Int?) {
        when (bottomView) {
            is BottomWireView -> {
                (bottomView as BottomWireView).setDefence(defenceState)
            }
            is BottomWireVoiceView -> {
                (bottomView as BottomWireVoiceView).setDefence(defenceState)
            }
            is BottomWireLessView -> {
                (bottomView as BottomWireLessView).setSwitch(remoteOfflineState)
            }
        }
    }

    /**
     * The parameter shadows the field, while height inside each posted block is this container's.
     * Example: container 900 px, getBottomHeight() 250 and getFuncHeight() 480 give peek 650 and
     * middle 420. Posting defers the read to a later main-thread turn so a freshly added child has
     * been laid out.
     */
    private fun setBottomPeekHeight(bottomView: View) {
        if (bottomView is BottomPhoneView) {
            bottomView.post {
                listener?.onMeasure(
                    bottomView.height,
                    height - bottomView.getBottomHeight(),
                    height - bottomView.getFuncHeight()
                )
            }
        } else if (bottomView is BottomAnimalView) {
            bottomView.post {
                listener?.onMeasure(
                    bottomView.height,
                    height - bottomView.getBottomHeight(),
                    height - bottomView.getFuncHeight()
                )
            }
        } else if (bottomView is BottomWireView) {
            bottomView.post {
                listener?.onMeasure(
                    bottomView.height,
                    height - bottomView.getBottomHeight(),
                    height - bottomView.getFuncHeight()
                )
            }
        } else if (bottomView is BottomWireVoiceView) {
            bottomView.post {
                listener?.onMeasure(
                    bottomView.height,
                    height - bottomView.getBottomHeight(),
                    height - bottomView.getFuncHeight()
                )
            }
        } else if (bottomView is BottomWireLessView) {
            bottomView.post {
                listener?.onMeasure(
                    bottomView.height,
                    height - bottomView.getBottomHeight(),
                    height - bottomView.getFuncHeight()
                )
            }
        } else {
            try {
                bottomView.post {
                    listener?.onMeasure(bottomView.height, 0, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the phone panel shows mileage; for any other panel the value is ignored.
     */
    fun setBottomMileages(mileages: Double) {
        if (bottomView is BottomPhoneView)
            (bottomView as BottomPhoneView).setMileages(mileages)
    }

    fun setAddress(device: Device?) {
        try {
            // Copied to a local so the smart casts hold and each callback measures the panel that
            // was current when the address was requested, even if setBottomSheet later swaps the
            // child.
            val view = bottomView
            if (view is BottomPhoneView) {
                view.setAddress(
                    device,
                    object : OnAddressSuccess {
                        override fun onSuccess() {
                            // Heights are sent again after the address is applied, since the
                            // panel's content, and so its size, may have changed.
                            view.post {
                                listener?.onMeasure(
                                    view.height,
                                    height - view.getBottomHeight(),
                                    height - view.getFuncHeight()
                                )
                            }
                        }
                    }
                )
            } else if (view is BottomAnimalView) {
                view.setAddress(
                    device,
                    object : OnAddressSuccess {
                        override fun onSuccess() {
                            view.post {
                                listener?.onMeasure(
                                    view.height,
                                    height - view.getBottomHeight(),
                                    height - view.getFuncHeight()
                                )
                            }
                        }
                    }
                )
            } else if (view is BottomWireView) {
                view.setAddress(
                    device,
                    object : OnAddressSuccess {
                        override fun onSuccess() {
                            view.post {
                                listener?.onMeasure(
                                    view.height,
                                    height - view.getBottomHeight(),
                                    height - view.getFuncHeight()
                                )
                            }
                        }
                    }
                )
            } else if (view is BottomWireVoiceView) {
                view.setAddress(
                    device,
                    object : OnAddressSuccess {
                        override fun onSuccess() {
                            view.post {
                                listener?.onMeasure(
                                    view.height,
                                    height - view.getBottomHeight(),
                                    height - view.getFuncHeight()
                                )
                            }
                        }
                    }
                )
            } else if (view is BottomWireLessView) {
                view.setAddress(
                    device,
                    object : OnAddressSuccess {
                        override fun onSuccess() {
                            view.post {
                                listener?.onMeasure(
                                    view.height,
                                    height - view.getBottomHeight(),
                                    height - view.getFuncHeight()
                                )
                            }
                        }
                    }
                )
            }
        } catch (e: Exception) {
            // Exceptions from a panel's setAddress are printed and swallowed, so no measurement is
            // reported for that call.
            e.printStackTrace()
        }
    }

    /**
     * Only the phone panel takes menus; null entries are dropped, and a null list is passed on as
     * null.
     */
    fun setBottomMenu(menus: List<FuncBean?>?) {
        if (bottomView is BottomPhoneView) {
            (bottomView as BottomPhoneView).setBottomMenu(menus?.filterNotNull()?.toMutableList())
        }
    }
}
