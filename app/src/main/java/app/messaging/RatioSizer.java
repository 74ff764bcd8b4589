/*
 * Sizes a view as a fixed fraction of the parent height.
 */
package app.messaging;

import android.view.View;

public final class RatioSizer implements Sizer {
   public final float ratio;


   public RatioSizer(float ratio) {
      // Zero and -0.0F are accepted because neither is below 0.0F, and NaN is accepted too because
      // every comparison with NaN is false.
      if(ratio < 0.0F) {
         throw CollectionFactory.illegalArgument(Strings2.concatStringFloat("Given invalid ratio: ", ratio));
      } else {
         this.ratio = ratio;
      }
   }

   @Override
   public int measure(View view, int parentHeight) {
      // The cast truncates toward zero, so parent 1000 with ratio 0.5625 gives 562.
      return (int)((float)parentHeight * this.ratio);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Float.compare treats NaN as equal to NaN but 0.0F and -0.0F as different, which matches
      // floatToIntBits in hashCode.
      if(this != other && (other == null || !StringFormatter3.sameClass(this, other) || Float.compare(((RatioSizer)other).ratio, this.ratio) != 0)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return Float.floatToIntBits(this.ratio);
   }

   @Override
   public String toString() {
      String name = CollectionFactory.simpleName(this);
      float value = this.ratio;
      return CollectionFactory.appendAndBuild(" }", CollectionFactory.newBuilder(name).append(StringTable10.getString(530)).append(value));
   }
}
