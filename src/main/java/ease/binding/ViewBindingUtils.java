/*
 * A Java-facing alias of ViewBinder.bind, with the same result and errors.
 */
package ease.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewBindingUtils {
    public static <T extends ViewBinding> T bind(View view, Class<T> bindingClass) {
        return ViewBinder.bind(view, bindingClass);
    }
}
