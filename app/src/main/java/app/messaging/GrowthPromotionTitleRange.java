/*
 * Describes a title with a start and an end index. It is a value object compared and hashed on all
 * three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class GrowthPromotionTitleRange extends DataClassSuper {
   public int endIndex;
   public int startIndex;
   public String title;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GrowthPromotionTitleRange) {
            GrowthPromotionTitleRange that = (GrowthPromotionTitleRange)other;
            if (Preconditions.areEqual(this.title, that.title) && this.startIndex == that.startIndex && this.endIndex == that.endIndex) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Take h as the scaled title hash. startIndex 2 and endIndex 5 give (h + 2) * 31 + 5 = 31h +
      // 67, while start 5 and end 2 give 31h + 157. Reversed ranges therefore hash apart.
      return (ObjectHashes.scaledStringHash(this.title) + this.startIndex) * 31 + this.endIndex;
   }

   @Override
   public String toString() {
      return StringUtils2.concatStringStringStringIntStringIntString(
         "GrowthPromotionTitleRangeModel(title=", this.title, ", startIndex=", ", endIndex=", ")", this.startIndex, this.endIndex
      );
   }

   public GrowthPromotionTitleRange() {
      super(0);
   }
}
