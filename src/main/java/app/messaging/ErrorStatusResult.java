/*
 * Error outcome of AgeRangeStatusResult carrying an Integer statusCode. StatusNames.statusName
 * turns the code into a label, which is used for hashing and printed as Error(error=<label>).
 */
package app.messaging;

public final class ErrorStatusResult extends AgeRangeStatusResult {
   public Integer statusCode;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ErrorStatusResult) {
            ErrorStatusResult that = (ErrorStatusResult)other;
            if (this.statusCode == that.statusCode) {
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
      Integer code = this.statusCode;
      return ArgChecks.combinedHash(code, StatusNames.statusName(code));
   }

   @Override
   public String toString() {
      Integer code = this.statusCode;
      String name;
      // In toString the label lookup runs only for a non-null code, and a null code prints as the
      // word null.
      if (code != null) {
         name = StatusNames.statusName(code);
      } else {
         name = "null";
      }

      return CoroutineUtils.concatStrings("Error(error=", name);
   }
}
