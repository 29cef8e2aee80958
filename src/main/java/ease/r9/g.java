package ease.r9;

/**
 * A property (kotlin.reflect.KProperty).
 */
public interface g extends kotlin.reflect.KProperty {
}
