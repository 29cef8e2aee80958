/*
 * Converts whole dp to pixels by way of DimensConverter.
 */
package ease.ext;

import ease.dimens.DimensConverter;

public final class DpUtils {
    public static int dp(int dp) {
        return DimensConverter.toPx(dp);
    }
}
