/*
 * MessageEvent carrying a text string, printed as UpdateMessageText(text=...).
 */
package app.messaging;

public final class UpdateMessageTextEvent implements MessageEvent {
   public String text;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof UpdateMessageTextEvent && ObjectChecks.areEqual(this.text, ((UpdateMessageTextEvent) other).text);
      }
   }

   @Override
   public int hashCode() {
      // equals compares through ObjectChecks.areEqual, but this call dereferences text, so it must
      // be non-null before hashing.
      return this.text.hashCode();
   }

   @Override
   public String toString() {
      return DataClassSupport.ofString("UpdateMessageText(text=", this.text);
   }
}
