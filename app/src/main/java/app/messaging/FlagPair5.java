/*
 * Pairs a RowContentConfig target with enabled and visible flags; two instances are equal only
 * when they hold the same target reference and both flags match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlagPair5 extends DataClassSuper {
   public RowContentConfig target;
   public boolean visibleFlag;
   public boolean enabledFlag;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof FlagPair5) {
            FlagPair5 that = (FlagPair5)other;
            if(this.target != that.target || this.enabledFlag != that.enabledFlag || this.visibleFlag != that.visibleFlag) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Built inside out: the target's hash seeds mixBoolean with enabledFlag, and finishBoolean
      // applies visibleFlag to that result.
      return BooleanHashHelper.finishBoolean(this.visibleFlag, BooleanHashHelper.mixBoolean(this.enabledFlag, CoroutineUtils.identityHash(this.target)));
   }

   public FlagPair5() {
      super(0);
   }
}
