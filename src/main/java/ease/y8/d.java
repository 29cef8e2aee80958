package ease.y8;

public interface d<T> extends ease.lazy.Lazy<T> {
}
