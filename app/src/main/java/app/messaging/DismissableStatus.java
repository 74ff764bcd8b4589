/*
 * Pairs a label with an Integer status and an optional Integer reason. Each integer is mapped to a
 * name when hashing, and equality covers all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DismissableStatus extends DataClassSuper {
   public String label;
   public Integer status;
   public Integer reason;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof DismissableStatus) {
            DismissableStatus that = (DismissableStatus)other;
            if(!ObjectEquality.areEqual(this.label, that.label) || this.status != that.status || this.reason != that.reason) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int labelHash = CoroutineUtils.hashString(this.label);
      // status is unboxed unchecked and must be non-null, while reason may be null.
      int statusValue = this.status.intValue();
      String statusName;
      // Status 1 is named CLEARED and every other value is named ACTIVE. The name and value are
      // then combined onto the label hash.
      if(1 != statusValue) {
         statusName = "ACTIVE";
      } else {
         statusName = "CLEARED";
      }

      int statusHash = BundleReader.readNamedIntWith(statusName, statusValue, labelHash);
      Number reasonNumber = this.reason;
      int reasonHash = 0;
      // A null reason adds 0. Otherwise 1 names CONTENT_UNAVAILABLE, 2 names UNKNOWN and anything
      // else names DISMISSED, so reason 3 hashes the pair (DISMISSED, 3) on its own.
      if(reasonNumber != null) {
         int reasonValue = reasonNumber.intValue();
         String reasonName;
         switch(reasonValue) {
         case 1:
            reasonName = "CONTENT_UNAVAILABLE";
            break;
         case 2:
            reasonName = "UNKNOWN";
            break;
         default:
            reasonName = "DISMISSED";
         }

         reasonHash = PaintFactory.hashWithSeed(reasonName, reasonValue);
      }

      // The reason hash is added without a multiplier, on the same level as the status step.
      return statusHash + reasonHash;
   }

   public DismissableStatus() {
      super(0);
   }
}
