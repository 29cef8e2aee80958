package ease.internal;

import ease.l9.j;

public final class NullChecks {
    public static void checkParameterNotNull(Object value, String name) {
        j.e(value, name);
    }

    public static void checkValueNotNull(Object value, String expression) {
        j.d(value, expression);
    }
}
