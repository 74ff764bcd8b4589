/*
 * Locale, width, height, region and sequence number held as one value; equals checks them in
 * declaration order, and hashCode folds them in that same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SequencedDimensions extends DataClassSuper {
   public String locale;
   public int width;
   public int height;
   public String region;
   public int sequence;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SequencedDimensions) {
            SequencedDimensions that = (SequencedDimensions)other;
            if(!Preconditions2.areEqual(this.locale, that.locale) || this.width != that.width || this.height != that.height || !Preconditions2.areEqual(this.region, that.region) || this.sequence != that.sequence) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int hash = CoroutineUtils.nullSafeHash(this.locale);
      int w = this.width;
      int h = this.height;
      // For example, a locale hash of 0 with width 2 and height 3 gives ((0 + 2) * 31 + 3) * 31 =
      // 2015 before the region is mixed in.
      hash = ((hash + w) * 31 + h) * 31;
      hash = StringFormatter3.stringHashInto(this.region, hash);
      // The sequence number is added last with no multiplier.
      return this.sequence + hash;
   }

   public SequencedDimensions() {
      super(0);
   }
}
