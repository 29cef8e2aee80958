/*
 * A thin static wrapper over utilcode's default SPUtils store, which is fetched anew on each call.
 */
package ease.common

import com.blankj.utilcode.util.SPUtils

/**
 * The app's key-value settings (utilcode's SPUtils); absent numbers read as 0, strings as null,
 * flags as false.
 */
object KvStore {
    private val store get() = SPUtils.getInstance()

    @JvmStatic
    fun getString(key: String): String? = store.getString(key, null)

    @JvmStatic
    fun putString(key: String, value: String) = store.put(key, value)

    /**
     * A stored 0 reads the same as a missing key, and ActionRecord relies on this to fall back to
     * its default.
     */
    @JvmStatic
    fun getLong(key: String): Long = store.getLong(key, 0)

    @JvmStatic
    fun putLong(key: String, value: Long) = store.put(key, value)

    @JvmStatic
    fun getInt(key: String): Int = store.getInt(key, 0)

    @JvmStatic
    fun putInt(key: String, value: Int) = store.put(key, value)

    @JvmStatic
    fun getBoolean(key: String): Boolean = store.getBoolean(key, false)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = store.put(key, value)
}
