/*
 * A builder-style wrapper over AlertDialog whose setters return the same object for chaining. show
 * builds and shows the dialog, then registers it with PopupManager so it can be closed along with
 * the others.
 */
package ease.popup

import android.app.AlertDialog
import android.content.Context
import androidx.annotation.DrawableRes

/** A dialog with an icon, a title, a text and one button. */
class PopupDialog(context: Context) {
    private val builder = AlertDialog.Builder(context)
    private var buttonText: CharSequence = ""
    private var onConfirm: () -> Unit = {}
    private var dialog: AlertDialog? = null

    fun title(title: CharSequence) = apply { builder.setTitle(title) }

    fun content(content: CharSequence) = apply { builder.setMessage(content) }

    fun icon(@DrawableRes icon: Int) = apply { builder.setIcon(icon) }

    fun buttonText(text: CharSequence) = apply { buttonText = text }

    fun onConfirm(action: () -> Unit) = apply { onConfirm = action }

    fun show() {
        // The button is attached here, so buttonText and onConfirm must be called before show.
        // Each show builds a new dialog.
        dialog = builder.setPositiveButton(buttonText) { _, _ -> onConfirm() }.show()
        PopupManager.instance.add(this)
    }

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun dismiss() {
        dialog?.dismiss()
    }
}
