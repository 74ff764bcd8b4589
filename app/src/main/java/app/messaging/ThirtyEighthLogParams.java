/*
 * Empty LogParams2 subclass; its int constructor ignores the argument.
 */
package app.messaging;

public final class ThirtyEighthLogParams extends LogParams2 {
   public ThirtyEighthLogParams() {
   }

   public ThirtyEighthLogParams(int marker) {
   }
}
