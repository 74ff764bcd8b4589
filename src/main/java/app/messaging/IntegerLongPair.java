package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.AbstractCollection;

/**
 * Immutable ValueBox that pairs an Integer index, which may be null, with a long position. Both
 * are fixed at construction, and equality and hashing cover the two fields.
 */
public final class IntegerLongPair extends DataClassSuper implements ValueBox {
   public final Integer index;
   public final long position;

   public IntegerLongPair(Integer index, long position) {
      super(0);
      this.index = index;
      this.position = position;
   }

   /**
    * Helper that builds a pair and appends it to the given collection in one call. The argument
    * order differs from the constructor's, with the collection placed between index and position.
    */
   public static void addTo(Integer index, AbstractCollection collection, long position) {
      collection.add(new IntegerLongPair(index, position));
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IntegerLongPair) {
            IntegerLongPair that = (IntegerLongPair)other;
            if (this.index == that.index && this.position == that.position) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // The index part is combined first and multiplied by 31 before the position is folded in.
      // This weights the two fields differently, so swapping their values generally changes the
      // hash.
      int hash = MessagingHelpers2.combinedHash(this.index, NullableIntegerHasher.hashNullableInt(this.index)) * 31;
      return HatchChatUtils.hashLongInto(this.position, hash);
   }
}
