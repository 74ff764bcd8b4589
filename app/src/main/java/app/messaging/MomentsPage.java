/*
 * An immutable page made of a boxed count, a key, an item list and an enabled flag. The
 * constructor stores these without checks. equals compares all four fields, and hashCode sums
 * items with key before folding the flag and adding the count.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class MomentsPage extends DataClassSuper {
   public final Integer count;
   public final boolean enabled;
   public final String key;
   public final List items;

   public MomentsPage(Integer count, String key, List items, boolean enabled) {
      super(0);
      this.items = items;
      this.key = key;
      this.enabled = enabled;
      this.count = count;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof MomentsPage)) {
               break notEqual;
            }

            MomentsPage that = (MomentsPage)other;
            // The fields are compared in the order items, key, enabled, count. The boxed count
            // goes through Preconditions2.areEqual rather than a reference check.
            if(!Preconditions2.areEqual(this.items, that.items) || !Preconditions2.areEqual(this.key, that.key) || this.enabled != that.enabled || !Preconditions2.areEqual(this.count, that.count)) {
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
      // For example, an items hash of 4 and a key hash of 5 give (4+5)*31 = 279. That value goes
      // with enabled into combineBooleanAlt, and the count hash is then added.
      return BooleanHashHelper.combineBooleanAlt(this.enabled, (CoroutineUtils.hashObject(this.items) + MiscUtils.hashCodeOrZero(this.key)) * 31) + ProviderFactory.nullableHash(this.count);
   }
}
