package com.valrevan.gps.module.record.player

/**
 * Lazily creates one instance with the first argument given; later arguments are ignored until
 * release drops the instance.
 */
open class SingletonHolder<T, A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator(arg).also { instance = it }
        }
    }

    fun release() {
        instance = null
    }
}
