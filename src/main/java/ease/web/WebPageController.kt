/*
 * Lists the calls a page can make on its host screen; an implementation decides how each one is
 * shown.
 */
package ease.web

import androidx.annotation.ColorInt
import ease.page.PageItem

/**
 * What a web page may ask of the screen that shows it.
 */
interface WebPageController {
    fun setPageTitle(title: String)

    fun showItems(items: List<PageItem>)

    fun onPageReady()

    fun closePage()

    fun setStatusBar(@ColorInt color: Int, alpha: Int, darkFont: Boolean, hideNavigationBar: Boolean)
}
