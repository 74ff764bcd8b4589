/*
 * Holds a list and a boolean flag; holders are equal when the lists match through
 * Preconditions2.areEqual and the flags are the same.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListFlagHolder4 extends DataClassSuper implements ShareMarkerNine {
   public List items;
   public boolean enabled;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ListFlagHolder4 && Preconditions2.areEqual(this.items, ((ListFlagHolder4)other).items) && this.enabled == ((ListFlagHolder4)other).enabled) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The list seeds the hash and BooleanHashHelper.combineBoolean folds the flag in, so both
      // fields equals reads also feed the hash.
      int h = CoroutineUtils.hashOf(this.items);
      return BooleanHashHelper.combineBoolean(this.enabled, h);
   }

   public ListFlagHolder4() {
      super(0);
   }
}
