/*
 * Mutable list state made of items, an optional title and an enabled flag. The no-arg constructor
 * starts it as an empty list, null title and false, while the int constructor leaves items null.
 * All three fields take part in equals and hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class ItemsState extends DataClassSuper {
   public boolean enabled;
   public List items;
   public String title;

   public ItemsState() {
      super(0);
      // items starts as EmptyList.INSTANCE, so a freshly built instance has a non-null list.
      List emptyItems = EmptyList.INSTANCE;
      this.items = emptyItems;
      this.title = null;
      this.enabled = false;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof ItemsState)) {
               break notEqual;
            }

            ItemsState that = (ItemsState)other;
            if(!Preconditions2.areEqual(this.items, that.items) || !Preconditions2.areEqual(this.title, that.title) || this.enabled != that.enabled) {
               break notEqual;
            }
         }

         result = true;
         return result;
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      // The items and title hashes are summed before multiplying. For example, hashes 4 and 5 give
      // (4+5)*31 = 279, which is then combined with enabled.
      return BooleanHashHelper.combineBoolean(this.enabled, (CoroutineUtils.hashObject(this.items) + MiscUtils.hashCodeOrZero(this.title)) * 31);
   }

   /**
    * Leaves items null, title null and enabled false.
    */
   public ItemsState(int i) {
      super(0);
   }
}
