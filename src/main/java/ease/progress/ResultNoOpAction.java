package ease.progress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless end action: invoke does nothing and returns Unit.INSTANCE.
 */
final class ResultNoOpAction extends Lambda implements Function0 {
   public static final ResultNoOpAction INSTANCE = new ResultNoOpAction();

   public Object invoke() {
      this.invokeUnit();
      return Unit.INSTANCE;
   }

   public final void invokeUnit() {
   }

   ResultNoOpAction() {
      super(0);
   }
}
