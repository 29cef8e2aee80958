package ease.k9;

/**
 * Function of one parameter (kotlin.jvm.functions.Function1).
 */
public interface l<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
