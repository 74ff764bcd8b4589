/*
 * Holds a title, a body and a footer string that compare and hash by value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringTripleState extends DataClassSuper {
   public String body;
   public String footer;
   public String title;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof StringTripleState) {
               StringTripleState state = (StringTripleState)other;
               // The strings are compared in the order title, body, footer, and each goes through
               // Equality.areEqual instead of String.equals.
               if (Equality.areEqual(this.title, state.title) && Equality.areEqual(this.body, state.body) && Equality.areEqual(this.footer, state.footer)) {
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
      // Title seeds the body combination, and that result seeds the footer hash, matching the
      // equality order. Swapping any two fields would change the hash of the same content.
      return StringHashing.hashWithSeed(this.footer, HashCodes.hashString(this.body, HashHelpers.hashStringOrZero(this.title)));
   }

   public StringTripleState() {
      super(0);
   }
}
