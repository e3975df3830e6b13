/*
 * Creates map objects backed by the Baidu map SDK while callers see only MapDelegate and
 * IBitmapDescriptor; the private constructor leaves the companion functions as the only way in.
 */
package com.valrevan.gps.map

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager

import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.valrevan.gps.map.baidu.BBitmapDescriptor
import com.valrevan.gps.map.baidu.BMapWrapper
import com.valrevan.gps.map.baidu.BdMapWrapper
import com.valrevan.gps.map.base.IBitmapDescriptor

class MapFactory private constructor() {
    companion object {
        fun createMap(
            supportFragmentManager: FragmentManager,
            rootView: View,
            res: Int
        ): MapDelegate {
            // Builds the wrapper from an existing root view and res.
            return BdMapWrapper(rootView, res)
        }

        fun createMap(context: Context): MapDelegate {
            return BMapWrapper(context)
        }

        /**
         * Each overload wraps the Baidu BitmapDescriptorFactory result in BBitmapDescriptor, built
         * from a drawable resource id, an asset path or a rendered view respectively.
         */
        fun createBitmapDescriptor(res: Int): IBitmapDescriptor {
            return BBitmapDescriptor(BitmapDescriptorFactory.fromResource(res))
        }

        fun createBitmapDescriptor(asset: String): IBitmapDescriptor {
            return BBitmapDescriptor(BitmapDescriptorFactory.fromAsset(asset))
        }

        fun createBitmapDescriptor(view: View): IBitmapDescriptor {
            return BBitmapDescriptor(BitmapDescriptorFactory.fromView(view))
        }
    }


}
