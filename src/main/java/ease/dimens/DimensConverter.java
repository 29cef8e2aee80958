/*
 * Converts dp lengths to pixels through utilcode's SizeUtils.
 */
package ease.dimens;

import com.blankj.utilcode.util.SizeUtils;

public final class DimensConverter {
    /** Pixels of a length in dp. */
    public static int toPx(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
