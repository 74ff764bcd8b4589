/*
 * Holds three int counters compared field by field. The hash is the usual 31-based polynomial over
 * the three values.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntTripleState extends DataClassSuper {
   public int primaryCount;
   public int secondaryCount;
   public int tertiaryCount;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof IntTripleState) {
               IntTripleState state = (IntTripleState)other;
               if (this.primaryCount == state.primaryCount && this.secondaryCount == state.secondaryCount && this.tertiaryCount == state.tertiaryCount) {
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
      // For counts 1, 2 and 3 this gives (31 + 2) * 31 + 3 = 1026. Large counts wrap around
      // silently in int arithmetic, which only spreads the hash and never throws.
      return (this.primaryCount * 31 + this.secondaryCount) * 31 + this.tertiaryCount;
   }

   public IntTripleState() {
      super(0);
   }
}
