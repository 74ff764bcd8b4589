/*
 * Mutable list-view state made of an item list, a label and a metadata map. The no-arg constructor
 * fills these with EmptyList.INSTANCE, an empty string and a fresh map from MapFactory2, while the
 * int constructor leaves them null. equals and hashCode cover all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class ListState7 extends DataClassSuper {
   public List items;
   public String label;
   public Map metadata;

   public ListState7() {
      super(0);
      // The empty values are created first and assigned afterwards, so the fields never hold null
      // after this constructor.
      List emptyItems = EmptyList.INSTANCE;
      Map emptyMetadata = MapFactory2.newEmptyMap();
      this.items = emptyItems;
      this.label = "";
      this.metadata = emptyMetadata;
      // A volatile write after the three stores, which orders them before later reads of that
      // volatile field.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof ListState7)) {
               break notEqual;
            }

            ListState7 that = (ListState7)other;
            if(!Preconditions2.areEqual(this.items, that.items) || !Preconditions2.areEqual(this.label, that.label) || !Preconditions2.areEqual(this.metadata, that.metadata)) {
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
      // The items hash is the seed, label is folded next and metadata last, in the same order
      // equals compares.
      return CoroutineUtils.combineHash(this.metadata, StringFormatter3.combineString(this.label, CoroutineUtils.hashObject(this.items)));
   }

   /**
    * Leaves items, label and metadata null rather than empty, unlike the no-arg constructor.
    */
   public ListState7(int i) {
      super(0);
   }
}
