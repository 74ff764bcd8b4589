/*
 * Groups a label with a primary and a secondary AudienceResult so the triple compares by value.
 * Equals walks meta, primary and secondary in that order and stops at the first field that
 * differs.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleRefState extends DataClassSuper {
   public AudienceOptionLabel meta;
   public AudienceResult primary;
   public AudienceResult secondary;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof TripleRefState) {
               TripleRefState state = (TripleRefState)other;
               if (Equality.areEqual(this.meta, state.meta) && Equality.areEqual(this.primary, state.primary) && Equality.areEqual(this.secondary, state.secondary)) {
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
      // The hash is (meta * 31 + primary) * 31 + secondary over each field's helper hash. If those
      // hashes were 1, 2 and 3, the result would be (31 + 2) * 31 + 3 = 1026.
      return ObjectHashing.hashOrZero(this.secondary) + (HashCodes.hashOrZero(this.meta) * 31 + HashCodes.hashOrZero(this.primary)) * 31;
   }

   public TripleRefState() {
      super(0);
   }
}
