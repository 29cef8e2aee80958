/*
 * Ready-made bodies for FileListView's optional members: path changes are ignored, there is no
 * presenter, and selecting a file opens it in another app through a chooser.
 */
package ease.files

import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import ease.core.FilePresenter

object FileListViewDefaults {
    /** A list without folders ignores path changes. */
    @JvmStatic
    fun onPathChanged(view: FileListView, newPath: String?) {}

    /** No presenter unless the view has one. */
    @JvmStatic
    fun getPresenter(view: FileListView): FilePresenter? = null

    /** Opens the file in an app that views its type. */
    @JvmStatic
    fun onFileSelected(view: FileListView, item: FileListController.Item) {
        val context = view.context
        val file = item.file.file
        // The authority, package name plus .files, must match a declared FileProvider covering the
        // file, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, file.name))
    }
}
