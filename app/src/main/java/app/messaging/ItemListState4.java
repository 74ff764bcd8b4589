/*
 * Wraps a list of items as a value object and exposes a shared EMPTY instance whose list is
 * EmptyList2.INSTANCE. Equality and hashing follow the list alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ItemListState4 extends DataClassSuper {
   /**
    * Every user of EMPTY shares this one object, and items is public and non-final, so an
    * assignment made through it is seen by all of them.
    */
   public static final ItemListState4 EMPTY;
   public List items;

   static {
      EmptyList2 emptyList = EmptyList2.INSTANCE;
      ItemListState4 state = new ItemListState4();
      state.items = emptyList;
      // Store fence so the field write is published before the instance is shared.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      EMPTY = state;
   }

   /**
    * Instances made by this constructor have a null items list until a caller sets it.
    */
   public ItemListState4() {
      super(0);
   }

   /**
    * Returns true for the same instance and false for other types; otherwise it compares only the
    * two item lists.
    */
   public boolean equals(Object other) {
      boolean matched = true;
      boolean result = false;
      if(this != other) {
         if(other instanceof ItemListState4) {
            ItemListState4 that = (ItemListState4)other;
            if(Preconditions2.areEqual(this.items, that.items)) {
               result = matched;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      return CoroutineErrors.nullSafeHash(this.items);
   }
}
