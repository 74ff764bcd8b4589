/*
 * Pairs a name with an active flag and an int rank. Equal names through Equality.areEqual, the
 * same flag and the same rank make two instances equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RankedNameState extends DataClassSuper {
   public boolean active;
   public String name;
   public int rank;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof RankedNameState) {
               RankedNameState state = (RankedNameState)other;
               if (Equality.areEqual(this.name, state.name) && this.active == state.active && this.rank == state.rank) {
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
      // The rank is added after the name and flag mix without a further multiply by 31. Two states
      // can therefore share a hash when one rank difference offsets a mix difference, which equals
      // still tells apart.
      return BooleanHashHelper.mixBooleanSeed(this.active, HashHelpers.hashStringOrZero(this.name)) + this.rank;
   }

   public RankedNameState() {
      super(0);
   }
}
