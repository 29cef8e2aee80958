/*
 * Formats a free byte count with the platform file-size formatter and places it into the
 * storage_free string.
 */
package ease.format

import android.content.Context
import android.text.format.Formatter
import com.pithy.file.manager.hw.R

object StorageFormatter {
    /** The free space line, as "12 GB free". */
    @JvmStatic
    fun format(context: Context, freeBytes: Long): String =
        context.getString(R.string.storage_free, Formatter.formatFileSize(context, freeBytes))
}
