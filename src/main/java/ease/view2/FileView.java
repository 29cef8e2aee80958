/*
 * Presenter contract bound to a FileViewCallback view that adds a refresh request.
 */
package ease.view2;

import ease.mvp.BasePresenter;

public interface FileView extends BasePresenter<FileViewCallback> {
    void refresh();
}
