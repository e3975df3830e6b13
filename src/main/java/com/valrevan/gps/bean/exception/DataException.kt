/*
 * Unchecked exception built only through of(), since the constructor is private; toString prefixes
 * its message with fixed text.
 */
package com.valrevan.gps.bean.exception

class DataException private constructor(message: String) : RuntimeException(message) {

    override fun toString(): String {
        return "exception msg is $message"
    }

    companion object {
        fun of(message: String): DataException {
            return DataException(message)
        }
    }
}
