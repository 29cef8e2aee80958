/*
 * Forwards boolean reads and writes to KvStore unchanged, with the same keys and values.
 */
package ease.store;

import ease.common.KvStore;

public final class MmkvUtils {
    public static boolean getBoolean(String key) {
        return KvStore.getBoolean(key);
    }

    public static void putBoolean(String key, boolean value) {
        KvStore.putBoolean(key, value);
    }
}
