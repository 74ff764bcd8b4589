/*
 * Returns a fixed position regardless of the view or parent height, with value equality based on
 * that position.
 */
package app.messaging;

import android.view.View;

public final class FixedPositionSizer implements Sizer {
   public int position;


   @Override
   public int measure(View view, int parentHeight) {
      return this.position;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         // The objects must be the same class and position; null or any other class is unequal.
         if(other != null && StringFormatter3.sameClass(this, other) && this.position == ((FixedPositionSizer)other).position) {
            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Uses the position itself, which keeps equal instances' hash codes equal.
      return this.position;
   }

   @Override
   public String toString() {
      String name = CollectionFactory.simpleName(this);
      return Strings2.concatStringIntStringString(this.position, name, "{ position: ", " }");
   }
}
