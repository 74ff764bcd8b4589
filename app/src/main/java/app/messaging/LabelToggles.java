/*
 * A label with two independent flags; equality needs the label equal and both booleans identical,
 * and the hash folds label, visible and enabled in that order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabelToggles extends DataClassSuper {
   public String label;
   public boolean visible;
   public boolean enabled;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LabelToggles) {
            LabelToggles that = (LabelToggles)other;
            if(!Preconditions2.areEqual(this.label, that.label) || this.visible != that.visible || this.enabled != that.enabled) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int labelHash = MiscUtils.hashCodeOrZero(this.label);
      // The label hash is scaled by 31 here, before visible is folded in; enabled then goes
      // through the final-step helper with no further multiplier applied by this method.
      int visibleHash = BooleanHashHelper.hashBooleanInto(this.visible, labelHash * 31);
      return BooleanHashHelper.hashBooleanFinal(this.enabled, visibleHash);
   }

   public LabelToggles() {
      super(0);
   }
}
