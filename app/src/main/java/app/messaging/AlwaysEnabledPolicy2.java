/*
 * Policy whose isEnabled check returns true unconditionally; the int constructor ignores its
 * argument.
 */
package app.messaging;

public final class AlwaysEnabledPolicy2 implements EnabledPolicy {
   public static final AlwaysEnabledPolicy2 INSTANCE = new AlwaysEnabledPolicy2(0);

   public AlwaysEnabledPolicy2() {
   }

   @Override
   public boolean isEnabled() {
      return true;
   }

   public AlwaysEnabledPolicy2(int variant) {
   }
}
