package ease.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
