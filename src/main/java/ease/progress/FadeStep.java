/*
 * Abstract AnimationStep subtype adding no members; it only forwards the view finder.
 */
package ease.progress;

import kotlin.jvm.internal.Intrinsics;

public abstract class FadeStep extends AnimationStep {
   public FadeStep(ViewFinder listener) {
      super(listener);
      Intrinsics.checkNotNullParameter(listener, "listener");
   }
}
