/*
 * Holds a NameRef with first, middle and last name strings as a value object.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NameRefState extends DataClassSuper {
   public String firstName;
   public String lastName;
   public String middleName;
   public NameRef nameRef;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof NameRefState) {
               NameRefState state = (NameRefState)other;
               // nameRef is compared before the three strings, and the check stops at the first
               // field that differs.
               if (Equality.areEqual(this.nameRef, state.nameRef) && Equality.areEqual(this.firstName, state.firstName) && Equality.areEqual(this.middleName, state.middleName) && Equality.areEqual(this.lastName, state.lastName)) {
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
      // The nameRef hash seeds the first-name combination, then the middle name is folded in, and
      // the last name goes in through StringHashing.hashWithSeed. This mirrors the equality order
      // so that equal instances hash alike.
      return StringHashing.hashWithSeed(this.lastName, HashCodes.hashString(this.middleName, HashCodes.hashString(this.firstName, HashHelpers.hashOrZero(this.nameRef))));
   }

   public NameRefState() {
      super(0);
   }
}
