/*
 * Immutable list of items paired with a double weight and an int count, all fixed at construction.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class WeightedList extends DataClassSuper {
   public final double weight;
   public final int count;
   public final List items;

   /**
    * Takes items first, although hashing and equality handle it last.
    */
   public WeightedList(List items, double weight, int count) {
      super(0);
      this.weight = weight;
      this.count = count;
      this.items = items;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WeightedList) {
            WeightedList that = (WeightedList)other;
            // weight uses Double.compare, so NaN equals NaN. count uses ==, and items go through
            // ValueChecks.areEqual.
            if (Double.compare(this.weight, that.weight) == 0 && this.count == that.count && ValueChecks.areEqual(this.items, that.items)) {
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
      // The weight hash times 31 plus count, all times 31 again, before items are added. For
      // example, a weight hash of 2 and a count of 3 give (62 + 3) * 31 = 2015.
      int hash = (DoubleHasher.hashDouble(this.weight) * 31 + this.count) * 31;
      return ObjectSteps.addObject(this.items, hash);
   }
}
