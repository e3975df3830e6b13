/*
 * Callback interface with one no-argument method, so implementers receive a signal but no data.
 */
package com.valrevan.gps.widget

interface OnAddressSuccess {
    fun onSuccess()
}
