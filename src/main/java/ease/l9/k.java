package ease.l9;

/**
 * Base of compiled Kotlin lambdas (kotlin.jvm.internal.Lambda), with the number of parameters.
 */
public abstract class k<R> extends kotlin.jvm.internal.Lambda<R> {
    public k(int arity) {
        super(arity);
    }
}
