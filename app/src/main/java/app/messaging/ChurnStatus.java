/*
 * Records a ChurnState with an Integer churn code and an optional Integer reason code, and
 * compares instances on all three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ChurnStatus extends DataClassSuper {
   public ChurnState churnState;
   public Integer churnCode;
   public Integer reasonCode;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ChurnStatus) {
            ChurnStatus that = (ChurnStatus)other;
            if(this.churnState != that.churnState || this.churnCode != that.churnCode || this.reasonCode != that.reasonCode) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // churnCode is unboxed without a null check, so hashCode needs it set. reasonCode is passed
      // boxed to its own helper.
      int churnValue = this.churnCode.intValue();
      String churnName;
      // Values 1 and 2 name NOT_CHURNED and CHURNED. Any other value, including 0 or a negative,
      // names MISSING, and that name travels with the raw value into the hash.
      switch(churnValue) {
      case 1:
         churnName = "NOT_CHURNED";
         break;
      case 2:
         churnName = "CHURNED";
         break;
      default:
         churnName = "MISSING";
      }

      // The churnState hash times 31 seeds the named churn-code step, and the reasonCode hash is
      // added at the end.
      return BundleReader.readNamedIntWith(churnName, churnValue, StringFormatter3.hashNullable(this.churnState) * 31) + StringFormatter3.hashNullable(this.reasonCode);
   }

   public ChurnStatus() {
      super(0);
   }
}
