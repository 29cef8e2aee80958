package ease.progress;

import ease.l9.j;

/**
 * Base for steps that fade.
 */
public abstract class FadeStep extends AnimationStep {
   public FadeStep(ViewFinder listener) {
      super(listener);
      // This check runs only after super() has already bound and started the step.
      j.e(listener, "listener");
   }
}
