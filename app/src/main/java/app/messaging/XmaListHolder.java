/*
 * Mutable holder of a list of items, whose equality and hash follow the list.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class XmaListHolder extends DataClassSuper implements XmaListComponent {
   public List items;

   public XmaListHolder() {
      super(0);
      // The default constructor starts with EmptyList.INSTANCE, so the list is not null after
      // it.
      this.items = EmptyList.INSTANCE;
   }

   // Leaves the list unset.
   public XmaListHolder(int ignored) {
      super(0);
   }

   public int hashCode() {
      // items is dereferenced here, so a holder made with the int constructor must get a list
      // before it is hashed.
      return this.items.hashCode();
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaListHolder) {
            XmaListHolder that = (XmaListHolder)other;
            // Lists are compared through areEqual.
            if (Preconditions2.areEqual(this.items, that.items)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
