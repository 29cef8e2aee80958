/*
 * Calls a binding class's static bind(View) by reflection and returns the result typed as that
 * class.
 */
package ease.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a view to its generated binding class through the class's static bind(View).
 */
public final class ViewBinder {
    public static <T extends ViewBinding> T bind(View view, Class<T> bindingClass) {
        try {
            // Any reflective failure, including an exception thrown inside bind for a missing
            // view, surfaces as IllegalArgumentException with its cause kept.
            return bindingClass.cast(bindingClass.getMethod("bind", View.class).invoke(null, view));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(bindingClass.getName() + " cannot bind the view", e);
        }
    }
}
