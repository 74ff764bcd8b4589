/*
 * Mutable holder for a primary and a secondary item list, compared and hashed through both fields;
 * it is created empty and its lists are assigned afterwards.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ItemListPairData extends DataClassSuper implements Marker242 {
   /**
    * Both lists stay null until assigned, and equals and hashCode pass whatever the fields hold,
    * null included, straight to the helpers.
    */
   public List primaryItems;
   public List secondaryItems;

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ItemListPairData) {
            ItemListPairData other = (ItemListPairData)o;
            if (Checks.areEqual(this.primaryItems, other.primaryItems) && Checks.areEqual(this.secondaryItems, other.secondaryItems)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The primary list is hashed first and the secondary one folded into it, which matches the
      // fields equals compares.
      int hash = CoroutineErrors.hashOf(this.primaryItems);
      return CoroutineErrors.combineHash(this.secondaryItems, hash);
   }

   public ItemListPairData() {
      super(0);
   }
}
