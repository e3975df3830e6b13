/*
 * Wraps a map overlay and forwards visibility, extra-info, z-index and removal calls to an
 * optional OverlayBaseOperationDelegate that subclasses create. Without one, the setters do
 * nothing, isVisible gives false and getExtraInfo gives null.
 */
package com.valrevan.gps.map.overlay

import android.os.Bundle

import com.valrevan.gps.map.base.IProvider

abstract class OverlayDelegate(private val overlay: Any) : IProvider {

    /**
     * Created on first use and then cached, even when the result is null, so the factory runs only
     * once.
     */
    private val baseOperationWrapper by lazy {
        onCreateBaseOperationDelegate()
    }

    open fun setVisible(visible: Boolean) {
        baseOperationWrapper?.setVisible(visible)
    }

    open fun isVisible(): Boolean = baseOperationWrapper?.isVisible() ?: false

    open fun getExtraInfo(): Bundle? = baseOperationWrapper?.getExtraInfo()
    open fun setExtraInfo(bundle: Bundle?) {
        baseOperationWrapper?.setExtraInfo(bundle)
    }

    open fun remove() {
        baseOperationWrapper?.remove()
    }

    override fun provide(): Any? {
        return overlay
    }

    open fun setZIndex(zIndex: Int) {
        baseOperationWrapper?.setZIndex(zIndex)
    }

    protected open fun onCreateBaseOperationDelegate(): OverlayBaseOperationDelegate? = null
}
