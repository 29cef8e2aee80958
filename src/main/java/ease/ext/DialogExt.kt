/*
 * Both dialog and window are null-safe, so calling this before the DialogFragment has built its
 * dialog does nothing.
 */
package ease.ext

import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment

/**
 * Gives the dialog's window the animation style with which it appears and disappears.
 */
fun applyAppearance(dialog: DialogFragment, @StyleRes style: Int) {
    dialog.dialog?.window?.setWindowAnimations(style)
}
