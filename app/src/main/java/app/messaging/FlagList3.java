/*
 * Holds a raw List of values and two booleans, visible and pinned, and compares instances on the
 * list and both flags.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class FlagList3 extends DataClassSuper {
   public List values;
   public boolean visible;
   public boolean pinned;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof FlagList3) {
            FlagList3 that = (FlagList3)other;
            if(!ObjectEquality.areEqual(this.values, that.values) || this.visible != that.visible || this.pinned != that.pinned) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The list hash is the seed. visible is folded in through combineBooleanHash, and pinned is
      // applied last through combineBoolean, so the two flags enter at different steps.
      return BooleanHashHelper.combineBoolean(this.pinned, BooleanHashHelper.combineBooleanHash(this.visible, CoroutineUtils.hashObject(this.values)));
   }

   public FlagList3() {
      super(0);
   }
}
