package ease.k9;

/**
 * Function without parameters (kotlin.jvm.functions.Function0).
 */
public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
