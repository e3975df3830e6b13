/*
 * Holds the map event listeners in nine nullable slots, one per event kind, so they can be
 * registered and read in one place. Assigning a slot replaces any listener already there, and null
 * means none is registered. clear() empties every slot at once.
 */
package com.valrevan.gps.map

import com.valrevan.gps.map.callback.CameraMoveListener
import com.valrevan.gps.map.callback.LocationClickListener
import com.valrevan.gps.map.callback.MapClickListener
import com.valrevan.gps.map.callback.MapClusterClickListener
import com.valrevan.gps.map.callback.MapClusterItemClickListener
import com.valrevan.gps.map.callback.MapLoadedCallback
import com.valrevan.gps.map.callback.MapLocationCallback
import com.valrevan.gps.map.callback.MapStatusChangeFinishListener
import com.valrevan.gps.map.callback.MarkerClickListener

class ListenerManager {
    var mapClickListener: MapClickListener? = null
    var mapLocationClickListener: LocationClickListener? = null
    var mapStatusChangeFinishListener: MapStatusChangeFinishListener? = null
    var mapLoadedCallback: MapLoadedCallback? = null
    var mapClusterClickListener: MapClusterClickListener? = null
    var mapClusterItemClickListener: MapClusterItemClickListener? = null
    var mapCameraMoveListener: CameraMoveListener? = null
    var mapLocationCallback: MapLocationCallback? = null
    var markerClickListener: MarkerClickListener? = null

    // Kotlin callers write setX { }, which a property setter does not allow; JVM names differ.
    @JvmName("putMapLoadedCallback") fun setMapLoadedCallback(callback: MapLoadedCallback?) { mapLoadedCallback = callback }
    /**
     * Like the setter above, each put-named setter only assigns its matching property and accepts
     * null to unregister.
     */
    @JvmName("putMarkerClickListener") fun setMarkerClickListener(listener: MarkerClickListener?) { markerClickListener = listener }
    @JvmName("putMapCameraMoveListener") fun setMapCameraMoveListener(listener: CameraMoveListener?) { mapCameraMoveListener = listener }
    /**
     * Resets all nine slots, including mapLocationClickListener, which is cleared last, so this
     * manager no longer holds a reference to any registered object.
     */
    fun clear() {
        mapClickListener = null
        markerClickListener = null
        mapStatusChangeFinishListener = null
        mapLoadedCallback = null
        mapClusterClickListener = null
        mapClusterItemClickListener = null
        mapCameraMoveListener = null
        mapLocationCallback = null
        mapLocationClickListener = null
    }
}
