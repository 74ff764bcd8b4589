/*
 * ResponseResultBase error holding an Integer code that is fixed in the constructor. Equality
 * compares code references, while the hash and the Error(error=<label>) text use the StatusNames
 * label for the code.
 */
package app.messaging;

public final class ErrorWithCode extends ResponseResultBase {
   public final Integer error;

   public ErrorWithCode(Integer error) {
      this.error = error;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ErrorWithCode) {
            ErrorWithCode that = (ErrorWithCode)other;
            if (this.error == that.error) {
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
      Integer code = this.error;
      return ArgChecks.combinedHash(code, StatusNames.statusName(code));
   }

   @Override
   public String toString() {
      Integer code = this.error;
      String name;
      // A null code skips the label lookup in toString and prints as the word null instead.
      if (code != null) {
         name = StatusNames.statusName(code);
      } else {
         name = "null";
      }

      return CoroutineUtils.concatStrings("Error(error=", name);
   }
}
