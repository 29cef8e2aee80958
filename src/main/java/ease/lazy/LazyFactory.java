package ease.lazy;

import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return ease.y8.e.a(initializer);
    }
}
