/*
 * Gathers three colour resource ids under one class; each is a resource id, not a colour value,
 * until resolved.
 */
package ease.res;

import com.pithy.file.manager.hw.R;

/**
 * Colours of the progress steps.
 */
public final class Colors {
    public static final int primary = R.color.progressPrimary;
    public static final int secondary = R.color.progressSecondary;
    public static final int result = R.color.progressResult;
}
