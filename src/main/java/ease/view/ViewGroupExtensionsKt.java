/*
 * Inflates a layout resource using the parent view's context.
 */
package ease.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupExtensionsKt {
   public static final View inflateLayout(ViewGroup parent, @LayoutRes int layoutResId) {
      Intrinsics.checkNotNullParameter(parent, "<this>");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Passing the parent with attachToRoot false applies its layout params but leaves the view
      // unattached, so the caller must add it.
      View view = inflater.inflate(layoutResId, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(this.context).infla\u2026layoutResId, this, false)");
      return view;
   }
}
