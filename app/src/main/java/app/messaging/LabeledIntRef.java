/*
 * Value holder that pairs a label with a category and a count. The label doubles as its name, and
 * equality requires all three fields to match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabeledIntRef extends DataClassSuper implements NameProvider3 {
   public Category category;
   public String label;
   public int count;

   public LabeledIntRef() {
      super(0);
   }

   @Override
   public String getName() {
      return this.label;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LabeledIntRef) {
            LabeledIntRef that = (LabeledIntRef)other;
            if (Preconditions2.areEqual(this.label, that.label) && this.category == that.category && this.count == that.count) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // The label hash seeds the result and the category is folded in next. The count is added
      // last, so two refs that differ only by a count of 1 have hashes exactly 1 apart.
      int hash = CoroutineUtils.hashStringOrZero(this.label);
      return StringFormatter3.combineHash(this.category, hash) + this.count;
   }
}
