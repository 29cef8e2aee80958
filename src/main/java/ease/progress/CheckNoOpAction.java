package ease.progress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless end action: invoke does nothing and returns Unit.INSTANCE.
 */
final class CheckNoOpAction extends Lambda implements Function0 {
   public static final CheckNoOpAction INSTANCE = new CheckNoOpAction();

   public Object invoke() {
      this.invokeUnit();
      return Unit.INSTANCE;
   }

   public final void invokeUnit() {
   }

   CheckNoOpAction() {
      super(0);
   }
}
