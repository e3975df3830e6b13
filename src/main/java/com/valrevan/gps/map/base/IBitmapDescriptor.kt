package com.valrevan.gps.map.base

/**
 * Marker icon; provide() gives the map SDK's descriptor.
 */
interface IBitmapDescriptor : IProvider
