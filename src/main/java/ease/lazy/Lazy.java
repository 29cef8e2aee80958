package ease.lazy;

/**
 * Value computed by its initializer on the first getValue (kotlin.Lazy).
 */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
