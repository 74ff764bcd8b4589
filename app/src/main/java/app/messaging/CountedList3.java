/*
 * Holds a title, an optional boxed count and a list of entries; equality covers all three in
 * title, count, entries order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class CountedList3 extends DataClassSuper {
   public String title;
   public Integer count;
   public List entries;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CountedList3) {
            CountedList3 that = (CountedList3)other;
            if(!Preconditions2.areEqual(this.title, that.title) || !Preconditions2.areEqual(this.count, that.count) || !Preconditions2.areEqual(this.entries, that.entries)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The title and count parts are summed before the * 31: parts 2 and 3 give (2 + 3) * 31 =
      // 155, and entries is then folded in.
      return CoroutineUtils.combineObjectHash(this.entries, (CoroutineUtils.nullableStringHash(this.title) + StringFormatter3.nullableHash(this.count)) * 31);
   }

   public CountedList3() {
      super(0);
   }
}
