/*
 * Binds a title and a nullable Integer count to a parent DeferredAction3, and all three take part
 * in equality and hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ActionBinding2 extends DataClassSuper {
   public DeferredAction3 parent;
   public Integer count;
   public String title;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ActionBinding2) {
            ActionBinding2 that = (ActionBinding2)other;
            // The title is compared first, then the count, then the parent.
            if (Preconditions2.areEqual(this.title, that.title) && this.count == that.count && Preconditions2.areEqual(this.parent, that.parent)) {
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
      // The title and count hashes are summed rather than chained, and the sum times 31 is the
      // seed for folding in the parent.
      int seed = (CoroutineUtils.hashString(this.title) + NullableIntHasher.hashNullableInt(this.count)) * 31;
      return CoroutineUtils.combineObject(this.parent, seed);
   }

   public ActionBinding2() {
      super(0);
   }
}
