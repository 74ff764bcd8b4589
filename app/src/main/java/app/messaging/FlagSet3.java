/*
 * Three mutable booleans with value equality. They are set either all at once by the
 * three-argument constructor or left false by the no-arg one. equals and hashCode read all three
 * in the same enabled, visible, muted order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class FlagSet3 extends DataClassSuper {
   public boolean enabled;
   public boolean muted;
   public boolean visible;

   @NeverInline
   public FlagSet3(boolean enabled, boolean visible, boolean muted) {
      super(0);
      this.enabled = enabled;
      this.visible = visible;
      this.muted = muted;
      // A volatile write after the three stores, which orders them before later reads of that
      // volatile field.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof FlagSet3)) {
               break notEqual;
            }

            FlagSet3 that = (FlagSet3)other;
            // Primitive comparisons only. Any single differing flag makes the result false.
            if(this.enabled != that.enabled || this.visible != that.visible || this.muted != that.muted) {
               break notEqual;
            }
         }

         result = true;
         return result;
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      // Each position uses its own helper. enabled seeds through hashBoolean, visible is folded
      // with combineBooleanAlt, and muted is folded last with combineBoolean.
      return BooleanHashHelper.combineBoolean(this.muted, BooleanHashHelper.combineBooleanAlt(this.visible, BooleanHashHelper.hashBoolean(this.enabled)));
   }

   /**
    * Leaves all three flags false through Java defaults.
    */
   public FlagSet3() {
      super(0);
   }
}
