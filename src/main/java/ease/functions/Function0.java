package ease.functions;

public interface Function0<R> extends ease.k9.a<R> {
}
