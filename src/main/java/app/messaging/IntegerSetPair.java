/*
 * A value object holding optional minimum and maximum Integer bounds plus sets of included and
 * excluded values. equals and hashCode combine all four fields so that instances can be compared
 * or used as keys.
 */
package app.messaging;

import java.util.Set;

public final class IntegerSetPair {
   public final Integer minValue;
   public final Integer maxValue;
   public final Set includedValues;
   public final Set excludedValues;

   public IntegerSetPair(Integer min, Integer max, Set included, Set excluded) {
      this.minValue = min;
      this.maxValue = max;
      this.includedValues = included;
      this.excludedValues = excluded;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         IntegerSetPair that = (IntegerSetPair)other;
         // Both sets are compared by content with equals, so a null set in this instance throws
         // rather than returning false.
         return this.minValue == that.minValue && this.maxValue == that.maxValue && this.includedValues.equals(that.includedValues) && this.excludedValues.equals(that.excludedValues);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      Integer min = this.minValue;
      // Each bound is hashed together with a name looked up for it. The running total is
      // multiplied by 31 before each further field is added.
      int hash = MessagingHelpers2.combinedHash(min, LocationStatusNames.locationStatusName(min)) * 31;
      Integer max = this.maxValue;
      return ((hash + MessagingHelpers2.combinedHash(max, ModeNames.getModeName(max))) * 31 + this.includedValues.hashCode()) * 31 + this.excludedValues.hashCode();
   }
}
