/*
 * MessageEvent holding an int resource id for an error message; equals compares the ids with ==.
 */
package app.messaging;

public final class ShowErrorEvent implements MessageEvent {
   public int messageResId;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof ShowErrorEvent && this.messageResId == ((ShowErrorEvent) other).messageResId;
      }
   }

   @Override
   public int hashCode() {
      // The id itself is the hash, so, for example, two events with id 7 both hash to 7, and
      // distinct ids never collide.
      return this.messageResId;
   }

   @Override
   public String toString() {
      return DataClassSupport.ofInt("ShowError(messageResId=", this.messageResId);
   }
}
