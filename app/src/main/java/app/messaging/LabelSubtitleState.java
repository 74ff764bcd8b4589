/*
 * Pairs a label and a subtitle with a selected flag as a comparable value. Equality needs both
 * strings to match through Equality.areEqual and the flags to be the same.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabelSubtitleState extends DataClassSuper {
   public String label;
   public boolean selected;
   public String subtitle;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof LabelSubtitleState) {
               LabelSubtitleState state = (LabelSubtitleState)other;
               // Label is checked first, then the flag, then the subtitle, and evaluation stops at
               // the first difference.
               if (Equality.areEqual(this.label, state.label) && this.selected == state.selected && Equality.areEqual(this.subtitle, state.subtitle)) {
                  same = true;
                  break check;
               }
            }

            same = false;
         }

         if (!same) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash is built in the same order: the label hash seeds the selected mix, and that
      // result seeds the subtitle hash.
      return StringHashing.hashWithSeed(this.subtitle, BooleanHashHelper.mixBooleanSeed(this.selected, HashHelpers.hashStringOrZero(this.label)));
   }

   public LabelSubtitleState() {
      super(0);
   }
}
