/*
 * A mutable pairing of a boolean flag with a VideoRenderer reference. Equality and hash are
 * defined by both fields together, and both constructors start from false and null.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class FlaggedHolder2 extends DataClassSuper {
   public boolean flagged;
   public VideoRenderer holder;

   public FlaggedHolder2() {
      super(0);
      this.flagged = false;
      this.holder = null;
      // A volatile write placed after the explicit default stores, which orders them before later
      // reads of that volatile field.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof FlaggedHolder2)) {
               break notEqual;
            }

            FlaggedHolder2 that = (FlaggedHolder2)other;
            // The primitive flag is tested before the holder, so a flag mismatch never reaches
            // Preconditions2.areEqual.
            if(this.flagged != that.flagged || !Preconditions2.areEqual(this.holder, that.holder)) {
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
      // The two field hashes are simply added, with no multiplier between them.
      return BooleanHashHelper.hashBoolean(this.flagged) + StringFormatter3.hashOrZero(this.holder);
   }

   /**
    * Leaves flagged false and holder null through Java defaults, the same state the no-arg
    * constructor sets explicitly.
    */
   public FlaggedHolder2(int i) {
      super(0);
   }
}
