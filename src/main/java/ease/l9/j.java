package ease.l9;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks of compiled Kotlin code (kotlin.jvm.internal.Intrinsics).
 */
public final class j {
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void s(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
