/*
 * Java static access to KvStore's int and long values; a missing int reads as 0.
 */
package ease.prefs;

import ease.common.KvStore;

public final class PrefsUtils {
    public static int getInt(String key) {
        return KvStore.getInt(key);
    }

    public static void putInt(String key, int value) {
        KvStore.putInt(key, value);
    }

    public static void putLong(String key, long value) {
        KvStore.putLong(key, value);
    }
}
