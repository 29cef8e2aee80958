package ease.mvp;

/**
 * Presenter of an MVP pair, bound to its view type.
 */
public interface BasePresenter<V extends BaseView> {
}
