/*
 * ScheduleAction2 with no fields; equality needs the same type plus ObjectChecks.areNullsEqual(),
 * and hashCode is fixed at 0 because there is no field to hash.
 */
package app.messaging;

// The scheduled message id is always null here
public final class ScheduledAction implements ScheduleAction2 {
   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof ScheduledAction && ObjectChecks.areNullsEqual();
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public String toString() {
      return DataClassSupport.ofString("Scheduled(scheduledMessageId=", null);
   }
}
