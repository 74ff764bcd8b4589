/*
 * ScheduleAction2 carrying a message text, printed as SendNow(messageText=...).
 */
package app.messaging;

public final class SendNowAction implements ScheduleAction2 {
   public String messageText;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof SendNowAction && ObjectChecks.areEqual(this.messageText, ((SendNowAction) other).messageText);
      }
   }

   @Override
   public int hashCode() {
      // equals goes through ObjectChecks.areEqual, but hashCode calls messageText.hashCode()
      // directly, so the text must be set before hashing.
      return this.messageText.hashCode();
   }

   @Override
   public String toString() {
      return DataClassSupport.ofString("SendNow(messageText=", this.messageText);
   }
}
