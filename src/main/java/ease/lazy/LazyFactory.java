package ease.lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Creates lazy values on kotlin.LazyKt.lazy (synchronized, computed once).
 */
public final class LazyFactory {
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new Lazy<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
