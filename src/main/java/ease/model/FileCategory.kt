/*
 * Each category carries its icon and title resources. iconRes returns the drawable id as is, while
 * title resolves the string through utilcode's StringUtils on each call.
 */
package ease.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils
import com.pithy.file.manager.hw.R

/** The kinds of file the files tab groups. */
enum class FileCategory(@DrawableRes private val icon: Int, @StringRes private val titleRes: Int) {
    APK(R.drawable.ic_category_apk, R.string.category_apk),
    IMAGE(R.drawable.ic_category_image, R.string.category_image),
    VIDEO(R.drawable.ic_category_video, R.string.category_video),
    MUSIC(R.drawable.ic_category_music, R.string.category_music),
    DOC(R.drawable.ic_category_doc, R.string.category_doc),
    TIKTOK_FILE(R.drawable.ic_category_tiktok, R.string.category_tiktok),
    COMPRESS_FILE(R.drawable.ic_category_compress, R.string.category_compress),
    /**
     * values() lists the categories in this order, with OTHER last.
     */
    OTHER(R.drawable.ic_category_other, R.string.category_other);

    fun iconRes() = icon

    fun title(): String = StringUtils.getString(titleRes)
}
