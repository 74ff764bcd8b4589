/*
 * Schedule action carrying one int, messageResId; equality, hash and text form depend on that int
 * alone, so the hash is the value itself.
 */
package app.messaging;

public final class ShowError implements ScheduleAction {
   public int messageResId;

   @Override
   public boolean equals(Object other) {
      if(this != other && (!(other instanceof ShowError) || this.messageResId != ((ShowError)other).messageResId)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.messageResId;
   }

   @Override
   public String toString() {
      return Strings2.concatStringInt("ShowError(messageResId=", this.messageResId);
   }
}
