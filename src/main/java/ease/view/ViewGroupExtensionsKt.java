package ease.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import ease.l9.j;

/**
 * Extension helpers on ViewGroup.
 */
public final class ViewGroupExtensionsKt {
   public static final View inflateLayout(ViewGroup parent, @LayoutRes int layoutResId) {
      j.e(parent, "<this>");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false: the parent's layout params size the root, but the view is not added
      // and the caller must add it.
      View view = inflater.inflate(layoutResId, parent, false);
      j.d(view, "from(this.context).infla\u2026layoutResId, this, false)");
      return view;
   }
}
