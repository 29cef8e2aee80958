/*
 * Holds two colour resource ids as int constants; a caller still resolves each id to a colour.
 */
package ease.res;

import com.pithy.file.manager.hw.R;

/**
 * Colours of the web page screen.
 */
public final class ArchColor {
    public static final int background = R.color.archBackground;
    public static final int titleText = R.color.archTitleText;
}
