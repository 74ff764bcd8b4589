/*
 * Immutable triple of strings set in one constructor. Equality and hashing read them as first,
 * second, third.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ReplyDigestItem extends DataClassSuper {
   public final String first;
   /**
    * Declared between first and second, but the constructor takes it last and hashCode folds it in
    * last.
    */
   public final String third;
   public final String second;

   public ReplyDigestItem(String first, String second, String third) {
      super(0);
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ReplyDigestItem) {
            ReplyDigestItem that = (ReplyDigestItem)other;
            if (ValueChecks.areEqual(this.first, that.first) && ValueChecks.areEqual(this.second, that.second) && ValueChecks.areEqual(this.third, that.third)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Seeds from first, mixes in second, then adds third. equals checks the same order, so each
      // string is matched only against the same slot of the other item.
      int hash = ObjectSteps.startString(this.first);
      int hash1 = HashMixer.mixString(this.second, hash);
      return NullableHashes.addStringHash(this.third, hash1);
   }
}
