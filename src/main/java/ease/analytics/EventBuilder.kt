/*
 * Gathers one event's parameters in insertion order. Every put logs the whole map so far and
 * returns the builder for chaining.
 */
package ease.analytics

import android.util.Log

/**
 * Stand-in for the analytics service, which this source does not have: each parameter of an
 * event goes to the log.
 */
class EventBuilder {
    private val params = linkedMapOf<String, String?>()

    fun put(key: String, value: String?): EventBuilder {
        params[key] = value
        Log.i("Event", params.toString())
        return this
    }
}
