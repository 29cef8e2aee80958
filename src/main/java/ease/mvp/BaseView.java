package ease.mvp;

/**
 * View of an MVP pair.
 */
public interface BaseView {
}
