/*
 * Holds a RefKind reference, a nullable Integer count and a tag string.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RefWithCount extends DataClassSuper {
   public Integer count;
   public RefKind ref;
   public String tag;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RefWithCount) {
            RefWithCount that = (RefWithCount)other;
            // ref is compared first, then count, then tag.
            if (Preconditions2.areEqual(this.ref, that.ref) && this.count == that.count && Preconditions2.areEqual(this.tag, that.tag)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Each step multiplies by 31 before adding the next field in the order ref, count, tag;
      // hashes 0, 1 and 1 give (0*31+1)*31+1 = 32.
      return (StringFormatter3.hashObject(this.ref) * 31 + NullableIntHasher.hashNullableInt(this.count)) * 31 + MessagingHelpers2.safeHash(this.tag);
   }

   public RefWithCount() {
      super(0);
   }
}
