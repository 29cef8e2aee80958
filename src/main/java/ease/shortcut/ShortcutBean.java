/*
 * Immutable value describing a shortcut by style, destination path, icon resource and label, with
 * equality and hashing based on all four fields.
 */
package ease.shortcut;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutBean {
    private final String style;
    private final String destinationPath;
    private final int icon;
    private final String label;

    /**
     * @param style           类型
     * @param destinationPath 目标路径
     * @param icon            图标
     * @param label           名称
     */
    public ShortcutBean(String style, String destinationPath, int icon, String label) {
        // The Kotlin checks throw on null strings, which lets hashCode call hashCode on each one
        // without null guards; the int icon needs no check.
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(destinationPath, "destinationPath");
        Intrinsics.checkNotNullParameter(label, "label");
        this.style = style;
        this.destinationPath = destinationPath;
        this.icon = icon;
        this.label = label;
    }

    public final String getDestinationPath() {
        return this.destinationPath;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getStyle() {
        return this.style;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the fields in declaration order and stops at the first mismatch;
        // Intrinsics.areEqual does a null-aware equals on the strings.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortcutBean)) {
            return false;
        }
        ShortcutBean another = (ShortcutBean) other;
        if (!Intrinsics.areEqual(this.style, another.style)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationPath, another.destinationPath)) {
            return false;
        }
        if (this.icon != another.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, another.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, and int overflow wraps. Example: style hash 1, path
        // hash 2, icon 3 and label hash 4 give ((1*31+2)*31+3)*31+4 = 31810. It uses the same
        // fields as equals, so equal objects hash alike.
        return (((((this.style.hashCode() * 31) + this.destinationPath.hashCode()) * 31) + this.icon) * 31) + this.label.hashCode();
    }

    @Override
    public String toString() {
        return "ShortcutBean(style=" + this.style + ", destinationPath=" + this.destinationPath + ", icon=" + this.icon + ", label=" + this.label + ')';
    }
}
