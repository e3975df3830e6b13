package com.valrevan.gps.map.overlay

import android.os.Bundle

/**
 * The operations every overlay of a map SDK shares; OverlayDelegate forwards to it.
 */
abstract class OverlayBaseOperationDelegate(overlay: Any?) {
    abstract fun setVisible(isVisibility: Boolean)
    abstract fun isVisible(): Boolean
    abstract fun getExtraInfo(): Bundle?
    abstract fun setExtraInfo(extraInfo: Bundle?)
    abstract fun setZIndex(zIndex: Int)
    abstract fun remove()
}
