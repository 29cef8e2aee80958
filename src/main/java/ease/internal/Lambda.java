package ease.internal;

public abstract class Lambda<R> extends ease.l9.k<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
