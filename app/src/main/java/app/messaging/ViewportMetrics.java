/*
 * Records a viewport's edges, width, scroll offset, content height, scroll state and layout
 * params, and compares them by value. The int fields are hashed inline with the usual 31
 * multiplier, while the longs and objects go through helpers.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ViewportMetrics extends DataClassSuper {
   public BooleanTripleState scrollState;
   public int bottom;
   public ScrollState6 layoutParams;
   public int left;
   public int top;
   public long contentHeight;
   public int width;
   public int right;
   public long scrollOffset;

   @Override
   public boolean equals(final Object other) {
      if (this != other) {
         if (!(other instanceof ViewportMetrics)) {
            return false;
         } else {
            ViewportMetrics that = (ViewportMetrics)other;
            // The seven primitive fields are checked first, and the two object fields come last.
            if (this.width != that.width) {
               return false;
            } else if (this.left != that.left) {
               return false;
            } else if (this.top != that.top) {
               return false;
            } else if (this.scrollOffset != that.scrollOffset) {
               return false;
            } else if (this.contentHeight != that.contentHeight) {
               return false;
            } else if (this.bottom != that.bottom) {
               return false;
            } else if (this.right != that.right) {
               return false;
            } else if (!Preconditions2.areEqual(this.scrollState, that.scrollState)) {
               return false;
            } else {
               return Preconditions2.areEqual(this.layoutParams, that.layoutParams);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Example: width 2, left 3 and top 4 give ((2*31+3)*31+4)*31 = 62589 before scrollOffset is
      // folded in; overflow wraps, as Java int arithmetic does.
      int hash = ((this.width * 31 + this.left) * 31 + this.top) * 31;
      hash = StringFormatter3.longHashWith(this.scrollOffset, hash);
      // bottom and right are added raw between multiplies, like width, left and top above.
      hash = ((StringFormatter3.longHashWith(this.contentHeight, hash) + this.bottom) * 31 + this.right) * 31;
      hash = StringFormatter3.objectHashWith(this.scrollState, hash);
      return CoroutineUtils.combineHash(this.layoutParams, hash);
   }

   /**
    * Fields keep their Java defaults until set.
    */
   public ViewportMetrics() {
      super(0);
   }
}
