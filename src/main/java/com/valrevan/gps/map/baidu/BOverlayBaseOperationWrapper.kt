/*
 * Adapts a Baidu map Overlay to OverlayBaseOperationDelegate by forwarding visibility, the
 * extra-info Bundle, z-index and removal to it. With a null overlay, the setters and remove do
 * nothing, and the getters return false or null.
 */
package com.valrevan.gps.map.baidu

import android.os.Bundle
import com.baidu.mapapi.map.Overlay
import com.valrevan.gps.map.overlay.OverlayBaseOperationDelegate

class BOverlayBaseOperationWrapper(private val mOverlay: Overlay?) :
    OverlayBaseOperationDelegate(mOverlay) {

    override fun setVisible(isVisibility: Boolean) {
        mOverlay?.isVisible = isVisibility
    }

    override fun isVisible(): Boolean {
        return mOverlay?.isVisible ?: false
    }

    override fun getExtraInfo(): Bundle? {
        return mOverlay?.extraInfo
    }

    override fun setExtraInfo(extraInfo: Bundle?) {
        mOverlay?.extraInfo = extraInfo
    }

    override fun setZIndex(zIndex: Int) {
        mOverlay?.zIndex = zIndex
    }

    override fun remove() {
        mOverlay?.remove()
    }
}
