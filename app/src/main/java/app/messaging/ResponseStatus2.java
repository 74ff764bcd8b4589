/*
 * Pairs a label with a nullable Integer status, and hashes the status both as its number and as a
 * name chosen from it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ResponseStatus2 extends DataClassSuper {
   public String label;
   public Integer status;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ResponseStatus2) {
            ResponseStatus2 that = (ResponseStatus2)other;
            if (Preconditions2.areEqual(this.label, that.label) && this.status == that.status) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int hashCode = CoroutineUtils.hashString(this.label);
      // Unboxing throws NullPointerException when status is null, so hashCode needs a non-null
      // status.
      int statusValue = this.status;
      // the status code is hashed together with its name
      String statusName;
      // Codes 1 to 4 get their own names; every other value, including 0 and negatives, falls to
      // "YES", so status 0 and status 7 both hash with "YES".
      switch (statusValue) {
         case 1:
            statusName = "NO";
            break;
         case 2:
            statusName = "MAYBE";
            break;
         case 3:
            statusName = "PENDING";
            break;
         case 4:
            statusName = "UNKNOWN";
            break;
         default:
            statusName = "YES";
      }

      // For status 3 this passes "PENDING", 3 and the label hash.
      return StateUtils.combineStatus(statusName, statusValue, hashCode);
   }

   public ResponseStatus2() {
      super(0);
   }
}
