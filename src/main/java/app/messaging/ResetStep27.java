/*
 * Reset action, priority 17240, that sets flag06, flag02, flag04 and flag08 to false on the
 * ProfileState object returned for service id 82913.
 */
package app.messaging;

public final class ResetStep27 implements ResetAction {
   public ResetStep27() {
   }

   public ResetStep27(int i) {
   }

   @Override
   public int getPriority() {
      return 17240;
   }

   @Override
   public void reset(int i) {
      ProfileState profileState = (ProfileState)ServiceLocator6.getService(82913);
      profileState.flag06 = false;
      profileState.flag02 = false;
      profileState.flag04 = false;
      profileState.flag08 = false;
   }
}
