package ease.core;

/**
 * Presenter of a file list.
 */
public interface FilePresenter {
}
