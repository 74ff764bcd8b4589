/*
 * MessageEvent carrying the text of a send-now request, printed as SendNowRequested(text=...).
 */
package app.messaging;

public final class SendNowRequestedEvent implements MessageEvent {
   public String text;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof SendNowRequestedEvent && ObjectChecks.areEqual(this.text, ((SendNowRequestedEvent) other).text);
      }
   }

   @Override
   public int hashCode() {
      // Dereferences text directly, so text must be non-null before the event is hashed or put in
      // a hash-based collection.
      return this.text.hashCode();
   }

   @Override
   public String toString() {
      return DataClassSupport.ofString("SendNowRequested(text=", this.text);
   }
}
