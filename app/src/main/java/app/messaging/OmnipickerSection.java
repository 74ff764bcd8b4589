/*
 * An immutable page of picker results made of an ImmutableList of items, a count and two state
 * flags. The constructor stores them unchecked. equals and hashCode both start from count and end
 * with loading.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

public final class OmnipickerSection extends DataClassSuper {
   public final int count;
   public final boolean hasMore;
   public final ImmutableList items;
   public final boolean loading;

   public OmnipickerSection(ImmutableList items, int count, boolean hasMore, boolean loading) {
      super(0);
      this.count = count;
      this.items = items;
      this.hasMore = hasMore;
      this.loading = loading;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof OmnipickerSection)) {
               break notEqual;
            }

            OmnipickerSection that = (OmnipickerSection)other;
            // The primitive count is compared first, so differing counts never reach the list
            // comparison.
            if(this.count != that.count || !Preconditions2.areEqual(this.items, that.items) || this.hasMore != that.hasMore || this.loading != that.loading) {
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
      // count times 31 is the seed. For example, a count of 2 gives 62, which items is then folded
      // into, followed by hasMore and finally loading.
      return BooleanHashHelper.combineBoolean(this.loading, BooleanHashHelper.combineBooleanAlt(this.hasMore, StringFormatter3.combineHash(this.items, this.count * 31)));
   }
}
