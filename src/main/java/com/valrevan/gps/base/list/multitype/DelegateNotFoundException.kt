/*
 * Thrown with a message that names the class whose delegate lookup failed.
 */
package com.valrevan.gps.base.list.multitype

class DelegateNotFoundException(clazz:Class<*>): RuntimeException(
    "Have you registered the ${clazz.name} type and its delegate or binder?"
)
