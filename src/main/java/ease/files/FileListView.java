/*
 * The contract between a file list and its screen part. The controller calls onFileSelected on
 * taps, and the part supplies its items, context, source type and presenter.
 */
package ease.files;

import android.content.Context;
import android.view.View;

import java.util.List;

import ease.core.FilePresenter;
import ease.item.ListItem;
import ease.type.SourceType;

/**
 * A screen part that lists files; FileListViewDefaults has the usual behaviour of the optional
 * members.
 */
public interface FileListView {
    View findViewById2(int id);

    void notifyDataChanged();

    Context getContext();

    SourceType getSourceType();

    void onFileAction(String actionItemId, FileEntry file);

    void onPathChanged(String newPath);

    FilePresenter getPresenter();

    List<ListItem> getItems();

    void onFileSelected(FileListController.Item file);
}
