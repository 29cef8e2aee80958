/*
 * Reads action times under keys such as action_time_1. A missing or zero value returns the
 * caller's default.
 */
package ease.record

import ease.common.KvStore

/**
 * When each action last ran (1 junk clean, 2 boost, 3 battery saver, 4 CPU cooler, 19 security
 * scan), as the screens of those actions store it.
 */
object ActionRecord {
    @JvmStatic
    fun lastActionTime(type: Int, default: Long): Long = KvStore.getLong(key(type)).takeIf { it != 0L } ?: default

    @JvmStatic
    fun key(type: Int) = "action_time_$type"
}
