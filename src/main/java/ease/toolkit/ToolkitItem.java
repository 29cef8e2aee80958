/*
 * An immutable row value: the constructor sets all three fields once and accessors read them.
 * itemType isn't checked against the 0–2 range, so any int is accepted.
 */
package ease.toolkit;

import androidx.annotation.DrawableRes;

/**
 * Row of the toolkit card: itemType 0 is a header, 1 a content row, 2 the group's bottom row.
 */
public final class ToolkitItem {
    private final String title;
    private final int iconRes;
    private final int itemType;

    public ToolkitItem(String title, @DrawableRes int iconRes, int itemType) {
        this.title = title;
        this.iconRes = iconRes;
        this.itemType = itemType;
    }

    public String title() {
        return title;
    }

    public int iconRes() {
        return iconRes;
    }

    public int itemType() {
        return itemType;
    }
}
