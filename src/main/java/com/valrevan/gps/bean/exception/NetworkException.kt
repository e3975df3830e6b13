/*
 * Unchecked exception with an int code and a message, built only through of(); toString shows
 * both.
 */
package com.valrevan.gps.bean.exception

class NetworkException private constructor(val code: Int, message: String) : RuntimeException(message) {

    override fun toString(): String {
        return "exception code is $code msg is $message"
    }

    companion object {
        fun of(code: Int, message: String): NetworkException {
            return NetworkException(code, message)
        }
    }
}
