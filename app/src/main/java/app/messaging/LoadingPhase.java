/*
 * Records a reference string, an elapsed long and an Integer result. Equality covers all three,
 * and hashing maps the result to a name first.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LoadingPhase extends DataClassSuper {
   public String reference;
   public long elapsed;
   public Integer result;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LoadingPhase) {
            LoadingPhase that = (LoadingPhase)other;
            if(!ObjectEquality.areEqual(this.reference, that.reference) || this.elapsed != that.elapsed || this.result != that.result) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int referenceHash = CoroutineUtils.hashString(this.reference);
      long elapsedValue = this.elapsed;
      // result is unboxed unchecked, so hashCode requires a non-null result.
      int resultValue = this.result.intValue();
      String resultName;
      // 1 is named SUCCESS, 2 is named FAILED, and every other value is named IN_PROGRESS. So 0
      // and 3 share a name and differ only by raw value.
      switch(resultValue) {
      case 1:
         resultName = "SUCCESS";
         break;
      case 2:
         resultName = "FAILED";
         break;
      default:
         resultName = "IN_PROGRESS";
      }

      // The reference hash seeds the elapsed step, and the named result is combined last.
      return StateUtils.combineNamedHash(resultName, resultValue, EventMatcher.combineLongHash(elapsedValue, referenceHash));
   }

   public LoadingPhase() {
      super(0);
   }
}
