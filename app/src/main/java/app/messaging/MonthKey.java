/*
 * Identifies a month by its year and month numbers and turns them into a storage key string
 * through Strings2; two keys are equal exactly when both numbers match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MonthKey extends DataClassSuper implements CodeProvider {
   public int year;
   public int month;

   @Override
   public String toStorageKey() {
      // Strings2 assembles the key from month, year and the literals "month_" and "_", so changing
      // these pieces changes every key written before.
      return Strings2.concatStringIntStringInt(this.month, this.year, "month_", "_");
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MonthKey)) {
            return false;
         } else {
            MonthKey that = (MonthKey)other;
            if (this.year != that.year || this.month != that.month) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash is year times 31 plus month: year 1 and month 2 give 33.
      return this.month + this.year * 31;
   }

   public MonthKey() {
      super(0);
   }
}
