/*
 * AgeRangeStatusResult success holding an Integer status. statusName turns the status into a
 * label, and that label is used both in the hash and in the Success(status=...) text.
 */
package app.messaging;

public final class SuccessStatusResult extends AgeRangeStatusResult {
   public Integer status;

   /**
    * Maps 1, 2 and 3 to their own labels and sends every other value, including 0 and negatives,
    * to SHARED. For example, 2 gives VERIFICATION_REQUIRED and 7 gives SHARED. Callers must pass a
    * non-null status, because the switch unboxes it.
    */
   public static String statusName(Integer status) {
      switch (status.intValue()) {
         case 1:
            return "NOT_SHARED";
         case 2:
            return "VERIFICATION_REQUIRED";
         case 3:
            return "UNSPECIFIED";
         default:
            return "SHARED";
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SuccessStatusResult) {
            SuccessStatusResult that = (SuccessStatusResult)other;
            if (this.status == that.status) {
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
      Integer value = this.status;
      return ArgChecks.combinedHash(value, statusName(value));
   }

   @Override
   public String toString() {
      Integer value = this.status;
      String name;
      if (value != null) {
         name = statusName(value);
      } else {
         name = "null";
      }

      return CoroutineUtils.concatStrings("Success(status=", name);
   }
}
