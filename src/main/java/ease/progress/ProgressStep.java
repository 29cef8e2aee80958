/*
 * Abstract step that adds setProgress, whose empty body leaves the step unchanged whatever value
 * is passed.
 */
package ease.progress;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProgressStep extends AnimationStep {
   public ProgressStep(ViewFinder listener) {
      super(listener);
      Intrinsics.checkNotNullParameter(listener, "listener");
   }

   public final void setProgress(float progress) {
   }
}
