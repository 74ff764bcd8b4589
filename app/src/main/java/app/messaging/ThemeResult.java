/*
 * Carries an ImmutableList of item ids, a ThemeMode item type and a paging cursor string. Equality
 * covers all three fields, and itemType is compared with != rather than equals.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

public final class ThemeResult extends DataClassSuper {
   public ImmutableList itemIds;
   public ThemeMode itemType;
   public String cursor;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ThemeResult) {
            ThemeResult that = (ThemeResult)other;
            if(!ObjectEquality.areEqual(this.itemIds, that.itemIds) || this.itemType != that.itemType || !ObjectEquality.areEqual(this.cursor, that.cursor)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The itemIds and itemType hashes are summed, multiplied by 31, and then cursor is folded
      // in. For example, 5 and 2 give 217 before the cursor step.
      return (CoroutineUtils.hashObject(this.itemIds) + StringFormatter3.hashNullable(this.itemType)) * 31 + IteratorUtil.safeHash(this.cursor);
   }

   public ThemeResult() {
      super(0);
   }
}
