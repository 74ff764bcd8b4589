/*
 * An immutable set of three booleans with value equality. The constructor assigns them in enabled,
 * visible, selected order, and equals and hashCode read them in that same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class Toggles2 extends DataClassSuper {
   public final boolean enabled;
   public final boolean selected;
   public final boolean visible;

   /**
    * The only constructor, so every instance has all three flags set explicitly.
    */
   @NeverInline
   public Toggles2(boolean enabled, boolean visible, boolean selected) {
      super(0);
      this.enabled = enabled;
      this.visible = visible;
      this.selected = selected;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof Toggles2)) {
               break notEqual;
            }

            Toggles2 that = (Toggles2)other;
            // Only primitive comparisons are made; any differing flag yields false.
            if(this.enabled != that.enabled || this.visible != that.visible || this.selected != that.selected) {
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
      // enabled seeds through hashBoolean, visible is folded with combineBooleanAlt, and selected
      // is folded last with combineBoolean.
      return BooleanHashHelper.combineBoolean(this.selected, BooleanHashHelper.combineBooleanAlt(this.visible, BooleanHashHelper.hashBoolean(this.enabled)));
   }
}
