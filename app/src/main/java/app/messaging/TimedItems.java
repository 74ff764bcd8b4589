/*
 * Holds a timestamp and a raw List of items, equal when both the list and the timestamp match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class TimedItems extends DataClassSuper {
   public long timestamp;
   public List items;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TimedItems) {
            TimedItems that = (TimedItems)other;
            // The list is compared before the primitive timestamp check.
            if (Preconditions2.areEqual(this.items, that.items) && this.timestamp == that.timestamp) {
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
      // The list hash and the long hash are added, so changing the list after the object is placed
      // in a hash set changes this value.
      return CoroutineUtils.hashObject(this.items) + StringFormatter3.hashLong(this.timestamp);
   }

   public TimedItems() {
      super(0);
   }
}
