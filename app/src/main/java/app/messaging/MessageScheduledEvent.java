/*
 * MessageEvent with no fields; it matches another MessageScheduledEvent when
 * ObjectChecks.areNullsEqual() holds, and hashCode is 0 because there is nothing to hash.
 */
package app.messaging;

// The scheduled message id is always null here
public final class MessageScheduledEvent implements MessageEvent {
   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof MessageScheduledEvent && ObjectChecks.areNullsEqual();
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public String toString() {
      return DataClassSupport.ofString("MessageScheduled(scheduledMessageId=", null);
   }
}
