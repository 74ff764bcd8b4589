/*
 * Result carrying an ErrorCode. Equality compares codes by reference, hashing delegates to the
 * code, and the text renders as Error(errorCode=...).
 */
package app.messaging;

public final class ErrorCodeResult extends CodeResultBase {
   public ErrorCode errorCode;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ErrorCodeResult) {
            ErrorCodeResult that = (ErrorCodeResult)other;
            if (this.errorCode == that.errorCode) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Keeps hashing in step with equals, because codes that are the same reference give the same
      // hash.
      return this.errorCode.hashCode();
   }

   @Override
   public String toString() {
      return MessagingUtils2.formatWithParen("Error(errorCode=", this.errorCode);
   }
}
