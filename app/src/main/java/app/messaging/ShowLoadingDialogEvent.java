/*
 * MessageEvent holding an int text resource id for a loading dialog; two events are equal exactly
 * when their ids match.
 */
package app.messaging;

public final class ShowLoadingDialogEvent implements MessageEvent {
   public int textResId;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof ShowLoadingDialogEvent && this.textResId == ((ShowLoadingDialogEvent) other).textResId;
      }
   }

   @Override
   public int hashCode() {
      // Uses the id directly as the hash, so different ids never collide, and no null handling is
      // needed.
      return this.textResId;
   }

   @Override
   public String toString() {
      return DataClassSupport.ofInt("ShowLoadingDialog(textResId=", this.textResId);
   }
}
