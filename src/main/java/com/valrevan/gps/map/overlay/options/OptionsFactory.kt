package com.valrevan.gps.map.overlay.options

interface OptionsFactory {
    fun newMarkerOptions(): MarkerOptionDelegate
    fun newPolylineOptions(): PolylineOptionsDelegate
    fun newPolygonOptions(): PolygonOptionsDelegate
    fun newCircleOptions(): CircleOptionDelegate
}
