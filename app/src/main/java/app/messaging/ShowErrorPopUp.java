/*
 * Sheet action carrying an ErrorInfo2 to show in a pop-up; equality compares errorInfo through
 * Preconditions2.areEqual.
 */
package app.messaging;

public final class ShowErrorPopUp implements SheetAction {
   public ErrorInfo2 errorInfo;

   @Override
   public boolean equals(Object other) {
      if(this != other && (!(other instanceof ShowErrorPopUp) || !Preconditions2.areEqual(this.errorInfo, ((ShowErrorPopUp)other).errorInfo))) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // This dereferences errorInfo, so the field must be set before the object is hashed.
      return this.errorInfo.hashCode();
   }

   @Override
   public String toString() {
      return MessagingUtils2.formatWithParen("ShowErrorPopUp(errorInfo=", this.errorInfo);
   }
}
