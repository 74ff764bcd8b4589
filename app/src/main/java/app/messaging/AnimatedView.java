/*
 * View state, corner radius, two offsets and two flags held as one value. The view state is
 * compared by reference and the three floats with Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class AnimatedView extends DataClassSuper {
   public ViewState11 viewState;
   public float radius;
   public float dy;
   public float dx;
   public boolean clipped;
   public boolean animated;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AnimatedView) {
            AnimatedView that = (AnimatedView)other;
            if(this.viewState != that.viewState || Float.compare(this.radius, that.radius) != 0 || Float.compare(this.dy, that.dy) != 0 || Float.compare(this.dx, that.dx) != 0 || this.clipped != that.clipped || this.animated != that.animated) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int hash = CoroutineUtils.objectHashOrZero(this.viewState);
      // radius, dy and dx are folded in the order equals tests them; swapping two of these calls
      // would change every stored hash without changing equality.
      hash = MiscUtils.combineFloatHash(hash, this.radius);
      hash = MiscUtils.combineFloatHash(hash, this.dy);
      hash = MiscUtils.combineFloatHash(hash, this.dx);
      hash = BooleanHashHelper.hashBooleanInto(this.clipped, hash);
      return BooleanHashHelper.hashBooleanFinal(this.animated, hash);
   }

   public AnimatedView() {
      super(0);
   }
}
