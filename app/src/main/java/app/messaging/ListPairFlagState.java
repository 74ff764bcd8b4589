/*
 * Bundles two lists and an enabled flag. Two instances are equal only when both lists match
 * through Equality.areEqual and the flags are the same.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListPairFlagState extends DataClassSuper {
   public List items;
   public List extras;
   public boolean enabled;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof ListPairFlagState) {
               ListPairFlagState state = (ListPairFlagState)other;
               // Any mismatch leaves the labelled block and sets same to false. A null argument
               // also lands there, because instanceof is false for null.
               if (Equality.areEqual(this.items, state.items) && Equality.areEqual(this.extras, state.extras) && this.enabled == state.enabled) {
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
      // The items hash seeds the combination with extras, and the flag is mixed in last, so the
      // hash reads exactly the fields equals reads.
      return BooleanHashHelper.mixBoolean(this.enabled, HashCodes.combineHash(this.extras, HashHelpers.hashOrZero(this.items)));
   }

   public ListPairFlagState() {
      super(0);
   }
}
