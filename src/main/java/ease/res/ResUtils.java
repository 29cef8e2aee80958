/*
 * Reads a string resource by id through utilcode, with no Context argument.
 */
package ease.res;

import com.blankj.utilcode.util.StringUtils;

public final class ResUtils {
    public static String getString(int id) {
        return StringUtils.getString(id);
    }
}
