package ease.l9;

import kotlin.jvm.internal.Reflection;

public final class t {
    public static ease.r9.g d(n reference) {
        return (ease.r9.g) Reflection.property1(reference);
    }
}
