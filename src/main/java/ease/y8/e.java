package ease.y8;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Creates lazy values on kotlin.LazyKt.lazy (synchronized, computed once).
 */
public final class e {
    public static <T> d<T> a(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new d<T>() {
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
