/*
 * A fragment property delegate that caches one binding and binds again whenever the fragment's
 * current view is not that binding's root.
 */
package ease.binding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Binds the fragment's view on first use, and again when the fragment has a new view.
 */
class ViewBindingDelegate<T : ViewBinding>(private val bindingClass: Class<T>) {
    private var binding: T? = null

    operator fun getValue(thisRef: Fragment, property: Any?): T {
        // requireView throws while the fragment has no view.
        val view = thisRef.requireView()
        return binding?.takeIf { it.root === view } ?: ViewBinder.bind(view, bindingClass).also { binding = it }
    }
}
