/*
 * Holds three independent boolean flags that compare field by field with ==. Eight distinct states
 * are possible, one for each combination.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BooleanTripleState extends DataClassSuper {
   public boolean enabledA;
   public boolean enabledB;
   public boolean enabledC;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof BooleanTripleState) {
               BooleanTripleState state = (BooleanTripleState)other;
               if (this.enabledA == state.enabledA && this.enabledB == state.enabledB && this.enabledC == state.enabledC) {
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
      // enabledA starts the chain, enabledB is mixed into its hash, and enabledC is mixed last.
      // Reordering these calls would change hash values without changing equality.
      return BooleanHashHelper.mixBoolean(this.enabledC, BooleanHashHelper.mixBooleanSeed(this.enabledB, BooleanHashHelper.hashBoolean(this.enabledA)));
   }

   public BooleanTripleState() {
      super(0);
   }
}
