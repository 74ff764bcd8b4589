/*
 * Stateless ScheduleAction2 rendered as "Cancelled"; instances are equal by type alone and share a
 * fixed hash, so the shared INSTANCE can represent every cancellation.
 */
package app.messaging;

public final class CancelledAction implements ScheduleAction2 {
   public static final CancelledAction INSTANCE = new CancelledAction(0);

   public CancelledAction() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof CancelledAction;
   }

   @Override
   public int hashCode() {
      return 459499615;
   }

   @Override
   public String toString() {
      return "Cancelled";
   }

   public CancelledAction(int i) {
   }
}
