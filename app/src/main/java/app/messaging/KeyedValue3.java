/*
 * Holds an id string with a long creation time and an int count, equal when all three match.
 * createdAt is compared first because it is the cheapest check.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class KeyedValue3 extends DataClassSuper {
   public long createdAt;
   public String id;
   public int count;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof KeyedValue3) {
            KeyedValue3 that = (KeyedValue3)other;
            if(this.createdAt != that.createdAt || !ObjectEquality.areEqual(this.id, that.id) || this.count != that.count) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The hash is the createdAt hash with id folded in, then count added on top with no
      // multiplier.
      int hash = AppointmentEventHelper.hashLong(this.createdAt);
      hash = StringFormatter3.combineString(this.id, hash);
      return this.count + hash;
   }

   public KeyedValue3() {
      super(0);
   }
}
