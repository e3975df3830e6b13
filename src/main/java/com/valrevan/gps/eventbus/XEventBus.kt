/*
 * Process-wide event bus that keeps one EventLiveData channel per event name. Either post or
 * observe creates the channel on first use, so observers can register before anything is posted.
 * Payload-free events travel as the EmptyMessage object on the same kind of channel.
 */
package com.valrevan.gps.eventbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.valrevan.gps.eventbus.core.EmptyMessage
import com.valrevan.gps.eventbus.core.EventLiveData

object XEventBus {

    private val channels = hashMapOf<String, EventLiveData<*>>()

    private fun <T> with(eventName: String): EventLiveData<T> {
        synchronized(channels) {
            if (!channels.containsKey(eventName)) {
                channels[eventName] = EventLiveData<T>()
            }
            // Unchecked cast: each event name must always be used with one message type, and the
            // payload and payload-free overloads must not share a name.
            return channels[eventName] as EventLiveData<T>
        }
    }

    @JvmStatic
    fun <T: Any> post(eventName: String, message: T) {
        val eventLiveData = with<T>(eventName)
        eventLiveData.postValue(message)
    }

    @JvmStatic
    fun <T: Any> observe(
        owner: LifecycleOwner,
        eventName: String,
        sticky: Boolean = false,
        observer: Observer<T>
    ) {
        with<T>(eventName).observe(owner, sticky, observer)
    }

    fun post(eventName: String) {
        val eventLiveData = with<EmptyMessage>(eventName)
        eventLiveData.postValue(EmptyMessage)
    }

    fun observe(
        owner: LifecycleOwner,
        eventName: String,
        sticky: Boolean = false,
        observer: () -> Unit
    ) {
        with<EmptyMessage>(eventName).observe(owner, sticky, Observer { observer() })
    }
}
