/*
 * View contract through which a presenter reports that loading finished and that an item was
 * clicked.
 */
package ease.view2;

import ease.info.FileInfo;
import ease.mvp.BaseView;

public interface FileViewCallback extends BaseView {
    void onLoaded();
    void onItemClick(float scale, int position, FileInfo file, int px);
}
