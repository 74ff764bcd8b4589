/*
 * Wraps an IntLongPairStringData state with a boolean enabled flag as a value object; two
 * instances are equal only when the states compare equal and the flags match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlaggedState extends DataClassSuper {
   public IntLongPairStringData state;
   public boolean enabled;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof FlaggedState) {
            FlaggedState that = (FlaggedState)other;
            if(!ObjectEquality.areEqual(this.state, that.state) || this.enabled != that.enabled) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Starts from the hash of state and applies enabled as the outermost step.
      return BooleanHashHelper.combineBoolean(this.enabled, CoroutineUtils.hashObject(this.state));
   }

   public FlaggedState() {
      super(0);
   }
}
