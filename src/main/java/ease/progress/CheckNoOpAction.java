package ease.progress;

import ease.l9.k;
import ease.y8.o;

/**
 * Shared stateless end action: invoke does nothing and returns o.a.
 */
final class CheckNoOpAction extends k implements ease.k9.a {
   public static final CheckNoOpAction INSTANCE = new CheckNoOpAction();

   public Object invoke() {
      this.invokeUnit();
      return o.a;
   }

   public final void invokeUnit() {
   }

   CheckNoOpAction() {
      super(0);
   }
}
