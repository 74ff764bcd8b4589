/*
 * Describes one page of entries with an optional footer list, a page number and a page size.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class PagedEntryState extends DataClassSuper {
   public List entries;
   public List footers;
   public int pageNumber;
   public int pageSize;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof PagedEntryState) {
               PagedEntryState state = (PagedEntryState)other;
               // pageNumber is tested first as the cheapest check, then both lists through
               // Equality.areEqual, and pageSize last.
               if (this.pageNumber == state.pageNumber && Equality.areEqual(this.entries, state.entries) && Equality.areEqual(this.footers, state.footers) && this.pageSize == state.pageSize) {
                  same = true;
                  break check;
               }
            }

            same = false;
         }

         if (!same) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // pageNumber * 31 seeds the entries combination, so page 4 starts from 124. The footers are
      // combined next, and pageSize is added at the end without a multiply.
      return HashCodes.combineHash(this.footers, HashCodes.combineHash(this.entries, this.pageNumber * 31)) + this.pageSize;
   }

   public PagedEntryState() {
      super(0);
   }
}
