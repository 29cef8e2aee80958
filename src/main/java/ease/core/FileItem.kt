/*
 * Wraps a file, reading its name and modification time afresh on each access.
 */
package ease.core

import java.io.File

/** A file of shared storage. */
class FileItem(val file: File) {
    val name: String get() = file.name
    val lastModified: Long get() = file.lastModified()
}
