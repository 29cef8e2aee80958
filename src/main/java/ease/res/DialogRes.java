/*
 * Holds one style resource id, DialogAppearance, as a constant.
 */
package ease.res;

import com.pithy.file.manager.hw.R;

public final class DialogRes {
    public static final int appearance = R.style.DialogAppearance;
}
