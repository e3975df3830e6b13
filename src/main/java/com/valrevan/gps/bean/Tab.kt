/*
 * Groups a tab's id, title, icon int and a KClass of some BaseFragment subclass.
 */
package com.valrevan.gps.bean

import com.valrevan.gps.base.BaseFragment
import kotlin.reflect.KClass

data class Tab(val id: String, val title: String, val icon: Int, val fragmentClz: KClass<out BaseFragment<*>>)
