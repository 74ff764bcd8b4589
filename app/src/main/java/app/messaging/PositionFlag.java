/*
 * Holds a StateValue state, an int index and an enabled flag; two instances are equal when the
 * state reference, the index and the flag all match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PositionFlag extends DataClassSuper {
   public boolean enabled;
   public StateValue state;
   public int index;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PositionFlag) {
            PositionFlag that = (PositionFlag)other;
            if(this.state != that.state || this.index != that.index || this.enabled != that.enabled) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // index is added to the state's part before the * 31, and finishBoolean then applies
      // enabled: index 2 with a part of 5 gives 7 * 31 = 217.
      return BooleanHashHelper.finishBoolean(this.enabled, (this.index + CoroutineUtils.identityHash(this.state)) * 31);
   }

   public PositionFlag() {
      super(0);
   }
}
