/*
 * Holds three string resource ids as constants; callers resolve them, for example through
 * ResUtils.getString.
 */
package ease.values;

import com.pithy.file.manager.hw.R;

public final class Strings {
    public static final int storage_permission_rationale = R.string.storage_permission_rationale;
    public static final int recent_empty = R.string.recent_empty;
    public static final int recent_hidden = R.string.recent_hidden;
}
