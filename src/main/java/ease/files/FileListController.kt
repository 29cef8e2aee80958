/*
 * Wraps each tapped file in an Item and passes it straight to the view's onFileSelected.
 */
package ease.files

import ease.core.FileItem

/** Takes a list's taps to its view. */
class FileListController(private val view: FileListView) {
    /** A tapped row's file. */
    class Item(val file: FileItem)

    fun onItemClick(file: FileItem) = view.onFileSelected(Item(file))
}
