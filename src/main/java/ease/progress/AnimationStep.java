/*
 * Base class for one animation step: the constructor stores the view finder, then calls bindViews
 * and then startAnimation, so both overrides run before any subclass constructor body or field
 * initializer has run.
 */
package ease.progress;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnimationStep {
   private final ViewFinder listener;

   public AnimationStep(@NonNull ViewFinder listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
      setUp();
   }

   private final void setUp() {
      bindViews();
      startAnimation();
   }

   public abstract void bindViews();

   protected final ViewFinder getListener() {
      return this.listener;
   }

   public abstract void startAnimation();

   public interface ViewFinder {
      <T extends View> T findView(int viewId);
   }
}
