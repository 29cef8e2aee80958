/*
 * One shared list of every shown PopupDialog. release dismisses the ones still open and empties
 * the list.
 */
package ease.popup

/** The popups shown, so that a screen going away can close them. */
class PopupManager private constructor() {
    private val popups = mutableListOf<PopupDialog>()

    fun add(popup: PopupDialog) {
        popups += popup
    }

    /** Dismisses every popup still open. */
    fun release() {
        popups.filter { it.isShowing }.forEach { it.dismiss() }
        popups.clear()
    }

    companion object {
        val instance = PopupManager()
    }
}
