/*
 * A position that sorts by section and then by item within the section; equals, hashCode and
 * compareTo use the same two fields, so sorting and hashing agree.
 */
package app.messaging;

public final class GridPosition implements Comparable {
   public int itemIndex;
   public int sectionIndex;

   @Override
   public int compareTo(Object other) {
      GridPosition position = (GridPosition)other;
      Preconditions2.requireNonNull(position);
      int left = this.sectionIndex;
      int right = position.sectionIndex;
      // Items are compared only when sections are equal: (1,5) against (1,2) compares 5 with 2,
      // but (0,9) against (1,0) compares 0 with 1.
      if(left == right) {
         left = this.itemIndex;
         right = position.itemIndex;
      }

      return Preconditions2.compareInts(left, right);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this == other || other instanceof GridPosition && this.sectionIndex == ((GridPosition)other).sectionIndex && this.itemIndex == ((GridPosition)other).itemIndex) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // For example, section 2, item 3 gives 65.
      return this.sectionIndex * 31 + this.itemIndex;
   }

   @Override
   public String toString() {
      int section = this.sectionIndex;
      int item = this.itemIndex;
      return Strings2.concatStringIntStringIntString("GridPosition(sectionIndex=", ", itemIndex=", ")", section, item);
   }
}
