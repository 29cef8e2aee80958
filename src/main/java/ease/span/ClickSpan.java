package ease.span;

import android.text.style.ClickableSpan;

/**
 * A tappable range of text; subclasses say what a tap does.
 */
public abstract class ClickSpan extends ClickableSpan {
}
