/*
 * Value holder pairing a title with a nullable sort order, with equality and hashing over both
 * fields so instances can serve as map keys or set members.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BoxedIdTitle extends DataClassSuper {
   public String title;
   public Integer sortOrder;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof BoxedIdTitle) {
            BoxedIdTitle that = (BoxedIdTitle)other;
            if(!Preconditions2.areEqual(this.title, that.title) || this.sortOrder != that.sortOrder) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int titleHash = CoroutineUtils.nullSafeHash(this.title);
      // The two hashes are summed with no 31 multiplier; equal fields still always give equal
      // hashes, which is all HashMap and HashSet require.
      return SourceTypeHasher.hashSource(this.sortOrder) + titleHash;
   }

   public BoxedIdTitle() {
      super(0);
   }
}
