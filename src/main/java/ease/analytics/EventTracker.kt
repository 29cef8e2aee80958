/*
 * Sends one key-value pair as its own event through a fresh EventBuilder.
 */
package ease.analytics

class EventTracker {
    fun track(key: String, value: String?) {
        EventBuilder().put(key, value)
    }
}
