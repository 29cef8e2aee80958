package ease.z8;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m {
    @SafeVarargs
    public static <T> List<T> i(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
